/*
 * Reads and writes rows of the advices table as advices entities, using two integer columns and
 * four text columns and no primary key. The ordinals in Properties fix both the cursor offsets
 * used by readEntity and the one-based parameter indexes used by bindValues. Three column names
 * keep their mixed case (AutoCode, Code, dayGz), while the other three are upper case. The key
 * hooks return null because rows have no key.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.advices;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "advices".
*/
public class advicesDao extends KeylessDao<advices> {

    public static final String TABLENAME = "advices";

    /**
     * Properties of entity advices.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name; AutoCode is ordinal 0 but is not marked as a key.
         */
        public final static Property AutoCode = new Property(0, int.class, "AutoCode", false, "AutoCode");
        public final static Property Code = new Property(1, int.class, "Code", false, "Code");
        public final static Property DayGz = new Property(2, String.class, "dayGz", false, "dayGz");
        public final static Property Fetus = new Property(3, String.class, "fetus", false, "FETUS");
        public final static Property Favonian = new Property(4, String.class, "favonian", false, "FAVONIAN");
        public final static Property Terrible = new Property(5, String.class, "terrible", false, "TERRIBLE");
    }


    public advicesDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, advices entity) {
        // A null string is skipped rather than bound, so on a reused statement only this clear
        // keeps it from carrying the previous entity's value instead of NULL.
        stmt.clearBindings();
        // The two integer getters are bound unconditionally, so AutoCode and Code always receive a
        // value.
        stmt.bindLong(1, entity.getAutoCode());
        stmt.bindLong(2, entity.getCode());
 
        String dayGz = entity.getDayGz();
        if (dayGz != null) {
            stmt.bindString(3, dayGz);
        }
 
        String fetus = entity.getFetus();
        if (fetus != null) {
            stmt.bindString(4, fetus);
        }
 
        String favonian = entity.getFavonian();
        if (favonian != null) {
            stmt.bindString(5, favonian);
        }
 
        String terrible = entity.getTerrible();
        if (terrible != null) {
            stmt.bindString(6, terrible);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, advices entity) {
        // Mirror of the DatabaseStatement overload for a raw SQLiteStatement; any change to column
        // order must be applied to both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAutoCode());
        stmt.bindLong(2, entity.getCode());
 
        String dayGz = entity.getDayGz();
        if (dayGz != null) {
            stmt.bindString(3, dayGz);
        }
 
        String fetus = entity.getFetus();
        if (fetus != null) {
            stmt.bindString(4, fetus);
        }
 
        String favonian = entity.getFavonian();
        if (favonian != null) {
            stmt.bindString(5, favonian);
        }
 
        String terrible = entity.getTerrible();
        if (terrible != null) {
            stmt.bindString(6, terrible);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public advices readEntity(Cursor cursor, int offset) {
        // The arguments follow the ordinals, from offset+0 for AutoCode through offset+5 for
        // terrible. For example, with offset 0 the row's column at index 5 becomes terrible. A
        // NULL text column yields null, while the two integer columns are read without a null
        // check.
        advices entity = new advices( //
            cursor.getInt(offset + 0), // AutoCode
            cursor.getInt(offset + 1), // Code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dayGz
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fetus
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // favonian
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // terrible
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(advices entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

}
