/*
 * Persists GodTextEntry objects in the StarExp table as a NAME and S_DESCRIBE pair of text
 * columns. Writing goes through either bindValues overload, which clears the statement and binds
 * title then text, leaving a null field as NULL; readEntity turns the two columns at offset and
 * offset+1 back into an entity. The table is keyless, so readKey and updateKeyAfterInsert return
 * null.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.GodTextEntry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class StarExpDao extends KeylessDao<GodTextEntry> {

    public static final String TABLENAME = "StarExp";

    public StarExpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GodTextEntry entity) {
        // A reused statement would otherwise carry the previous entity's text into a parameter
        // whose field is now null.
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
    public final void bindValues(SQLiteStatement stmt, GodTextEntry entity) {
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
    public GodTextEntry readEntity(Cursor cursor, int offset) {
        // A NULL column yields a null argument rather than a string.
        GodTextEntry entity = new GodTextEntry(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sDescribe
        );
        return entity;
    }

    @Override
    public final Void updateKeyAfterInsert(GodTextEntry entity, long rowId) {
        return null;
    }

    public static class Properties {

        public static final Property Name = new Property(0, String.class, "name", false, "NAME");
        public static final Property SDescribe = new Property(1, String.class, "sDescribe", false, "S_DESCRIBE");
    }

}
