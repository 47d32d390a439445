/*
 * Joins an in-memory SetCookieCache and a SharedPrefsCookiePersistor into an OkHttp cookie jar.
 * The constructor seeds the cache from storage. Responses add every cookie to the cache but write
 * only persistent ones to storage. Each request first purges expired cookies from both, then gets
 * the cached cookies that match its url.
 */
package com.calvera.baselibrary.engine.net.cookie;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 持久化的 CookieJar：内存缓存所有 cookie，持久 cookie 另存一份，下次启动时读回
 */
public class PersistentCookieJar implements ClearableCookieJar {

    public final SetCookieCache cache;
    public final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        this.cache.addAll(persistor.loadAll());
    }

    /**
     * Session cookies (no expiry) live only in memory.
     */
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        persistor.saveAll(persistent);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Cookies that expire in memory are also deleted from storage, so the next start does not
        // load them back.
        persistor.removeAll(cache.removeExpired());
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cache.getAll()) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    @Override
    public void clear() {
        cache.clear();
        persistor.clear();
    }
}
