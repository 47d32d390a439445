package com.calvera.setting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.calvera.setting.R;
import com.calvera.user.ui.common.LoginActivity;
import com.calvera.user.ui.common.PasswordModifyActivity;
import com.calvera.user.ui.wechat.BindWXResultActivity;
import com.calvera.user.ui.wechat.ToBindWeChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.AppCore;
import app.user.UserSession;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * Account settings (calvera://biz/setting/account) and what it opens: sign-out, password change,
 * WeChat binding and the service protocol.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingTest {

    /**
     * Made anew in start for every test, so the stored password begins from the seed each time.
     */
    private TestBackend server;
    /**
     * Shared by the tests for UserSession's login checks and for reading the Intents the settings
     * items start.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = new TestBackend();
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Fails at once if the URL routes elsewhere, so a wrong route shows up as a class-name
     * mismatch rather than as a later cast or view error.
     */
    private static <T extends android.app.Activity> T open(String url, Class<T> type) {
        Intent intent = TestBackend.route(url);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void signOutAfterConfirming() {
        AccountSettingActivity activity = open("calvera://biz/setting/account", AccountSettingActivity.class);
        assertEquals("退出登录", activity.logOutItem.getText().toString());
        activity.logOutItem.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Only the positive button signs out; the looper is idled so the sign-out finishes before
        // its toast, the login state and the item's new label are checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn(application));
        assertEquals("登录", activity.logOutItem.getText().toString());
        // Once signed out, the password item is hidden as well.
        assertEquals(View.GONE, activity.modifySecretItem.getVisibility());
    }

    @Test
    public void passwordChangeChecksTheOldPasswordThenSetsTheNewOneAndSignsOut() {
        AccountSettingActivity setting = open("calvera://biz/setting/account", AccountSettingActivity.class);
        setting.modifySecretItem.performClick();
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(PasswordModifyActivity.class.getName(), intent.getComponent().getClassName());
        PasswordModifyActivity activity = Robolectric.buildActivity(PasswordModifyActivity.class, intent).setup().get();
        // With every field empty the first check is on the old password, so a toast is the only
        // result.
        activity.findViewById(R.id.btn_password_modify).performClick();
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());

        activity.oldPasswordEdit.setText("abc124");
        activity.newPasswordEdit.setText("abc456");
        activity.repeatPasswordEdit.setText("abc456");
        activity.findViewById(R.id.btn_password_modify).performClick();
        // abc124 is refused as the old password, so the user stays signed in.
        TestBackend.loopUntil(() -> "修改密码失败!旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("修改密码失败!旧密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSession.isLoggedIn(application));

        // Only the old password changes here, since the new and repeated ones keep abc456; success
        // signs out, starts LoginActivity and leaves abc456 in the first user record.
        activity.oldPasswordEdit.setText("abc123");
        activity.findViewById(R.id.btn_password_modify).performClick();
        TestBackend.loopUntil(() -> !UserSession.isLoggedIn(application));
        assertEquals("修改密码成功,请重新登录!", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("abc456", server.records("user").get(0).optString("password"));
    }

    @Test
    public void weChatBindSaysWeChatIsMissing() {
        // The city id and a forced config fetch come first, and commonConfig being set shows the
        // config has arrived before the bind screen opens.
        AppCore.getInstance().setCityId("410700");
        AppCore.getInstance().fetchConfig(true);
        TestBackend.loopUntil(() -> app.user.AppUtils.commonConfig != null);
        ToBindWeChatActivity activity = open("calvera://biz/user/wx/bind", ToBindWeChatActivity.class);
        // The tap is expected to stop at the install toast; the result screen, opened directly,
        // then shows the not-bound text.
        activity.findViewById(R.id.tv_bind_wechat).performClick();
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());

        BindWXResultActivity result = open("calvera://biz/user/wx/bind/result", BindWXResultActivity.class);
        assertEquals("未绑定微信", result.resultView.getText().toString());
    }

    @Test
    public void serviceProtocolLoadsItsPage() {
        AccountSettingActivity setting = open("calvera://biz/setting/account", AccountSettingActivity.class);
        setting.findViewById(R.id.tv_setting_protocol).performClick();
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(ServiceProtocolHtmlActivity.class.getName(), intent.getComponent().getClassName());
        ServiceProtocolHtmlActivity activity = Robolectric.buildActivity(ServiceProtocolHtmlActivity.class, intent).setup().get();
        WebView webView = activity.webView;
        // The protocol page is a bundled asset, so the check is on the URL the WebView was last
        // asked to load rather than on rendered content.
        assertEquals("file:///android_asset/service_protocol.html", shadowOf(webView).getLastLoadedUrl());
    }
}
