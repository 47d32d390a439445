/*
 * Closes the user info popup when its close view is clicked, which runs UserInfoDismissListener.
 */
package app.conference.dialog2;

import android.view.View;

public class UserInfoCloseListener implements View.OnClickListener {
    public final UserInfoPopup popup;

    public UserInfoCloseListener(UserInfoPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
