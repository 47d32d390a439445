/*
 * Specializes TreeSelectPicker for DoctorMajorType items by casting each data object and showing
 * its name. The ApplyEditNewActivity argument is not passed on to the picker.
 */
package doctor.ui.callback;

import android.app.Activity;
import android.widget.TextView;

import app.doctor.popup.TreeSelectPicker;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.doctor.ui.ApplyEditNewActivity;

public class DoctorMajorTypeAdapter extends TreeSelectPicker {
    public DoctorMajorTypeAdapter(ApplyEditNewActivity applyEditNewActivity, Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public void bindView(TextView view, Object data) {
        DoctorMajorType type = (DoctorMajorType) data;
        view.setText(type.getName());
    }
}
