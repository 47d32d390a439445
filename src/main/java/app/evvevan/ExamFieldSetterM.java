package app.evvevan;

import app.ui.popup.TwoLevelPopup;

import com.calvera.evvevan.ui.EvveVanCommandNextActivity;

/**
 * Sets the answer picked for "是否现役军人" (是/否) on the exam step.
 */
public class ExamFieldSetterM implements TwoLevelPopup.SelectionCallback {
    public final EvveVanCommandNextActivity.ActionHandler owner;

    public ExamFieldSetterM(EvveVanCommandNextActivity.ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object item) {
        String choice = (String) item;
        owner.activity.viewModel.isSoldier.set(choice);
    }

}
