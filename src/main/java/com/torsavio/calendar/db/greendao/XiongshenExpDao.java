/*
 * Stores DirectionTextEntry objects in the XiongshenExp table's NAME and S_DESCRIBE columns and
 * reads them back. Both bindValues overloads clear the statement and bind title to 1 and text to 2
 * when non-null; readEntity passes columns offset and offset+1 to the constructor in that same
 * order. The key methods return null because the table has no key.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.DirectionTextEntry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class XiongshenExpDao extends KeylessDao<DirectionTextEntry> {

    public static final String TABLENAME = "XiongshenExp";

    public XiongshenExpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DirectionTextEntry entity) {
        // Without this reset a null title or text would inherit the value bound for the previous
        // entity.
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
    public final void bindValues(SQLiteStatement stmt, DirectionTextEntry entity) {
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
    public DirectionTextEntry readEntity(Cursor cursor, int offset) {
        // If the argument order here differed from the bind order, title and text would swap on
        // every round trip.
        DirectionTextEntry entity = new DirectionTextEntry(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sDescribe
        );
        return entity;
    }

    /**
     * Nothing to assign from rowId, as the entity has no key field.
     */
    @Override
    public final Void updateKeyAfterInsert(DirectionTextEntry entity, long rowId) {
        return null;
    }

    public static class Properties {

        public static final Property Name = new Property(0, String.class, "name", false, "NAME");
        public static final Property SDescribe = new Property(1, String.class, "sDescribe", false, "S_DESCRIBE");
    }

}
