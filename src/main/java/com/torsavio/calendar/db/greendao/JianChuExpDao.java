/*
 * Reads and writes FestivalTextEntry objects in the JianChuExp table, which holds two text
 * columns, NAME and S_DESCRIBE. Both bindValues overloads bind getTitle to parameter 1 and getText
 * to parameter 2, skipping nulls; readEntity builds the entity from columns offset and offset+1.
 * No key is stored, so the key methods return null.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.FestivalTextEntry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class JianChuExpDao extends KeylessDao<FestivalTextEntry> {

    public static final String TABLENAME = "JianChuExp";

    public JianChuExpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FestivalTextEntry entity) {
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
     * Must stay in step with the DatabaseStatement overload: same fields, same indices.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, FestivalTextEntry entity) {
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
     * Always null: rows of this table have no key to identify them.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public FestivalTextEntry readEntity(Cursor cursor, int offset) {
        FestivalTextEntry entity = new FestivalTextEntry(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sDescribe
        );
        return entity;
    }

    /**
     * rowId is discarded because there is no key field to fill in.
     */
    @Override
    public final Void updateKeyAfterInsert(FestivalTextEntry entity, long rowId) {
        return null;
    }

    public static class Properties {

        /**
         * Ordinals 0 and 1 match the cursor columns readEntity uses and are one less than the bind
         * indices.
         */
        public static final Property Name = new Property(0, String.class, "name", false, "NAME");
        public static final Property SDescribe = new Property(1, String.class, "sDescribe", false, "S_DESCRIBE");
    }

}
