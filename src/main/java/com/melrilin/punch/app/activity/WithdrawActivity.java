/*
 * Shows the user's coin balance as a cash amount and lets them pick one of four withdrawal
 * options, accept the agreements and submit a withdrawal request. onCreate binds the views, prints
 * the balance and calls setupPage. setupPage hides the small option, which leaves option 1
 * selected, then preloads the exit ad, loads a banner and builds the clickable agreement text. The
 * selection lives in selectedAmount and withdrawTag, and only selectAmount sets them. tryWithdraw
 * checks agreement and balance before requestWithdraw sends withdrawTag to AccountManager, and
 * each result recomputes the small option's visibility, which also resets the selection.
 */
package com.melrilin.punch.app.activity;

import com.melrilin.punch.app.market.activity.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.constant.adunit.AdUnitConstants;
import com.melrilin.punch.app.dialog.DailyWithDrawSucDialog;
import com.melrilin.punch.app.dialog.WithdrawnTipDialog;
import com.melrilin.punch.app.manager.AccountManager;
import com.melrilin.punch.app.manager.AdDisplayManager;
import com.melrilin.punch.app.manager.AdListeners;
import com.melrilin.punch.app.manager.AdManager;
import com.melrilin.punch.app.manager.ResultCallback;
import com.melrilin.punch.app.model.rest.WithdrawResponse;
import com.melrilin.punch.app.model.rest.obj.UserCoinInfo;
import com.melrilin.punch.app.stat.StatTracker;
import com.melrilin.punch.app.utils.ColorClickableSpan;
import com.melrilin.punch.app.utils.CoinConfigManager;
import com.melrilin.punch.app.utils.SpUtils;
import com.melrilin.punch.app.utils.ToastUtils;
import com.melrilin.punch.app.view.dialog.MessageDialog;

import java.util.HashMap;
import java.util.Locale;

