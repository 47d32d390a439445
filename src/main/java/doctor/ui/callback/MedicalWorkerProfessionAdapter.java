/*
 * Specializes TreeSelectPicker for MedicalWorkerProfession items, casting each data object and
 * writing its name into the given TextView. A data object of another type raises
 * ClassCastException.
 */
package doctor.ui.callback;

import android.app.Activity;
import android.widget.TextView;

import app.doctor.popup.TreeSelectPicker;

import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.doctor.ui.ApplyEditNewActivity;

public class MedicalWorkerProfessionAdapter extends TreeSelectPicker {
    public MedicalWorkerProfessionAdapter(ApplyEditNewActivity applyEditNewActivity, Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public void bindView(TextView view, Object data) {
        view.setText(((MedicalWorkerProfession) data).getName());
    }
}
