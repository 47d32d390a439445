/*
 * Second-level callback for the officer credential choice: it reaches the activity through its
 * CredentialTypeListener and stores the picked military type as cardType.
 */
package app.evvevan;

import app.ui.popup.TwoLevelPopup;

public class OfficerCredentialCallback implements TwoLevelPopup.SelectionCallback {
    public final CredentialTypeListener owner;

    public OfficerCredentialCallback(CredentialTypeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object item) {
        owner.owner.activity.viewModel.cardType.set((String) item);
    }

}
