package lib.app.member.ui.apply.listener;

import app.ui.popup.TwoLevelPopup;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

/**
 * Puts the chosen speciality into its row.
 */
public class MajorTypeSelectedListener implements TwoLevelPopup.SelectionCallback {

    public final MemberApplyFragment fragment;

    public MajorTypeSelectedListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        // the item keeps the object, its id as submitted text and the name for display
        DoctorMajorType selected = (DoctorMajorType) data;
        MemberApplyItemVM item = fragment.professionNameItem;
        item.data = selected;
        item.text = selected.getId();
        item.subtitle.setValue(selected.getName());
    }
}
