package com.calvera.vip;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.AppCore;
import app.user.UserSession;

import com.calvera.baselibrary.model.user.entity.User;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.BackendServer;
import backend.TestBackend;

/**
 * The VIP and vote tests' stand-in server (with the image loader started), their signed-in user,
 * and a bounded wait for async results.
 */
public final class VipVoteTestSupport {

    private VipVoteTestSupport() {
    }

    public static BackendServer startServer() throws Exception {
        return TestBackend.withImageLoader().server;
    }

    public static String address(BackendServer server) {
        return "http://127.0.0.1:" + server.port + "/";
    }

    public static void signIn(String userId) throws Exception {
        User user = new User();
        user.setId(userId);
        TestBackend.signIn(user);
    }

    public static void signOut() {
        UserSession.setSession(RuntimeEnvironment.getApplication(), null, false);
        shadowOf(Looper.getMainLooper()).idle();
        // the core's user as the app's start sets it from the session: a post to it that an earlier
        // test left undelivered when its looper was reset would hold back the session's own post
        AppCore.getInstance().userLive.setValue(null);
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }
}
