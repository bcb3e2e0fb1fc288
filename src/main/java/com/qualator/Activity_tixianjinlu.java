/*
 * Shows a paged list of pay records for the pWay passed in the Intent, with pull-to-refresh and
 * load-more. onCreate picks the title and p_type, pullView prepares the retry views and the
 * refresh listener, and getAdapter attaches the adapter and starts the first load. getResult posts
 * pWay and page and merges each response into withdrawListBeen, which the adapter displays. It
 * also stores total_pages and total_items, which onLoadMoreRequested checks before asking for
 * another page. The shared page counter is reset by onRefresh, raised before each load-more and
 * lowered again when a load-more fails.
 */
package com.qualator;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.BaseAdapter;
import com.beans.WithdrawListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_tixianjinlu extends Base2Activity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Sent unchanged with every request and read once in onCreate to choose the title and p_type.
     */
    private String pWay;
    private View notDataView, errorView;
    /**
     * page is the last page requested; both totals stay 0 until the first successful response
     * overwrites them.
     */
    private int page = 1, total_pages, total_items;
    private BaseAdapter<WithdrawListBean.PayInfoPageBean.ItemsBean> baseAdapter;
    /**
     * Backing list handed to the adapter, so it is changed in place and never replaced.
     */
    private List<WithdrawListBean.PayInfoPageBean.ItemsBean> withdrawListBeen = new ArrayList<>();
    /**
     * Only read by convert, which compares it with the two labels set in onCreate.
     */
    private String p_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_avaluate);
        ButterKnife.bind(this);
        pWay = (String) getIntent().getExtras().getSerializable("pWay");
        // Any pWay other than these two leaves both the title and p_type unset.
        if (pWay.equals("abo")) {
            setTitle("提现记录");
            p_type = "提现";
        } else if (pWay.equals("abi")) {
            setTitle("充值记录");
            p_type = "充值";
        }
        // Must run before getAdapter, because getAdapter already fires the first request and its
        // callbacks use notDataView and errorView.
        pullView();
        getAdapter();
    }


    private void getAdapter() {
        baseAdapter = new BaseAdapter<WithdrawListBean.PayInfoPageBean.ItemsBean>(R.layout.item_found_wodejifen, withdrawListBeen) {
            @Override
            protected void convert(BaseViewHolder helper, final WithdrawListBean.PayInfoPageBean.ItemsBean item) {
                super.convert(helper, item);
                String time = item.getPayInfo().getPayTime();
                String payState = item.getPayInfo().getPayState();
                // Date text comes from Utils.getTimes on the full payTime, and the time text is
                // the part after the first space, so "A B" shows "B". The amount always gets a "+"
                // prefix, whatever p_type is.
                helper.setText(R.id.textview_zhangdan_jintian, Utils.getTimes(time)).setText(R.id.textview_zhangdan_time, time.split(" ")[1]).setText(R.id.textview_zhangdan_jiafen, "+" + item.getPayInfo().getPayAmount());
                // Status text is chosen by payState (waitingPay, paySuccess or payFailed) crossed
                // with p_type. Any other state sets nothing on this view.
                if (payState.equals("waitingPay")){
                    if (p_type.equals("提现")){
                        helper.setText(R.id.textview_zhangdan_bpbjb,"等待提现");
                    }else if (p_type.equals("充值")){
                        helper.setText(R.id.textview_zhangdan_bpbjb,"等待充值");
                    }
                }else if (payState.equals("paySuccess")){
                    if (p_type.equals("提现")){
                        helper.setText(R.id.textview_zhangdan_bpbjb,"用户提现成功");
                    }else if (p_type.equals("充值")) {
                        helper.setText(R.id.textview_zhangdan_bpbjb, "用户充值成功");
                    }
                }else if (payState.equals("payFailed")){
                    if (p_type.equals("提现")){
                        helper.setText(R.id.textview_zhangdan_bpbjb,"提现失败");
                    }else if (p_type.equals("充值")) {
                        helper.setText(R.id.textview_zhangdan_bpbjb, "充值失败");
                    }
                }
            }
        };
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(baseAdapter);
        recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // First load, run only once the adapter is attached, because onRefresh and getResult call
        // into baseAdapter.
        onRefresh();
    }

    private void pullView() {
        // Inflated against the RecyclerView's parent for layout params but not attached (false);
        // the adapter shows it later as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) recycleView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty or error view restarts from page 1.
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

    private void getResult(final boolean isRefresh) {
        // The spinner is hidden as soon as the request is sent, not when it returns.
        swipeLayout.setRefreshing(false);
        baseAdapter.setEnableLoadMore(true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pWay",pWay);
        map.put("page", String.valueOf(page));
        HttpClient.post(this, "https://api.shop-backend.example/pay/list", map, new CallBack<WithdrawListBean>() {
            @Override
            public void onSuccess(WithdrawListBean result) {
                baseAdapter.loadMoreComplete();
                if (isRefresh) {
                    // On refresh the old rows are cleared only once new data has arrived, so a
                    // failed refresh keeps them.
                    withdrawListBeen.clear();
                }
                if (result.getPayInfoPage().getItems().size() == 0) {
                    // Only sets the empty view; the totals and list are still updated below.
                    baseAdapter.setEmptyView(notDataView);
                }
                // Totals are overwritten by every response, so onLoadMoreRequested always sees the
                // latest server counts.
                total_pages = result.getPayInfoPage().getTotal_pages();
                total_items = result.getPayInfoPage().getTotal_items();
                withdrawListBeen.addAll(result.getPayInfoPage().getItems());
                baseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                // A failed refresh shows the tappable error view. A failed load-more steps page
                // back so the retry asks for the same page.
                if (isRefresh) {
                    baseAdapter.setEmptyView(errorView);
                } else {
                    page--;
                }
                baseAdapter.loadMoreFail();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Restarts paging; the loading layout stays as the empty view until the response replaces
        // the rows or swaps in another view.
        page = 1;
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        baseAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off while load-more is decided. Both branches turn it back on.
        swipeLayout.setEnabled(false);
        // Ends paging with the footer hidden (gone = true) once page passes the server's page
        // count.
        if (page > total_pages) {
            baseAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);
        } else {
            // Example: total_items 25 with 10 rows loaded gives 10 < 25, so page goes from 1 to 2
            // and page 2 is requested. Once the row count reaches 25, the end footer stays visible
            // (gone = false).
            if (baseAdapter.getData().size() >= total_items) {
                baseAdapter.loadMoreEnd(false);
            } else {
                // Incremented before the request; a failed request steps it back, so a retry asks
                // for the same page.
                page++;
                getResult(false);
            }
            swipeLayout.setEnabled(true);
        }
    }
}
