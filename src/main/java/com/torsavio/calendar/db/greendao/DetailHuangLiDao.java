/*
 * Maps DetailHuangLi entities to and from the 25 text columns of the DetailHuangLi table: a date
 * column followed by twelve yi/ji pairs numbered 0 to 11. The two bindValues overloads write an
 * entity's fields into an insert or update statement, readEntity builds an entity back from a
 * cursor row, and Properties describes each column for queries. All three share one column order,
 * so position k in Properties is cursor column offset+k and statement parameter k+1. The table has
 * no key: readKey and updateKeyAfterInsert both return null.
 */
package com.torsavio.calendar.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsavio.calendar.huangli.db.entry.DetailHuangLi;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Void return types of readKey and updateKeyAfterInsert below reflect the absence of a key
 * column.
 */
public class DetailHuangLiDao extends KeylessDao<DetailHuangLi> {

    /**
     * Name of the SQL table whose 25 columns this DAO reads and writes.
     */
    public static final String TABLENAME = "DetailHuangLi";

    /**
     * Both arguments go straight to the superclass; this constructor holds no state of its own.
     */
    public DetailHuangLiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Used with greenDAO's DatabaseStatement wrapper; the SQLiteStatement overload below must bind
     * the same fields to the same indices, or rows written through the two paths would differ.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DetailHuangLi entity) {
        // Clears parameters left from the previous entity bound to a reused statement; without it,
        // a field that is null now would keep the earlier entity's value instead of being stored
        // as NULL.
        stmt.clearBindings();

        // Statement parameters are 1-based, so date goes to 1 and pair k goes to 2k+2 (yi) and
        // 2k+3 (ji); for k = 5, yi5 binds to 12 and ji5 to 13.
        String date = entity.getDate();
        // A null field is skipped, leaving the cleared parameter NULL, so a Java null is stored as
        // SQL NULL.
        if (date != null) {
            stmt.bindString(1, date);
        }

        String yi0 = entity.getYi0();
        if (yi0 != null) {
            stmt.bindString(2, yi0);
        }

        // ji0 follows yi0 at 3; each yi/ji pair takes two adjacent parameters.
        String ji0 = entity.getJi0();
        if (ji0 != null) {
            stmt.bindString(3, ji0);
        }

        String yi1 = entity.getYi1();
        if (yi1 != null) {
            stmt.bindString(4, yi1);
        }

        String ji1 = entity.getJi1();
        if (ji1 != null) {
            stmt.bindString(5, ji1);
        }

        String yi2 = entity.getYi2();
        if (yi2 != null) {
            stmt.bindString(6, yi2);
        }

        String ji2 = entity.getJi2();
        if (ji2 != null) {
            stmt.bindString(7, ji2);
        }

        String yi3 = entity.getYi3();
        if (yi3 != null) {
            stmt.bindString(8, yi3);
        }

        String ji3 = entity.getJi3();
        if (ji3 != null) {
            stmt.bindString(9, ji3);
        }

        String yi4 = entity.getYi4();
        if (yi4 != null) {
            stmt.bindString(10, yi4);
        }

        String ji4 = entity.getJi4();
        if (ji4 != null) {
            stmt.bindString(11, ji4);
        }

        String yi5 = entity.getYi5();
        if (yi5 != null) {
            stmt.bindString(12, yi5);
        }

        String ji5 = entity.getJi5();
        if (ji5 != null) {
            stmt.bindString(13, ji5);
        }

        String yi6 = entity.getYi6();
        if (yi6 != null) {
            stmt.bindString(14, yi6);
        }

        String ji6 = entity.getJi6();
        if (ji6 != null) {
            stmt.bindString(15, ji6);
        }

        String yi7 = entity.getYi7();
        if (yi7 != null) {
            stmt.bindString(16, yi7);
        }

        String ji7 = entity.getJi7();
        if (ji7 != null) {
            stmt.bindString(17, ji7);
        }

        String yi8 = entity.getYi8();
        if (yi8 != null) {
            stmt.bindString(18, yi8);
        }

        String ji8 = entity.getJi8();
        if (ji8 != null) {
            stmt.bindString(19, ji8);
        }

        String yi9 = entity.getYi9();
        if (yi9 != null) {
            stmt.bindString(20, yi9);
        }

        String ji9 = entity.getJi9();
        if (ji9 != null) {
            stmt.bindString(21, ji9);
        }

        String yi10 = entity.getYi10();
        if (yi10 != null) {
            stmt.bindString(22, yi10);
        }

        String ji10 = entity.getJi10();
        if (ji10 != null) {
            stmt.bindString(23, ji10);
        }

        String yi11 = entity.getYi11();
        if (yi11 != null) {
            stmt.bindString(24, yi11);
        }

        // ji11 at 25 is the last parameter; adding a column means extending both overloads,
        // readEntity and Properties together.
        String ji11 = entity.getJi11();
        if (ji11 != null) {
            stmt.bindString(25, ji11);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DetailHuangLi entity) {
        // Reset first for the same reason as above: a null field must not inherit an earlier
        // binding.
        stmt.clearBindings();

        // Index layout is identical: date at 1, yi0 at 2, ji11 at 25.
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(1, date);
        }

        String yi0 = entity.getYi0();
        if (yi0 != null) {
            stmt.bindString(2, yi0);
        }

        String ji0 = entity.getJi0();
        if (ji0 != null) {
            stmt.bindString(3, ji0);
        }

        String yi1 = entity.getYi1();
        if (yi1 != null) {
            stmt.bindString(4, yi1);
        }

        String ji1 = entity.getJi1();
        if (ji1 != null) {
            stmt.bindString(5, ji1);
        }

        String yi2 = entity.getYi2();
        if (yi2 != null) {
            stmt.bindString(6, yi2);
        }

        String ji2 = entity.getJi2();
        if (ji2 != null) {
            stmt.bindString(7, ji2);
        }

        String yi3 = entity.getYi3();
        if (yi3 != null) {
            stmt.bindString(8, yi3);
        }

        String ji3 = entity.getJi3();
        if (ji3 != null) {
            stmt.bindString(9, ji3);
        }

        String yi4 = entity.getYi4();
        if (yi4 != null) {
            stmt.bindString(10, yi4);
        }

        String ji4 = entity.getJi4();
        if (ji4 != null) {
            stmt.bindString(11, ji4);
        }

        String yi5 = entity.getYi5();
        if (yi5 != null) {
            stmt.bindString(12, yi5);
        }

        String ji5 = entity.getJi5();
        if (ji5 != null) {
            stmt.bindString(13, ji5);
        }

        String yi6 = entity.getYi6();
        if (yi6 != null) {
            stmt.bindString(14, yi6);
        }

        String ji6 = entity.getJi6();
        if (ji6 != null) {
            stmt.bindString(15, ji6);
        }

        String yi7 = entity.getYi7();
        if (yi7 != null) {
            stmt.bindString(16, yi7);
        }

        String ji7 = entity.getJi7();
        if (ji7 != null) {
            stmt.bindString(17, ji7);
        }

        String yi8 = entity.getYi8();
        if (yi8 != null) {
            stmt.bindString(18, yi8);
        }

        String ji8 = entity.getJi8();
        if (ji8 != null) {
            stmt.bindString(19, ji8);
        }

        String yi9 = entity.getYi9();
        if (yi9 != null) {
            stmt.bindString(20, yi9);
        }

        String ji9 = entity.getJi9();
        if (ji9 != null) {
            stmt.bindString(21, ji9);
        }

        // Pairs 10 and 11 use two-digit suffixes but continue the same sequence: yi10 at 22, ji10
        // at 23.
        String yi10 = entity.getYi10();
        if (yi10 != null) {
            stmt.bindString(22, yi10);
        }

        String ji10 = entity.getJi10();
        if (ji10 != null) {
            stmt.bindString(23, ji10);
        }

        String yi11 = entity.getYi11();
        if (yi11 != null) {
            stmt.bindString(24, yi11);
        }

        String ji11 = entity.getJi11();
        if (ji11 != null) {
            stmt.bindString(25, ji11);
        }
    }

    /**
     * Returns null for every row because the table has no key column to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Reads 25 consecutive columns starting at offset; a row beginning at offset 3 takes date from
     * column 3 and ji11 from column 27.
     */
    @Override
    public DetailHuangLi readEntity(Cursor cursor, int offset) {
        // Each column is null-checked so a SQL NULL becomes a Java null; arguments are passed in
        // column order 0 to 24, which must match the DetailHuangLi constructor's parameter order.
        DetailHuangLi entity = new DetailHuangLi(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // date
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // yi0
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ji0
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // yi1
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ji1
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // yi2
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ji2
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // yi3
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ji3
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // yi4
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ji4
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // yi5
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ji5
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // yi6
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ji6
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // yi7
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ji7
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // yi8
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ji8
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // yi9
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // ji9
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // yi10
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ji10
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // yi11
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // ji11
        );
        return entity;
    }

    /**
     * The generated row id is ignored and nothing is written back, since the entity has no key
     * field to update.
     */
    @Override
    public final Void updateKeyAfterInsert(DetailHuangLi entity, long rowId) {
        return null;
    }

    /**
     * Column descriptors used to build queries; each ordinal equals the readEntity column index
     * and is one less than the bindValues parameter index.
     */
    public static class Properties {

        /**
         * Ordinal 0, with property and column both named _Date; the fourth argument, the
         * primary-key flag, is false here and for every other entry.
         */
        public static final Property _Date = new Property(0, String.class, "_Date", false, "_Date");
        /**
         * Yi k sits at ordinal 2k+1 and Ji k at 2k+2; for k = 11 that gives 23 and 24, the last
         * column.
         */
        public static final Property Yi0 = new Property(1, String.class, "Yi0", false, "YI0");
        public static final Property Ji0 = new Property(2, String.class, "Ji0", false, "JI0");
        public static final Property Yi1 = new Property(3, String.class, "Yi1", false, "YI1");
        public static final Property Ji1 = new Property(4, String.class, "Ji1", false, "JI1");
        public static final Property Yi2 = new Property(5, String.class, "Yi2", false, "YI2");
        public static final Property Ji2 = new Property(6, String.class, "Ji2", false, "JI2");
        public static final Property Yi3 = new Property(7, String.class, "Yi3", false, "YI3");
        public static final Property Ji3 = new Property(8, String.class, "Ji3", false, "JI3");
        public static final Property Yi4 = new Property(9, String.class, "Yi4", false, "YI4");
        public static final Property Ji4 = new Property(10, String.class, "Ji4", false, "JI4");
        public static final Property Yi5 = new Property(11, String.class, "Yi5", false, "YI5");
        public static final Property Ji5 = new Property(12, String.class, "Ji5", false, "JI5");
        public static final Property Yi6 = new Property(13, String.class, "Yi6", false, "YI6");
        public static final Property Ji6 = new Property(14, String.class, "Ji6", false, "JI6");
        public static final Property Yi7 = new Property(15, String.class, "Yi7", false, "YI7");
        public static final Property Ji7 = new Property(16, String.class, "Ji7", false, "JI7");
        public static final Property Yi8 = new Property(17, String.class, "Yi8", false, "YI8");
        public static final Property Ji8 = new Property(18, String.class, "Ji8", false, "JI8");
        public static final Property Yi9 = new Property(19, String.class, "Yi9", false, "YI9");
        public static final Property Ji9 = new Property(20, String.class, "Ji9", false, "JI9");
        /**
         * Ordinal 21 for Yi10 matches cursor column offset+21 and bind index 22.
         */
        public static final Property Yi10 = new Property(21, String.class, "Yi10", false, "YI10");
        public static final Property Ji10 = new Property(22, String.class, "Ji10", false, "JI10");
        public static final Property Yi11 = new Property(23, String.class, "Yi11", false, "YI11");
        /**
         * Ordinal 24 is the final column; the 25 descriptors here must equal the number of columns
         * readEntity reads.
         */
        public static final Property Ji11 = new Property(24, String.class, "Ji11", false, "JI11");
    }

}
