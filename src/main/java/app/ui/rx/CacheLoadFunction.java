/*
 * Maps a cache key to its stored value, decoded from JSON into the recorded type and wrapped in an
 * Optional.
 */
package app.ui.rx;

import app.db.DbHelper;
import app.db.entity.CacheRecord;
import app.core.base.util.json.JsonUtils;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

/**
 * 加载缓存函数
 */
public class CacheLoadFunction implements Function<String, Optional<Object>> {

    public final CacheBase cacheBase;

    public CacheLoadFunction(CacheBase cacheBase) {
        this.cacheBase = cacheBase;
    }

    @Override
    public Optional<Object> apply(String uniqueKey) throws Exception {
        Object data = null;
        try {
            CacheRecord cache = DbHelper.instance.session.getCacheEntityDao().load(uniqueKey);
            long expireTime = cache.expireTime.getTime();
            // An expire time of -1 means the record never expires; an expired record is deleted by
            // its own key.
            if (expireTime != -1 && expireTime < System.currentTimeMillis()) {
                cacheBase.removeCache(cache.key, null);
                cache = null;
            }

            // A null record, whether missing or just expired, or a failed decode throws here; the
            // catch leaves data null, so the result is absent.
            data = JsonUtils.fromJson(cache.value, Class.forName(cache.type));
        } catch (Exception ignored) {
        }

        return Optional.fromNullable(data);
    }
}
