/*
 * Maps rows of the Zhishen_explain table to ConflictTextEntry objects through two text columns,
 * NAME and S_DESCRIBE, with no primary key. When binding, the entity's title goes to NAME and its
 * text to S_DESCRIBE. readEntity passes the two columns back to the constructor in that same
 * order. readKey and updateKeyAfterInsert return null, as there is no key to read or assign.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.ConflictTextEntry;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "Zhishen_explain".
*/
public class Zhishen_explainDao extends KeylessDao<ConflictTextEntry> {

    public static final String TABLENAME = "Zhishen_explain";

    /**
     * Properties of entity ConflictTextEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property SDescribe = new Property(1, String.class, "sDescribe", false, "S_DESCRIBE");
    }


    public Zhishen_explainDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ConflictTextEntry entity) {
        // A null string is left unbound, so clearing first makes it NULL instead of keeping the
        // value bound for the previous entity on a reused statement.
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
    public final void bindValues(SQLiteStatement stmt, ConflictTextEntry entity) {
        // Same binding for a raw SQLiteStatement; keep both overloads in step on parameter order.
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
    public ConflictTextEntry readEntity(Cursor cursor, int offset) {
        // The constructor takes the name first, then the description. offset is where this table's
        // columns begin in the cursor row, so the name is read at offset+0 and the description at
        // offset+1.
        ConflictTextEntry entity = new ConflictTextEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sDescribe
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(ConflictTextEntry entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

}
