/*
 * Maps LunarTextEntry objects to the two text columns of the JiShenExp table: the entity's title
 * goes to NAME and its text to S_DESCRIBE. bindValues writes them to parameters 1 and 2 after
 * clearing old bindings, readEntity reads them from columns offset and offset+1, and with no key
 * column readKey and updateKeyAfterInsert return null.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.LunarTextEntry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JiShenExp".
 */
public class JiShenExpDao extends KeylessDao<LunarTextEntry> {

    public static final String TABLENAME = "JiShenExp";

    public JiShenExpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LunarTextEntry entity) {
        // Clearing first means a null title or text stays NULL instead of keeping a value from the
        // entity bound before.
        stmt.clearBindings();

        // The local names follow the column names, not the getters: getTitle feeds NAME and
        // getText feeds S_DESCRIBE.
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
    public final void bindValues(SQLiteStatement stmt, LunarTextEntry entity) {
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
    public LunarTextEntry readEntity(Cursor cursor, int offset) {
        // Column offset becomes the first constructor argument and offset+1 the second, each null
        // when the column is NULL.
        LunarTextEntry entity = new LunarTextEntry(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sDescribe
        );
        return entity;
    }

    @Override
    public final Void updateKeyAfterInsert(LunarTextEntry entity, long rowId) {
        return null;
    }

    /**
     * Column properties of table "JiShenExp".
     */
    public static class Properties {

        public static final Property Name = new Property(0, String.class, "name", false, "NAME");
        public static final Property SDescribe = new Property(1, String.class, "sDescribe", false, "S_DESCRIBE");
    }

}
