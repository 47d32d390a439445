/*
 * Row listener for the apply form that opens a short text-entry popup for the IC card number each
 * time its row fires.
 */
package lib.app.member.ui.apply.listener;

import app.ui.editdialog.ShortEditPopup;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

/**
 * Asks for the IC card number in a text popup.
 */
public class IcNumberInputListener implements MemberApplyItemVM.ItemListener {

    public final MemberApplyFragment fragment;

    public IcNumberInputListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        // createItemPicker builds for this item with a label and a prompt text. The cast requires
        // the result to be a ShortEditPopup.Builder, or a ClassCastException is thrown.
        ShortEditPopup.Builder builder = (ShortEditPopup.Builder) MemberApplyFragment.createItemPicker(fragment,
                item, "IC卡号", "请输入IC卡号");
        ShortEditPopup popup = new ShortEditPopup(builder);
        popup.showPopup();
    }
}
