/*
 * Keeps the industry configuration in the local database as a JSON cache record and reads it back
 * as an Rx stream. cacheIndustryConfig writes one record keyed by a fixed name plus the class name
 * and stamped with a ten-minute deadline. loadIndustryConfig builds a key from the same two parts,
 * resolves it through CacheLoadFunction and casts the cached value with IndustryConfigCaster,
 * yielding an Optional.
 */
package app.master.data;

import android.content.Context;

import app.db.DbHelper;
import app.db.entity.CacheRecord;
import app.common.text.util.StringUtils;
import app.ui.rx.CacheBase;
import app.ui.rx.CacheLoadFunction;
import app.core.base.util.json.JsonUtils;

import com.google.common.base.Optional;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import org.greenrobot.greendao.AbstractDaoSession;


import com.calvera.master.model.entity.IndustryConfigVO;

import java.util.Date;

public class IndustryConfigCache extends CacheBase {

    public IndustryConfigCache(Context context, String owner) {
        super(context, owner);
    }

    /**
     * Shared instance field; nothing in this class assigns it.
     */
    public static IndustryConfigCache instance;

    /**
     * 将配置保存到本地数据库
     *
     * @param configVO 配置类
     */
    public void cacheIndustryConfig(IndustryConfigVO configVO) {
        AbstractDaoSession session = DbHelper.instance.session;
        // The parameter is already typed IndustryConfigVO, so any non-null argument gets the fixed
        // key; a null argument never reaches the insert, because getClass() below throws.
        String key = configVO instanceof IndustryConfigVO
                ? "master_industry_config"
                : null;
        String jsonData = JsonUtils.toJson(configVO);
        String type = configVO.getClass().getName();
        // 缓存有效期为10分钟
        Date deadline = new Date(System.currentTimeMillis() + 600000L);
        Date time = new Date();

        CacheRecord record = new CacheRecord(
                StringUtils.buildKey(key, type), jsonData, type, time, time, deadline);
        // insertOrReplace replaces an existing record instead of failing, so saving again
        // refreshes the data and the deadline.
        session.insertOrReplace(record);
    }

    /**
     * 从缓存加载配置
     */
    public Observable<Optional<IndustryConfigVO>> loadIndustryConfig() {
        // Builds the lookup key from the fixed name and the class name, appending the class name
        // to the builder that buildKey returns.
        return Observable.just(StringUtils.buildKey("master_industry_config")
                .append(IndustryConfigVO.class.getName()).toString())
                .map(new CacheLoadFunction(this))
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        // An absent Optional stays absent; a present value is cast to
                        // IndustryConfigVO.
                        return ((Optional) o).transform(new IndustryConfigCaster(IndustryConfigCache.this));
                    }
                });

    }


}
