/*
 * Selection callback that casts the picked item to String and stores it as examSite in the
 * command-next activity's view model.
 */
package app.evvevan;

import app.ui.popup.TwoLevelPopup;

import com.calvera.evvevan.ui.EvveVanCommandNextActivity;

public class ExamSiteSetter implements TwoLevelPopup.SelectionCallback {
    public final EvveVanCommandNextActivity.ActionHandler owner;

    public ExamSiteSetter(EvveVanCommandNextActivity.ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object item) {
        String choice = (String) item;
        owner.activity.viewModel.examSite.set(choice);
    }

}
