/*
 * Stores persistent cookies in the private "CookiePersistence" preferences, one entry per
 * SetCookieCache.keyOf key, so saving a cookie with an existing key overwrites it and removal
 * finds it by the same key. Each value is a url made from the cookie's scheme, domain and path, a
 * newline, then the cookie's Set-Cookie text. loadAll parses both halves back with OkHttp. Writes
 * use apply, so they are queued and not written at once.
 */
package com.calvera.baselibrary.engine.net.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 把持久 cookie 存在 SharedPreferences 中：键为 SetCookieCache.keyOf，值为来源地址与 Set-Cookie 文本
 */
public class SharedPrefsCookiePersistor {

    public final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String value = String.valueOf(entry.getValue());
            // An entry without a newline, with an unparseable url or with unparseable cookie text
            // is skipped and does not stop the load.
            int split = value.indexOf('\n');
            if (split < 0) {
                continue;
            }
            HttpUrl url = HttpUrl.parse(value.substring(0, split));
            Cookie cookie = url == null ? null : Cookie.parse(url, value.substring(split + 1));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            String url = (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path();
            editor.putString(SetCookieCache.keyOf(cookie), url + "\n" + cookie.toString());
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.keyOf(cookie));
        }
        editor.apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
