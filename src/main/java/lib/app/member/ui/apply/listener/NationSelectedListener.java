package lib.app.member.ui.apply.listener;

import app.ui.popup.TwoLevelPopup;

import com.calvera.membership.data.model.entity.Nation;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

/**
 * Puts the chosen nation into its row.
 */
public class NationSelectedListener implements TwoLevelPopup.SelectionCallback {

    public final MemberApplyFragment fragment;

    public NationSelectedListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        // the item keeps the object, its name as submitted text and the name for display
        Nation selected = (Nation) data;
        MemberApplyItemVM item = fragment.nationItem;
        item.data = selected;
        item.text = selected.getName();
        item.subtitle.setValue(selected.getName());
    }
}
