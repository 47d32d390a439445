package lib.common.storage;

import android.content.Context;

import org.json.JSONArray;

import app.user.AppUtils;

import java.util.List;

/**
 * Keeps a list of strings (a search history) under a key in the "config_base" preferences, as a
 * JSON array; SearchActivity.readHistory reads it back.
 */
public class ListStorage {

    public static void saveList(List list, String key, Context context) {
        if (AppUtils.prefs == null) {
            AppUtils.prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        AppUtils.prefs.edit().putString(key, new JSONArray(list).toString()).apply();
    }
}
