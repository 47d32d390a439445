/*
 * Casts the picked popup item to String, so items must be strings, and sets it on the learningType
 * field of the view model reached through the handler's activity.
 */
package app.core.examapply.listener;

import app.ui.popup.TwoLevelPopup;

import com.calvera.evvevan.ui.EvveVanCommandActivity;

/**
 * Puts the picked 学习形式 into the form.
 */
public class StudyStyleSelectCallback implements TwoLevelPopup.SelectionCallback {
    public final EvveVanCommandActivity.ActionHandler owner;

    public StudyStyleSelectCallback(EvveVanCommandActivity.ActionHandler h) {
        this.owner = h;
    }

    @Override
    public void onSelected(Object item) {
        owner.activity.viewModel.learningType.set((String) item);
    }
}
