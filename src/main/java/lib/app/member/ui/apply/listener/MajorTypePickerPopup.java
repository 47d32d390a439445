/*
 * Popup list of DoctorMajorType entries built on SingleLevelPopup, which receives the activity and
 * size.
 */
package lib.app.member.ui.apply.listener;

import android.app.Activity;
import android.widget.TextView;

import app.ui.popup.SingleLevelPopup;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

/**
 * Single-level picker of the specialities.
 */
public class MajorTypePickerPopup extends SingleLevelPopup<DoctorMajorType> {

    public MajorTypePickerPopup(MemberApplyFragment fragment, Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public void bindParent(TextView textView, DoctorMajorType item) {
        // Each row shows only the speciality's name, and the object stays as the row's item.
        textView.setText(item.getName());
    }
}
