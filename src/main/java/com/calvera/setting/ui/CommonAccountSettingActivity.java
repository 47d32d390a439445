/*
 * Shows the account settings rows and routes their clicks, all handled by this activity's onClick.
 * onResume re-checks login and WeChat binding each time the page shows, so the rows match the
 * state after returning from login or binding pages. onClick dispatches by view id: password
 * change, WeChat bind or an unbind confirmation, the service protocol, and logout behind a
 * confirmation or login. The static helpers take the activity explicitly.
 */
package com.calvera.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.base.tools.AppUtils;
import app.setting.account.CancelDialogListener;
import app.setting.account.DismissDialogListener;
import app.setting.account.LogoutConfirmListener;
import app.setting.account.UnbindWechatListener;
import router.Router2;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.setting.R;

/**
 * 账户设置：修改密码、微信绑定、服务协议、退出登录
 */
public class CommonAccountSettingActivity extends BaseActivity {

    public TextView modifySecretItem;
    public View bindWxLayout;
    public TextView wxStateView;
    public TextView logOutItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setting);
        setTitle("设置");
        showBackIcon();
        modifySecretItem = findViewById(R.id.tv_setting_modify_pw);
        bindWxLayout = findViewById(R.id.layout_setting_bind_wx);
        wxStateView = findViewById(R.id.tv_setting_wx_state);
        logOutItem = findViewById(R.id.tv_setting_logout);
        // The activity itself is the listener, so every row ends up in onClick below.
        modifySecretItem.setOnClickListener(this);
        bindWxLayout.setOnClickListener(this);
        logOutItem.setOnClickListener(this);
        findViewById(R.id.tv_setting_protocol).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read in onResume rather than onCreate so the rows update after a login or logout
        // elsewhere.
        boolean loggedIn = isLoggedIn();
        // The same row logs out or leads to login, so its label follows the login state.
        logOutItem.setText(loggedIn ? "退出登录" : "登录");
        modifySecretItem.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        bindWxLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // The binding text is refreshed even when its row is hidden for logged-out users.
        wxStateView.setText(AppUtils.isWeChatBound(this) ? "已绑定" : "未绑定");
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the ids below are matched.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_setting_modify_pw) {
            Router2.build("calvera://biz/user/password/modify").navigate(this);
        } else if (id == R.id.layout_setting_bind_wx) {
            // A bound account must confirm before unbinding; an unbound one goes straight to the
            // bind page.
            if (AppUtils.isWeChatBound(this)) {
                new AlertDialog.Builder(this).setMessage("确定解除微信绑定？")
                        .setPositiveButton("解除绑定", new UnbindWechatListener(this))
                        .setNegativeButton("取消", new DismissDialogListener(this)).show();
            } else {
                Router2.build("calvera://biz/user/wx/bind").navigate(this);
            }
        } else if (id == R.id.tv_setting_protocol) {
            Router2.build("calvera://biz/setting/protocol/service").navigate(this);
        } else if (id == R.id.tv_setting_logout) {
            // Login is checked again at click time instead of trusting the label set in onResume.
            if (isLoggedIn()) {
                logOut(this);
            } else {
                gotoLogin();
            }
        }
    }

    /**
     * 确认后退出登录
     */
    public static void logOut(CommonAccountSettingActivity activity) {
        // Logout happens only through the positive button's LogoutConfirmListener; "取消" goes to
        // CancelDialogListener.
        new AlertDialog.Builder(activity).setMessage("确定退出登录？")
                .setPositiveButton("退出", new LogoutConfirmListener(activity))
                .setNegativeButton("取消", new CancelDialogListener(activity)).show();
    }

    /**
     * Shows the message as a toast, the same as showToast below.
     */
    public static void showMessage(CommonAccountSettingActivity activity, String message) {
        activity.showToast(message);
    }

    public static void showToast(CommonAccountSettingActivity activity, String message) {
        activity.showToast(message);
    }
}
