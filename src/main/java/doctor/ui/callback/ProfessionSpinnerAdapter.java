/*
 * Tree picker for the apply screen that labels each node with its MedicalWorkerProfession name;
 * the ApplyEditActivity argument is not kept, and only the activity and size reach
 * TreeSelectPicker.
 */
package doctor.ui.callback;

import android.app.Activity;
import android.widget.TextView;

import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.doctor.ui.ApplyEditActivity;

import app.doctor.popup.TreeSelectPicker;

/**
 * 专业下拉列表框选项适配器
 */
public class ProfessionSpinnerAdapter extends TreeSelectPicker {
    public ProfessionSpinnerAdapter(ApplyEditActivity applyEditActivity, Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public void bindView(TextView contentView, Object object) {
        contentView.setText(((MedicalWorkerProfession) object).getName());
    }
}
