/*
 * Opens the app's own SQLite file, punch.db, through greenDAO, creating the coin table when the
 * file is new, and keeps one shared session. getInstance builds the helper and this master once
 * per process, under the class lock, from App.getContext(), so App.onCreate must have run first.
 */
package com.melrilin.punch.app.controler.db;

import android.content.Context;

import com.melrilin.punch.app.App;
import com.melrilin.punch.app.controler.db.greendao.CoinEntityDao;
import com.melrilin.punch.app.controler.db.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The app's own database (punch.db) with the coin ledger.
 */
public class AppDatabase extends AbstractDaoMaster {

    /**
     * Passed both to the helper and to the master.
     */
    public static final int SCHEMA_VERSION = 1;

    public static AppDatabase instance;

    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context) {
            super(context, "punch.db", SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false, which is safe here because onCreate runs only for a new file.
            CoinEntityDao.createTable(db, false);
        }
    }

    public final DaoSession daoSession;

    public AppDatabase(Database db) {
        super(db, SCHEMA_VERSION);
        // Must come before newSession, because DaoSession looks up CoinEntityDao's config in
        // daoConfigMap.
        registerDaoClass(CoinEntityDao.class);
        // With a Session identity scope, rows loaded by key within this session come back as the
        // same cached object.
        daoSession = newSession(IdentityScopeType.Session);
    }

    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = new AppDatabase(new OpenHelper(App.getContext()).getWritableDb());
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public DaoSession newSession() {
        return newSession(IdentityScopeType.Session);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
