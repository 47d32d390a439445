/*
 * Handles the response to a WeChat token request for the auth activity. On failure it shows the
 * server message and closes. On success it saves the token's open id, refresh token and union id
 * onto the current user's outer account info. It then opens the bind-result route with the open id
 * and access token, and closes.
 */
package app.ui.wx;

import android.content.Intent;

import app.api.AppCore;
import app.user.UserSession;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baselibrary.model.user.entity.UserOuterAccountInfo;
import com.calvera.baselibrary.model.wechat.entity.WXToken;
import com.calvera.baselibrary.model.wechat.parameter.WXUserInfoParameter;
import com.calvera.baseresource.base.wx.WXAuthActivity;

import router.Router;

public class WXAuthListener extends NetResponseListener {
    public final WXAuthActivity activity;

    public WXAuthListener(WXAuthActivity wxAuthActivity) {
        activity = wxAuthActivity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        WXAuthActivity.showMessage(activity, resultO.getMessage());
        activity.finish();
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        WXToken wxToken = resultO.getObject(WXToken.class);

        try {
            // Any failure here, such as a current user that is not a Doctor, skips saving the
            // session but still continues to the bind-result step.
            Doctor doctor = (Doctor) AppCore.getInstance().getUser();
            UserOuterAccountInfo outerAccountInfo = doctor.getOuterAccountInfo();
            if (outerAccountInfo == null) {
                // A user without outer account info gets a fresh one, so the WeChat fields always
                // have a target.
                outerAccountInfo = new UserOuterAccountInfo();
            }
            outerAccountInfo.setWxOpenId(wxToken.getOpenid());
            outerAccountInfo.setWxRefreshToken(wxToken.getRefresh_token());
            outerAccountInfo.setWxUnionid(wxToken.getUnionid());
            doctor.setOuterAccountInfo(outerAccountInfo);
            UserSession.setSession(activity, doctor, true);
        } catch (Exception ignored) {
        }

        Intent intent = new Intent();
        WXUserInfoParameter userInfoParameter = new WXUserInfoParameter();
        userInfoParameter.setOpenid(wxToken.getOpenid());
        userInfoParameter.setAccess_token(wxToken.getAccess_token());
        // The parameter travels to the next screen as a JSON string under this extra key.
        intent.putExtra("wx_user_info_parameter", JsonUtils.toJson(userInfoParameter));
        Router.Holder.INSTANCE.open("calvera://biz/user/wx/bind/result", intent);
        activity.finish();
    }
}