public class WithdrawActivity extends BaseActivity {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.withdraw_total_money)
    public TextView withdrawTotalMoney;
    @BindView(R.id.read)
    public ImageView read;
    @BindView(R.id.withDraw_30)
    public LinearLayout withDraw30;
    @BindView(R.id.withDraw_40)
    public LinearLayout withDraw40;
    @BindView(R.id.withDraw_50)
    public LinearLayout withDraw50;
    @BindView(R.id.withDraw_0_3)
    public RelativeLayout withDraw03;
    @BindView(R.id.ad_container)
    public RelativeLayout adContainer;
    @BindView(R.id.tv_withdraw_policy)
    public TextView tvWithdrawPolicy;

    /**
     * Cash value of the selected option, compared against the converted balance in tryWithdraw;
     * stays 0 until selectAmount first runs.
     */
    public float selectedAmount = 0;

    /**
     * Identifier sent with the withdrawal request, built by selectAmount as "withdraw_" plus the
     * float amount, e.g. "withdraw_0.3" or "withdraw_30.0"; null until the first selection.
     */
    public String withdrawTag;

    /**
     * Toggled by the read checkbox in onViewClicked; tryWithdraw refuses to go on while this is
     * false.
     */
    public boolean agreed = false;

    public final void initView() {
        // The balance is coins divided by 10000, so 3000 coins render as "¥0.30"; tryWithdraw uses
        // the same conversion for its balance check.
        float total = UserCoinInfo.getCoinBalance() / 10000.0F;
        withdrawTotalMoney.setText(String.format(Locale.getDefault(), "¥%.2f", total));
    }

    public final void requestWithdraw() {
        // Guards against a submit before any selectAmount call has set the tag.
        if (TextUtils.isEmpty(withdrawTag)) {
            ToastUtils.showToast("异常错误，请重试！");
            return;
        }
        AccountManager.withdraw(this, true, withdrawTag, "", new ResultCallback<WithdrawResponse>() {
            @Override
            public void onSuccess(WithdrawResponse withdrawResponse) {
                // The literal matches the tag selectAmount(0) builds, because 0.3f concatenates as
                // "0.3". A successful small withdrawal sets the "sp_daily_3_picked" preference, so
                // the check below keeps the option hidden from then on.
                if ("withdraw_0.3".equals(withdrawTag)) {
                    StatTracker.getInstance().logEvent("0_3_withdraw_succeed");
                    SpUtils.putBoolean("sp_daily_3_picked", true);
                }

                // Re-evaluates the small option after the flag may have changed;
                // setFirstOptionVisible also reselects option 0 or option 1, so the previous
                // selection is not kept.
                setFirstOptionVisible(
                        CoinConfigManager.getInstance().isSmallWithdrawEnabled() && !SpUtils.getBoolean("sp_daily_3_picked", false));
                new DailyWithDrawSucDialog(WithdrawActivity.this).show();
            }

            @Override
            public void onFailure(int errcode, String msg) {
                // Codes -201 to -203 are treated as an already-claimed reward: the small option is
                // marked as picked and hidden as after a success, and a fixed repeat-claim message
                // is shown instead of the server text.
                if (errcode == -201 || errcode == -202 || errcode == -203) {
                    if ("withdraw_0.3".equals(withdrawTag)) {
                        StatTracker.getInstance().logEvent("0_3_withdraw_succeed");
                        StatTracker.getInstance().logEvent("0_3_withdraw_failed_repeat_pick");
                        SpUtils.putBoolean("sp_daily_3_picked", true);
                    }

                    setFirstOptionVisible(
                            CoinConfigManager.getInstance().isSmallWithdrawEnabled() && !SpUtils.getBoolean("sp_daily_3_picked", false));


                    MessageDialog dlg = new MessageDialog(WithdrawActivity.this);
                    dlg.setTitleText("提现失败");
                    dlg.setMessage("您已经领取过奖励了,请不要重复领取");
                    dlg.setButtonText("知道了");
                    dlg.show();
                } else {
                    // Any other code shows the server's message to the user and logs it as the
                    // event value; the small option's visibility is left unchanged.
                    StatTracker.getInstance().logEventWithValue("0_3_withdraw_failed", msg);
                    MessageDialog dlg = new MessageDialog(WithdrawActivity.this);
                    dlg.setTitleText("提现失败");
                    dlg.setMessage("提现失败: " + msg);
                    dlg.setButtonText("知道了");
                    dlg.show();
                }
            }
        });

    }

    public final void tryWithdraw() {
        // Checks run in order, agreement first and balance second; each failure shows a toast,
        // logs "withdraw_goto_next" with a status reason and returns without sending a request.
        if (!agreed) {
            ToastUtils.showToast("请先同意用户服务协议,隐私政策以及结算协议");
            try {
                HashMap<String, String> maps = new HashMap<>();
                maps.put("status", "not agree privacy");
                StatTracker.getInstance().logEventWithParams("withdraw_goto_next", maps);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        float userAmount = UserCoinInfo.getCoinBalance() / 10000.0F;
        // Example: with option 30 selected and 250000 coins, 30 > 25.0, so the request is blocked.
        if (selectedAmount > userAmount) {
            ToastUtils.showToast("金币余额不足，无法提现");
            try {
                HashMap<String, String> maps = new HashMap<>();
                maps.put("status", "not enough coin");
                StatTracker.getInstance().logEventWithParams("withdraw_goto_next", maps);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        requestWithdraw();
    }

    /**
     * Hiding the small option first also selects option 1 through setFirstOptionVisible, so a
     * valid amount and tag exist before the user clicks anything.
     */
    public final void setupPage() {
        //先隐藏
        setFirstOptionVisible(false);
        // load ad
        AdDisplayManager.preloadExitAd(this, AdUnitConstants.AdUnitIds.getExitAdUnit(), null);
        loadBannerAd();
        setupPolicyText();
    }

    public final void loadBannerAd() {
        String id = AdUnitConstants.AdUnitIds.getWithdrawBannerUnit();
        // The banner is placed into adContainer, and its listener is built for the same unit id.
        AdManager.getInstance().loadBanner(this, id, adContainer, "提现", AdListeners.createListener(this, id));
    }

    public final void setupPolicyText() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String fullText = getResources().getString(R.string.s_draw_text);
        // Each marker is looked up in the string resource. All four must be present, because a
        // missing one yields index -1 and setSpan then throws.
        int indexPolicy = fullText.indexOf("《提现规则》");
        int indexTerms = fullText.indexOf("《结算协议》");
        int indexPrivacy = fullText.indexOf("《隐私政策》");
        int indexUserPrivacy = fullText.indexOf("《用户协议》");
        spannableString.append(fullText);

        ColorClickableSpan policySpan = new ColorClickableSpan(Color.parseColor("#63B2FF")) {
            @Override
            public void onClick(@NonNull View widget) {
                WithdrawnTipDialog dialog = new WithdrawnTipDialog(WithdrawActivity.this);
                dialog.show();
            }
        };

        ColorClickableSpan termsSpan = new ColorClickableSpan(Color.parseColor("#63B2FF")) {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.launch(WithdrawActivity.this, "结算协议", "https://policy.example/app/withdraw_agreement.html",2);
            }
        };

        ColorClickableSpan userSpan = new ColorClickableSpan(Color.parseColor("#63B2FF")) {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.launch(WithdrawActivity.this, "服务协议", "https://policy.example/app/user_agreement.html",2);
            }
        };

        ColorClickableSpan privacySpan = new ColorClickableSpan(Color.parseColor("#63B2FF")) {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.launch(WithdrawActivity.this, "隐私协议", "https://policy.example/app/privacy_policy.html",1);
            }
        };

        // The span length 6 is each marker's length, two brackets plus four characters, so every
        // span covers exactly its marker.
        spannableString.setSpan(policySpan, indexPolicy, indexPolicy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(termsSpan, indexTerms, indexTerms + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userSpan, indexUserPrivacy, indexUserPrivacy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, indexPrivacy, indexPrivacy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpans react to taps; without it the
        // markers would only be coloured.
        tvWithdrawPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvWithdrawPolicy.setText(spannableString);
    }

    @Override
    public void onBackPressed() {
        // showExitAd reports whether it displayed the exit ad. If it did, the activity finishes
        // once the ad closes; otherwise the normal back handling runs at once.
        boolean covered = AdDisplayManager.showExitAd(this, AdUnitConstants.AdUnitIds.getExitAdUnit(), new AdDisplayManager.ExitAdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }
        });
        if (!covered) {
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_withdraw_layout);
        ButterKnife.bind(this);
        StatTracker.getInstance().logEvent("withdraw_enter");
        initView();
        setupPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Option views map to selectAmount indices 0 to 3, for amounts 0.3, 30, 40 and 50. The back
     * view goes through onBackPressed, so the exit ad applies there as well.
     */
    @OnClick({R.id.back, R.id.read, R.id.withDraw_30, R.id.withDraw_40, R.id.withDraw_50, R.id.withDraw_0_3, R.id.with_draw_draw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.read:
                // Flips the agreement and swaps the checkbox image to match the new state.
                agreed = !agreed;
                if (agreed) {
                    read.setImageResource(R.drawable.read_select);
                } else {
                    read.setImageResource(R.drawable.read_unselect);
                }
                break;
            case R.id.withDraw_30:
                selectAmount(1);
                break;
            case R.id.withDraw_40:
                selectAmount(2);
                break;
            case R.id.withDraw_50:
                selectAmount(3);
                break;
            case R.id.withDraw_0_3:
                selectAmount(0);
                break;
            case R.id.with_draw_draw:
                tryWithdraw();
                break;
        }
    }

    public static void launch(Context context) {
        Intent starter = new Intent(context, WithdrawActivity.class);
        context.startActivity(starter);
    }

    /**
     * In the hidden case option 1 is selected before the view is removed, so the selection never
     * points at an option the user cannot see.
     */
    public final void setFirstOptionVisible(boolean visible) {
        if (visible) {
            withDraw03.setVisibility(View.VISIBLE);
            selectAmount(0);
        } else {
            selectAmount(1);
            withDraw03.setVisibility(View.GONE);
        }
    }

    public final void selectAmount(int i) {
        // Every option's background is reset first, so at most one ends up highlighted. An index
        // outside 0..3 leaves all options unselected and keeps the previous amount and tag.
        withDraw03.setBackgroundResource(R.drawable.with_draw_money_unselect);
        withDraw30.setBackgroundResource(R.drawable.with_draw_money_unselect);
        withDraw40.setBackgroundResource(R.drawable.with_draw_money_unselect);
        withDraw50.setBackgroundResource(R.drawable.with_draw_money_unselect);
        switch (i) {
            case 0:
                withDraw03.setBackgroundResource(R.drawable.with_draw_money_select);
                selectedAmount = 0.3f;
                withdrawTag = "withdraw_" + selectedAmount;
                break;
            case 1:
                withDraw30.setBackgroundResource(R.drawable.with_draw_money_select);
                selectedAmount = 30;
                withdrawTag = "withdraw_" + selectedAmount;
                break;
            case 2:
                withDraw40.setBackgroundResource(R.drawable.with_draw_money_select);
                selectedAmount = 40;
                withdrawTag = "withdraw_" + selectedAmount;
                break;
            case 3:
                withDraw50.setBackgroundResource(R.drawable.with_draw_money_select);
                selectedAmount = 50;
                withdrawTag = "withdraw_" + selectedAmount;
                break;
        }
    }
}
