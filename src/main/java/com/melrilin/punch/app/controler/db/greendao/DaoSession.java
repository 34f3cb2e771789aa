/*
 * Builds one session's CoinEntityDao: it clones the master's config for that DAO, gives the clone
 * its own identity scope of the requested type and registers the DAO for CoinEntity, so each
 * session caches its own entities.
 */
package com.melrilin.punch.app.controler.db.greendao;

import com.melrilin.punch.app.controler.db.entity.CoinEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig coinEntityDaoConfig;
    public final CoinEntityDao coinEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning leaves the master's config untouched; if CoinEntityDao was not registered, get
        // returns null and clone throws.
        coinEntityDaoConfig = daoConfigMap.get(CoinEntityDao.class).clone();
        coinEntityDaoConfig.initIdentityScope(type);
        coinEntityDao = new CoinEntityDao(coinEntityDaoConfig, this);
        registerDao(CoinEntity.class, coinEntityDao);
    }

    public CoinEntityDao getCoinEntityDao() {
        return coinEntityDao;
    }
}
