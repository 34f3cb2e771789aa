/*
 * Maps the pzbj_explain table to TabooTextEntry objects through two nullable text columns, NAME
 * and S_DESCRIBE, with no key column. The entity's title and text are bound to parameters 1 and 2.
 * readEntity rebuilds an entity from cursor offsets offset and offset+1, in the same order. As
 * there is no key, readKey and updateKeyAfterInsert return null.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.TabooTextEntry;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "pzbj_explain".
*/
public class pzbj_explainDao extends KeylessDao<TabooTextEntry> {

    public static final String TABLENAME = "pzbj_explain";

    /**
     * Properties of entity TabooTextEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property SDescribe = new Property(1, String.class, "sDescribe", false, "S_DESCRIBE");
    }


    public pzbj_explainDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, TabooTextEntry entity) {
        // Clearing before binding makes a null title or text go in as NULL, rather than keep the
        // value left by the previous entity on a reused statement.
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

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, TabooTextEntry entity) {
        // Duplicate of the DatabaseStatement version for a raw SQLiteStatement; edit both
        // together.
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

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TabooTextEntry readEntity(Cursor cursor, int offset) {
        // A NULL column becomes null in the entity; with offset 0, the name comes from the row's
        // first column.
        TabooTextEntry entity = new TabooTextEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sDescribe
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(TabooTextEntry entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

}
