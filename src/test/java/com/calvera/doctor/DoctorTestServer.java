package com.calvera.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.AppCore;
import com.nostra13.universalimageloader.core.ImageLoader;
import app.user.UserSession;
import backend.BackendServer;
import router.Router2;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.BaseApplicationRes;

/**
 * The image loader started, the backend stand-in on a free port with the shipped seed data and the app pointed at it; the
 * seeded doctor-1 signed in; routes opened as the app opens them.
 */
public class DoctorTestServer {

    public final BackendServer server;

    public DoctorTestServer() throws Exception {
        // The app's start sets up the image loader, on a worker thread, before screens show pictures.
        ((BaseApplicationRes) RuntimeEnvironment.getApplication()).initImageLoader();
        for (int i = 0; i < 100 && !ImageLoader.getInstance().isInited(); i++) {
            Thread.sleep(50);
        }
        server = BackendServer.start(0, new File("stubs/backend-data"));
        String url = "http://127.0.0.1:" + server.port + "/";
        AppCore core = AppCore.getInstance();
        shadowOf(Looper.getMainLooper()).idle();
        core.baseKey = url;
        core.observableLive.setValue(core.dataEngine.buildRetrofit(url));
        UserSession.prefs = null;
    }

    public void stop() {
        server.stop();
    }

    /**
     * The records of a family as the server keeps them, e.g. what the app posted.
     */
    public List<JSONObject> records(String family) {
        return server.store.families.get(family);
    }

    public Doctor signIn() throws Exception {
        UserQO qo = new UserQO();
        qo.setId("doctor-1");
        qo.setResultType(1);
        Doctor doctor = PostEngine.postResult("/user/query", qo).getObject(Doctor.class);
        UserSession.setSession(RuntimeEnvironment.getApplication(), doctor, true);
        shadowOf(Looper.getMainLooper()).idle();
        // the core's user as the app's start sets it from the session: a post to it that an earlier
        // test left undelivered when its looper was reset would hold back the session's own post
        AppCore.getInstance().userLive.setValue(doctor);
        return doctor;
    }

    /**
     * The intent that the route starts from the application.
     */
    public static Intent route(String url) {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build(url).navigate(app);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Runs the main looper until the condition holds (answers come on other threads).
     */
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
