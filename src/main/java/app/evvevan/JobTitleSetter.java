/*
 * Selection callback that casts the picked item to String and stores it in the view model's post
 * field.
 */
package app.evvevan;

import app.ui.popup.TwoLevelPopup;

import com.calvera.evvevan.ui.EvveVanCommandActivity;

public class JobTitleSetter implements TwoLevelPopup.SelectionCallback {
    public final EvveVanCommandActivity.ActionHandler owner;

    public JobTitleSetter(EvveVanCommandActivity.ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object item) {
        String choice = (String) item;
        owner.activity.viewModel.post.set(choice);
    }

}
