/*
 * Shows a paged list of payment records fetched from a server, filtered by a request code taken
 * from the launching intent's "way" extra and by a start/end time window sent as timestamps.
 * onCreate picks the code, sets the window end to now, then builds the views, the empty and error
 * views and the adapter; building the adapter triggers the first refresh. Pull-to-refresh, a tap
 * on the empty or error view, and every choice in the date popup reset page to 1 and call
 * getResult(true), which replaces the rows. Scrolling to the end calls onLoadMoreRequested, which
 * advances page and appends rows. The popup keeps yearPos, monthPos and dayPos between openings,
 * so it reopens at the last selection. Its month and day lists are rebuilt so that no month or day
 * later than today is offered.
 */
package com.qualator;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.adapter.BaseAdapter;
import com.adapter.SpeciesAdapter;
import com.beans.PayInfoListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.utils.DateUtils;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Activity_jingfeimingxi extends Base2Activity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public static int screen_width = 0;
    public static int screen_height = 0;

    private Context context = this;

    private LinearLayout areaLayout, wageLayout, searchLayout, classLayout;
    private ImageView areaImg, WageImg, classImg;
    private boolean[] tabStateArr = new boolean[4];
    private TextView areaText, wageText, classText;
    private RecyclerView recycleView;
    private SwipeRefreshLayout swipeLayout;

    /**
     * page is the page number sent to the server, reset to 1 on every refresh. total_pages and
     * total_items are overwritten by each successful response and are read only by
     * onLoadMoreRequested to decide whether another page exists.
     */
    private int page, total_pages, total_items;
    private View notDataView, errorView;
    private BaseAdapter<PayInfoListBean.PayInfoPageBean.ItemsBean> baseAdapter;

    /**
     * Request code sent as "pWay". onCreate maps the "way" extra values "all", "deposit" and
     * "recharge" to three different codes.
     */
    private String pWay;
    private String way;
    /**
     * Time window sent as startTs and endTs. startTimeStamp is 0 at creation and again after the
     * "all time" choice; getAdapter starts the first load only while it is still 0.
     */
    private long startTimeStamp = 0, endTimeStamp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_zentelor_jinfeimingxi);
        setTitle("账单");

        way = getIntent().getStringExtra("way");

        // Only these three extra values assign pWay; any other value leaves it at its default.
        if (way.equals("all")){
            pWay = "pays";
        }else if (way.equals("deposit")){
            pWay = "abo";
        }else if (way.equals("recharge")){
            pWay = "abi";
        }

        // Divides milliseconds by 1000, so endTs is whole seconds.
        endTimeStamp = new Date().getTime()/1000; // 当前时间戳

        // The order of these calls matters. initView must run first because data() sets a listener
        // on areaLayout and pullView inflates views against recycleView's parent. getAdapter runs
        // last because it calls onRefresh, which needs the adapter, the empty views and
        // swipeLayout.
        initView();
        data();
        pullView();
        getAdapter();
    }

    private void pullView() {
        // Inflated against the list's parent without attaching, so the view gets matching layout
        // params. The adapter installs it as the empty view only when a page comes back with no
        // items.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) recycleView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        // Installed only when a refresh (not a load-more) fails; tapping it retries through
        // onRefresh.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recycleView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        swipeLayout.setOnRefreshListener(this);
    }

    private void getAdapter() {
        // Binds one payment per row: a time label, a signed amount, a day label, the pay name and
        // a state text. The adapter receives itemsBeanList; all later changes to that list are
        // followed by notifyDataSetChanged.
        baseAdapter = new BaseAdapter<PayInfoListBean.PayInfoPageBean.ItemsBean>(R.layout.item_found_wodejifen, itemsBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, PayInfoListBean.PayInfoPageBean.ItemsBean item) {
                super.convert(helper, item);

                String time = item.getPayInfo().getPayTime();
                String day = DateUtils.TimeDeal(time);
                // TimeDeal yields a day label for the pay time. Rows from today or yesterday show
                // hour and minute, because the day label already names the day; older rows show
                // month and day.
                if (day.equals("今天")){
                    helper.setText(R.id.textview_zhangdan_time, DateUtils.dateFormat(time,"HH:mm"));
                }else if (day.equals("昨天")){
                    helper.setText(R.id.textview_zhangdan_time, DateUtils.dateFormat(time,"HH:mm"));
                }else {
                    helper.setText(R.id.textview_zhangdan_time, DateUtils.dateFormat(time,"MM-dd"));
                }

                String type = item.getPayInfo().getPayWay();

                // The pay ways "abOut" and "orderPay" get a minus sign and every other pay way
                // gets a plus. The amount is appended exactly as the server returned it.
                if (type.equals("abOut")|type.equals("orderPay")){
                    helper.setText(R.id.textview_zhangdan_jiafen, "-"+item.getPayInfo().getPayAmount());
                }else {
                    helper.setText(R.id.textview_zhangdan_jiafen, "+"+item.getPayInfo().getPayAmount());
                }

                // The same TimeDeal label goes into its own text view. The state view is made
                // visible here and its text is set just below.
                helper.setText(R.id.textview_zhangdan_jintian,DateUtils.TimeDeal(time))
                        .setText(R.id.textview_zhangdan_bpbjb,item.getPayInfo().getPayName())
                        .setVisible(R.id.textview_state,true);

                String payState = item.getPayInfo().getPayState();

                // Maps the four known payState codes to their display texts; any other code falls
                // through to the in-progress text.
                if (payState.equals("paySuccess")){
                    helper.setText(R.id.textview_state,"交易完成");
                }else if (payState.equals("payFailed")){
                    helper.setText(R.id.textview_state,"交易失败");
                }else if (payState.equals("refundPay")){
                    helper.setText(R.id.textview_state,"已退款");
                }else if (payState.equals("pendingPay")){
                    helper.setText(R.id.textview_state,"等待出款");
                }else {
                    helper.setText(R.id.textview_state,"交易中");
                }
            }
        };

        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this));

        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Registers this activity so onLoadMoreRequested fires when the list scrolls to its last
        // row.
        baseAdapter.setOnLoadMoreListener(this, recycleView);
        baseAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);

        recycleView.setAdapter(baseAdapter);

        // On creation startTimeStamp is still 0, so this performs the first load of page 1.
        if (startTimeStamp == 0){
            onRefresh();
        }
    }

    private void initView() {

        areaLayout = (LinearLayout) findViewById(R.id.area_layout);
        areaImg = (ImageView) findViewById(R.id.area_img);
        areaText = (TextView) findViewById(R.id.area_textView);
        recycleView = (RecyclerView) findViewById(R.id.recycle_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);

        int[] location = new int[2];
        // Reads areaLayout's current on-screen position; its y coordinate becomes the end point of
        // the drop animation.
        areaLayout.getLocationOnScreen(location);

        animation = new TranslateAnimation(0, 0, -700, location[1]);
        animation.setDuration(400);

        // monthList2 holds "12" down to "1" in descending order, matching the popup lists where
        // position 0 is the newest entry. It is copied into monthList whenever a past year is
        // selected, because a past year always offers all twelve months.
        monthList2 = new ArrayList<>();
        for (int i = 12; i >= 1; i--) {
            monthList2.add(i + "");
        }
    }

    private List<PayInfoListBean.PayInfoPageBean.ItemsBean> itemsBeanList = new ArrayList<>();

    /**
     * Posts the pay-way code, the time window and the current page. On success it either replaces
     * (IsRefresh) or appends the rows. On failure a load-more rolls page back, so the next scroll
     * retries the same page: for example, onLoadMoreRequested raises page from 2 to 3, the request
     * fails, and page returns to 2.
     */
    private void getResult(final boolean IsRefresh) {

        HashMap<String, String> map = new HashMap<>();
        map.put("pWay", pWay);
        map.put("startTs", startTimeStamp + "");//起始时间戳
        map.put("endTs", endTimeStamp + "");//终端时间戳
        map.put("page", page + "");//页码
        HttpClient.post(this, "https://api.payments.example//pay/list", map, new CallBack<PayInfoListBean>() {
            @Override
            public void onSuccess(final PayInfoListBean result) {

                // Runs first, so the load-more footer leaves its loading state after both
                // refreshes and appends.
                baseAdapter.loadMoreComplete();

                // Clearing happens only once the response has arrived, so for a pull-to-refresh
                // the old rows stay visible while the request runs.
                if (IsRefresh) {
                    itemsBeanList.clear();
                }
                // A page with zero items installs the no-data view; the received totals and items
                // are still stored below.
                if (result.getPayInfoPage().getItems().size() == 0) {
                    baseAdapter.setEmptyView(notDataView);
                }

                total_pages = result.getPayInfoPage().getTotal_pages();
                total_items = result.getPayInfoPage().getTotal_items();
                itemsBeanList.addAll(result.getPayInfoPage().getItems());

                baseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);

                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                // After a refresh failure the error view replaces the list; after a load-more
                // failure only the page counter is rolled back.
                if (IsRefresh) {
                    baseAdapter.setEmptyView(errorView);
                } else {
                    page--;
                }
                baseAdapter.loadMoreFail();
            }
        });

    }


    String GroupNameArray[], childNameArray[][], child2NameArray[][];

    /**
     * Makes the date area open the popup. It also fills label arrays: year labels for the current
     * year and the two before it in slots 0 to 2, three rows of month labels "1月" to "12月", and
     * twelve rows of day labels "1日" to "30日".
     */
    private void data() {
        areaLayout.setOnClickListener(this);

        int year = Calendar.getInstance().get(Calendar.YEAR);
        GroupNameArray = new String[year];
        for (int i = 0; i < 3; i++) {
            GroupNameArray[i] = (year - i) + "年";
        }
        childNameArray = new String[3][12];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 12; j++) {
                childNameArray[i][j] = (j + 1) + "月";
            }
        }

        child2NameArray = new String[12][30];
        for (int i = 0; i < 12; i++) {
            for (int j = 0; j < 30; j++) {
                child2NameArray[i][j] = (j + 1) + "日";
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The date area is the only view registered with this listener.
            case R.id.area_layout:
                showDatePopuWindows();
                break;
        }
    }


    SpeciesAdapter mAdapter, mAdapter2, mAdapter3;
    ListView mLvYear, mLvMonth, mLvDay;
    TextView mTvYear, mTvMonth, mTvDay;
    View popupView;
    PopupWindow mPopupWindow;
    TranslateAnimation animation;

    List<String> yearList, monthList, dayList, monthList2;
    String year;
    /**
     * Parsed from DateUtils each time the popup opens; they decide which months and days count as
     * "not later than today".
     */
    private int mCurrentYear, mCurrentMonth, mCurrentDay;
    /**
     * The first opening selects the newest year, month and day. Later openings restore the stored
     * positions instead.
     */
    boolean isFirst = true;

    /**
     * Indexes into yearList, monthList and dayList. All three lists are descending, so position 0
     * is the newest entry.
     */
    private int yearPos = 0, monthPos = 0, dayPos = 0;

    private void showDatePopuWindows() {
        // A new popup view and new adapters are built on every opening. Only the three positions
        // and isFirst carry over between openings.
        popupView = getLayoutInflater().inflate(R.layout.popu_date, null, false);
        mTvYear = (TextView) popupView.findViewById(R.id.tv_year);
        mLvYear = (ListView) popupView.findViewById(R.id.lv_year);
        mLvMonth = (ListView) popupView.findViewById(R.id.lv_month);
        mTvMonth = (TextView) popupView.findViewById(R.id.tv_month);
        mTvDay = (TextView) popupView.findViewById(R.id.tv_day);
        mLvDay = (ListView) popupView.findViewById(R.id.lv_day);

        mCurrentYear = Integer.parseInt(DateUtils.getCurrentYear());
        mCurrentMonth = Integer.parseInt(DateUtils.getCurrentMonth());
        mCurrentDay = Integer.parseInt(DateUtils.getCurrentDay());

        year = String.valueOf(mCurrentYear);
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        dayList = new ArrayList<>();

        // Years run from the current year down to 2014 inclusive, newest first, giving
        // mCurrentYear - 2013 entries.
        for (int i = mCurrentYear; i >= 2014; i--) {
            yearList.add(String.valueOf(i));
        }

        // Initial month and day lists assume the current year and current month. Days stop at
        // today.
        for (int j = mCurrentMonth; j >= 1; j--) {
            monthList.add(String.valueOf(j));
        }

        for (int k = mCurrentDay; k > 0; k--) {
            dayList.add(String.valueOf(k));
        }

        mAdapter = new SpeciesAdapter(this, yearList, 1);
        mLvYear.setAdapter(mAdapter);

        mAdapter2 = new SpeciesAdapter(this, monthList, 2);
        mLvMonth.setAdapter(mAdapter2);

        mAdapter3 = new SpeciesAdapter(this, dayList, 3);
        mLvDay.setAdapter(mAdapter3);


        if (isFirst) {
            mAdapter.changeSelected(0);
            mAdapter2.changeMonthSelected(0);
            mAdapter3.changeDaySelected(0);
            // The header texts double as buttons. mTvMonth selects the whole shown year and mTvDay
            // selects the whole shown month.
            mTvMonth.setText(mCurrentYear + "全年");
            mTvDay.setText(mCurrentMonth + "月" + "全月");
            isFirst = false;
        } else {
            mAdapter.changeSelected(yearPos);
            int year = Integer.parseInt(yearList.get(yearPos));
            // For a past year the month is read from monthList2, because monthList still holds
            // only the current year's months at this point. Index monthPos in monthList2 is month
            // 12 - monthPos, so monthPos 3 gives "9".
            int month = Integer.parseInt((year < mCurrentYear ? monthList2 : monthList).get(monthPos));

            if (year < mCurrentYear) {
                monthList.clear();
                dayList.clear();

                monthList.addAll(monthList2);
                mAdapter2.notifyDataSetChanged();

                // For a past year getDaySum gives the full length of the month, newest day first.
                dayList.addAll(getDaySum(year, month));
                mAdapter3.notifyDataSetChanged();
            } else {
                monthList.clear();
                dayList.clear();
                for (int j = mCurrentMonth; j >= 1; j--) {
                    monthList.add(String.valueOf(j));
                }
                mAdapter2.notifyDataSetChanged();
                // In the current year, only the current month is cut off at today's day; earlier
                // months get their full length.
                if (month == mCurrentMonth){
                    for (int j = mCurrentDay; j >= 1; j--) {
                        dayList.add(String.valueOf(j));
                    }
                    mAdapter3.notifyDataSetChanged();
                }else {
                    dayList.addAll(getDaySum(year, month));
                    mAdapter3.notifyDataSetChanged();
                }
            }
            // Selections are reapplied after the lists have been refilled, so the highlighted rows
            // match the restored positions.
            mAdapter2.changeMonthSelected(monthPos);
            mAdapter3.changeDaySelected(dayPos);
            mTvMonth.setText(yearList.get(yearPos) + "全年");
            mTvDay.setText(monthList.get(monthPos) + "月" + "全月");
        }

        areaText.setTextColor(getResources().getColor(R.color.mainColor));
        areaImg.setImageResource(R.drawable.down);

        // Focusable popup that is dismissed by an outside touch. It is shown directly below the
        // date text.
        mPopupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.tv_Black40));
        mPopupWindow.showAsDropDown(areaText);

        // Picking a year rebuilds the month and day lists but keeps monthPos. When the current
        // year has fewer months, monthPos is clamped: monthPos 10 (month "2" of a past year),
        // switched to a current year whose current month is 5, becomes position 4, month "1".
        mLvYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                monthList.clear();
                dayList.clear();

                yearPos = position;
                mAdapter.changeSelected(position);
                // Called before the clamp below; if the clamp applies, the month is selected again
                // with the clamped position.
                mAdapter2.changeMonthSelected(monthPos);

                int year = Integer.parseInt(yearList.get(position));

                if (year < mCurrentYear) {
                    monthList.addAll(monthList2);
                    mAdapter2.notifyDataSetChanged();

                    // A past year always has twelve months, and monthPos only ever comes from a
                    // list of at most twelve, so no clamp is needed here.
                    int month = Integer.parseInt(monthList.get(monthPos));
                    dayList.addAll(getDaySum(year, month));
                    mAdapter3.notifyDataSetChanged();
                } else {
                    for (int j = mCurrentMonth; j >= 1; j--) {
                        monthList.add(String.valueOf(j));
                    }
                    if (monthPos >= monthList.size()) {
                        monthPos = monthList.size() - 1;
                        mAdapter2.changeMonthSelected(monthPos);
                    }
                    int month = Integer.parseInt(monthList.get(monthPos));

                    if (month == mCurrentMonth){
                        for (int j = mCurrentDay; j >= 1; j--) {
                            dayList.add(String.valueOf(j));
                        }
                    }else {
                        dayList.addAll(getDaySum(year, month));
                    }

                    mAdapter2.notifyDataSetChanged();
                    mAdapter3.notifyDataSetChanged();
                }

                mTvMonth.setText(yearList.get(position) + "全年");
                mTvDay.setText(monthList.get(monthPos) + "月" + "全月");
            }
        });

        // Picking a month only rebuilds the day list. The year and its month list stay as they
        // are.
        mLvMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                monthPos = position;

                mAdapter2.changeMonthSelected(position);
                mAdapter.changeSelected(yearPos);

                int year = Integer.parseInt(yearList.get(yearPos));
                int month = Integer.parseInt(monthList.get(position));

                if (year < mCurrentYear) {
                    dayList.clear();

                    dayList.addAll(getDaySum(year, month));
                    mAdapter3.notifyDataSetChanged();
                } else {
                    dayList.clear();
                    if (month == mCurrentMonth) {
                        for (int j = mCurrentDay; j >= 1; j--) {
                            dayList.add(String.valueOf(j));
                        }
                    }else {
                        dayList.addAll(getDaySum(year, month));
                    }
                    mAdapter3.notifyDataSetChanged();
                }

                mTvMonth.setText(yearList.get(yearPos) + "全年");
                mTvDay.setText(monthList.get(monthPos) + "月" + "全月");
            }
        });

        // Picking a day builds the strings "year-month-day 00:00:00" and "year-month-day 23:59:59"
        // from the current list entries. Utils.getLongTime2 turns them into the window bounds, and
        // then page 1 is reloaded.
        mLvDay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dayPos = position;

                mAdapter3.changeDaySelected(position);
                areaText.setText(yearList.get(yearPos) + "年" + monthList.get(monthPos) + "月" + dayList.get(dayPos) + "日");

                startTimeStamp= Utils.getLongTime2(yearList.get(yearPos)+"-"+monthList.get(monthPos)+"-"+dayList.get(dayPos)+" 00:00:00");
                endTimeStamp = Utils.getLongTime2(yearList.get(yearPos)+"-"+monthList.get(monthPos)+"-"+dayList.get(dayPos)+" 23:59:59");
                Log.e("ReportActivity", startTimeStamp + "--------startTimeStamp" + endTimeStamp);

                // The rows are cleared and the adapter notified before the request, so old results
                // disappear at once instead of waiting for the response.
                itemsBeanList.clear();
                baseAdapter.notifyDataSetChanged();
                page = 1;
                getResult(true);

                mPopupWindow.dismiss();
            }
        });

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss the date text returns to its normal colour, whichever way the popup
                // was closed.
                areaText.setTextColor(getResources().getColor(R.color.color66));
                areaImg.setImageResource(R.drawable.down);
            }
        });

        mTvYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaText.setText("全部时间");
                // "All time" restores the initial window: start 0 and end now in seconds, the same
                // values onCreate sets.
                startTimeStamp= 0;
                endTimeStamp = new Date().getTime()/1000;

                itemsBeanList.clear();
                baseAdapter.notifyDataSetChanged();
                page = 1;
                getResult(true);

                mPopupWindow.dismiss();
            }
        });

        mTvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaText.setText(yearList.get(yearPos) + "全年");
                // The whole-year window runs from 1 January 00:00:00 to 31 December 23:59:59 of
                // the selected year.
                startTimeStamp= Utils.getLongTime2(yearList.get(yearPos)+"-"+1+"-"+1+" 00:00:00");
                endTimeStamp = Utils.getLongTime2(yearList.get(yearPos)+"-"+12+"-"+31+" 23:59:59");

                itemsBeanList.clear();
                baseAdapter.notifyDataSetChanged();
                page = 1;
                getResult(true);

                mPopupWindow.dismiss();
            }
        });

        mTvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaText.setText(yearList.get(yearPos) + "年" + monthList.get(monthPos) + "全月");
                startTimeStamp= Utils.getLongTime2(yearList.get(yearPos)+"-"+monthList.get(monthPos)+"-"+1+" 00:00:00");
                // The last day comes from dayList.size(). For a 30-day past month that gives "-30
                // 23:59:59"; for the current month the list stops at today, so the window ends
                // today.
                endTimeStamp = Utils.getLongTime2(yearList.get(yearPos)+"-"+monthList.get(monthPos)+"-"+dayList.size()+" 23:59:59");

                itemsBeanList.clear();
                baseAdapter.notifyDataSetChanged();
                page = 1;
                getResult(true);

                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Shows the loading view, requests page 1 in replace mode and re-enables load-more. The
     * refresh spinner is turned off right after the request is issued, not when it completes.
     */
    @Override
    public void onRefresh() {
        page = 1;
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        baseAdapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);

    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled on entry and re-enabled in every branch before returning.
        swipeLayout.setEnabled(false);

        // Once page is past total_pages, load-more ends and the footer is hidden, because
        // loadMoreEnd is called with true.
        if (page > total_pages) {//加载完全部数据
            baseAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);
        } else {
            // When the adapter already holds at least total_items rows, load-more ends with the
            // end footer left visible. For example, with total_items 20 and 20 rows loaded, no
            // request is made.
            if (baseAdapter.getData().size() >= total_items) {//已经加载全
                baseAdapter.loadMoreEnd(false);
            } else {
                page++;
                getResult(false);
                swipeLayout.setRefreshing(false);
                baseAdapter.setEnableLoadMore(true);
            }
            swipeLayout.setEnabled(true);
        }
    }

    /**
     * 平年四年一闰，百年不闰，四百年再闰.
     */
    private List<String> getDaySum(int year, int month) {
        // Returns the days of a 1-based month as strings, newest first: "31" down to "1" for month
        // 1, and "29" down to "1" for month 2 in a year divisible by 400. A month outside 1 to 12
        // makes the array index below throw.
        List<String> listDay = new ArrayList<>();
        // A fresh array on each call, so setting February to 29 for a leap year never carries over
        // into a later call.
        int mArray[] = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31,};
        if (year % 400 == 0 || ((year % 100 != 0) && (year % 4 == 0))) {
            mArray[1] = 29;
        }
        for (int i = mArray[month - 1]; i > 0; i--) {
            listDay.add(i + "");
        }
        return listDay;
    }

}
