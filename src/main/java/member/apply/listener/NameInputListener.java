/*
 * Lets the user type the name item in a short edit popup whose title and hint label the name
 * field; the builder for the popup comes from the fragment.
 */
package member.apply.listener;

import app.ui.editdialog.ShortEditPopup;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

public class NameInputListener implements MemberApplyItemVM.ItemListener {

    public final MemberApplyFragment fragment;

    public NameInputListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        ShortEditPopup.Builder builder = (ShortEditPopup.Builder) MemberApplyFragment.createItemPicker(fragment,
                item, "姓名", "请输入姓名");
        // A new popup is created and shown on each change, so every tap gets a fresh instance.
        ShortEditPopup popup = new ShortEditPopup(builder);
        popup.showPopup();
    }
}
