/*
 * Selection callback, owned by the string-list observer, that casts the picked item to String and
 * stores it in the view model's examinationMajor field.
 */
package app.evvevan;

import app.ui.popup.TwoLevelPopup;

import com.calvera.evvevan.ui.EvveVanCommandNextActivity;

public class ExamNameSetter implements TwoLevelPopup.SelectionCallback {
    public final EvveVanCommandNextActivity.StringListObserver owner;

    public ExamNameSetter(EvveVanCommandNextActivity.StringListObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object item) {
        String choice = (String) item;
        owner.activity.viewModel.examinationMajor.set(choice);
    }

}
