/*
 * Exercises the coin screens, withdrawal flow, withdrawal records, user info, feedback chat, daily
 * turntable, battery and daily-benefit dialogs, and the coin ledger under Robolectric. Each test
 * starts from a fresh database and a local AppServer whose address is stored as the server URL, so
 * network calls from the screens reach that server. The helpers click views and then drain the
 * main looper, read dialog text, and tap clickable spans. The idleUntil helper waits for work that
 * finishes on other threads, such as server replies. Several tests stop the server partway through
 * to check how the screens handle failed requests, then restart it.
 */
package com.melrilin.punch.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrilin.punch.app.controler.db.AppDatabase;
import com.melrilin.punch.app.controler.db.entity.CoinEntity;
import com.melrilin.punch.app.controler.db.helper.CoinDbHelper;
import com.melrilin.punch.app.dialog.ChargeDoctorDialog;
import com.melrilin.punch.app.dialog.DailyBenefit3GoDialog;
import com.melrilin.punch.app.dialog.WithdrawnTipDialog;
import com.melrilin.punch.app.fragment.DailyTurntableFragment;
import com.melrilin.punch.app.model.rest.obj.UserCoinInfo;
import com.melrilin.punch.app.model.rest.obj.WithdrawRecord;
import com.melrilin.punch.app.utils.DateUtils;
import com.melrilin.punch.app.utils.SpUtils;
import com.melrilin.punch.app.view.dialog.MessageDialog;
import com.melrilin.punch.server.AppServer;
import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.torsavio.chongdianduoduo.power.rich.common.battery.BatteryStateEvent;
import com.torsavio.chongdianduoduo.power.rich.common.battery.BatteryStatusMonitor;

