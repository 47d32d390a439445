package com.calvera.evvevan.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.api.AppCore;
import app.bind.mvvm.RepositoryRegistry;
import app.user.UserSession;

import com.calvera.baselibrary.model.user.entity.User;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * Test data and waiting for the exam registration tests: the stand-in server on the app's port with
 * the given families of records, a signed-in user, and a bounded wait for async results.
 */
public final class EvveVanTestSupport {

    private EvveVanTestSupport() {
    }

    /**
     * Starts the stand-in on a free port with the given families (alternating family names and
     * their JSON) and points the app's client at it.
     */
    public static BackendServer startServer(File folder, String... families) throws IOException {
        for (int i = 0; i < families.length; i += 2) {
            File file = new File(folder, families[i] + ".json");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), families[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        BackendServer server = BackendServer.start(0, folder);
        String url = "http://127.0.0.1:" + server.port + "/";
        AppCore core = AppCore.getInstance();
        shadowOf(Looper.getMainLooper()).idle();
        core.baseKey = url;
        core.observableLive.setValue(core.dataEngine.buildRetrofit(url));
        // repositories kept from an earlier test still hold a client of the earlier server
        RepositoryRegistry.instance = null;
        return server;
    }

    public static User signIn(String userId) {
        Application app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setId(userId);
        UserSession.setSession(app, user, true);
        // the core's user as the app's start sets it from the session: a post to it that an earlier
        // test left undelivered when its looper was reset would hold back the session's own post
        AppCore.getInstance().userLive.setValue(user);
        return user;
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }
}
