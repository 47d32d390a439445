package com.calvera.conference;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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
public class ConferenceTestServer {

    public final BackendServer server;

    public ConferenceTestServer() throws Exception {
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

    /**
     * The conference as the detail hands it on ("conference_data").
     */
    public String conference(String id) {
        for (JSONObject record : records("conference")) {
            if (id.equals(record.optString("id"))) {
                return record.toString();
            }
        }
        return null;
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The activity of the intent started and shown; its first frame is laid out (list heads
     * attached) before any answer is handled, as on a device, then the answers come.
     */
    public static <T extends Activity> T start(Class<T> type, Intent intent, Predicate<T> loaded) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        loopUntil(() -> loaded.test(activity));
        return activity;
    }

    /**
     * The screen that the intent names (as the app's route or caller started it), once it shows
     * the text.
     */
    @SuppressWarnings("unchecked")
    public static Activity startShowing(Intent intent, String text) throws ClassNotFoundException {
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent, activity -> shownTexts(activity).contains(text));
    }

    /**
     * Taps the row or button that shows the text.
     */
    public static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap shows " + text + " in " + shownTexts(activity));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The texts that the activity's window shows, in layout order.
     */
    public static List<String> shownTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
