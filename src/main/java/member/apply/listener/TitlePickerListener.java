/*
 * Shows a string picker over the view model's education levels and copies the picked string into
 * the education item's text and subtitle. The picker is created once and cached on the fragment,
 * so later changes reuse it.
 */
package member.apply.listener;

import app.ui.popup.TwoLevelPopup;
import app.user.AppUtils;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;
import com.calvera.membership.ui.member.apply.MemberApplyVM;

public class TitlePickerListener implements MemberApplyItemVM.ItemListener {

    public final MemberApplyFragment fragment;

    public TitlePickerListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        if (fragment.stringPicker == null) {
            // Height is a third of AppUtils.screenHeight by integer division, so 1920 gives 640;
            // width is passed as -1.
            fragment.stringPicker = new StringPickerAdapter(fragment,fragment.getActivity(), -1, AppUtils.screenHeight / 3);
        }

        //显示文化程度列表
        fragment.stringPicker.showItems(
                ((MemberApplyVM) fragment.viewModel).educationLevels,
                new TwoLevelPopup.SelectionCallback() {

                    @Override
                    public void onSelected(Object data) {

                        // data is cast to String, so educationLevels must hold strings.
                        String item = (String)data;

                        MemberApplyItemVM educationItem = fragment.educationItem;
                        educationItem.text = item;
                        educationItem.subtitle.setValue(item);
                    }
                });
    }
}
