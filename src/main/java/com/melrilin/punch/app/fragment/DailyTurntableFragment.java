/*
 * Allows one spin per calendar day: spin compares today's formatted date with the day stored under
 * sp_turntable_day. On a new day it picks a prize uniformly from PRIZES, stores today, adds the
 * prize to the coin ledger and shows it.
 */
package com.melrilin.punch.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrilin.punch.app.controler.db.helper.CoinDbHelper;
import com.melrilin.punch.app.utils.DateUtils;
import com.melrilin.punch.app.utils.SpUtils;
import com.melrilin.punch.app.utils.ToastUtils;
import com.torsavio.chongdianduoduo.charge.money.android.R;

import java.util.Random;

/**
 * The daily turntable: one spin a day lands on one of PRIZES and adds it to the coin ledger.
 */
public class DailyTurntableFragment extends Fragment {

    /**
     * nextInt(6) is uniform, so each prize has a chance of 1/6; index 5 gives 1000.
     */
    public static final int[] PRIZES = {50, 100, 200, 300, 500, 1000};

    public final Random random = new Random();
    public TextView resultView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_turntable, container, false);
        resultView = root.findViewById(R.id.turntable_result);
        root.findViewById(R.id.turntable_spin).setOnClickListener(v -> spin());
        return root;
    }

    /** The prize of today's spin, or 0 when today's spin is used. */
    public int spin() {
        String today = DateUtils.getCurrentDate(DateUtils.DATE_FORMAT);
        // A string comparison, so a new day is any date text different from the stored one; the
        // first ever spin meets the "" default.
        if (today.equals(SpUtils.getString("sp_turntable_day", ""))) {
            ToastUtils.showToast(getString(R.string.turntable_used));
            return 0;
        }
        int prize = PRIZES[random.nextInt(PRIZES.length)];
        // Stored before the coin is added, so the spin counts as used even if the ledger call
        // throws.
        SpUtils.put("sp_turntable_day", today);
        CoinDbHelper.getInstance().addCoin(prize, "turntable", "每日转盘");
        // resultView is set in onCreateView, so spin needs the view to exist.
        resultView.setText(getString(R.string.turntable_prize, prize));
        return prize;
    }
}
