package lib.app.member.ui.apply.listener;

import app.ui.popup.TwoLevelPopup;

import com.calvera.baselibrary.model.common.CommonMap;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

/**
 * Puts the chosen political status into its row.
 */
public class CommonMapSelectedListener implements TwoLevelPopup.SelectionCallback {

    public final MemberApplyFragment fragment;

    public CommonMapSelectedListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        // the item keeps the object, its id as submitted text and the name for display
        CommonMap selected = (CommonMap) data;
        MemberApplyItemVM item = fragment.politicalIdItem;
        item.data = selected;
        item.text = selected.getId();
        item.subtitle.setValue(selected.getName());
    }
}
