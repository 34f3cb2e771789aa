package com.melrilin.punch.app.model.rest;

import com.melrilin.punch.app.model.rest.obj.WithdrawRecord;

import java.util.ArrayList;

/**
 * The server's list of the user's withdrawals.
 */
public class WithdrawRecordsResponse {
    public Data data = new Data();

    public static class Data {
        public ArrayList<WithdrawRecord> records = new ArrayList<>();
    }
}
