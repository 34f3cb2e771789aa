/*
 * Holds one DAO for each registered table within a single session. Each DAO is built from a
 * private copy of the master's DaoConfig that carries its own identity scope. The constructor
 * works in three passes: it clones and scopes every config, then constructs every DAO with its
 * config and this session, then maps each entity class to its DAO so that the base session's
 * generic entity calls can find it. All fourteen DAOs are public final fields, and six of them
 * also have getters.
 */
package com.torsavio.calendar.db.greendao;

import com.torsavio.calendar.huangli.db.entry.AlmanacEntry;
import com.torsavio.calendar.huangli.db.entry.ConflictTextEntry;
import com.torsavio.calendar.huangli.db.entry.DetailHuangLi;
import com.torsavio.calendar.huangli.db.entry.DirectionTextEntry;
import com.torsavio.calendar.huangli.db.entry.ExplainEntry;
import com.torsavio.calendar.huangli.db.entry.FestivalTextEntry;
import com.torsavio.calendar.huangli.db.entry.GodTextEntry;
import com.torsavio.calendar.huangli.db.entry.IndexTableEntry;
import com.torsavio.calendar.huangli.db.entry.LunarTextEntry;
import com.torsavio.calendar.huangli.db.entry.NoteTextEntry;
import com.torsavio.calendar.huangli.db.entry.ShenshaTextEntry;
import com.torsavio.calendar.huangli.db.entry.TabooTextEntry;
import com.torsavio.calendar.huangli.db.entry.advices;
import com.torsavio.calendar.huangli.db.entry.shi_chen_yi_ji;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    public final TaishenExpDao taishenExpDao;
    public final DetailHuangLiDao detailHuangLiDao;
    public final JianChuExpDao jianChuExpDao;
    public final JiShenExpDao jiShenExpDao;
    public final wuxing_explainDao wuxingExplainDao;
    public final StarExpDao starExpDao;
    public final XiongshenExpDao xiongshenExpDao;
    public final Zhishen_explainDao zhishenExplainDao;
    public final advicesDao advicesDao;
    public final shi_chen_yi_jiDao shiChenYiJiDao;
    public final pzbj_explainDao pzbjExplainDao;
    public final IndexTableDao indexTableDao;
    public final YJDataDao yjDataDao;
    public final explainDao explainDao;

    public final DaoConfig taishenExpDaoConfig;
    public final DaoConfig detailHuangLiDaoConfig;
    public final DaoConfig jianChuExpDaoConfig;
    public final DaoConfig jiShenExpDaoConfig;
    public final DaoConfig wuxingExplainDaoConfig;
    public final DaoConfig starExpDaoConfig;
    public final DaoConfig xiongshenExpDaoConfig;
    public final DaoConfig zhishenExplainDaoConfig;
    public final DaoConfig advicesDaoConfig;
    public final DaoConfig shiChenYiJiDaoConfig;
    public final DaoConfig pzbjExplainDaoConfig;
    public final DaoConfig indexTableDaoConfig;
    public final DaoConfig yjDataDaoConfig;
    public final DaoConfig explainDaoConfig;

    /**
     * daoConfigMap must contain every DAO class looked up below; a class absent from it makes get
     * return null, and the following clone call then throws a NullPointerException. DaoMaster's
     * constructor registers all fourteen before any session can be created.
     */
    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>,
        DaoConfig>daoConfigMap) {
        super(db);

        // Cloning lets initIdentityScope set a scope on this session's own copy rather than on the
        // config shared in the master's map, so two sessions from one master keep separate scopes.
        taishenExpDaoConfig = daoConfigMap.get(TaishenExpDao.class).clone();
        taishenExpDaoConfig.initIdentityScope(type);

        detailHuangLiDaoConfig = daoConfigMap.get(DetailHuangLiDao.class).clone();
        detailHuangLiDaoConfig.initIdentityScope(type);

        jianChuExpDaoConfig = daoConfigMap.get(JianChuExpDao.class).clone();
        jianChuExpDaoConfig.initIdentityScope(type);

        jiShenExpDaoConfig = daoConfigMap.get(JiShenExpDao.class).clone();
        jiShenExpDaoConfig.initIdentityScope(type);

        wuxingExplainDaoConfig = daoConfigMap.get(wuxing_explainDao.class).clone();
        wuxingExplainDaoConfig.initIdentityScope(type);

        starExpDaoConfig = daoConfigMap.get(StarExpDao.class).clone();
        starExpDaoConfig.initIdentityScope(type);

        xiongshenExpDaoConfig = daoConfigMap.get(XiongshenExpDao.class).clone();
        xiongshenExpDaoConfig.initIdentityScope(type);

        zhishenExplainDaoConfig = daoConfigMap.get(Zhishen_explainDao.class).clone();
        zhishenExplainDaoConfig.initIdentityScope(type);

        advicesDaoConfig = daoConfigMap.get(advicesDao.class).clone();
        advicesDaoConfig.initIdentityScope(type);

        shiChenYiJiDaoConfig = daoConfigMap.get(shi_chen_yi_jiDao.class).clone();
        shiChenYiJiDaoConfig.initIdentityScope(type);

        pzbjExplainDaoConfig = daoConfigMap.get(pzbj_explainDao.class).clone();
        pzbjExplainDaoConfig.initIdentityScope(type);

        indexTableDaoConfig = daoConfigMap.get(IndexTableDao.class).clone();
        indexTableDaoConfig.initIdentityScope(type);

        yjDataDaoConfig = daoConfigMap.get(YJDataDao.class).clone();
        yjDataDaoConfig.initIdentityScope(type);

        explainDaoConfig = daoConfigMap.get(explainDao.class).clone();
        explainDaoConfig.initIdentityScope(type);

        // AbstractDao takes the identity scope from its config when it is constructed, so every
        // config has to be scoped in the block above before these constructors run.
        taishenExpDao = new TaishenExpDao(taishenExpDaoConfig, this);
        detailHuangLiDao = new DetailHuangLiDao(detailHuangLiDaoConfig, this);
        jianChuExpDao = new JianChuExpDao(jianChuExpDaoConfig, this);
        jiShenExpDao = new JiShenExpDao(jiShenExpDaoConfig, this);
        wuxingExplainDao = new wuxing_explainDao(wuxingExplainDaoConfig, this);
        starExpDao = new StarExpDao(starExpDaoConfig, this);
        xiongshenExpDao = new XiongshenExpDao(xiongshenExpDaoConfig, this);
        zhishenExplainDao = new Zhishen_explainDao(zhishenExplainDaoConfig, this);
        advicesDao = new advicesDao(advicesDaoConfig, this);
        shiChenYiJiDao = new shi_chen_yi_jiDao(shiChenYiJiDaoConfig, this);
        pzbjExplainDao = new pzbj_explainDao(pzbjExplainDaoConfig, this);
        indexTableDao = new IndexTableDao(indexTableDaoConfig, this);
        yjDataDao = new YJDataDao(yjDataDaoConfig, this);
        explainDao = new explainDao(explainDaoConfig, this);

        // The keys are entity classes, not DAO classes; the base session uses this mapping to
        // route calls such as insert(entity) or load(Class, key) to the right DAO. The entity
        // names do not mirror the DAO names: for example, a ShenshaTextEntry goes to taishenExpDao
        // and an AlmanacEntry goes to yjDataDao, so a change to either side must keep each pair
        // matched.
        registerDao(ShenshaTextEntry.class, taishenExpDao);
        registerDao(DetailHuangLi.class, detailHuangLiDao);
        registerDao(FestivalTextEntry.class, jianChuExpDao);
        registerDao(LunarTextEntry.class, jiShenExpDao);
        registerDao(NoteTextEntry.class, wuxingExplainDao);
        registerDao(GodTextEntry.class, starExpDao);
        registerDao(DirectionTextEntry.class, xiongshenExpDao);
        registerDao(ConflictTextEntry.class, zhishenExplainDao);
        registerDao(advices.class, advicesDao);
        registerDao(shi_chen_yi_ji.class, shiChenYiJiDao);
        registerDao(TabooTextEntry.class, pzbjExplainDao);
        registerDao(IndexTableEntry.class, indexTableDao);
        registerDao(AlmanacEntry.class, yjDataDao);
        registerDao(ExplainEntry.class, explainDao);
    }

    /**
     * Getters exist for only six of the fourteen DAOs; the other eight are reached through their
     * public final fields.
     */
    public DetailHuangLiDao getDetailHuangLiDao() {
        return detailHuangLiDao;
    }

    public advicesDao getAdvicesDao() {
        return advicesDao;
    }

    public shi_chen_yi_jiDao getShiChenYiJiDao() {
        return shiChenYiJiDao;
    }

    public IndexTableDao getIndexTableDao() {
        return indexTableDao;
    }

    public YJDataDao getYJDataDao() {
        return yjDataDao;
    }

    public explainDao getExplainDao() {
        return explainDao;
    }

}
