/*
 * Registers the fourteen DAO classes of schema version 1 with greenDAO's master and opens sessions
 * over them. The open helpers connect Android's SQLite create and upgrade callbacks to
 * createAllTables and dropAllTables. A DaoMaster wraps one Database and fills its config map once,
 * in the constructor. Each newSession call hands that same map to a new DaoSession, which copies
 * the configs it uses. As shown, the static table methods issue no SQL, so creating or upgrading
 * through these helpers leaves the tables already in the database file as they are.
 */
package com.torsavio.calendar.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/ 
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and the master; Android compares it with the version stored
     * in the database file to choose between onCreate and onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        // Intentionally empty: no tables are created here.
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        // Intentionally empty: no tables are dropped here.
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** Calls dropAllTables and then onCreate on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // With both table methods empty as shown, an upgrade only logs here, then runs
            // onCreate, which logs again and creates nothing.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw Android database in greenDAO's Database adapter so both constructors share
        // one registration path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO class becomes a key of daoConfigMap, and DaoSession looks up all fourteen of
        // them, so a DAO added to the session also needs a registerDaoClass line here.
        registerDaoClass(TaishenExpDao.class);
        registerDaoClass(DetailHuangLiDao.class);
        registerDaoClass(JianChuExpDao.class);
        registerDaoClass(JiShenExpDao.class);
        registerDaoClass(wuxing_explainDao.class);
        registerDaoClass(StarExpDao.class);
        registerDaoClass(XiongshenExpDao.class);
        registerDaoClass(Zhishen_explainDao.class);
        registerDaoClass(advicesDao.class);
        registerDaoClass(shi_chen_yi_jiDao.class);
        registerDaoClass(pzbj_explainDao.class);
        registerDaoClass(IndexTableDao.class);
        registerDaoClass(YJDataDao.class);
        registerDaoClass(explainDao.class);
    }

    public DaoSession newSession() {
        // Defaults to the Session identity scope; the overload below lets the caller choose
        // another IdentityScopeType.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
