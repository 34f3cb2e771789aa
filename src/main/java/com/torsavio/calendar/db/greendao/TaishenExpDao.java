/*
 * Converts ShenshaTextEntry objects to and from rows of the TaishenExp table, whose two columns
 * are NAME and S_DESCRIBE. The entity's title is bound to parameter 1 and its text to parameter 2,
 * and readEntity reverses this by reading column offset as the title argument and offset+1 as the
 * text argument. Without a key column, readKey yields null and inserts leave the entity unchanged.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.ShenshaTextEntry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TaishenExp".
 */
public class TaishenExpDao extends KeylessDao<ShenshaTextEntry> {

    public static final String TABLENAME = "TaishenExp";

    public TaishenExpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ShenshaTextEntry entity) {
        // Bindings are cleared before each entity so a null field ends up NULL, not a stale value.
        stmt.clearBindings();

        String name = entity.getTitle();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String sDescribe = entity.getText();
        if (sDescribe != null) {
            stmt.bindString(2, sDescribe);
        }
    }

    /**
     * Duplicate of the DatabaseStatement binding for Android's SQLiteStatement; any change to one
     * overload needs the same change in the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ShenshaTextEntry entity) {
        stmt.clearBindings();

        String name = entity.getTitle();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String sDescribe = entity.getText();
        if (sDescribe != null) {
            stmt.bindString(2, sDescribe);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public ShenshaTextEntry readEntity(Cursor cursor, int offset) {
        ShenshaTextEntry entity = new ShenshaTextEntry(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sDescribe
        );
        return entity;
    }

    @Override
    public final Void updateKeyAfterInsert(ShenshaTextEntry entity, long rowId) {
        return null;
    }

    /**
     * Column properties of table "TaishenExp".
     */
    public static class Properties {

        /**
         * Property names name and sDescribe differ from the getter names; ordinals 0 and 1 follow
         * readEntity's columns.
         */
        public static final Property Name = new Property(0, String.class, "name", false, "NAME");
        public static final Property SDescribe = new Property(1, String.class, "sDescribe", false, "S_DESCRIBE");
    }

}
