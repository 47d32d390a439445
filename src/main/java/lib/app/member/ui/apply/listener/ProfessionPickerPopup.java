/*
 * Popup list of MedicalWorkerProfession entries built on SingleLevelPopup, which receives the
 * activity and size.
 */
package lib.app.member.ui.apply.listener;

import android.app.Activity;
import android.widget.TextView;

import app.ui.popup.SingleLevelPopup;

import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

/**
 * Single-level picker of the medical professions.
 */
public class ProfessionPickerPopup extends SingleLevelPopup<MedicalWorkerProfession> {

    public ProfessionPickerPopup(MemberApplyFragment fragment, Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public void bindParent(TextView textView, MedicalWorkerProfession item) {
        // Each row shows only the profession's name, and the object stays as the row's item.
        textView.setText(item.getName());
    }
}
