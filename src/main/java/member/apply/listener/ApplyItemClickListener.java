/*
 * Reacts to a change on a form item by asking the apply fragment to load its nation list through
 * MemberApplyFragment.loadNations; the changed item itself is not read.
 */
package member.apply.listener;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

public class ApplyItemClickListener implements MemberApplyItemVM.ItemListener {

    public final MemberApplyFragment fragment;

    public ApplyItemClickListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        MemberApplyFragment.loadNations(fragment);
    }
}
