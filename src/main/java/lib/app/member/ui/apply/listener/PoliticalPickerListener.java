/*
 * Row listener that passes each change of its row to MemberApplyFragment.refreshTitles.
 */
package lib.app.member.ui.apply.listener;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

/**
 * Opens the political status picker (loaded on first use).
 */
public class PoliticalPickerListener implements MemberApplyItemVM.ItemListener {

    public final MemberApplyFragment fragment;

    public PoliticalPickerListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        // The item argument is unused, and only the fragment is passed on.
        MemberApplyFragment.refreshTitles(fragment);
    }
}
