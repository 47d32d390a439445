package com.calvera.vip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.api.AppCore;
import app.user.UserSession;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.BaseApplicationRes;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.Callable;

import backend.BackendServer;
import router.Router2;

/**
 * The VIP and vote tests' stand-in server (on a free port the app is pointed at, with the shipped
 * seed data), their
 * signed-in user, the intent a route starts, and a bounded wait for async results.
 */
public final class VipVoteTestSupport {

    private VipVoteTestSupport() {
    }

    public static BackendServer startServer() throws Exception {
        // The app's start sets up the image loader, on a worker thread, before screens show pictures.
        ((BaseApplicationRes) RuntimeEnvironment.getApplication()).initImageLoader();
        for (int i = 0; i < 100 && !ImageLoader.getInstance().isInited(); i++) {
            Thread.sleep(50);
        }
        BackendServer server = BackendServer.start(0, new File("stubs/backend-data"));
        // The app reaches it through its own configuration: the base address of its requests.
        String url = address(server);
        AppCore core = AppCore.getInstance();
        shadowOf(Looper.getMainLooper()).idle();
        core.baseKey = url;
        core.observableLive.setValue(core.dataEngine.buildRetrofit(url));
        return server;
    }

    public static String address(BackendServer server) {
        return "http://127.0.0.1:" + server.port + "/";
    }

    public static void signIn(String userId) throws Exception {
        User user = new User();
        user.setId(userId);
        UserSession.setSession(RuntimeEnvironment.getApplication(), user, true);
        shadowOf(Looper.getMainLooper()).idle();
        // the core's user as the app's start sets it from the session: a post to it that an earlier
        // test left undelivered when its looper was reset would hold back the session's own post
        AppCore.getInstance().userLive.setValue(user);
    }

    public static void signOut() {
        UserSession.setSession(RuntimeEnvironment.getApplication(), null, false);
        shadowOf(Looper.getMainLooper()).idle();
        // the core's user as the app's start sets it from the session: a post to it that an earlier
        // test left undelivered when its looper was reset would hold back the session's own post
        AppCore.getInstance().userLive.setValue(null);
    }

    /**
     * The intent that the app's route starts from the application context.
     */
    public static Intent route(String url) {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build(url).navigate(app);
        return shadowOf(app).getNextStartedActivity();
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
