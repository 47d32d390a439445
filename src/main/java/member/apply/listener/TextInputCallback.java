/*
 * Submit handler for an edit popup: the entered text becomes both the bound item's displayed
 * subtitle and its stored text. Only the item is kept from the constructor arguments.
 */
package member.apply.listener;

import app.ui.editdialog.BaseEditPopup;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

public class TextInputCallback implements BaseEditPopup.OnSubmitListener {

    public final MemberApplyItemVM vm;

    public TextInputCallback(MemberApplyFragment fragment, MemberApplyItemVM item) {
        this.vm = item;
    }

    @Override
    public void onSubmit(String content) {
        vm.subtitle.setValue(content);
        vm.text = content;
    }
}
