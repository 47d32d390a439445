/*
 * Groups the DAOs of one session: the constructor copies CacheEntityDao's registered config, gives
 * the copy its own identity scope of the type asked for, and registers the DAO under CacheRecord
 * so the session's generic insert and load methods find it.
 */
package app.db.dao;

import app.db.entity.CacheRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the cache database.
 */
public class DaoSession extends AbstractDaoSession {

    public final DaoConfig cacheEntityDaoConfig;

    public final CacheEntityDao cacheEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The clone keeps this session's identity scope apart from that of any other session made
        // by the same DaoMaster.
        cacheEntityDaoConfig = daoConfigMap.get(CacheEntityDao.class).clone();
        cacheEntityDaoConfig.initIdentityScope(type);
        cacheEntityDao = new CacheEntityDao(cacheEntityDaoConfig, this);
        registerDao(CacheRecord.class, cacheEntityDao);
    }

    public CacheEntityDao getCacheEntityDao() {
        return cacheEntityDao;
    }
}
