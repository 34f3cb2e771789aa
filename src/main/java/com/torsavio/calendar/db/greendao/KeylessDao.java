package com.torsavio.calendar.db.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;

/**
 * The members greenDAO asks of a DAO whose table has no primary key (key type Void): no key, and
 * refreshing an entity copies the public fields read from the cursor.
 */
public abstract class KeylessDao<T> extends AbstractDao<T, Void> {

    public KeylessDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        T read = readEntity(cursor, offset);
        try {
            for (Field field : read.getClass().getFields()) {
                field.set(entity, field.get(read));
            }
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    @Override
    public Void getKey(T entity) {
        return null;
    }

    @Override
    public boolean hasKey(T entity) {
        return false;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
}
