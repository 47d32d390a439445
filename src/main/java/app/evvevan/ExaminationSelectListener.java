/*
 * Copies a picked Examination's major and level id into the view model; the popup must supply
 * Examination items or the cast throws ClassCastException.
 */
package app.evvevan;

import app.ui.popup.TwoLevelPopup;

import com.calvera.evvevan.model.vo.Examination;
import com.calvera.evvevan.ui.EvveVanCommandNextActivity;

public class ExaminationSelectListener implements TwoLevelPopup.SelectionCallback {

    public final EvveVanCommandNextActivity.ExaminationListObserver owner;

    public ExaminationSelectListener(EvveVanCommandNextActivity.ExaminationListObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object item) {
        Examination choice = (Examination) item;
        // Major and level id are written together, matching how the level change listener clears
        // them together.
        owner.activity.viewModel.examinationMajor.set(choice.getExaminationMajor());
        owner.activity.viewModel.examinationLevelId.set(choice.getExaminationLevelId());
    }

}
