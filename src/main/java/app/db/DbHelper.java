/*
 * Holds the one process-wide session of the greenDAO cache database "cache.db"; session stays null
 * until init has run, so init must come before any read of it.
 */
package app.db;

import app.db.dao.DaoMaster;
import app.db.dao.DaoSession;

import com.calvera.baselibrary.base.BaseApplicationLib;

/**
 * 本地缓存数据库（greenDAO）
 */
public class DbHelper {

    public static final DbHelper instance = new DbHelper();

    public DaoSession session;

    public static DbHelper getInstance() {
        return instance;
    }

    /**
     * Opens the database once; later calls keep the open session.
     */
    public synchronized void init() {
        // Because init is synchronized, two threads calling it together can't both see null and
        // open two helpers.
        if (session == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplicationLib.getInstance(), "cache.db");
            session = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }
}
