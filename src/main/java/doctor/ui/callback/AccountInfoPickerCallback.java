/*
 * Name-submit callback for the account name popup whose only member, getName, always returns null,
 * so the popup gets no initial name.
 */
package doctor.ui.callback;

import com.calvera.doctor.ui.AccountInfoActivity;

import app.doctor.popup.AccountNamePopup;

public class AccountInfoPickerCallback implements AccountNamePopup.NameSubmitCallback {

    public final AccountInfoActivity activity;

    public AccountInfoPickerCallback(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getName() {
        return null;
    }

}
