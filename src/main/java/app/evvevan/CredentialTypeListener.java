/*
 * Handles a credential type pick: the officer choice opens a second picker over the view model's
 * military types, whose pick OfficerCredentialCallback writes, and any other choice goes straight
 * into cardType.
 */
package app.evvevan;

import android.text.TextUtils;

import app.ui.popup.TwoLevelPopup;

import com.calvera.evvevan.R;
import com.calvera.evvevan.ui.EvveVanCommandActivity;

public class CredentialTypeListener implements TwoLevelPopup.SelectionCallback {
    public final EvveVanCommandActivity.ActionHandler owner;

    public CredentialTypeListener(EvveVanCommandActivity.ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object item) {
        String choice = (String) item;
        // TextUtils.equals tolerates a null choice, which then falls through to the else branch.
        if (TextUtils.equals(choice, owner.activity.getString(R.string.exam_apply_credential_type_officer))) {
            owner.activity.createPicker().showItems(owner.activity.viewModel.militaryTypes, new OfficerCredentialCallback(this));
        } else {
            owner.activity.viewModel.cardType.set(choice);
        }
    }

}
