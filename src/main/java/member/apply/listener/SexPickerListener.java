/*
 * Shows a bottom popup with male, female and cancel choices for the gender item. Picking a sex
 * stores an English code in the item's text and a Chinese label in its subtitle, then dismisses
 * the popup; cancel only dismisses it.
 */
package member.apply.listener;

import android.view.Gravity;
import android.view.View;

import com.calvera.membership.R;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.ui.popup.SexPopup;

public class SexPickerListener implements MemberApplyItemVM.ItemListener {

    /**
     * Holds the popup so that the click handler, which is created before the popup is assigned,
     * can dismiss it; each change replaces it with a new popup.
     */
    public SexPopup sexPopup;

    public final MemberApplyFragment fragment;

    public SexPickerListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {

        sexPopup = new SexPopup(fragment.getActivity(), new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //点击 男
                if (view.getId() == R.id.tv_sex_male) {
                    fragment.genderItem.text = "male";
                    //显示的内容
                    fragment.genderItem.subtitle.setValue("男");
                    sexPopup.dismiss();
                } else if (view.getId() == R.id.tv_sex_female) {//点击 女
                    fragment.genderItem.text = "female";
                    fragment.genderItem.subtitle.setValue("女");
                    sexPopup.dismiss();
                } else if (view.getId() == R.id.tv_sex_cancle) {
                    sexPopup.dismiss();
                }
            }
        });
        // Anchored to the fragment's root view at the bottom centre with no offset.
        sexPopup.showAtLocation(fragment.getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
