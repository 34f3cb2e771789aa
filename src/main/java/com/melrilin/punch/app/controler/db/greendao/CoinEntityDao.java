/*
 * Maps CoinEntity to the COIN_ENTITY table for greenDAO. Columns are _id, AMOUNT, CREATE_TIME,
 * FROM_TASK and DESC in that order, and the same positions are used 1-based when binding and
 * offset-based when reading. A null id on insert leaves _id unbound, so SQLite assigns the
 * autoincrement key, and updateKeyAfterInsert writes it back into the entity.
 */
package com.melrilin.punch.app.controler.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.melrilin.punch.app.controler.db.entity.CoinEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COIN_ENTITY".
 */
public class CoinEntityDao extends AbstractDao<CoinEntity, Long> {

    public static final String TABLENAME = "COIN_ENTITY";

    /**
     * Ordinals 0-4 must match the column order in createTable, the bind indexes 1-5 and the cursor
     * offsets offset through offset + 4; a new column needs all four changed.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Amount = new Property(1, int.class, "amount", false, "AMOUNT");
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
        public final static Property FromTask = new Property(3, String.class, "fromTask", false, "FROM_TASK");
        public final static Property Desc = new Property(4, String.class, "desc", false, "DESC");
    }

    public CoinEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists false, a second call fails because the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"COIN_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"AMOUNT\" INTEGER NOT NULL ," +
                "\"CREATE_TIME\" TEXT," +
                "\"FROM_TASK\" TEXT," +
                "\"DESC\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CoinEntity entity) {
        // Clearing first makes a null field bind as NULL instead of keeping the value from the
        // previous entity on a reused statement.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        // Always bound: amount is a primitive and the column is NOT NULL.
        stmt.bindLong(2, entity.amount);
        if (entity.createTime != null) {
            stmt.bindString(3, entity.createTime);
        }
        if (entity.fromTask != null) {
            stmt.bindString(4, entity.fromTask);
        }
        if (entity.desc != null) {
            stmt.bindString(5, entity.desc);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CoinEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, at offset.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public CoinEntity readEntity(Cursor cursor, int offset) {
        // AMOUNT is read without a null check because the column is NOT NULL; the other text
        // columns map NULL to null.
        return new CoinEntity(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /**
     * Refills an existing entity in place, using the same column positions as the constructor
     * form.
     */
    @Override
    public void readEntity(Cursor cursor, CoinEntity entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.amount = cursor.getInt(offset + 1);
        entity.createTime = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.fromTask = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.desc = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }

    @Override
    protected final Long updateKeyAfterInsert(CoinEntity entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(CoinEntity entity) {
        // A null entity gives a null key.
        return entity == null ? null : entity.id;
    }

    @Override
    public boolean hasKey(CoinEntity entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
