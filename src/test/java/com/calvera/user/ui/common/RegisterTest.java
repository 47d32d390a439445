/*
 * Tests the registration and password reset screens, each opened by clicking its link on the login
 * screen, against a fresh TestBackend. Setup first loads the common config for a set city and
 * registers a guest, so both are in place before any form runs. Each step that talks to the server
 * is followed by a wait for its toast. Finished flows are checked by querying the backend store
 * and by logging in with the new or reset password.
 */
package com.calvera.user.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.calvera.home.ui.account.AccountFragment;
import com.calvera.user.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.AppCore;
import app.user.UserSession;
import blockslot.Blockslot;
import common.util.StringUtils;

import backend.TestBackend;

/**
 * Registration and password reset, opened from the login screen, with the guest that the app's start
 * registers on the stand-in: the number check, the SMS code and the submit that reaches the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend();
        AppCore.getInstance().setCityId("410700");
        // no config yet, as at the app's start: an earlier test's fetch whose answer was lost with its looper leaves it loading
        AppCore.getInstance().configLive.setValue(null);
        // Forces a fetch and waits until the common config has loaded before any screen opens.
        AppCore.getInstance().fetchConfig(true);
        TestBackend.loopUntil(() -> AppCore.getInstance().getCommonConfig() != null);
        // the guest of the app's start, a user record without a mobile
        Blockslot.invokeS("user#visitorRegister", RuntimeEnvironment.getApplication());
        // Registration runs asynchronously and ends by storing the visitor id, which is what the
        // wait checks.
        TestBackend.loopUntil(() -> StringUtils.getVisitorId(RuntimeEnvironment.getApplication()) != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Opens login through its route, clicks the link with the given id, and checks the started
     * intent is of the expected type before building it.
     */
    private <T extends Activity> T openFromLogin(int linkId, Class<T> type) {
        Intent intent = TestBackend.route("calvera://biz/user/login");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.findViewById(linkId).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Waits until the latest toast is exactly this text; the assert then shows the actual text if
     * the wait gave up.
     */
    private static void toast(String text) {
        TestBackend.loopUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newNumberGetsACodeThenRegistersAnAccount() throws Exception {
        RegisterActivity activity = openFromLogin(R.id.tv_login_register, RegisterActivity.class);
        activity.mobileEdit.setText("13900000009");
        // Asking for a code for an unregistered number toasts that the SMS is on its way and
        // starts the countdown, which disables the button and relabels it.
        activity.validButton.performClick();
        toast("短信正在路上！");
        assertFalse(activity.validButton.isEnabled());
        assertTrue(activity.validButton.getText().toString().startsWith("重新获取"));

        activity.validEdit.setText("1234");
        activity.pwEdit.setText("abc123");
        activity.passwordRepeatEdit.setText("abc123");
        // Submits code, password and repeat; on success the screen finishes and the store holds an
        // account with this number and password.
        activity.registerButton.performClick();
        toast("注册成功！");
        assertTrue(activity.isFinishing());
        JSONObject query = new JSONObject().put("mobile", "13900000009").put("resultType", 1);
        // resultType 1 asks the store for the matching record itself, where resultType 0 answers
        // with a count.
        JSONObject account = (JSONObject) server.server.store.answer("user/query", query);
        assertEquals("abc123", account.getString("password"));

        // signed in with it, 我的 shows the new account: its number and its points
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestBackend.route("calvera://biz/user/login")).setup().get();
        login.mobileEdit.setText("13900000009");
        login.passwordEdit.setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        toast("登录成功！");
        // A fresh account fragment added to a bare activity reads the new session: the number as
        // its name and zero points, shown as 0.0.
        AccountFragment mine = new AccountFragment();
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, mine).commitNow();
        assertEquals("13900000009", mine.nameText.getText().toString());
        assertEquals("积分:0.0", mine.pointText.getText().toString());
    }

    @Test
    public void registeredNumberIsRefusedACode() {
        RegisterActivity activity = openFromLogin(R.id.tv_login_register, RegisterActivity.class);
        // A number that already has an account is refused a code.
        activity.mobileEdit.setText("13800000001");
        activity.validButton.performClick();
        toast("手机号已被注册，请重新输入！");
    }

    @Test
    public void formIsCheckedInOrderBeforeSubmitting() {
        RegisterActivity activity = openFromLogin(R.id.tv_login_register, RegisterActivity.class);
        activity.mobileEdit.setText("13900000009");
        activity.validEdit.setText("1234");
        // A three-letter password fails the password check. Some toast shows and focus moves to
        // the password field before anything is sent.
        activity.pwEdit.setText("abc");
        activity.registerButton.performClick();
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        assertTrue(activity.pwEdit.hasFocus());

        activity.pwEdit.setText("abc123");
        // Passwords that differ only in the last character fail the repeat check next.
        activity.passwordRepeatEdit.setText("abc124");
        activity.registerButton.performClick();
        assertEquals("两次输入的密码不同，请再次确认密码", ShadowToast.getTextOfLatestToast());

        activity.passwordRepeatEdit.setText("abc123");
        // Unchecking the protocol disables the register button; clicking it anyway toasts the
        // request to read first.
        activity.protocolCheckBox.setChecked(false);
        assertFalse(activity.registerButton.isEnabled());
        activity.registerButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先阅读"));
    }

    @Test
    public void passwordResetForAKnownNumberSetsItsPassword() throws Exception {
        ResetPWActivity activity = openFromLogin(R.id.tv_login_forget_pw, ResetPWActivity.class);
        // Reset mirrors registration: an unknown number is refused a code, while a seeded one
        // below gets it.
        activity.mobileEdit.setText("13900000008");
        activity.countdownButton.performClick();
        toast("手机号未注册，请重新输入！");

        // a seeded doctor who forgot his password
        activity.mobileEdit.setText("13800000002");
        activity.countdownButton.performClick();
        toast("短信正在路上！");
        activity.validEdit.setText("1234");
        activity.pwEdit.setText("abc456");
        activity.pwRepeatEdit.setText("abc456");
        // Sets the new password; logging in with it afterwards shows that the store was updated.
        activity.resetButton.performClick();
        toast("修改成功，请重新登录！");
        assertTrue(activity.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestBackend.route("calvera://biz/user/login")).setup().get();
        login.mobileEdit.setText("13800000002");
        login.passwordEdit.setText("abc456");
        login.findViewById(R.id.btn_login).performClick();
        toast("登录成功！");
        assertEquals("doctor-2", UserSession.getCurrentUser(RuntimeEnvironment.getApplication()).getId());
    }
}
