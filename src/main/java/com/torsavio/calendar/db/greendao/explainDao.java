/*
 * Converts rows of the explain table to ExplainEntry objects and back, through two text columns,
 * ANCIENT and PROSE, with no primary key. bindValues writes ancient to parameter 1 and the
 * entity's explanation to parameter 2. readEntity reads the two columns at offset and offset+1 and
 * passes them to the constructor in that order. Key reading and key assignment after insert both
 * return null.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.ExplainEntry;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "explain".
*/
public class explainDao extends KeylessDao<ExplainEntry> {

    public static final String TABLENAME = "explain";

    /**
     * Properties of entity ExplainEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Ancient = new Property(0, String.class, "ancient", false, "ANCIENT");
        public final static Property Prose = new Property(1, String.class, "prose", false, "PROSE");
    }


    public explainDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ExplainEntry entity) {
        // A null field is skipped rather than bound, so on a reused statement this clear is what
        // turns it into NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        String ancient = entity.getAncient();
        if (ancient != null) {
            stmt.bindString(1, ancient);
        }
 
        // The PROSE column holds what the entity exposes through getExplanation.
        String prose = entity.getExplanation();
        if (prose != null) {
            stmt.bindString(2, prose);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ExplainEntry entity) {
        // Same steps for a raw SQLiteStatement; both overloads must agree on parameter order.
        stmt.clearBindings();
 
        String ancient = entity.getAncient();
        if (ancient != null) {
            stmt.bindString(1, ancient);
        }
 
        String prose = entity.getExplanation();
        if (prose != null) {
            stmt.bindString(2, prose);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ExplainEntry readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null argument; the ancient text comes from offset+0 and the
        // prose from offset+1.
        ExplainEntry entity = new ExplainEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ancient
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // prose
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(ExplainEntry entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

}
