/*
 * Calls the user module's entry points through Blockslot.invokeS by their string keys and checks
 * their effects on a fresh TestBackend. Guest registration must add exactly one user record and
 * keep the same visitor id when called again. The user refresh must copy the server's user into
 * the session, fail and end the session for a forbidden doctor, and only toast when nobody is
 * signed in.
 */
package com.calvera.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.user.UserSession;
import blockslot.Blockslot;
import common.util.StringUtils;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * The user module's calls that the start and other modules make: guest registration and the
 * refresh of the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSlotTest {

    private TestBackend server;
    /**
     * The application context handed to every slot call.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = new TestBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Counts user records by asking the backend's store directly; resultType 0 makes it answer
     * with an Integer count.
     */
    private int users() throws Exception {
        return (Integer) server.server.store.answer("user/query", new JSONObject().put("resultType", 0));
    }

    @Test
    public void guestIsRegisteredOnceAndItsIdKept() throws Exception {
        int before = users();
        Blockslot.invokeS("user#visitorRegister", app);
        TestBackend.loopUntil(() -> StringUtils.getVisitorId(app) != null);
        String visitorId = StringUtils.getVisitorId(app);
        assertNotNull(visitorId);
        assertEquals(before + 1, users());

        // The second call finds the stored visitor id, so the count must stay at before + 1.
        Blockslot.invokeS("user#visitorRegister", app);
        // A condition that is never true runs the loop until it gives up, leaving time for any
        // stray request to land before the count is checked.
        TestBackend.loopUntil(() -> false);
        assertEquals(before + 1, users());
        assertEquals(visitorId, StringUtils.getVisitorId(app));
    }

    @Test
    public void refreshBringsTheServersUserIntoTheSession() throws Exception {
        server.signIn("doctor-1", Doctor.class);
        // Changes the doctor's name on the server only, so the new name can reach the session only
        // through the refresh.
        server.server.store.answer("user/modify", new JSONObject().put("id", "doctor-1")
                .put("baseInfo", new JSONObject().put("name", "王主任")));
        // One-slot array so the anonymous listener can hand back the reply; both callbacks fill
        // it, so the wait ends on success or failure.
        final JSONResultO[] reply = new JSONResultO[1];
        Blockslot.invokeS("user#refreshUserInfo", app, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                reply[0] = resultO;
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                reply[0] = resultO;
            }
        });
        TestBackend.loopUntil(() -> reply[0] != null);
        assertTrue(reply[0].isSuccess());
        User user = UserSession.getCurrentUser(app);
        assertEquals("王主任", user.getBaseInfo().getName());
    }

    @Test
    public void refreshOfAForbiddenDoctorFailsAndEndsTheSession() throws Exception {
        server.signIn("doctor-1", Doctor.class);
        // Marks the stored doctor forbidden; the refresh must then report failure and log the user
        // out.
        server.server.store.answer("user/modify", new JSONObject().put("id", "doctor-1")
                .put("status", new JSONObject().put("forbidden", true)));
        // A Boolean stays null until a callback runs, so the wait can tell "no answer yet" from
        // "failed".
        final Boolean[] failed = new Boolean[1];
        Blockslot.invokeS("user#refreshUserInfo", app, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                failed[0] = false;
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                failed[0] = true;
            }
        });
        TestBackend.loopUntil(() -> failed[0] != null);
        assertTrue(failed[0]);
        assertFalse(UserSession.isLoggedIn(app));
    }

    @Test
    public void refreshWithoutSignInOnlyAsksToSignIn() {
        UserSession.logout(app);
        // With no session the toast is shown during the call itself, so it is asserted without any
        // wait.
        Blockslot.invokeS("user#refreshUserInfo", app, null);
        assertEquals("请先登录帐号", ShadowToast.getTextOfLatestToast());
    }
}
