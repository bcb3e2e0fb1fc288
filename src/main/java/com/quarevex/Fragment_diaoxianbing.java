/*
 * Shows a paged grid of goods and lets a two-option radio switch pick the listWay sent with each
 * request. Pull-to-refresh and load-more drive the page number. httpUtils_diaobing posts listWay
 * and page, and its callback either rebuilds the adapter (xListStatus 1) or appends to the list
 * (xListStatus 2), then toggles the empty and loading views. A handler adds one to time_Current,
 * the seconds value handed to MyCountAdapter, about once a second and redraws the grid on each
 * tick. Views are looked up in onActivityCreated, after the base class has inflated view, and only
 * then are listeners set and the first request sent.
 */
package com.quarevex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.SeltaVel.PullToRefreshLayout;
import com.SeltaVel.PullableGridView;
import com.adapter.MyCountAdapter;
import com.beans.GoodListBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Fragment_diaoxianbing extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
    /**
     * 1-based. Reset to 1 on refresh or on a switch, raised by load-more, and lowered again when a
     * load-more request fails.
     */
    private int page = 1;
    /**
     * Read in onSuccess to choose between replacing the list and appending to it.
     */
    private int xListStatus = 1;// 1是刷新，2是加载

    MyCountAdapter adapter_gongyi;

    /**
     * Stays true until the first tick is scheduled. onRefresh clears it, so later starts depend
     * only on the hasMessages check.
     */
    private boolean IsFirst = true;

    /**
     * Taken from the latest response. onLoadMore stops paging when they are equal.
     */
    private int current, last;

    /**
     * Seconds, not milliseconds. It is set once in onActivityCreated and then advanced by
     * handler_timeCurrent.
     */
    private long time_Current;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initview must run before setdata and the listener setup, because both use the views it
        // looks up.
        initview();
        // This class keeps its own context field, separate from BaseFragment's private one, and
        // fills it before the preferences are opened.
        context = getContext();
        mySharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        setdata();
        // Integer division drops the milliseconds, for example 1700000000123 ms becomes 1700000000
        // s.
        time_Current = (new Date()).getTime() / 1000;  // 当前秒数
        // Each option sets listWay, empties the list and notifies the adapter so the grid clears
        // at once, resets page to 1 and requests again. xListStatus is left as it was, so after a
        // load-more the new page is appended to the emptied list.
        wellatroSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.tv_product:
                        listWay = "GoodPie";
                        data_gongyi.clear();
                        if (adapter_gongyi != null) {
                            adapter_gongyi.notifyDataSetChanged();
                        }
                        page = 1;
                        httpUtils_diaobing();
                        break;
                    case R.id.tv_gift:
                        listWay = "iGood";
                        data_gongyi.clear();
                        if (adapter_gongyi != null) {
                            adapter_gongyi.notifyDataSetChanged();
                        }
                        page = 1;
                        httpUtils_diaobing();
                        break;
                }
            }
        });
        // The first request uses the default listWay and page 1 with xListStatus 1, so it builds
        // the adapter.
        httpUtils_diaobing();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_calnovel;
    }

    private void httpUtils_diaobing() {
        HashMap<String, String> map = new HashMap<>();
        map.put("listWay", listWay);   // 列表获取方式：GoodPie 或 iGood
        map.put("page", page + "");
        HttpClient.post(this, "https://api.charity.example/good/list", map, new CallBack<GoodListBean>() {
            @Override
            public void onSuccess(GoodListBean result) {
                // current and last are updated before the empty check, so even an empty page
                // updates the paging bounds.
                current = result.getGood_info_list().getCurrent();
                last = result.getGood_info_list().getLast();
                // On an empty page only the views change; existing items and the adapter are left
                // as they are.
                if (result.getGood_info_list().getItems().size() == 0) {
                    relate_jianlouzi_jiazai.setVisibility(View.INVISIBLE);
                    mTvNone.setVisibility(View.VISIBLE);
                } else {
                    relate_jianlouzi_jiazai.setVisibility(View.INVISIBLE);
                    mTvNone.setVisibility(View.INVISIBLE);
                    relate_jiazai.setVisibility(View.VISIBLE);
                    // Refresh builds a new adapter that shares data_gongyi and gets the current
                    // time_Current.
                    if (xListStatus == 1) { // 刷新时重建适配器
                        data_gongyi.clear();
                        data_gongyi.addAll(result.getGood_info_list().getItems());
                        adapter_gongyi = new MyCountAdapter(context, data_gongyi, time_Current);
                        mlistview.setAdapter(adapter_gongyi);
                    } else if (xListStatus == 2) {
                        data_gongyi.addAll(result.getGood_info_list().getItems());
                        adapter_gongyi.notifyDataSetChanged();
                    }
                    // Starts the ticker only when it is the first time or no tick is pending, so
                    // repeated successes keep a single pending message.
                    if (IsFirst || !handler_timeCurrent.hasMessages(0)) {    // 这个IsFirst控制handler轮询的变量，否则在加载更多时会执行多次
                        IsFirst = false;
                        handler_timeCurrent.sendEmptyMessageDelayed(0, 1000);  // 每隔一将近秒增长
                    }
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                // A failed load-more rolls the page back so the next attempt asks for the same
                // page: page 3 fails and becomes 2, then onLoadMore raises it to 3 again.
                if (xListStatus == 2 && page > 1) {
                    page--;
                }
                super.onFailure(errorType, message);
            }
        });
    }

    /**
     * Each message adds one second, redraws the grid and schedules the next one, so once started
     * it repeats until its messages are removed. Delays add up, so the count can fall behind real
     * time.
     */
    private Handler handler_timeCurrent = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            time_Current = time_Current + 1;
            adapter_gongyi.notifyDataSetChanged();
            handler_timeCurrent.sendEmptyMessageDelayed(0, 1000);  // 每隔一将近秒增长
        }
    };

    private RelativeLayout relate_jianlouzi_jiazai;
    private TextView mTvNone;
    private RelativeLayout relate_jiazai;
    private PullableGridView mlistview;
    private PullToRefreshLayout mPullToRefreshView;
    private RadioGroup wellatroSwitch;
    /**
     * The default matches the first option, so the first request lists the GoodPie way.
     */
    private String listWay = "GoodPie";
    private Context context;
    private LayoutInflater mInflater;
    View mRootView;
    /**
     * The same list object is handed to every adapter, so it is cleared and refilled in place and
     * never replaced.
     */
    List<GoodListBean.GoodInfoListBean.ItemsBean> data_gongyi = new ArrayList<>();

    private Button button_wazc;
    private Button button_gongyixiangmu;
    private TextView textview_aixin;
    private LinearLayout countDown;
    private String pState;


    // 声明SharedPreferences的共享参数
    SharedPreferences mySharedPreferences;

    private void initview() {
        mlistview = (PullableGridView) view.findViewById(R.id.listview_diaoxianbing);
        mPullToRefreshView = (PullToRefreshLayout) view.findViewById(R.id.main_gongyi_pull_refresh_view);
        relate_jianlouzi_jiazai = (RelativeLayout) view.findViewById(R.id.relate_jianlouzi_jiazai);
        mTvNone = (TextView) view.findViewById(R.id.tv_none);
        relate_jiazai = (RelativeLayout) view.findViewById(R.id.relate_jiazai);
        wellatroSwitch = (RadioGroup) view.findViewById(R.id.switch_btn);
    }

    private String PHPSESSID;
    private String tag;

    private void setdata() {
        mPullToRefreshView.setOnRefreshListener(this);
        // Reads aInfoTag from the userinfo preferences, using "A" when the key is absent.
        tag = mySharedPreferences.getString("aInfoTag", "A");
    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {  // 刷新
        // Resets paging and the mode, waits one second, then sends the request and calls
        // refreshFinish(0) right away without waiting for the response.
        page = 1;
        IsFirst = false;
        xListStatus = 1; // 用于区分点击刷新还是加载更多
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                httpUtils_diaobing();
                pullToRefreshLayout.refreshFinish(0);
            }
        }.sendEmptyMessageDelayed(0, 1000);

    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {  // 加载更多
        xListStatus = 2;
        // When the last response reported current equal to last, for example 3 and 3, no request
        // is sent and the layout gets loadmoreFinish(1) instead of 0.
        if (current == last) {
            Toast.makeText(context, "没有更多数据", Toast.LENGTH_SHORT).show();
            pullToRefreshLayout.loadmoreFinish(1);
        } else {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // page is raised only when the delayed message runs, just before the request.
                    page++;
                    httpUtils_diaobing();
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed in both onDestroyView and onDestroy, so no tick keeps
        // redrawing after the view or the fragment is gone.
        handler_timeCurrent.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler_timeCurrent.removeCallbacksAndMessages(null);
    }

}
