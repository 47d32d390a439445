package lib.app.member.ui.apply.listener;

import app.ui.popup.TwoLevelPopup;

import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

/**
 * Puts the chosen profession into its row; its titles are loaded by its id.
 */
public class ProfessionSelectedListener implements TwoLevelPopup.SelectionCallback {

    public final MemberApplyFragment fragment;

    public ProfessionSelectedListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        // the item keeps the object, its id as submitted text and the name for display
        MedicalWorkerProfession selected = (MedicalWorkerProfession) data;
        MemberApplyItemVM item = fragment.workerTypeItem;
        item.data = selected;
        item.text = selected.getId();
        item.subtitle.setValue(selected.getName());
    }
}
