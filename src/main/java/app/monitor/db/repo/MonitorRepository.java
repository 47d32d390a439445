/*
 * Singleton entry point to the monitor database. Construction takes the shared DatabaseManager,
 * opens its DaoSession eagerly and turns off greenDAO SQL and value logging.
 */
package app.monitor.db.repo;

import android.content.Context;

import app.monitor.db.DatabaseManager;

import com.calvera.monitor.model.DaoSession;

/**
 * 监控信息
 */

public class MonitorRepository {

    public volatile static MonitorRepository instance;

    public DatabaseManager databaseManager;
    public DaoSession daoSession;

    public MonitorRepository(Context context) {
        databaseManager = DatabaseManager.getInstance(context);
        daoSession = databaseManager.getDaoSession();
        databaseManager.setDebugMode(false);
    }

    /**
     * Double-checked under the class lock; only the first call's context is used.
     */
    public static MonitorRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (MonitorRepository.class) {
                if (instance == null) {
                    instance = new MonitorRepository(context);
                }
            }
        }
        return instance;
    }
}
