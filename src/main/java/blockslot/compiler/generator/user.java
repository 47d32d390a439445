/*
 * Bridges the user component. Each method takes loosely typed arguments and normalizes them with
 * BlockslotParameterUtils.getRealParameters into a fixed typed array. It then sends a user or
 * visitor request through PostEngine, checks the stored session, or shows UI such as a toast, a
 * login route or a point-award popup. invoke dispatches by flag string and returns null for every
 * flag except the sponsor check, which returns its Boolean. Network replies reach callers only
 * through the NetResponseListener they pass in, or through the DoctorLoginListener and
 * VisitorIdListener built here.
 */
package blockslot.compiler.generator;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import app.user.UserSession;
import app.base.tools.AppUtils;
import app.user.paths.UrlPaths;
import user.pay.point.popup.PointAwardPopup;
import user.login.callback.DoctorLoginListener;
import user.login.callback.VisitorIdListener;

import app.util.ToastUtil;
import app.core.base.util.json.JsonUtils;

import common.util.StringUtils;

import blockslot.internal.BlockslotParameterUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.user.command.CreateVisitorCommand;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.BaseLogicActivity;
import com.umeng.message.PushAgent;

import router.Router2;

/**
 * describe:用户组件对外接口
 */

public class user {
    /**
     * 通过用户id获取用户信息
     */
    public static void getUserData(Object... objects) {
        // Expects the account id, then the listener. Passing only a listener yields {null,
        // listener}, so the query is still sent, with a null id.
        Object[] arrayParams = BlockslotParameterUtils.getRealParameters(new Class[]{String.class, NetResponseListener.class}, objects);
        String accountId = (String) arrayParams[0];
        NetResponseListener netResponseListener = (NetResponseListener) arrayParams[1];

        BaseQO<String> baseQO = new UserQO();
        baseQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        baseQO.setId(accountId);
        // The response goes straight to the caller's listener, and nothing here touches the
        // session.
        PostEngine.requestObject(UrlPaths.userQuery, baseQO, netResponseListener);
    }

    /**
     * 刷新用户信息
     */
    public static void refreshUserInfo(Object... objects) {
        Object[] arrayParams = BlockslotParameterUtils.getRealParameters(new Class[]{Context.class, NetResponseListener.class}, objects);
        Context context = (Context) arrayParams[0];
        NetResponseListener listener = (NetResponseListener) arrayParams[1];

        StringIdBaseEntity user = UserSession.getCurrentUser(context);
        // All three checks must pass before querying. A null user, an empty id or a logged-out
        // session shows the login toast instead, and the caller's listener is never called.
        if (user != null && !TextUtils.isEmpty(user.getId()) && UserSession.isLoggedIn(context)) {
            //已登录
            BaseQO<String> userQO = new UserQO();
            userQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            userQO.setId(UserSession.getCurrentUser(context).getId());
            String userQOJson = "userQO==" + JsonUtils.toJson(userQO);
            // DoctorLoginListener is given the application context, not the passed one, together
            // with the caller's listener.
            PostEngine.requestObject(UrlPaths.userQuery, userQO, new DoctorLoginListener(context.getApplicationContext(), listener));

        } else {
            //未登陆
            ToastUtil.show(context, "请先登录帐号", Toast.LENGTH_LONG);
        }
    }

    /**
     * 检查当前是否需要显示赞助入口
     */
    public static Boolean checkSponsorShow(Object... objects) {
        Object[] arrayParams = BlockslotParameterUtils.getRealParameters(new Class[]{Context.class}, objects);
        Context context = (Context) arrayParams[0];
        return false;
    }

    /**
     * 设备id判断重新登陆
     */
    public static void checkDevId(Object... objects) {
        Object[] arrayParams = BlockslotParameterUtils.getRealParameters(new Class[]{Context.class}, objects);
        Context context = (Context) arrayParams[0];

        //校验设备id是否一致
        //新设备id
        String newDeviceId = PushAgent.getInstance(context).getRegistrationId();
        //旧设备id
        String oldDeviceId = UserSession.getCurrentUser(context).getBaseInfo().getDeviceId();
        // A change counts only when both ids are non-empty and differ. Old "a" with new "b" routes
        // to login, while an empty stored id or an empty push id never does.
        boolean isDevIDChange = !TextUtils.equals(oldDeviceId, newDeviceId) && !TextUtils.isEmpty(oldDeviceId) && !TextUtils.isEmpty(newDeviceId);
        if (isDevIDChange) {
            // Opens the login screen through the router in its device-id-change mode.
            Router2.build("calvera://biz/user/login?mode=" + "user_login_deviceId_change").navigate(context);
        }
    }

