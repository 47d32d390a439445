/*
 * Stores a picked examination level in the view model and writes only when it differs from the
 * current value; unlike the change listener, it leaves the major and the level id as they are.
 */
package app.evvevan;

import android.text.TextUtils;

import app.ui.popup.TwoLevelPopup;

import com.calvera.evvevan.ui.EvveVanCommandNextActivity;

public class ExamTypeSetter implements TwoLevelPopup.SelectionCallback {
    public final EvveVanCommandNextActivity.ActionHandler owner;

    public ExamTypeSetter(EvveVanCommandNextActivity.ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object item) {
        String choice = (String) item;
        if (!TextUtils.equals(choice, owner.activity.viewModel.examinationLevel.get())) {
            owner.activity.viewModel.examinationLevel.set(choice);
        }
    }

}
