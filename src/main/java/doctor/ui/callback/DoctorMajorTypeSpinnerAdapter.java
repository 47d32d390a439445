/*
 * Tree picker for the apply screen that labels each node with its DoctorMajorType name; the
 * ApplyEditActivity argument is not kept, and only the activity and size reach TreeSelectPicker.
 */
package doctor.ui.callback;

import android.app.Activity;
import android.widget.TextView;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.doctor.ui.ApplyEditActivity;

import app.doctor.popup.TreeSelectPicker;

/**
 * 专业类别选择框下拉列表适配器
 */
public class DoctorMajorTypeSpinnerAdapter extends TreeSelectPicker {
    public DoctorMajorTypeSpinnerAdapter(ApplyEditActivity applyEditActivity, Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public void bindView(TextView contentView, Object object) {
        contentView.setText(((DoctorMajorType) object).getName());
    }
}
