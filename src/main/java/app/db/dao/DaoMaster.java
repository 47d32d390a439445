/*
 * Builds sessions over the cache database at schema version 1, with CacheEntityDao as the one
 * registered DAO. DbHelper opens the file through DevOpenHelper, hands the writable database to
 * this class and takes a session from it; newSession() uses a session identity scope, so the same
 * key loaded twice in one session gives the same CacheRecord object.
 */
package app.db.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1) of the cache database.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Raising this makes onUpgrade drop and recreate CACHE_RECORD on devices that already have the
     * file, emptying the cache.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession reads this DAO's config from daoConfigMap by class, so the DAO must be
        // registered before any session is made.
        registerDaoClass(CacheEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * The cache holds nothing that can't be fetched again, so an upgrade starts it empty.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            CacheEntityDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // ifExists true keeps the drop from failing when the table is missing.
            CacheEntityDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
