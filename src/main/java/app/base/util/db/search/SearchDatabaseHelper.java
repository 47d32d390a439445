package app.base.util.db.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The search history of one screen: a database of its own holding the table of that name, with the time of
 * the last search as id and the searched text as name.
 */
public class SearchDatabaseHelper extends SQLiteOpenHelper {

    static final int VERSION = 1;

    public final String tableName;

    public SearchDatabaseHelper(Context context, String tableName) {
        super(context, "search_" + tableName + ".db", null, VERSION);
        this.tableName = tableName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists " + tableName + " (id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
