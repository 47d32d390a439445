/*
 * Saves SharedPreferences edits with Editor.apply when the runtime has it, found once by
 * reflection at class load, and with commit otherwise.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Android 兼容性SharedPreferences
 */
public class SharedPrefsCompat{

    public final static Method APPLY_METHOD;

    static {
        // A missing apply leaves APPLY_METHOD null, which routes every later save to commit.
        Method method = null;
        try {
            Class<SharedPreferences.Editor> clazz = SharedPreferences.Editor.class;
            method = clazz.getMethod("apply", new Class[0]);
        } catch (NoSuchMethodException e) {

        }
        APPLY_METHOD = method;
    }

    public static void applyCompat(SharedPreferences.Editor editor) {
        try {
            // Any reflection failure during invoke also falls through to commit, so the edit is
            // still written.
            if (APPLY_METHOD != null) {
                APPLY_METHOD.invoke(editor);
                return;
            }
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }

        // apply()不可用或调用失败时退回到commit()
        editor.commit();
    }

}
