/*
 * Listener that does nothing when an item changes, for form items that need no action; the
 * fragment passed to the constructor is not kept.
 */
package member.apply.listener;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

public class EmptyApplyItemListener implements MemberApplyItemVM.ItemListener {

    public EmptyApplyItemListener(MemberApplyFragment fragment) {
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
    }
}
