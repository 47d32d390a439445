/*
 * Popup button handler that runs UpdateManager's version check and logs the user out only when the
 * returned release version code is positive. A result of zero or less leaves the session as it is.
 */
package app.setting.account;

import android.view.View;

import app.ui.dialog.alert.AlertPopup;
import app.update.UpdateManager;

import com.calvera.setting.ui.CommonAccountSettingActivity;

public class AccountSettingClickListener implements AlertPopup.ButtonClickListener {

    public final CommonAccountSettingActivity activity;

    public AccountSettingClickListener(CommonAccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(AlertPopup alertPopup, View view) {
        int releaseVersionCode = UpdateManager.getInstance(activity).checkVersion(true);
        if (releaseVersionCode > 0) {
            CommonAccountSettingActivity.logOut(activity);
        }
    }
}
