/*
 * Shows two pages of the same fragment type in a ViewPager under a two-title tab bar labelled 宜
 * and 忌. The first page is created with true and the second with false. initData builds the
 * fragment list; initView sets up the indicator and then gives the list to YJPagerAdapter. The
 * indicator and pager are linked both ways: tapping a title moves the pager, and ViewPagerHelper
 * moves the indicator as the pager scrolls. The close button finishes the activity.
 */
package com.torsavio.calendar.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torsavio.calendar.R;
import com.torsavio.calendar.base.BaseActivity;
import com.torsavio.calendar.ui.adapter.YJPagerAdapter;
import com.torsavio.calendar.ui.fragment.YJFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class YJActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    /**
     * Page order matters: position 0 sits under the 宜 title and position 1 under 忌, since the
     * titles are chosen by index.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @SuppressLint("InvalidR2Usage")
    @OnClick
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {// 退出
            this.finish();
        }
    }

    @Override
    public void initData() {
        YJFragment yiFragment = YJFragment.newInstance(true);
        YJFragment jiFragment = YJFragment.newInstance(false);
        fragments.add(yiFragment);
        fragments.add(jiFragment);
    }

    @Override
    public void initView() {
        setupMagicIndicator();
        // fragments must already be filled by initData here, or the pager shows no pages while the
        // tab bar still shows two titles.
        YJPagerAdapter adapter = new YJPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yi_layout;
    }

    public final void setupMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of making them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at 2 to match the two fragments. Adding a page needs this count, the title
                // choice and the fragment list changed together.
                return 2;
            }

            @SuppressLint("InvalidR2Usage")
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                // Title text size in TextView units, drawn bold.
                simplePagerTitleView.setTextSize(24f);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                // Any index other than 0 gets 忌.
                simplePagerTitleView.setText(index == 0 ? "宜" : "忌");
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.luna_month_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each title's listener keeps its own page position.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator line uses the same colour as the selected title.
                indicator.setColors(getResources().getColor(R.color.luna_month_color));
                indicator.setMode(1);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Registers a page-change listener on the pager, so swipes also move the indicator and
        // title highlight.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

}
