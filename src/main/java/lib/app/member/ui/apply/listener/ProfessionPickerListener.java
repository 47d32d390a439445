/*
 * Row listener that passes each change of its row to
 * MemberApplyFragment.chooseMedicalWorkTypeClick.
 */
package lib.app.member.ui.apply.listener;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

/**
 * Opens the profession picker (loaded on first use).
 */
public class ProfessionPickerListener implements MemberApplyItemVM.ItemListener {

    public final MemberApplyFragment fragment;

    public ProfessionPickerListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        // The item argument is unused, and only the fragment is passed on.
        MemberApplyFragment.chooseMedicalWorkTypeClick(fragment);
    }
}
