/*
 * Handles the response carrying the WeChat user: it stores that user on the activity and shows it.
 * If the user has an openid and someone is logged in, it then starts binding the account, with
 * BindWXUserListener handling the reply; otherwise it shows an empty result.
 */
package app.user.wechat;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.wechat.entity.WXUser;
import com.calvera.user.ui.wechat.BindWXResultActivity;

import app.base.tools.AppUtils;

/**
 * 微信对接事件监听
 */
public class BindWXResultListener extends NetResponseListener {

    public final BindWXResultActivity activity;

    public BindWXResultListener(BindWXResultActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // 获得Wechat用户信息
        activity.wxUser = resultO.getObject(WXUser.class);
        // The fetched user is shown before binding; if binding cannot start, the null result below
        // replaces it.
        activity.showBindResult(activity.wxUser);

        WXUser wxUser = activity.wxUser;
        activity.user = activity.getLoginUser();

        if (wxUser != null && wxUser.getOpenid() != null && activity.user != null) {
            AppUtils.bindWeChatAccount(activity, wxUser, new BindWXUserListener(activity, wxUser));
        } else {
            activity.showBindResult(null);
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        BindWXResultActivity.showWxUser(activity, null);
    }

}
