/*
 * Maps CacheRecord to the CACHE_RECORD table for greenDAO: the key string is the primary key,
 * value and type are TEXT, and the three Date fields are stored as INTEGER milliseconds.
 * DaoMaster's open helper calls createTable and dropTable. The bindValues pair writes an entity
 * into a statement and the readEntity pair builds one back from a cursor row, so the binding
 * indexes 1 to 6, the cursor offsets +0 to +5, the Properties ordinals 0 to 5 and the CREATE TABLE
 * column order must all stay in step.
 */
package app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.entity.CacheRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "CACHE_RECORD". Dates are kept as milliseconds.
 */
public class CacheEntityDao extends AbstractDao<CacheRecord, String> {

    public static final String TABLENAME = "CACHE_RECORD";

    public static class Properties {
        /**
         * Each ordinal is the column's index in the row; only Key is marked as primary key.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property CreateTime = new Property(3, Date.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(4, Date.class, "updateTime", false, "UPDATE_TIME");
        public final static Property ExpireTime = new Property(5, Date.class, "expireTime", false, "EXPIRE_TIME");
    }

    public CacheEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false this throws when the table already exists; onCreate passes false
        // because a new database has no table yet.
        db.execSQL("CREATE TABLE " + constraint + "\"CACHE_RECORD\" (" +
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," +
                "\"VALUE\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"CREATE_TIME\" INTEGER," +
                "\"UPDATE_TIME\" INTEGER," +
                "\"EXPIRE_TIME\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHE_RECORD\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CacheRecord entity) {
        stmt.clearBindings();
        // Statement indexes are 1-based, one above the Property ordinal; the key is bound without
        // a null check, and the platform statement rejects a null string, so a record needs a key
        // before it is written.
        stmt.bindString(1, entity.key);
        // clearBindings has left every slot NULL, so a null field skipped here is stored as SQL
        // NULL rather than as an empty string.
        if (entity.value != null) {
            stmt.bindString(2, entity.value);
        }
        if (entity.type != null) {
            stmt.bindString(3, entity.type);
        }
        if (entity.createTime != null) {
            // A Date becomes its epoch milliseconds, e.g. a Date made from 1000 is stored as 1000
            // and read back as the same instant.
            stmt.bindLong(4, entity.createTime.getTime());
        }
        if (entity.updateTime != null) {
            stmt.bindLong(5, entity.updateTime.getTime());
        }
        if (entity.expireTime != null) {
            stmt.bindLong(6, entity.expireTime.getTime());
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; both overloads must stay identical, or rows
     * written by the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CacheRecord entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.key);
        if (entity.value != null) {
            stmt.bindString(2, entity.value);
        }
        if (entity.type != null) {
            stmt.bindString(3, entity.type);
        }
        if (entity.createTime != null) {
            stmt.bindLong(4, entity.createTime.getTime());
        }
        if (entity.updateTime != null) {
            stmt.bindLong(5, entity.updateTime.getTime());
        }
        if (entity.expireTime != null) {
            stmt.bindLong(6, entity.expireTime.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the key sits at offset
        // itself.
        return cursor.getString(offset);
    }

    @Override
    public CacheRecord readEntity(Cursor cursor, int offset) {
        CacheRecord entity = new CacheRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CacheRecord entity, int offset) {
        entity.key = cursor.getString(offset);
        // The isNull checks keep SQL NULL as Java null; getLong on NULL gives 0, which would come
        // back as a date at the epoch.
        entity.value = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.type = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.createTime = cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3));
        entity.updateTime = cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4));
        entity.expireTime = cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5));
    }

    @Override
    protected final String updateKeyAfterInsert(CacheRecord entity, long rowId) {
        // The caller chooses the key, so after an insert the entity keeps its own key and the
        // SQLite rowid is ignored.
        return entity.key;
    }

    @Override
    public String getKey(CacheRecord entity) {
        // getKey accepts a null entity, while hasKey reads entity.key directly and so needs a
        // non-null entity.
        return entity != null ? entity.key : null;
    }

    @Override
    public boolean hasKey(CacheRecord entity) {
        return entity.key != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
