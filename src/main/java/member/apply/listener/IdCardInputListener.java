/*
 * Shows a single-line edit popup for the ID card number item, using a builder from
 * MemberApplyFragment.createItemPicker with that field's title and hint.
 */
package member.apply.listener;

import app.ui.editdialog.ShortEditPopup;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

public class IdCardInputListener implements MemberApplyItemVM.ItemListener {

    public final MemberApplyFragment fragment;

    public IdCardInputListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        // The result of createItemPicker is cast to ShortEditPopup.Builder, so it must be that
        // type at runtime before the popup can be built from it.
        ShortEditPopup.Builder builder = (ShortEditPopup.Builder) MemberApplyFragment.createItemPicker(fragment,
                item, "身份证号", "请输入身份证号");
        ShortEditPopup popup = new ShortEditPopup(builder);
        popup.showPopup();
    }
}
