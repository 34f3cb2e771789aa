/*
 * Maps rows of the wuxing_explain table to NoteTextEntry objects through two nullable text
 * columns, NAME and S_DESCRIBE, with no primary key. bindValues sends the entity's title to
 * parameter 1 and its text to parameter 2. readEntity reads the two columns back from offset and
 * offset+1 and passes them to the constructor in that order. readKey and updateKeyAfterInsert
 * return null, as there is no key.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.NoteTextEntry;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "wuxing_explain".
*/
public class wuxing_explainDao extends KeylessDao<NoteTextEntry> {

    public static final String TABLENAME = "wuxing_explain";

    /**
     * Properties of entity NoteTextEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property SDescribe = new Property(1, String.class, "sDescribe", false, "S_DESCRIBE");
    }


    public wuxing_explainDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, NoteTextEntry entity) {
        // A skipped parameter is NULL only after this clear; without it, a null title or text
        // would reuse the last entity's value on a reused statement.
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
    public final void bindValues(SQLiteStatement stmt, NoteTextEntry entity) {
        // Raw SQLiteStatement version of the same binding; change both overloads together.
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
    public NoteTextEntry readEntity(Cursor cursor, int offset) {
        // A NULL NAME or S_DESCRIBE becomes a null argument; other values are passed on as read.
        NoteTextEntry entity = new NoteTextEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sDescribe
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(NoteTextEntry entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

}
