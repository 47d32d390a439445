/*
 * Opens the local temp.db database and makes sure a table named at construction exists, with an
 * autoincrement id and name, alphabet and sort text columns, running the same create-if-not-exists
 * statement on creation and on every open.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * This field is static, so every helper shares it, and onCreate and onOpen use the name from
     * the most recently constructed helper.
     */
    public static String tableName;
    public static Integer version = 1;


    public DatabaseHelper(Context context, String table) {
        super(context, "temp.db", null, version);
        tableName = table;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //执行建表操作
        StringBuilder sb = new StringBuilder();

        sb.append("create table if not exists ");
        sb.append(tableName);
        sb.append("(id integer primary key autoincrement,");
        //根据属性例子编写相关sql语句
        String tableName = "name varchar(200),";
        String alphabet = "alphabet varchar(200),";
        String sort = "sort varchar(200))";
        sb.append(tableName);
        sb.append(alphabet);
        sb.append(sort);
        String sql = sb.toString();
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        StringBuilder sb = new StringBuilder();

        sb.append("create table if not exists ");
        sb.append(tableName);
        sb.append("(id integer primary key autoincrement,");
        String tableName = "name varchar(200),";
        String alphabet = "alphabet varchar(200),";
        String sort = "sort varchar(200))";
        sb.append(tableName);
        sb.append(alphabet);
        sb.append(sort);
        String sql = sb.toString();
        db.execSQL(sql);
    }
}
