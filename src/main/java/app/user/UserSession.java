/*
 * Stores login state in the "user_info" preferences, with the user as JSON under "user" and a
 * "login" flag, and posts each change to AppCore.userLive. setSession saves or clears the session;
 * logout also clears caches and user data and removes the push alias. getCurrentUser parses the
 * stored user and clears the session when none is found. prefs is opened lazily by whichever
 * method runs first.
 */
package app.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.api.AppCore;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baselibrary.model.user.entity.User;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import common.android.tools.SystemUtils;

/**
 * 用户 会话
 */
public class UserSession {

    /**
     * Shared lazily opened "user_info" file, the same file AppCore.sharedPrefs opens.
     */
    public static SharedPreferences prefs;

    /**
     * 保存登录的用户
     *
     * @param context Context
     * @param user    T
     * @param logged  是否已登录
     * @param <T>     t
     */
    public static <T extends User> void setSession(Context context, T user, boolean logged) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        }
        // A null user or false flag wipes every key except "visitor_id", posts no user, signs off
        // analytics and clears user data. It then writes the passed flag.
        if (user == null || !logged) {
            // the visitor id (kept in the same file) stays: a guest is still the same visitor
            prefs.edit().clear().putString("visitor_id", prefs.getString("visitor_id", null)).apply();
            AppCore.getInstance().userLive.postValue(null);

            MobclickAgent.onProfileSignOff();

            SystemUtils.clearUserData(context);
            prefs.edit().putBoolean("login", logged).apply();
        } else {
            // Both package names force the type "user" before saving.
            if (context.getPackageName().equals("com.calvera") || context.getPackageName().equals("com.calvera.pmp")) {
                user.setUserType("user");
            }
            SharedPreferences.Editor editor = prefs.edit();
            // JSON, login flag and userLive are updated together; observers see the user only once
            // the posted value lands on the main thread.
            editor.putString("user", JsonUtils.toJsonString(user, null));
            editor.putBoolean("login", true);
            editor.apply();
            AppCore.getInstance().userLive.postValue(user);
            String userId = user.getId();
            if (!TextUtils.isEmpty(userId)) {
                // The per-user file is named from the id, so id "42" writes first_login false into
                // "login_info_42".
                context.getSharedPreferences("login_info_" + userId, Context.MODE_PRIVATE).edit().putBoolean("first_login", false).apply();
            }
        }
    }

    /**
     * 注销
     */
    public static void logout(Context context) {
        // The id is read before the session is cleared; any exception while reading leaves it
        // null, and alias removal is then skipped.
        String userId = null;
        try {
            userId = getCurrentUser(context).getId();
        } catch (Exception e) {
        }
        setSession(context, null, false);
        SystemUtils.clearCache(context);
        SystemUtils.clearCache(context);
        SystemUtils.clearUserData(context);

        if (userId == null) {
            return;
        }
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // Removes the alias that AppCore.updateUser set for this user, under the same alias type.
        mPushAgent.deleteAlias(userId, "calvera", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
            }
        });
    }

    /**
     * 获取当前用户
     *
     * @param <T>     获取当前登录用户,未登录将创建一个空用户并返回
     */
    public static <T extends User> T getCurrentUser(Context context) {
        // Reading can log out: when parsing yields no user, setSession clears the session and an
        // empty Doctor is returned instead of null.
        if (prefs == null) {
            prefs = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        }

        String json = prefs.getString("user", null);
        // Always parsed as Doctor, whatever subtype was saved; the caller's T is an unchecked cast
        // at the return.
        User user = JsonUtils.fromJson(json, Doctor.class, null);

        //空用户
        if (user == null) {
            user = new Doctor();
            setSession(context, null, false);
        }
        return (T) user;
    }

    /**
     * 是否已经登陆（应用的 Context）
     */
    public static boolean isLoggedIn() {
        // Needs AppCore.initialize to have set appContext, unless prefs is already open.
        return isLoggedIn(AppCore.getInstance().appContext);
    }

    /**
     * 当前登录用户的id（应用的 Context）
     */
    public static String getUserId() {
        // getCurrentUser never returns null, so this call only needs a context; with no stored
        // user it also clears the session.
        return getCurrentUser(AppCore.getInstance().appContext).getId();
    }

    /**
     * 是否已经登陆
     */
    public static boolean isLoggedIn(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        }
        // Reads only the flag, so a stored flag with no user JSON still counts as logged in.
        return prefs.getBoolean("login", false);
    }
}
