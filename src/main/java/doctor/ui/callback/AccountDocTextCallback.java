/*
 * Receives the nickname chosen in AccountNicknamePopup, writes it into the activity's nickname row
 * and sets nicknameChanged to mark the edit as pending.
 */
package doctor.ui.callback;

import app.doctor.popup.AccountNicknamePopup;

import com.calvera.doctor.ui.AccountDocActivity;

public class AccountDocTextCallback implements AccountNicknamePopup.NicknameCallback {
    private final AccountDocActivity activity;

    public AccountDocTextCallback(AccountDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setNickname(String nickname) {
        activity.nicknameItem.setText(nickname);
        activity.nicknameChanged = true;
    }

    @Override
    public String getNickname() {
        // Gives the popup no current nickname; null is returned on every call.
        return null;
    }
}
