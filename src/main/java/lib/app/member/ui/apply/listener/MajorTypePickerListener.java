/*
 * Row listener that passes each change of its row to MemberApplyFragment.loadDoctorMajorTypes.
 */
package lib.app.member.ui.apply.listener;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

/**
 * Opens the speciality picker (loaded on first use).
 */
public class MajorTypePickerListener implements MemberApplyItemVM.ItemListener {

    public final MemberApplyFragment fragment;

    public MajorTypePickerListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        // The item argument is unused, and only the fragment is passed on.
        MemberApplyFragment.loadDoctorMajorTypes(fragment);
    }
}
