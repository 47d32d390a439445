/*
 * Handles the reply to binding a WeChat account. On success it reloads the current user into the
 * activity and shows the bound WeChat user; on failure it clears the shown WeChat user and
 * displays the server's message.
 */
package app.user.wechat;

import app.user.UserSession;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.wechat.entity.WXUser;
import com.calvera.user.ui.wechat.BindWXResultActivity;

public class BindWXUserListener extends NetResponseListener {

    public final BindWXResultActivity activity;

    public final WXUser user;

    public BindWXUserListener(BindWXResultActivity act, WXUser u) {
        this.activity = act;
        this.user = u;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // 重新获取当前用户
        BindWXResultActivity.setUser(activity, UserSession.getCurrentUser(activity));
        activity.showBindResult(this.user);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        BindWXResultActivity.showWxUser(activity, null);
        activity.showError(resultO.getMessage());
    }

}
