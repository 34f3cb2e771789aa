package com.melrilin.punch.app.controler.db.entity;

/**
 * One coin ledger entry: amount (negative for a deduction), when (DateUtils.TIME_FORMAT), from
 * which task and why.
 */
public class CoinEntity {
    public Long id;
    public int amount;
    public String createTime;
    public String fromTask;
    public String desc;

    public CoinEntity() {
    }

    public CoinEntity(Long id, int amount, String createTime, String fromTask, String desc) {
        this.id = id;
        this.amount = amount;
        this.createTime = createTime;
        this.fromTask = fromTask;
        this.desc = desc;
    }
}
