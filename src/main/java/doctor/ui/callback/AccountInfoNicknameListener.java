/*
 * Takes the nickname confirmed in the nickname popup, shows it on the account screen and marks it
 * changed; getNickname always gives the popup null.
 */
package doctor.ui.callback;

import com.calvera.doctor.ui.AccountInfoActivity;

import app.doctor.popup.AccountNicknamePopup;

public class AccountInfoNicknameListener implements AccountNicknamePopup.NicknameCallback {

    public final AccountInfoActivity activity;

    public AccountInfoNicknameListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setNickname(String nickname) {
        activity.nicknameView.setText(nickname);
        // Set on every confirmed value, even one equal to the current text.
        activity.nicknameChanged = true;

    }

    @Override
    public String getNickname() {
        return null;
    }

}
