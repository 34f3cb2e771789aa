/*
 * Maps rows of the YJData table to AlmanacEntry objects and back, through four columns and no
 * primary key. bindValues fills an insert or update statement from an entity in column order.
 * readEntity builds an entity from a cursor row, starting at a given column offset. Both methods
 * follow the ordinals in Properties. The two key hooks return null because the entity has no key
 * column.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.AlmanacEntry;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "YJData".
*/
public class YJDataDao extends KeylessDao<AlmanacEntry> {

    public static final String TABLENAME = "YJData";

    /**
     * Properties of entity AlmanacEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's ordinal is its cursor offset, and its statement parameter is that
         * ordinal plus one, because SQLite binds from 1. For example, Gz is read at offset+0 and
         * bound at 1, and Yi is read at offset+3 and bound at 4. None of the four is flagged as a
         * primary key.
         */
        public final static Property Gz = new Property(0, int.class, "gz", false, "GZ");
        public final static Property Ji = new Property(1, String.class, "ji", false, "JI");
        public final static Property Jx = new Property(2, int.class, "jx", false, "JX");
        public final static Property Yi = new Property(3, String.class, "yi", false, "YI");
    }


    public YJDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, AlmanacEntry entity) {
        // The clear matters when a statement is reused: a null ji or yi is simply not bound, so
        // without the clear it would keep the previous entity's value instead of going in as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGz());
 
        String ji = entity.getJi();
        if (ji != null) {
            stmt.bindString(2, ji);
        }
        stmt.bindLong(3, entity.getJx());
 
        String yi = entity.getYi();
        if (yi != null) {
            stmt.bindString(4, yi);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, AlmanacEntry entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGz());
 
        String ji = entity.getJi();
        if (ji != null) {
            stmt.bindString(2, ji);
        }
        stmt.bindLong(3, entity.getJx());
 
        String yi = entity.getYi();
        if (yi != null) {
            stmt.bindString(4, yi);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public AlmanacEntry readEntity(Cursor cursor, int offset) {
        // gz and jx are read with getInt and no null check, so they always yield a primitive; ji
        // and yi turn SQL NULL into null.
        AlmanacEntry entity = new AlmanacEntry( //
            cursor.getInt(offset + 0), // gz
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ji
            cursor.getInt(offset + 2), // jx
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // yi
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(AlmanacEntry entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

}
