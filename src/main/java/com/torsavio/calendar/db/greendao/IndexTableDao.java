/*
 * Maps IndexTableEntry objects to the three-column IndexTable table: a date string followed by two
 * integers, gz and jx. The bindValues overloads write the columns in that order to parameters 1 to
 * 3, and readEntity reads them back from offset to offset+2; with no key column, readKey and
 * updateKeyAfterInsert return null.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.IndexTableEntry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class IndexTableDao extends KeylessDao<IndexTableEntry> {

    public static final String TABLENAME = "IndexTable";

    public IndexTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IndexTableEntry entity) {
        stmt.clearBindings();

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(1, date);
        }
        // Unlike date, gz and jx are bound without a null check, so every row written here gets a
        // value in parameters 2 and 3.
        stmt.bindLong(2, entity.getGz());
        stmt.bindLong(3, entity.getJx());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IndexTableEntry entity) {
        stmt.clearBindings();

        String _date = entity.getDate();
        if (_date != null) {
            stmt.bindString(1, _date);
        }
        stmt.bindLong(2, entity.getGz());
        stmt.bindLong(3, entity.getJx());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public IndexTableEntry readEntity(Cursor cursor, int offset) {
        // Only date is null-checked; gz and jx are read with getInt, matching their int type in
        // Properties.
        IndexTableEntry entity = new IndexTableEntry(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // date
                cursor.getInt(offset + 1), // gz
                cursor.getInt(offset + 2) // jx
        );
        return entity;
    }

    @Override
    public final Void updateKeyAfterInsert(IndexTableEntry entity, long rowId) {
        return null;
    }

    public static class Properties {

        public static final Property _Date = new Property(0, String.class, "_Date", false, "_Date");
        public static final Property Gz = new Property(1, int.class, "gz", false, "gz");
        public static final Property Jx = new Property(2, int.class, "jx", false, "jx");
    }

}
