/*
 * Maps EventBean objects to rows of the EVENT_BEAN table for greenDAO. It creates and drops the
 * table, binds an entity's twelve fields to statement parameters, and rebuilds entities from
 * cursor columns. Properties, the CREATE statement, both bindValues overloads and both readEntity
 * methods rely on the same column order, ordinal 0 to 11 and parameter 1 to 12, so a column added
 * or moved must change in each. The key is the nullable Integer id.
 */
package com.calvera.monitor.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVENT_BEAN".
*/
public class EventBeanDao extends AbstractDao<EventBean, Integer> {

    public static final String TABLENAME = "EVENT_BEAN";

    /**
     * Properties of entity EventBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make id the column that readKey and getKey work with.
         */
        public final static Property Id = new Property(0, Integer.class, "id", true, "ID");
        /**
         * Among the text properties only event_id, devices_model and system_version map to NOT
         * NULL columns; bindValues and readEntity treat the rest as nullable.
         */
        public final static Property Event_id = new Property(1, String.class, "event_id", false, "EVENT_ID");
        public final static Property Event_name = new Property(2, String.class, "event_name", false, "EVENT_NAME");
        public final static Property Event_type = new Property(3, String.class, "event_type", false, "EVENT_TYPE");
        public final static Property Event_desc = new Property(4, String.class, "event_desc", false, "EVENT_DESC");
        public final static Property Event_param = new Property(5, String.class, "event_param", false, "EVENT_PARAM");
        /**
         * Both timestamps are primitive long, matching their NOT NULL columns, so they cannot be
         * null on either side.
         */
        public final static Property Time_stamp = new Property(6, long.class, "time_stamp", false, "TIME_STAMP");
        public final static Property Time_expired = new Property(7, long.class, "time_expired", false, "TIME_EXPIRED");
        public final static Property Devices_model = new Property(8, String.class, "devices_model", false, "DEVICES_MODEL");
        public final static Property System_version = new Property(9, String.class, "system_version", false, "SYSTEM_VERSION");
        public final static Property Devices_code = new Property(10, String.class, "devices_code", false, "DEVICES_CODE");
        public final static Property Reserved_field = new Property(11, String.class, "Reserved_field", false, "RESERVED_FIELD");
    }


    public EventBeanDao(DaoConfig config) {
        super(config);
    }
    
    public EventBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS "EVENT_BEAN", and with
        // false the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY, which SQLite treats as the rowid, so a row inserted with a
        // NULL ID gets an id assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EVENT_ID\" TEXT NOT NULL ," + // 1: event_id
                "\"EVENT_NAME\" TEXT," + // 2: event_name
                "\"EVENT_TYPE\" TEXT," + // 3: event_type
                "\"EVENT_DESC\" TEXT," + // 4: event_desc
                "\"EVENT_PARAM\" TEXT," + // 5: event_param
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 6: time_stamp
                "\"TIME_EXPIRED\" INTEGER NOT NULL ," + // 7: time_expired
                "\"DEVICES_MODEL\" TEXT NOT NULL ," + // 8: devices_model
                "\"SYSTEM_VERSION\" TEXT NOT NULL ," + // 9: system_version
                "\"DEVICES_CODE\" TEXT," + // 10: devices_code
                "\"RESERVED_FIELD\" TEXT);"); // 11: Reserved_field
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this reads DROP TABLE IF EXISTS "EVENT_BEAN", so dropping a missing
        // table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, EventBean entity) {
        // Null fields are skipped rather than bound, so clearing first makes them NULL instead of
        // values left from a previous entity on a reused statement.
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so the insert stores NULL and the database
            // picks the id.
            stmt.bindLong(1, id);
        }
        // event_id is bound without a null check because its column is NOT NULL; Android's
        // bindString throws IllegalArgumentException on null.
        stmt.bindString(2, entity.getEvent_id());
 
        String event_name = entity.getEvent_name();
        if (event_name != null) {
            stmt.bindString(3, event_name);
        }
 
        String event_type = entity.getEvent_type();
        if (event_type != null) {
            stmt.bindString(4, event_type);
        }
 
        String event_desc = entity.getEvent_desc();
        if (event_desc != null) {
            stmt.bindString(5, event_desc);
        }
 
        String event_param = entity.getEvent_param();
        if (event_param != null) {
            stmt.bindString(6, event_param);
        }
        // Parameters 7 to 10 are required columns and are always bound.
        stmt.bindLong(7, entity.getTime_stamp());
        stmt.bindLong(8, entity.getTime_expired());
        stmt.bindString(9, entity.getDevices_model());
        stmt.bindString(10, entity.getSystem_version());
 
        String devices_code = entity.getDevices_code();
        if (devices_code != null) {
            stmt.bindString(11, devices_code);
        }
 
        String Reserved_field = entity.getReserved_field();
        if (Reserved_field != null) {
            stmt.bindString(12, Reserved_field);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, EventBean entity) {
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getEvent_id());
 
        String event_name = entity.getEvent_name();
        if (event_name != null) {
            stmt.bindString(3, event_name);
        }
 
        String event_type = entity.getEvent_type();
        if (event_type != null) {
            stmt.bindString(4, event_type);
        }
 
        String event_desc = entity.getEvent_desc();
        if (event_desc != null) {
            stmt.bindString(5, event_desc);
        }
 
        String event_param = entity.getEvent_param();
        if (event_param != null) {
            stmt.bindString(6, event_param);
        }
        stmt.bindLong(7, entity.getTime_stamp());
        stmt.bindLong(8, entity.getTime_expired());
        stmt.bindString(9, entity.getDevices_model());
        stmt.bindString(10, entity.getSystem_version());
 
        String devices_code = entity.getDevices_code();
        if (devices_code != null) {
            stmt.bindString(11, devices_code);
        }
 
        String Reserved_field = entity.getReserved_field();
        if (Reserved_field != null) {
            stmt.bindString(12, Reserved_field);
        }
    }

    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: with offset 3, ID is read
        // from column 3 and EVENT_ID from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EventBean readEntity(Cursor cursor, int offset) {
        // NOT NULL columns are read directly, while nullable ones check isNull first, so a NULL ID
        // becomes null rather than the 0 getInt would give.
        EventBean entity = new EventBean( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.getString(offset + 1), // event_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // event_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // event_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // event_desc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // event_param
            cursor.getLong(offset + 6), // time_stamp
            cursor.getLong(offset + 7), // time_expired
            cursor.getString(offset + 8), // devices_model
            cursor.getString(offset + 9), // system_version
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // devices_code
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // Reserved_field
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EventBean entity, int offset) {
                // Fills an existing entity in place, reading the same columns at the same offsets
                // as the constructor form above.
                entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setEvent_id(cursor.getString(offset + 1));
        entity.setEvent_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEvent_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEvent_desc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEvent_param(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime_stamp(cursor.getLong(offset + 6));
        entity.setTime_expired(cursor.getLong(offset + 7));
        entity.setDevices_model(cursor.getString(offset + 8));
        entity.setSystem_version(cursor.getString(offset + 9));
        entity.setDevices_code(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReserved_field(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public final Integer updateKeyAfterInsert(EventBean entity, long rowId) {
        // Returns the id the entity already holds; rowId is not used.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public Integer getKey(EventBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EventBean entity) {
        // An entity with a null id counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Lets greenDAO update stored rows by key.
        return true;
    }
    
}
