/*
 * Base for caches that open a private SharedPreferences file named by a tag and delete cache
 * records from the database by key.
 */
package app.ui.rx;

import android.content.Context;
import android.content.SharedPreferences;

import app.db.DbHelper;
import app.common.text.util.StringUtils;

/**
 * 数据缓存基类。
 */
public abstract class CacheBase {

    public SharedPreferences preferences;

    public CacheBase(Context context, String tag) {
        this.preferences = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
    }

    public void removeCache(String id, Class clazz) {
        // With a class, the key joins the class and the id; with null, the id alone is the key.
        String key = clazz != null ? StringUtils.concat(clazz, StringUtils.builder(id)) : id;

        DbHelper.instance.session.getCacheEntityDao().deleteByKey(key);
    }
}
