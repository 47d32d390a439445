/*
 * Confirms logout on the account settings screen. It first switches the screen to its logged-out
 * look: the logout item's label changes, modifySecretItem and bindWxLayout are hidden, and a toast
 * is shown.
 */
package app.setting.account;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import app.user.UserSession;

import common.util.StringUtils;

import app.util.ToastUtil;

import com.calvera.setting.ui.CommonAccountSettingActivity;

public class LogoutConfirmListener implements DialogInterface.OnClickListener {

    public final CommonAccountSettingActivity activity;

    public LogoutConfirmListener(CommonAccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.logOutItem.setText("登录");
        activity.modifySecretItem.setVisibility(View.GONE);
        activity.bindWxLayout.setVisibility(View.GONE);
        ToastUtil.show(activity, "退出成功", Toast.LENGTH_LONG);
        // The session is ended and the cache cleared before the dialog closes. refreshUi runs
        // last, after all state has been reset.
        UserSession.logout(activity);
        StringUtils.clearCache((Context) activity);
        dialog.dismiss();
        StringUtils.refreshUi(activity);
    }
}