import cn.udesk.UdeskSDKManager;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoinScreensTest {

    /**
     * Local server the screens talk to; restarted per test and stopped in some tests to force
     * network failures.
     */
    AppServer server;

    @Before
    public void start() throws IOException {
        // Clearing both singletons makes the next getInstance build a new database, so coins added
        // in one test do not leak into the next.
        AppDatabase.instance = null;
        CoinDbHelper.instance = null;
        server = new AppServer();
        // The address returned by start(0) is what the app reads under sp_server_url, which points
        // every request at this server.
        SpUtils.put("sp_server_url", server.start(0));
    }

    @After
    public void stop() {
        // Tests that stop the server restart it before returning, so this stop always has a
        // running server to shut down.
        server.stop();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Waits up to 300 rounds, each advancing the looper clock by 50 ms (15 s in all), then fails
     * through the final assert if the condition never held.
     */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives background threads such as server responses wall time to post
            // back to the main looper.
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void click(View view) {
        view.performClick();
        // Draining the looper runs any toast, dialog or message that the click posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a TextView from the most recently shown dialog; fails with a ClassCastException or
     * NullPointerException if the id is absent.
     */
    static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    static void tapSpan(TextView view, String title) {
        Spanned text = (Spanned) view.getText();
        // The span is looked up at the first character of the title, so the title must occur in
        // the text and carry a ClickableSpan there.
        int start = text.toString().indexOf(title);
        text.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(view);
    }

    @Test
    public void withdraw() throws InterruptedException, IOException {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        assertEquals("¥0.00", activity.withdrawTotalMoney.getText().toString());
        assertEquals(View.GONE, activity.withDraw03.getVisibility());
        // Before any withdrawal, the 0.3 option is hidden and the 30.0 amount is selected.
        assertEquals("withdraw_30.0", activity.withdrawTag);

        click(activity.findViewById(R.id.with_draw_draw));
        // Without the agreement box ticked, the button only shows this toast and makes no request.
        assertEquals("请先同意用户服务协议,隐私政策以及结算协议", ShadowToast.getTextOfLatestToast());
        click(activity.read);
        click(activity.findViewById(R.id.with_draw_draw));
        // With the box ticked but a zero balance, the balance check fails before any server call.
        assertEquals("金币余额不足，无法提现", ShadowToast.getTextOfLatestToast());

        CoinDbHelper.getInstance().addCoin(700000, "test", "test");
        click(activity.findViewById(R.id.with_draw_draw));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The message is the first child of the dialog button's parent view, so this depends on
        // the success dialog's layout order.
        assertEquals("提现申请已提交，请留意到账", ((TextView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button).getParent()).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, activity.withDraw03.getVisibility());
        // After the first withdrawal, the 0.3 option appears and becomes the selected amount.
        assertEquals("withdraw_0.3", activity.withdrawTag);
        CoinDbHelper ledger = CoinDbHelper.getInstance();
        // 700000 minus 400000 shows that the 30.0 withdrawal took 300000 coins, which is 10000
        // coins per unit of money.
        assertEquals(400000, ledger.getTotalCoin());
        ShadowDialog.getLatestDialog().dismiss();

        click(activity.findViewById(R.id.with_draw_draw));
        // The 0.3 withdrawal sets the daily flag once the server answers, so the test waits on the
        // flag rather than on a dialog.
        idleUntil(() -> SpUtils.getBoolean("sp_daily_3_picked", false));
        assertEquals(View.GONE, activity.withDraw03.getVisibility());
        // 400000 minus 3000 coins for 0.3, which matches the same 10000-coins-per-unit rate.
        assertEquals(397000, ledger.getTotalCoin());

        // Clearing the flag locally and showing the option again makes the app try a second 0.3
        // withdrawal, which the server refuses as a repeat.
        SpUtils.putBoolean("sp_daily_3_picked", false);
        activity.setFirstOptionVisible(true);
        click(activity.findViewById(R.id.with_draw_draw));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertEquals("提现失败", dialogText(R.id.dialog_title));
        assertEquals("您已经领取过奖励了,请不要重复领取", dialogText(R.id.dialog_message));
        // The refusal sets the local flag back and deducts no coins.
        assertTrue(SpUtils.getBoolean("sp_daily_3_picked", false));
        assertEquals(397000, ledger.getTotalCoin());
        ShadowDialog.getLatestDialog().dismiss();

        tapSpan(activity.tvWithdrawPolicy, "《结算协议》");
        Intent page = shadowOf(app()).getNextStartedActivity();
        // The agreement span starts a web page with the agreement URL as the url extra.
        assertEquals("https://policy.example/app/withdraw_agreement.html", page.getStringExtra("url"));
        // Building the web activity from the captured intent checks that it shows the matching
        // title and loads that same URL.
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, page).setup().get();
        assertEquals("结算协议", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals("https://policy.example/app/withdraw_agreement.html", shadowOf(web.webView).getLastLoadedUrl());
        tapSpan(activity.tvWithdrawPolicy, "《提现规则》");
        // The rules span opens a dialog in place instead of starting another activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof WithdrawnTipDialog);

        // With the server down, the request fails and the dialog message carries the failure
        // prefix.
        server.stop();
        click(activity.findViewById(R.id.with_draw_draw));
        idleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialogText(R.id.dialog_message).startsWith("提现失败: "));
        ShadowDialog.getLatestDialog().dismiss();
        server.start(0);
        assertEquals(397000, ledger.getTotalCoin());
        // The positive sum for today stays at the 700000 coins that were added, since withdrawals
        // are negative entries and do not count toward it.
        assertEquals(700000, ledger.getCoinSumByDate(DateUtils.getCurrentDate(DateUtils.DATE_FORMAT), true));
        WithdrawActivity reopened = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // A new screen reads the balance from the database: 397000 coins / 10000 = ¥39.70.
        assertEquals("¥39.70", reopened.withdrawTotalMoney.getText().toString());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withdrawRecords() throws InterruptedException, IOException {
        // With no records on the server, the adapter shows one row of view type 1 in place of the
        // list.
        WithdrawRecordsActivity empty = Robolectric.buildActivity(WithdrawRecordsActivity.class).setup().get();
        idleUntil(() -> empty.adapter.items != null);
        assertEquals(1, empty.adapter.getItemCount());
        assertEquals(1, empty.adapter.getItemViewType(0));

        AtomicInteger answers = new AtomicInteger();
        // A withdrawal made straight through AccountManager creates the pending record that the
        // next screen lists; any failure fails the test.
        com.melrilin.punch.app.manager.AccountManager.withdraw(app(), true, "withdraw_30.0", "", new com.melrilin.punch.app.manager.ResultCallback<com.melrilin.punch.app.model.rest.WithdrawResponse>() {
            @Override
            public void onSuccess(com.melrilin.punch.app.model.rest.WithdrawResponse result) {
                answers.incrementAndGet();
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        idleUntil(() -> answers.get() == 1);
        WithdrawRecordsActivity activity = Robolectric.buildActivity(WithdrawRecordsActivity.class).setup().get();
        idleUntil(() -> activity.adapter.items != null);
        RecyclerView list = activity.withdrawRecordListView;
        // Measuring and laying out the list makes the RecyclerView bind rows, so view holders
        // exist for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        WithdrawRecordsActivity.RecordsAdapter.ItemViewHolder row = (WithdrawRecordsActivity.RecordsAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(0);
        // The server's record is shown as the cash-withdrawal title with the amount and the
        // under-review status.
        assertEquals("现金提现 +30.0", row.titleText.getText().toString());
        assertEquals("审核中", row.statusText.getText().toString());

        WithdrawRecord refused = new WithdrawRecord();
        refused.amount = 50;
        refused.time = "2026-12-01 10:00";
        // Status 5 is given with a reason, and tapping that status opens a dialog showing the
        // reason.
        refused.status = 5;
        refused.reason = "账户异常";
        ArrayList<WithdrawRecord> records = new ArrayList<>();
        records.add(refused);
        // showRecords replaces the list contents directly, so the layout must run again before the
        // new row can be found.
        activity.showRecords(records);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        click(((WithdrawRecordsActivity.RecordsAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(0)).statusText);
        assertEquals("账户异常", dialogText(R.id.alert_withdraw_status_info_my_reason_tv));

        server.stop();
        // With the server down, loading fails into a MessageDialog whose button closes the screen.
        WithdrawRecordsActivity failing = Robolectric.buildActivity(WithdrawRecordsActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button));
        assertTrue(failing.isFinishing());
        server.start(0);
    }

    @Test
    public void userInfoAndLogout() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The name field is filled from the stored user info.
        assertEquals(UserCoinInfo.getUserInfo().name, activity.infoUserNameTv.getText().toString());
        click(activity.findViewById(R.id.login_out_tv));
        // Confirming the logout dialog clears the user info and closes the screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));
        assertNull(UserCoinInfo.getUserInfo());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackEntersTheChat() {
        UserInfoActivity from = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // startFeedback passes the app key to the chat SDK and starts the feedback screen, whose
        // intent is picked up next.
        UdeskFeedbackActivity.startFeedback(from, "help.example", "app-id", "app-key");
        assertEquals("app-key", UdeskSDKManager.getInstance().appKey);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        UdeskFeedbackActivity activity = Robolectric.buildActivity(UdeskFeedbackActivity.class, intent).setup().get();
        click(activity.onlineServiceView);
        // The newest chat opened by the tap carries the user's id as sdk_token and a nickname
        // ending in "_" plus that id.
        java.util.Map<String, String> user = UdeskSDKManager.getInstance().chats.get(UdeskSDKManager.getInstance().chats.size() - 1).defaultUserInfo;
        assertEquals(UserCoinInfo.getUserInfo().userId, user.get("sdk_token"));
        assertTrue(user.get("nick_name").endsWith("_" + UserCoinInfo.getUserInfo().userId));
        // Signed out, the tap opens no chat.
        UserCoinInfo.logout();
        int chats = UdeskSDKManager.getInstance().chats.size();
        click(activity.onlineServiceView);
        assertEquals(chats, UdeskSDKManager.getInstance().chats.size());
        // The back view closes the feedback screen.
        click(activity.backView);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void turntableSpinsOnceADay() {
        TurntableActivity activity = Robolectric.buildActivity(TurntableActivity.class).setup().get();
        DailyTurntableFragment fragment = (DailyTurntableFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // spin credits its prize directly, so with a fresh ledger the balance equals the prize.
        int prize = fragment.spin();
        assertTrue(prize > 0);
        assertEquals(prize, UserCoinInfo.getCoinBalance());
        // A second spin on the same day leaves the balance unchanged and shows the used-up toast.
        click(fragment.getView().findViewById(R.id.turntable_spin));
        assertEquals(prize, UserCoinInfo.getCoinBalance());
        assertEquals(activity.getString(R.string.turntable_used), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sets the monitor's last event directly with scale 100, so level reads as a percentage
     * without any system broadcast.
     */
    static void battery(int level, int plugged) {
        BatteryStateEvent event = new BatteryStateEvent();
        event.level = level;
        event.scale = 100;
        event.plugged = plugged;
        BatteryStatusMonitor.getInstance().lastBatteryEvent = event;
    }

    @Test
    public void chargeDoctorDialog() {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        ChargeDoctorDialog dialog = new ChargeDoctorDialog(activity, true);
        battery(30, 1);
        // Plug type 1 at 30% gives a remaining full-charge time of 105 minutes, which is 70
        // missing percent at 1.5 minutes each.
        dialog.showAndRefresh(activity);
        assertEquals("30%", dialog.batteryPercentView.getText().toString());
        assertEquals("快速充电中", dialog.batteryTxtView.getText().toString());
        assertEquals("105", dialog.tvFullRemainTime.getText().toString());
        assertEquals("充电日历电池医生", dialog.chargeDoctorTitle.getText().toString());
        battery(90, 0);
        // After unplugging, the refresh switches the status text and hides the remaining-time row.
        dialog.refreshIfActive(activity);
        assertEquals("您已断开电源", dialog.batteryTxtView.getText().toString());
        assertEquals(View.INVISIBLE, dialog.llRemainTime.getVisibility());
        click(dialog.findViewById(R.id.close_img));
        assertFalse(dialog.isShowing());

        // Plug type 1 with 25% missing gives 37 (37.5 truncated), plug type 2 gives 60, which is
        // 2.4 minutes per percent, and a full battery gives 0.
        assertEquals(37, dialog.estimateRemainMinutes(1, 75));
        assertEquals(60, dialog.estimateRemainMinutes(2, 75));
        assertEquals(0, dialog.estimateRemainMinutes(2, 100));
    }

    @Test
    public void dailyBenefitDialog() {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // 1200 coins earned today make up the today's-earned line.
        CoinDbHelper.getInstance().addCoin(1200, "turntable", "每日转盘");
        AtomicInteger taps = new AtomicInteger();
        DailyBenefit3GoDialog dialog = new DailyBenefit3GoDialog(activity, (d, which) -> taps.incrementAndGet());
        dialog.show();
        assertEquals("每天最多可赚 10000 金币", dialog.tvDayMaxCoin.getText().toString());
        assertTrue(dialog.tvDayTodayCoin.getText().toString().startsWith("今日已赚 1200 金币"));
        // While today's 0.3 withdrawal is still open, the button calls the click listener once.
        click(dialog.tvGoEarn);
        assertEquals(1, taps.get());

        // Once today's 0.3 withdrawal is marked as taken, updateContent shows the
        // come-back-tomorrow text, and the button closes the dialog.
        SpUtils.putBoolean("sp_daily_3_picked", true);
        dialog.updateContent();
        assertEquals("今日已经提现，明天再来哦！", dialog.tvDayTodayCoin.getText().toString());
        click(dialog.tvGoEarn);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void coinLedgerSums() {
        CoinDbHelper ledger = CoinDbHelper.getInstance();
        ledger.addCoin(500, "turntable", "每日转盘");
        ledger.addCoin(-200, "withdraw", "提现");
        // An entry dated 2020 is inserted through the DAO to get a day other than today.
        CoinEntity old = new CoinEntity(null, 700, "2020-01-01 08:00:00", "old", "old");
        ledger.coinEntityDao.insert(old);
        // The total is the net of all entries: 500 - 200 + 700 = 1000.
        assertEquals(1000, ledger.getTotalCoin());
        String today = DateUtils.getCurrentDate(DateUtils.DATE_FORMAT);
        // With true, only positive entries count (500). With false, the net for the day counts
        // (500 - 200 = 300).
        assertEquals(500, ledger.getCoinSumByDate(today, true));
        assertEquals(300, ledger.getCoinSumByDate(today, false));
        assertEquals(700, ledger.getCoinSumByDate("2020-01-01", true));
        // Seven days reach today's two entries only; 10000 days also reach the 2020 entry.
        assertEquals(2, ledger.getRecentCoins(7).size());
        assertEquals(3, ledger.getRecentCoins(10000).size());
    }

    @Test
    public void amountTags() {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        String[] tags = {"withdraw_0.3", "withdraw_30.0", "withdraw_40.0", "withdraw_50.0"};
        for (int i = 0; i < 4; i++) {
            activity.selectAmount(i);
            assertEquals(tags[i], activity.withdrawTag);
        }
        // Index 9, past the four options, still leaves the tag at withdraw_50.0.
        activity.selectAmount(9);
        assertEquals("withdraw_50.0", activity.withdrawTag);
    }
}
