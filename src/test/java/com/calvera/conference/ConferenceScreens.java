package com.calvera.conference;

import static backend.TestBackend.loopUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import backend.TestBackend;
import com.calvera.AppStart;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.conference.ui.ConferenceDetailActivity;
import com.calvera.home.ui.HomeActivity;

/**
 * The conference screens as a user meets them: the conference that a detail hands on, a screen
 * started and shown, a text tapped, the texts shown.
 */
public class ConferenceScreens {

    /**
     * The conference as the detail hands it on ("conference_data").
     */
    public static String conference(TestBackend server, String id) {
        for (JSONObject record : server.records("conference")) {
            if (id.equals(record.optString("id"))) {
                return record.toString();
            }
        }
        return null;
    }

    /**
     * From the app's start, the user signed in: the home grid's 会议签到, then the conference of that title in its
     * list, its detail shown with its buttons (the server holds the detail's answers until its first frame is laid
     * out, as on a device: its base info goes into its list's head).
     */
    public static ConferenceDetailActivity detailFromHome(TestBackend server, String userId, String title) throws Exception {
        Activity list = listFromHome(server, userId, title);
        clickText(list, title);
        ConferenceDetailActivity detail;
        synchronized (server.server.store) {
            detail = AppStart.track(Robolectric.buildActivity(ConferenceDetailActivity.class, shadowOf(list).getNextStartedActivity())).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        loopUntil(() -> detail.buttonContainer.getChildCount() > 0);
        return detail;
    }

    /**
     * From the app's start, the user signed in: the home grid's 会议签到, its list once it shows the title.
     */
    public static Activity listFromHome(TestBackend server, String userId, String title) throws Exception {
        // a phone's screen, in touch mode (Robolectric's starts in keyboard mode, where the detail's focused file row
        // holds its list's place and the conference's head above it is dropped from the list)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn(userId, Doctor.class);
        AppStart.gridPage(home, 5);
        loopUntil(() -> AppStart.gridItem(home, "会议签到") != null);
        AppStart.gridItem(home, "会议签到").performClick();
        return startShowing(shadowOf(home).getNextStartedActivity(), title);
    }

    /**
     * The activity of the intent started and shown; its first frame is laid out (list heads
     * attached) before any answer is handled, as on a device, then the answers come.
     */
    public static <T extends Activity> T start(Class<T> type, Intent intent, Predicate<T> loaded) {
        T activity = AppStart.track(Robolectric.buildActivity(type, intent)).setup().get();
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

    /**
     * Taps the text where it shows until a screen of that class starts (a list may take its rows' data after it
     * first shows them); answers that screen's intent.
     */
    public static Intent tapTextUntilStarted(Activity activity, String text, Class<? extends Activity> screen) {
        Intent[] opened = new Intent[1];
        loopUntil(() -> {
            tapText(activity, text);
            opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return opened[0] != null && screen.getName().equals(opened[0].getComponent().getClassName());
        });
        return opened[0];
    }

    /**
     * Taps the text where it shows on the screen (AppStart.tap).
     */
    public static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /**
     * The same in a window of its own (a dialog's).
     */
    public static void tapText(View window, String text) {
        View view = find(window, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in " + AppStart.shownTexts(window));
        }
        AppStart.tap(view);
    }

    /**
     * Taps the list row that shows the text, where it shows; the list takes the tap once the row has shown it
     * pressed, as on a device.
     */
    public static void tapRow(View window, String text) {
        tapText(window, text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /**
     * The view that shows the text, or null.
     */
    public static View find(View view, String text) {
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
        return AppStart.shownTexts(activity);
    }
}
