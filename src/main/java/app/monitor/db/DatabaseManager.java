/*
 * Lazily opens the greenDAO database monitor.db and hands out one DaoSession. The helper, master
 * and session are static, so once created they are shared by every DatabaseManager instance. The
 * context of whichever instance first builds the master is the one that opens the database.
 */
package app.monitor.db;

import android.content.Context;

import com.calvera.monitor.model.DaoMaster;
import com.calvera.monitor.model.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 描述：数据库管理
 */

public class DatabaseManager {

    private static final String DB_NAME = "monitor.db";

    public static DaoMaster.DevOpenHelper dbHelper;
    public static DaoMaster daoMaster;
    public static DaoSession daoSession;

    public Context context;

    public volatile static DatabaseManager instance;

    public DatabaseManager(Context context){
        this.context = context;
    }

    public static DatabaseManager getInstance(Context context) {
        if (instance == null){
            synchronized (DatabaseManager.class){
                instance = new DatabaseManager(context);
            }
        }
        return instance;
    }

    public DaoSession getDaoSession(){
        if (daoSession == null){
            if (daoMaster == null){
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }


    private DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // getWritableDatabase opens or creates the file immediately, on the calling thread.
            dbHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
            daoMaster = new DaoMaster(dbHelper.getWritableDatabase());
        }
        return daoMaster;
    }


    public void setDebugMode(boolean open) {
        // These greenDAO flags are static, so the setting applies to every query builder in the
        // process.
        QueryBuilder.LOG_SQL = open;
        QueryBuilder.LOG_VALUES = open;
    }
}