    public static void accessWXToken(Object... objects) {
        // Arguments are matched in Context, code, listener order, and only the code and listener
        // are handed to AppUtils.requestWeChatAccessToken.
        Object[] arrayParams = BlockslotParameterUtils.getRealParameters(new Class[]{Context.class, String.class, NetResponseListener.class}, objects);
        Context context = (Context) arrayParams[0];
        String code = (String) arrayParams[1];
        NetResponseListener listener = (NetResponseListener) arrayParams[2];
        AppUtils.requestWeChatAccessToken(code, listener);
    }


    /**
     * 注册获取游客身份id
     */
    public static void visitorRegister(Object... objects) {
        Object[] arrayParams = BlockslotParameterUtils.getRealParameters(new Class[]{Context.class}, objects);
        Context context = (Context) arrayParams[0];
        /**
         * 获取游客身份id
         */
        String visitorId = StringUtils.getVisitorId(context);
        // A request is sent only when no visitor id is stored yet. It posts a CreateVisitorCommand
        // carrying the push registration id, and VisitorIdListener, built on the application
        // context, handles the reply.
        if (TextUtils.isEmpty(visitorId)) {
            String deviceToken = PushAgent.getInstance(context).getRegistrationId();
            CreateVisitorCommand createVisitorCommand = new CreateVisitorCommand();
            createVisitorCommand.setDeviceId(deviceToken);
            PostEngine.requestObject(UrlPaths.createVisitor, createVisitorCommand, new VisitorIdListener(context.getApplicationContext()));
        }
    }

    /**
     * 根据医护id加载医护信息
     */
    public static void loadMedicalWorkerData(Object... objects) {
        Object[] arrayParams = BlockslotParameterUtils.getRealParameters(new Class[]{String.class, NetResponseListener.class}, objects);
        String medicalWorkerId = (String) arrayParams[0];
        NetResponseListener netResponseListener = (NetResponseListener) arrayParams[1];
        // Builds the same UserQO request as getUserData, so both hit UrlPaths.userQuery for a
        // unique result.
        BaseQO<String> userQO = new UserQO();
        userQO.setId(medicalWorkerId);
        userQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject(UrlPaths.userQuery, userQO, netResponseListener);
    }


    /**
     * 积分奖励效果显示
     */
    public static void showPointAwardWindow(Object... objects) {
        // double.class matches only a boxed Double. Passing Integer 5 does not match, which leaves
        // pointCount at the default 0.0.
        Object[] arrayParams = BlockslotParameterUtils.getRealParameters(new Class[]{BaseLogicActivity.class, double.class}, objects);
        BaseLogicActivity activity = (BaseLogicActivity) arrayParams[0];
        double pointCount = (double) arrayParams[1];

        //休眠200毫秒
        try {
            // Blocks the calling thread for 200 ms before building the popup. An interrupt only
            // prints the trace, and the popup is still shown.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        PointAwardPopup pointAwardPopup = new PointAwardPopup(activity);
        // The double is concatenated as is, so a count of 5.0 renders as "恭喜你,今日获得5.0积分".
        pointAwardPopup.titleView.setText("恭喜你,今日获得" + pointCount + "积分");
        // Centered on the popup's own rootView, after which the background alpha of the popup's
        // activity is set to 0.2.
        pointAwardPopup.showAtLocation(pointAwardPopup.rootView, Gravity.CENTER, 0, 0);
        StringUtils.setBackgroundAlpha(0.2F, pointAwardPopup.activity);
    }

    /**
     * 反射调用
     */
    public static Object invoke(String flag, Object targetObject, Object... inputParameters) {
        // Flags have the form component#method. No case here reads targetObject, and unknown flags
        // fall through to null.
        switch (flag) {
            case "user#getUserData":
                //通过用户id获取用户信息
                getUserData(inputParameters);
                return null;
            case "user#refreshUserInfo":
                //刷新用户信息
                refreshUserInfo(inputParameters);
                return null;
            case "user#checkDevId":
                //判断设备id变更
                checkDevId(inputParameters);
                return null;
            case "user#visitorRegister":
                //游客身份注册
                visitorRegister(inputParameters);
                return null;
            case "user#showPointAwardWindow":
                //积分奖励效果
                showPointAwardWindow(inputParameters);
                return null;
            case "user#accessWXToken":
                //获取微信token
                accessWXToken(inputParameters);
                return null;
            case "user#loadMedicalWorkerData":
                //根据医护id加载医护信息
                loadMedicalWorkerData(inputParameters);
                return null;
            // This flag name differs from the method it reaches, so callers must use
            // "user#checkAppPackageName" to get the Boolean.
            case "user#checkAppPackageName":
                //检查当前是否需要显示赞助入口
                return checkSponsorShow(inputParameters);
        }
        return null;
    }

}
