/*
 * Shows the days in a date range on which one named yi or ji item applies. initData reads the item
 * type and name from the launching Intent and starts the range today, with the end from
 * CalendarUtil.getSearchEnd. initView fills the header and calls refreshViews. refreshViews runs
 * loadDetails, which queries HuangliApi with the range, type, name and switch flag, groups the
 * result and shows either the list layout or the empty layout. setupRecycler then hands the groups
 * to a fresh YJDetailAdapter. The two date pickers and the switch button change startDate, endDate
 * or switchOn and call refreshViews again.
 */
package com.torsavio.calendar.ui.activity;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.necer.utils.CalendarUtil;
import com.torsavio.calendar.R;
import com.torsavio.calendar.base.BaseActivity;
import com.torsavio.calendar.huangli.HuangliApi;
import com.torsavio.calendar.huangli.info.YJItemInfo;
import com.torsavio.calendar.huangli.utils.YiJiCategories;
import com.torsavio.calendar.ui.adapter.YJDetailAdapter;
import com.torsavio.calendar.view.ChineseCalendar;
import com.torsavio.calendar.view.DatePickerHelper;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class YJDetailActivity extends BaseActivity {
    @BindView(R.id.start_date_layout)
    public LinearLayout startDateLayout;
    @BindView(R.id.end_date_layout)
    public LinearLayout endDateLayout;
    @BindView(R.id.start_date)
    public TextView startDateTv;
    @BindView(R.id.end_date)
    public TextView endDateTv;
    @BindView(R.id.switch_btn)
    public ImageView switchBtn;
    @BindView(R.id.yj_desc_title)
    public TextView yjDescTitle;
    @BindView(R.id.yj_desc)
    public TextView yjDesc;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.yj_list_layout)
    public NestedScrollView yjListLayout;
    @BindView(R.id.no_detail_layout)
    public LinearLayout noDetailLayout;
    /**
     * The chained assignment makes pickedDate and startDate share one instance. startDate's own
     * declaration has no initializer, so it keeps that instance until initData calls setBaseDate.
     */
    public Calendar pickedDate = startDate = Calendar.getInstance();
    public Calendar startDate;
    public Calendar endDate;
    /**
     * 0 selects the yi string and any other value the ji string. The value is also passed
     * unchanged to HuangliApi.getYjItems.
     */
    public int yjType;
    /**
     * Toggled by the switch button and passed as the last argument of HuangliApi.getYjItems, so
     * each toggle reruns the query.
     */
    public boolean switchOn;
    public String yjName = ""; // 宜忌 名称
    public List<YJItemInfo> details;
    /**
     * Built from details by YiJiCategories.groupByType. When a query returns null it keeps its
     * previous value, but the list layout holding it is hidden in that case.
     */
    public Map<Integer, List<YJItemInfo>> groupedDetails;

    @OnClick({R.id.start_date_layout, R.id.end_date_layout, R.id.close, R.id.switch_btn})
    @SuppressLint("InvalidR2Usage")
    public void OnClick(View view) {
        int vid = view.getId();
        if (vid == R.id.start_date_layout) {
            pickDate(true);
        } else if (vid == R.id.end_date_layout) {
            pickDate(false);
        } else if (vid == R.id.close) {// 关闭按钮
            finish();
        } else if (vid == R.id.switch_btn) {
            // switchOn is flipped first and the icon is picked from the new value, so the icon
            // matches the flag the following refreshViews query uses.
            switchBtn.setImageResource((switchOn = !switchOn) ? R.drawable.ic_on : R.drawable.ic_off);
            refreshViews();
        }
    }

    public final void pickDate(boolean start) {
        // the bound on the other side of the range
        pickedDate = start ? endDate : startDate;
        // The last argument is the current value of the bound being edited, handed to
        // DatePickerHelper together with the callback. A null result from the picker is ignored.
        DatePickerHelper.show(this, info -> {
            if (info == null) return;

            // The callback runs after pickDate has returned, so pickedDate still holds the
            // opposite bound as it was when the picker opened. When CalendarUtil reports the
            // chosen date and that bound as reversed, setBaseDate restarts the range at the chosen
            // date.
            if (CalendarUtil.isRangeReversed(start, info.getCalendar(), pickedDate)) {
                setBaseDate(info.getCalendar());
            }

            //判断时间差
            long interval = CalendarUtil.daysBetween(info.getCalendar(), pickedDate);
            // A gap of more than 180 days is refused with a toast. The bounds stay as they were,
            // apart from any reset made just above.
            if (interval > 180) {
                Toast.makeText(YJDetailActivity.this, getString(R.string.sorry), Toast.LENGTH_LONG).show();
                return;
            }

            if (start) { // 起始时间
                startDate = info.getCalendar();
            } else {
                endDate = info.getCalendar();
            }
            // Only the edited bound's label is set here. loadDetails, reached through
            // refreshViews, then rewrites both labels.
            if (start) {
                startDateTv.setText(formatDate(true));
            } else {
                endDateTv.setText(formatDate(false));
            }

            refreshViews();
        }, start ? startDate : endDate);
    }

    /**
     * Builds year.MM.dd, then two spaces, then the heavenly stem and earthly branch names that
     * ChineseCalendar gives for the same bound.
     */
    public final String formatDate(boolean start) {
        Calendar date = start ? startDate : endDate;
        ChineseCalendar calendar = start ? new ChineseCalendar(startDate) :
                new ChineseCalendar(endDate);
        int year = date.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so index 2 becomes 3 and is padded to 03 just below.
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);

        String tianGanName = calendar.getChinese(ChineseCalendar.CHINESE_HEAVENLY_STEM);
        String diZhiName = calendar.getChinese(ChineseCalendar.CHINESE_EARTHLY_BRANCH);
        String monthStr = String.valueOf(month);
        String dayStr = String.valueOf(day);
        if (month < 10) monthStr = "0" + month;
        if (day < 10) dayStr = "0" + day;
        return year + "." + monthStr + "." + dayStr + "  " + tianGanName + diZhiName;
    }

    @Override
    public void initData() {
        // YJ_TYPE falls back to 0 when the extra is absent. getStringExtra returns null for a
        // missing YJ_NAME.
        if (getIntent() != null) {
            yjType = getIntent().getIntExtra("YJ_TYPE", 0);
            yjName = getIntent().getStringExtra("YJ_NAME");
        }
        // The search starts today, and getSearchEnd derives the end from that start.
        setBaseDate(Calendar.getInstance());
    }

    @Override
    @SuppressLint("InvalidR2Usage")
    public void initView() {
        // Depends on yjName and the date range set in initData. The description is appended
        // directly after the name with no separator.
        String description = HuangliApi.getDescriptionByKey(yjName);
        yjDesc.setText(yjName + description);
        String yiJiText = getString(yjType == 0 ? R.string.yi : R.string.ji);
        title.setText(yiJiText + yjName);
        refreshViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yj_detail_layout;
    }

    /**
     * Does nothing until a query has produced groups. Otherwise each call installs a new adapter
     * and layout manager and then passes the map to the adapter.
     */
    public final void setupRecycler() {
        if (groupedDetails != null) {
            YJDetailAdapter adapter = new YJDetailAdapter(this, null);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            recycleview.setLayoutManager(manager);
            recycleview.setAdapter(adapter);
            adapter.setGroupedDetails(groupedDetails);
        }
    }

    public final void refreshViews() {
        loadDetails();
        setupRecycler();
    }

    /**
     * Queries the current range, type, name and switch flag. A non-null result is grouped and its
     * size is put into the yj_day string along with the yi or ji word and the name, then rendered
     * as HTML. A null result swaps in the empty layout instead.
     */
    @SuppressLint("InvalidR2Usage")
    public final void loadDetails() {
        details = HuangliApi.getYjItems(
                startDate.getTime(), endDate.getTime(),
                yjType, yjName, switchOn);
        if (details != null) {
            groupedDetails = YiJiCategories.groupByType(details);
            String day = getString(yjType == 0 ? R.string.yi : R.string.ji);
            String desc = String.format(getString(R.string.yj_day), day, yjName, details.size());
            yjDescTitle.setText(Html.fromHtml(desc));
            yjListLayout.setVisibility(View.VISIBLE);
            noDetailLayout.setVisibility(View.GONE);
        } else { // 该周期无这个宜忌
            yjListLayout.setVisibility(View.GONE);
            noDetailLayout.setVisibility(View.VISIBLE);
        }
        // Both labels are rewritten on every load, so they also reflect a range reset made by
        // setBaseDate.
        startDateTv.setText(formatDate(true));
        endDateTv.setText(formatDate(false));
    }

    /**
     * Sets date as the start and derives the end from it, so both bounds move together. Callers
     * pass either today or a date picked by the user.
     */
    public final void setBaseDate(Calendar date) {
        startDate = date;
        endDate = CalendarUtil.getSearchEnd(startDate.getTime());
    }
}
