/*
 * Tests the login screen against a fresh TestBackend holding seeded accounts. A shared helper
 * fills the mobile and password, clicks login and waits for the first toast, since success and
 * each failure are reported by one. Tests then check the toast, whether the screen finishes and
 * what the session holds. One test instead starts the whole app, goes to the account tab and logs
 * in from there.
 */
package com.calvera.user.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.home.ui.HomeActivity;
import com.calvera.home.ui.account.AccountFragment;
import com.calvera.user.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.user.UserSession;

import backend.TestBackend;

/**
 * Sign-in through calvera://biz/user/login against the stand-in's accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Created for each test; stop hands its inner server to AppStart.stop.
     */
    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend();
    }

    @After
    public void stop() {
        AppStart.stop(server.server);
    }

    /**
     * Checks that the login route lands on LoginActivity before building it, so a broken route
     * fails here.
     */
    private LoginActivity open() {
        Intent intent = TestBackend.route("calvera://biz/user/login");
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private void login(LoginActivity activity, String mobile, String password) {
        activity.mobileEdit.setText(mobile);
        activity.passwordEdit.setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        // The request answers asynchronously and its outcome is a toast, so callers can read the
        // latest toast right after this returns.
        TestBackend.loopUntil(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void seededDoctorSignsInAndTheSessionKeepsHim() {
        LoginActivity activity = open();
        login(activity, "13800000001", "abc123");
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        // A successful login finishes the screen, and the session then holds doctor-1 with user
        // type "user".
        assertTrue(activity.isFinishing());
        User user = UserSession.getCurrentUser(RuntimeEnvironment.getApplication());
        assertTrue(UserSession.isLoggedIn(RuntimeEnvironment.getApplication()));
        assertEquals("doctor-1", user.getId());
        assertEquals("user", user.getUserType());
    }

    /** From the app's start, 我的 > 登录: a second seeded account (李医生) signs in with its password; 我的 shows his number. */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void anotherSeededAccountSignsInFromTheAccountTab() {
        // Launches the app, goes past the splash, enters with true and reaches home. The personal
        // tab's fragment is added asynchronously, hence the wait below.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        home.selectTab("personal");
        AppStart.loopUntil(() -> home.getSupportFragmentManager().findFragmentByTag("personal") != null);
        AccountFragment account = (AccountFragment) home.getSupportFragmentManager().findFragmentByTag("personal");
        AppStart.tap(account.loginContainer);
        // Built from the LoginActivity intent that the tap on the login container started.
        LoginActivity activity = AppStart.track(Robolectric.buildActivity(LoginActivity.class, AppStart.started(LoginActivity.class))).setup().get();
        activity.mobileEdit.setText("13800000002");
        activity.passwordEdit.setText("abc123");
        AppStart.tap(activity.findViewById(R.id.btn_login));
        // The account tab showing the number means the login finished and the tab picked up the
        // new session.
        AppStart.loopUntil(() -> "13800000002".equals(account.nameText.getText().toString()));
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("doctor-2", UserSession.getCurrentUser(RuntimeEnvironment.getApplication()).getId());
    }

    @Test
    public void wrongPasswordLeavesNoSession() {
        LoginActivity activity = open();
        // A wrong password toasts, keeps the screen open and leaves no session.
        login(activity, "13800000001", "wrong-one");
        assertEquals("帐号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(UserSession.isLoggedIn(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void badMobileIsCheckedBeforeAnyRequest() {
        LoginActivity activity = open();
        // A seven-digit number fails the local check, so the toast is there at once without any
        // wait.
        activity.mobileEdit.setText("1380000");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入正确的11位手机号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forbiddenAccountIsTurnedAway() throws Exception {
        // Creates a forbidden account in the backend store; logging in with it shows the
        // disabled-account toast and still finishes the screen.
        org.json.JSONObject account = new org.json.JSONObject()
                .put("mobile", "13800000099").put("password", "abc123")
                .put("status", new org.json.JSONObject().put("forbidden", true));
        server.server.store.answer("user/create", account);
        LoginActivity activity = open();
        login(activity, "13800000099", "abc123");
        assertEquals("您的账户已被禁用，请与管理员联系！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceChangeRouteSaysWhy() {
        // The mode query parameter makes the screen toast the device-change reason as soon as it
        // is set up.
        Intent intent = TestBackend.route("calvera://biz/user/login?mode=user_login_deviceId_change");
        Robolectric.buildActivity(LoginActivity.class, intent).setup();
        assertEquals("您的帐号已在其他设备登录，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
