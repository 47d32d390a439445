/*
 * Row listener that passes each change of its row to MemberApplyFragment.chooseTitleClick.
 */
package lib.app.member.ui.apply.listener;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

/**
 * Opens the title picker of the chosen profession.
 */
public class JobTitlePickerListener implements MemberApplyItemVM.ItemListener {

    public final MemberApplyFragment fragment;

    public JobTitlePickerListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        // The item argument is unused, and only the fragment is passed on.
        MemberApplyFragment.chooseTitleClick(fragment);
    }
}
