package common.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.lib.common.util.LoadingDialogs;
import app.user.UserSession;

import com.calvera.baselibrary.model.user.entity.MedicalWorker;

import common.android.tools.SystemUtils;

/**
 * The user on this device: the signed-in user's id and info, the visitor id of a guest, and what is cleared
 * when the user signs out.
 */
public class StringUtils {

    /**
     * The "user_info" preferences, opened by the first caller that needs them.
     */
    public static SharedPreferences userInfoPreferences;

    static SharedPreferences userInfo(Context context) {
        if (userInfoPreferences == null) {
            userInfoPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        }
        return userInfoPreferences;
    }

    /**
     * The id the server gave this device as a visitor, or null before the visitor is registered.
     */
    public static String getVisitorId(Context context) {
        return userInfo(context).getString("visitor_id", null);
    }

    public static String getGuestId(Context context) {
        return getVisitorId(context);
    }

    public static String getGuestUserId(Context context) {
        return getVisitorId(context);
    }

    public static String getAnonymousId(Context context) {
        return getVisitorId(context);
    }

    public static String getDeviceId(Context context) {
        return getVisitorId(context);
    }

    /**
     * The signed-in user's id; null when nobody is signed in.
     */
    public static String getLocalUserId(Context context) {
        return UserSession.getCurrentUser(context).getId();
    }

    public static String getUserIdFromActivity(Activity activity) {
        return getLocalUserId(activity);
    }

    /**
     * The signed-in medical worker (doctor) with the head image of the medical info.
     */
    public static MedicalWorker getMedicalUserInfo(Context context) {
        return UserSession.getCurrentUser(context);
    }

    /**
     * The account page shows its header under a transparent status bar.
     */
    public static void initActivity(Activity activity) {
        LoadingDialogs.applyStatusBar(activity, null);
    }

    /**
     * After signing out: the data kept for the user goes.
     */
    public static void clearUserInfo(Context context) {
        SystemUtils.clearUserData(context);
    }

    public static void clearCache(Context context) {
        SystemUtils.clearCache(context);
    }

    /**
     * Tells the screen that opened this one that the signed-in user changed.
     */
    public static void refreshUi(Activity activity) {
        activity.setResult(Activity.RESULT_OK);
    }

    // screens about the user also use these helpers through this class

    public static boolean isMobile(String text) {
        return common.util.text.StringUtils.isMobile(text);
    }

    public static String toFileName(String text) {
        return common.utils.StringUtils.toFileName(text);
    }

    public static void setBackgroundAlpha(float alpha, Activity activity) {
        core.util.StringUtils.setBackgroundAlpha(alpha, activity);
    }
}
