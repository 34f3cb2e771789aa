package com.melrilin.punch.app.utils;

import com.melrilin.punch.app.controler.db.helper.CoinDbHelper;

/**
 * The coin rules: the 0.3 small withdrawal is offered, and a day's coins are capped at
 * DAILY_MAX_COIN.
 */
public class CoinConfigManager {

    public static final int DAILY_MAX_COIN = 10000;

    public static final CoinConfigManager instance = new CoinConfigManager();

    public boolean smallWithdrawEnabled = true;

    public static CoinConfigManager getInstance() {
        return instance;
    }

    public boolean isSmallWithdrawEnabled() {
        return smallWithdrawEnabled;
    }

    public int getDailyMaxCoin() {
        return DAILY_MAX_COIN;
    }

    /** The coins earned today, from the ledger. */
    public int getTodayCoin() {
        return CoinDbHelper.getInstance().getCoinSumByDate(DateUtils.getCurrentDate(DateUtils.DATE_FORMAT), true);
    }
}
