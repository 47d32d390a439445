/*
 * Shows the result of binding WeChat. When the intent carries a JSON auth parameter with an
 * openid, onCreate asks AppUtils for that WeChat user with a BindWXResultListener holding this
 * activity, and showBindResult then reports success or failure and shows the openid. Without that
 * parameter, the page only shows whether WeChat is already bound. The static helpers write the
 * openid text and the inherited user field of a given activity.
 */
package com.calvera.user.ui.wechat;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.base.tools.AppUtils;
import app.core.base.util.json.JsonUtils;
import app.user.UserSession;
import app.user.wechat.BindWXResultListener;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.wechat.entity.WXUser;
import com.calvera.baselibrary.model.wechat.parameter.WXUserInfoParameter;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.user.R;

/**
 * 绑定微信结果（calvera://biz/user/wx/bind/result）：带授权参数时取微信用户并绑定，否则显示当前绑定状态
 */
public class BindWXResultActivity extends BaseUserLoginActivity {

    public WXUser wxUser;
    public TextView resultView;
    public TextView wxUserView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_wx_result);
        setTitle("绑定微信");
        showBackIcon();
        resultView = (TextView) findViewById(R.id.tv_bind_wx_result);
        wxUserView = (TextView) findViewById(R.id.tv_bind_wx_user);
        // The extra is a JSON string parsed into WXUserInfoParameter; a null result or an empty
        // openid falls through to the status display.
        WXUserInfoParameter parameter = JsonUtils.fromJson(getIntent().getStringExtra("wx_user_info_parameter"), WXUserInfoParameter.class);
        if (parameter != null && !TextUtils.isEmpty(parameter.openid)) {
            // The access token travels with the openid, and zh_CN asks for the user info in
            // simplified Chinese.
            AppUtils.getWXUserInfo(parameter.openid, parameter.access_token, "zh_CN", new BindWXResultListener(this));
        } else {
            resultView.setText(AppUtils.isWeChatBound(this) ? "已绑定微信" : "未绑定微信");
        }
    }

    /**
     * 当前登录用户，未登录为null
     */
    public User getLoginUser() {
        return UserSession.isLoggedIn(this) ? UserSession.getCurrentUser(this) : null;
    }

    public void showBindResult(WXUser wxUser) {
        // A null user counts as failure and also clears the openid text through showWxUser.
        resultView.setText(wxUser != null ? "绑定成功" : "绑定失败");
        showWxUser(this, wxUser);
    }

    public static void showWxUser(BindWXResultActivity activity, WXUser wxUser) {
        activity.wxUserView.setText(wxUser == null ? "" : wxUser.getOpenid());
    }

    public static void setUser(BindWXResultActivity activity, User user) {
        activity.user = user;
    }
}
