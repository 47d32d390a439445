package backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import app.api.AppCore;
import app.bind.mvvm.RepositoryRegistry;
import app.core.base.util.json.JsonUtils;
import app.user.UserSession;
import common.util.StringUtils;
import router.Router2;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.BaseApplicationRes;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * For the tests of every part: the backend stand-in on a free port with a seed folder and the app pointed
 * at it, with no user of an earlier test signed in (the app keeps its session in process-wide caches);
 * a seeded user signed in; routes opened as the app opens them; the main looper run until answers come.
 */
public class TestBackend {

    public final BackendServer server;

    public TestBackend() throws Exception {
        this("stubs/backend-data");
    }

    public TestBackend(String dataFolder) throws Exception {
        server = BackendServer.start(0, new File(dataFolder));
        String url = "http://127.0.0.1:" + server.port + "/";
        AppCore core = AppCore.getInstance();
        shadowOf(Looper.getMainLooper()).idle();
        core.baseApiUrl = url;
        core.retrofitLive.setValue(core.dataEngine.buildRetrofit(url));
        UserSession.prefs = null;
        core.userLive.setValue(null);
        // nor a visitor id of an earlier test's guest
        StringUtils.userInfoPreferences = null;
        // the repositories are cached per module for the whole process and keep the client of the
        // server they were made with
        RepositoryRegistry.instance = null;
        // nor the file provider's roots, kept from its first use, in an earlier test's storage
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * The stand-in on the shipped seed data, with the image loader that screens show pictures with.
     */
    public static TestBackend withImageLoader() throws Exception {
        TestBackend backend = new TestBackend();
        startImageLoader();
        return backend;
    }

    /**
     * The image loader set up as the app's start sets it up, on worker threads, once a process (it
     * outlives a test's application): the same start also reads the session for the crash report,
     * and a guest's read clears it, so a sign-in waits for that read.
     */
    public static void startImageLoader() throws InterruptedException {
        if (ImageLoader.getInstance().isInited()) {
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        ((BaseApplicationRes) app).initImageLoader();
        SharedPreferences session = app.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        for (int i = 0; i < 100 && !(ImageLoader.getInstance().isInited() && session.contains("login")); i++) {
            Thread.sleep(50);
        }
    }

    public void stop() {
        stop(server);
    }

    /**
     * Stops the stand-in once the app's requests in flight are answered: an answer that came later would
     * reach the next test's main looper, and the screens of this one.
     */
    public static void stop(BackendServer server) {
        loopUntilAnswered();
        server.stop();
    }

    /**
     * Runs the main looper until the app's requests in flight are answered, and no new one has started for three
     * turns (an answer may hand on to a request that starts on another thread).
     */
    public static void loopUntilAnswered() {
        Retrofit retrofit = AppCore.getInstance().retrofitLive.getValue();
        if (retrofit != null && retrofit.callFactory() instanceof OkHttpClient) {
            Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            int[] quiet = {0};
            loopUntil(() -> (quiet[0] = calls.runningCallsCount() == 0 ? quiet[0] + 1 : 0) == 3);
        }
    }

    /**
     * The records of a family as the server keeps them, e.g. what the app posted.
     */
    public List<JSONObject> records(String family) {
        return server.store.families.get(family);
    }

    /**
     * Signs in the seeded user of that id, as the app's login keeps it.
     */
    public <T extends User> T signIn(String userId, Class<T> type) throws Exception {
        UserQO qo = new UserQO();
        qo.setId(userId);
        qo.setResultType(1);
        return signIn(PostEngine.postResult("/user/query", qo).getObject(type));
    }

    /**
     * Signs in the user of that JSON, one that the server need not know, as the app's login keeps it.
     */
    public static User signIn(String userJson) {
        return signIn(JsonUtils.fromJson(userJson, User.class));
    }

    public static <T extends User> T signIn(T user) {
        UserSession.setSession(RuntimeEnvironment.getApplication(), user, true);
        shadowOf(Looper.getMainLooper()).idle();
        // the core's user as the app's start sets it from the session: a post to it that an earlier
        // test left undelivered when its looper was reset would hold back the session's own post
        AppCore.getInstance().userLive.setValue(user);
        return user;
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
