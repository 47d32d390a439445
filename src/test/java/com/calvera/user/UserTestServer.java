package com.calvera.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.api.AppCore;
import app.user.UserSession;
import backend.BackendServer;
import router.Router2;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baselibrary.model.user.qo.UserQO;

/**
 * The backend stand-in on a free port with the shipped seed data, the app pointed at it; routes
 * as the app opens them; the seeded doctor signed in.
 */
public class UserTestServer {

    public final BackendServer server;

    public UserTestServer() throws Exception {
        server = BackendServer.start(0, new File("stubs/backend-data"));
        String url = "http://127.0.0.1:" + server.port + "/";
        AppCore core = AppCore.getInstance();
        shadowOf(Looper.getMainLooper()).idle();
        core.baseKey = url;
        core.observableLive.setValue(core.dataEngine.buildRetrofit(url));
    }

    public void stop() {
        server.stop();
    }

    /**
     * The intent the route starts, as the app starts it from its application.
     */
    public static Intent route(String url) {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build(url).navigate(app);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Signs in the seeded doctor: the record from the stand-in, kept as the login leaves it.
     */
    public static Doctor signIn() throws Exception {
        UserQO userQO = new UserQO();
        userQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        userQO.setId("doctor-1");
        Doctor doctor = PostEngine.postResult("/user/query", userQO).getObject(Doctor.class);
        UserSession.setSession(RuntimeEnvironment.getApplication(), doctor, true);
        shadowOf(Looper.getMainLooper()).idle();
        // the core's user as the app's start sets it from the session: a post to it that an earlier
        // test left undelivered when its looper was reset would hold back the session's own post
        AppCore.getInstance().userLive.setValue(doctor);
        return doctor;
    }

    public static void loopUntil(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
