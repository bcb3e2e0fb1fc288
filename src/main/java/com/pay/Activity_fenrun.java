/*
 * Lists payment records page by page for a time window, with pull-to-refresh, load-more and a
 * popup of months that narrows the window. The window lives in startTimeStamp and endTimeStamp in
 * milliseconds, and a start of 0 means everything up to now. getResult sends the window in seconds
 * with the current page and remembers which page and window it asked for. On reply it replaces or
 * extends itemsBeanList and updates the page and item totals that onLoadMoreRequested checks.
 * Picking a month or the all-time entry in the popup resets the window and reloads from page 1.
 */
package com.pay;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adapter.BaseAdapter;
import com.adapter.SpeciesFAdapter;
import com.beans.PayInfoListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.utils.DateUtils;
import com.qualator.CustomLoadMoreView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Activity_fenrun extends Base2Activity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.fen_time)
    TextView fenTime;
    @BindView(R.id.fen_xuan)
    LinearLayout fenXuan;
    private View errorView;
    private View notDataView;
    /**
     * Totals from the latest successful reply; both stay 0 until the first one arrives.
     */
    private int total_pages, total_items;
    private BaseAdapter<PayInfoListBean.PayInfoPageBean.ItemsBean> baseAdapter;
    /**
     * Backing list handed to the adapter at construction; it is cleared and refilled in place,
     * never replaced, so the adapter keeps seeing the same object.
     */
    private List<PayInfoListBean.PayInfoPageBean.ItemsBean> itemsBeanList = new ArrayList<>();
    /**
     * Page sent by getResult; onLoadMoreRequested increments it before a load, and a failed
     * load-more may roll it back.
     */
    private int page = 1;

    PopupWindow mPopupWindow;
    View popupView;
    TranslateAnimation animation;
    private int mCurrentYear;
    private String year;
    /**
     * Passed to changeSelected when the popup opens; nothing here assigns it again, so it stays 0,
     * the first entry after reversal, which is the newest month.
     */
    private int yearPos = 0;

    /**
     * Month labels in yyyy年MM月 form, newest first; the click listener parses the chosen entry back
     * into a year and month by character position.
     */
    List<String> yearList;
    SpeciesFAdapter mAdapter;
    TextView mTvYear;
    ListView mLvYear;

    /**
     * Query window in epoch milliseconds. A startTimeStamp of 0 marks all time, and onRefresh then
     * moves endTimeStamp to the current moment; a chosen month keeps both bounds fixed.
     */
    private long endTimeStamp ;
    private long startTimeStamp  ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_fenrun);
       ButterKnife.bind(this);
        setTitle("分润明细");
        // Gives the window an end before the first request is built.
        endTimeStamp =   new Date().getTime()  ;
        // initView must come first because getAdapter ends in onRefresh, whose reply may install
        // notDataView or errorView.
        initView();
       getAdapter();
    }

    private void initView() {
        notDataView = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) recycleView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recycleView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        swipeLayout.setOnRefreshListener(this);
    }
    private void getAdapter(){
        // convert fills item_found_wodejifen from one payment: a time column, the day label, the
        // paying user's phone and the amount with a channel suffix.
        baseAdapter = new BaseAdapter<PayInfoListBean.PayInfoPageBean.ItemsBean>(R.layout.item_found_wodejifen,itemsBeanList) {

            @Override
            protected void convert(BaseViewHolder helper, PayInfoListBean.PayInfoPageBean.ItemsBean item) {
                super.convert(helper, item);

                String time = item.getPayInfo().getPayTime();
                 // TimeDeal yields a day label for the pay time. The today and yesterday labels
                 // get only HH:mm, because the label column already names the day; any other label
                 // shows MM-dd.
                 String day = DateUtils.TimeDeal(time);

                if (day.equals("今天")){
                    helper.setText(R.id.textview_zhangdan_time,DateUtils.dateFormat(time,"HH:mm"));
                }  else   if (day.equals("昨天")){
                    helper.setText(R.id.textview_zhangdan_time,DateUtils.dateFormat(time,"HH:mm"));
                }  else   {
                    helper.setText(R.id.textview_zhangdan_time,DateUtils.dateFormat(time,"MM-dd"));
                }



                helper.setText(R.id.textview_zhangdan_jintian, DateUtils.TimeDeal(time))
                .setText(R.id.textview_zhangdan_bpbjb,"用户"+item.getO_iUserInfo().getAInfoPhone()+"交易");

                // Channels are matched by substring in this order and the first hit wins, so a
                // channel containing both ali and wc gets the first suffix; an unmatched channel
                // shows just the signed amount.
                if (item.getPayInfo().getPayChannel().contains("ali")){
                    helper.setText(R.id.textview_zhangdan_jiafen, "+" + item.getPayInfo().getPayAmount()+"(支付宝支付)");

                }else if (item.getPayInfo().getPayChannel().contains("wc")){
                    helper.setText(R.id.textview_zhangdan_jiafen, "+" + item.getPayInfo().getPayAmount()+"(微信支付)");

                }else if (item.getPayInfo().getPayChannel().contains("ns_kj_pay")){
                    helper.setText(R.id.textview_zhangdan_jiafen, "+" + item.getPayInfo().getPayAmount()+"(无卡快捷支付)");
                }else if (item.getPayInfo().getPayChannel().contains("ns_fd_pay")){
                    helper.setText(R.id.textview_zhangdan_jiafen, "+" + item.getPayInfo().getPayAmount()+"(大额支付)");
                }else {
                    helper.setText(R.id.textview_zhangdan_jiafen, "+" + item.getPayInfo().getPayAmount());
                }
            }

        };
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        baseAdapter.setOnLoadMoreListener(this,recycleView);
        baseAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        recycleView.setAdapter(baseAdapter);
        // Runs last so the first request goes through a fully wired adapter.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // With the all-time window, each refresh stretches the end to now; a chosen month's bounds
        // are left alone.
        if (startTimeStamp == 0) {
            endTimeStamp = new Date().getTime();
        }
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        baseAdapter.setEnableLoadMore(true);
        // The spinner is cleared as soon as the request is queued, not when the reply comes back.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is off only for this check and is re-enabled before returning. Example:
        // with three pages holding 45 rows, once page 3 has been fetched the row count 45 reaches
        // total_items and paging ends with loadMoreEnd(false) while page stays 3.
        swipeLayout.setEnabled(false);
        if (page > total_pages) {
            baseAdapter.loadMoreEnd(true);//传入true表示总页数已经加载完毕了
            swipeLayout.setEnabled(true);
        } else {
            int s = baseAdapter.getData().size();
            if (s >= total_items) {
                baseAdapter.loadMoreEnd(false);//传入false表示的是数据总数量已经加载玩了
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
     * 获取收入列表
     * @param isRefresh
     */
    private void getResult(boolean isRefresh) {

        HashMap<String, String> map = new HashMap<>();
        map.put("pWay","asi");

        // Milliseconds become whole seconds by integer division, so 1999 ms is sent as 1; an
        // all-time start of 0 is sent as 0.
        map.put("startTs",""+this.startTimeStamp/1000);
        map.put("endTs",""+this.endTimeStamp/1000);
        map.put("page",""+page);
        // Page and window are captured at send time so the callback can tell whether either
        // changed while the request was in flight.
        final int reqPage = page;
        final long reqStart = startTimeStamp;
        final long reqEnd = endTimeStamp;
        HttpClient.post(this, "https://api.example//pay/list", map, new CallBack<PayInfoListBean>() {

            @Override
            public void onSuccess(PayInfoListBean result) {
                // A load-more reply is dropped if the window changed since it was sent, so rows of
                // an old month are never appended to a new one; refresh replies are always
                // applied.
                if (!isRefresh && (reqStart != startTimeStamp || reqEnd != endTimeStamp)) {
                    return;
                }
                if (isRefresh) {
                    itemsBeanList.clear();
                }
                // An empty reply installs notDataView, shown while the adapter has no rows; the
                // empty list is still added below.
                if (result.getPayInfoPage().getItems().size() == 0) {
                    baseAdapter. setEmptyView(notDataView);
                }
                // Totals are overwritten by every applied reply, including appended pages.
                total_pages = result.getPayInfoPage().getTotal_pages();
                total_items = result.getPayInfoPage().getTotal_items();
                itemsBeanList.addAll(result.getPayInfoPage().getItems());
                baseAdapter.notifyDataSetChanged();
                baseAdapter.loadMoreComplete();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                if (swipeLayout != null)
                    swipeLayout.setRefreshing(false);
                if (isRefresh)
                    baseAdapter.setEmptyView(errorView);
                // Undoes the increment from onLoadMoreRequested, but only if nothing moved since
                // the request. Example: page went from 2 to 3 and the load failed, so page returns
                // to 2 and the next scroll asks for 3 again. If a refresh or a new month already
                // reset page, it is left alone.
                if (!isRefresh && page == reqPage && reqStart == startTimeStamp && reqEnd == endTimeStamp)
                    page--;
                baseAdapter.loadMoreFail();
            }
        });
   }


    /**
     * Tapping the filter row opens the month popup below fenTime.
     */
    @OnClick(R.id.fen_xuan)
    public void onViewClicked() {
        //弹出popuwindows
        showDatePopuWindows();

    }

    /**
     * Returns every month from minDate through maxDate inclusive, each formatted yyyy年MM月 with a
     * two-digit month. Both inputs must parse with that pattern, or ParseException is thrown.
     */
    private static List<String> getMonthBetween(String minDate, String maxDate) throws ParseException {
        ArrayList<String> result = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");

        Calendar min = Calendar.getInstance();
        Calendar max = Calendar.getInstance();

        min.setTime(sdf.parse(minDate));
        min.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1);

        max.setTime(sdf.parse(maxDate));
        // min goes to day 1 and max to day 2 of their months, so the before test still admits
        // max's own month. With min in November and max in the following January, the loop yields
        // November, December and January.
        max.set(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 2);

        // curr is the same object as min and is advanced in place.
        Calendar curr = min;
        while (curr.before(max)) {
            result.add(sdf.format(curr.getTime()));
            // Adding a month to a day-1 date lands on day 1 of the next month, so no month is
            // skipped.
            curr.add(Calendar.MONTH, 1);
        }

        return result;
    }


    /**
     * Builds a new popup on every call: inflates the layout, rebuilds the month list up to the
     * current date with the newest first, and installs listeners that rewrite the window and
     * reload from page 1.
     */
    private void showDatePopuWindows() {

        //引入自定义布局弹窗
        popupView = getLayoutInflater().inflate(R.layout.popu_fen_date, null,false);

        mTvYear = (TextView) popupView.findViewById(R.id.tv_year);
        mLvYear = (ListView) popupView.findViewById(R.id.lv_year);

        //获取当前的年份
        mCurrentYear = Integer.parseInt(DateUtils.getCurrentYear());

        year = String.valueOf(mCurrentYear);
        yearList = new ArrayList<>();
        try {
            // If parsing fails, the stack trace is printed and yearList stays the empty list
            // created above, so the popup opens with no months.
            yearList =getMonthBetween("2017年1月", DateUtils.getCurrentDate());
            Collections.reverse(yearList);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mAdapter = new SpeciesFAdapter(this, yearList, 1);
        mLvYear.setAdapter(mAdapter);
        mAdapter.changeSelected(yearPos);


        // The last argument makes the popup focusable, so it receives touch and key input ahead of
        // the activity.
        mPopupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        // 设置弹窗背景
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.tv_Black40));
        mPopupWindow.showAsDropDown(fenTime);

        mLvYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //点击选择日期后，改变状态，及改变返回的日期
                String yearItem = yearList.get(position);
                // Relies on the yyyy年MM月 layout: the year sits at indices 0–3, 年 at 4 and the
                // two-digit month at 5–6. Subtracting 1 turns the 1-based month into Calendar's
                // 0-based one.
                int year = Integer.parseInt(yearItem.substring(0,4));
                int mount = Integer.parseInt( yearItem.substring(5,7));
                Date date =  getFirstDayOfMonth(year, mount-1);//获取所选月份第一天
                Date date2 =  getLastDayOfMonth(year, mount-1);

                // The window runs from the first day at 00:00:00 to the last day at 23:59:59.
                // Calendar.set keeps the millisecond field of the current time, which the division
                // by 1000 in getResult discards.
                startTimeStamp =  date.getTime();
                endTimeStamp =  date2.getTime();

                fenTime.setText(yearItem);
                // Rows are cleared at once so the old month disappears before the reply arrives;
                // because the window changed, any pending load-more reply for the old month is
                // dropped.
                itemsBeanList.clear();
                baseAdapter.notifyDataSetChanged();
                page = 1;
                getResult(true);
                mPopupWindow.dismiss();

            }
        });

        //监听消失事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });

        mTvYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            //点击全部后，把时间置空
                fenTime.setText("全部时间");

                // Start 0 restores the all-time window ending now, the state onRefresh keeps
                // extending.
                startTimeStamp = 0 ;
                endTimeStamp =   new Date().getTime()  ;
                itemsBeanList.clear();
                baseAdapter.notifyDataSetChanged();
                page = 1;
                getResult(true);
                mPopupWindow.dismiss();

            }
        });
    }


    /**
     * 取得月的第一天
     * @param  year 年
     * @param  month 月
     * @return date
     */
    public static Date getFirstDayOfMonth(Integer year, Integer month) {
        // 获取Calendar
        Calendar calendar = Calendar.getInstance();

        // 设置年份
        if (year == null) {
            // A null year or month falls back to the current one. The month is 0-based, and a
            // default Calendar is lenient, so month 12 gives January of the next year.
            year = calendar.get(Calendar.YEAR);
        }
        // 设置月份
        if (month == null) {
            month = calendar.get(Calendar.MONTH);
        }
        // 设置日历
        calendar.set(year, month, 1, 0, 0, 0);
        // The time of day is set to midnight, so the whole first day is covered.
        return calendar.getTime();
    }

    /**
     * 取得日期：年月 中的最后一天
     * @param  year 年
     * @param  month 月
     * @return date
     */
    public static Date getLastDayOfMonth(Integer year, Integer month) {
        // 获取Calendar
        Calendar calendar = Calendar.getInstance();

        // 设置年份
        if (year == null) {
            // A null year or month falls back to the current one; the month is 0-based, as the
            // click listener passes it.
            year = calendar.get(Calendar.YEAR);
        }
        // 设置月份
        if (month == null) {
            month = calendar.get(Calendar.MONTH);
        }

        // 设置日历
        calendar.set(year, month, 1, 23, 59, 59);

        // 获取某年某月最后日期
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        // roll wraps within the month without changing the month, so day 1 rolled back by one
        // becomes the last day. For February 2020 that is the 29th. The time of day stays
        // 23:59:59.
        return calendar.getTime();
    }
}
