/*
 * Reads and writes the shi_chen_yi_ji table as shi_chen_yi_ji entities, through four nullable text
 * columns and no primary key. Each Properties ordinal gives its column's cursor offset, and
 * bindValues binds the same column at that ordinal plus one. The entity's camel-case getters feed
 * the snake-case columns in that order. readEntity passes the columns back to the constructor in
 * the same order. The key hooks return null because there is no key.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.shi_chen_yi_ji;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "shi_chen_yi_ji".
*/
public class shi_chen_yi_jiDao extends KeylessDao<shi_chen_yi_ji> {

    public static final String TABLENAME = "shi_chen_yi_ji";

    /**
     * Properties of entity shi_chen_yi_ji.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 set the column order that bindValues and readEntity share; reordering
         * them here without changing both methods would bind or read the wrong text column.
         */
        public final static Property Day_gan_zhi = new Property(0, String.class, "day_gan_zhi", false, "DAY_GAN_ZHI");
        public final static Property Shi_chen = new Property(1, String.class, "shi_chen", false, "SHI_CHEN");
        public final static Property Shi_ji = new Property(2, String.class, "shi_ji", false, "SHI_JI");
        public final static Property Shi_yi = new Property(3, String.class, "shi_yi", false, "SHI_YI");
    }


    public shi_chen_yi_jiDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, shi_chen_yi_ji entity) {
        // Any of the four strings may be null and is then skipped, so this clear is needed for it
        // to become NULL instead of reusing the previous binding.
        stmt.clearBindings();
 
        // getDayGanZhi goes to DAY_GAN_ZHI at parameter 1, getShiChen to parameter 2, getShiJi to
        // parameter 3 and getShiYi to parameter 4.
        String day_gan_zhi = entity.getDayGanZhi();
        if (day_gan_zhi != null) {
            stmt.bindString(1, day_gan_zhi);
        }
 
        String shi_chen = entity.getShiChen();
        if (shi_chen != null) {
            stmt.bindString(2, shi_chen);
        }
 
        String shi_ji = entity.getShiJi();
        if (shi_ji != null) {
            stmt.bindString(3, shi_ji);
        }
 
        String shi_yi = entity.getShiYi();
        if (shi_yi != null) {
            stmt.bindString(4, shi_yi);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, shi_chen_yi_ji entity) {
        // Same binding for a raw SQLiteStatement; keep it identical to the overload above.
        stmt.clearBindings();
 
        String day_gan_zhi = entity.getDayGanZhi();
        if (day_gan_zhi != null) {
            stmt.bindString(1, day_gan_zhi);
        }
 
        String shi_chen = entity.getShiChen();
        if (shi_chen != null) {
            stmt.bindString(2, shi_chen);
        }
 
        String shi_ji = entity.getShiJi();
        if (shi_ji != null) {
            stmt.bindString(3, shi_ji);
        }
 
        String shi_yi = entity.getShiYi();
        if (shi_yi != null) {
            stmt.bindString(4, shi_yi);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public shi_chen_yi_ji readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 0 to 3 become day_gan_zhi, shi_chen, shi_ji and shi_yi in that
        // order; a NULL column becomes null.
        shi_chen_yi_ji entity = new shi_chen_yi_ji( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // day_gan_zhi
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shi_chen
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shi_ji
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // shi_yi
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(shi_chen_yi_ji entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

}
