/*
 * Shows a paged, searchable list fetched for the bankId and branchAs extras and hands the tapped
 * entry to EventBus listeners before closing. onCreate binds views, builds the adapter, which ends
 * by calling onRefresh to load page 1, and then builds the empty and error views. onRefresh resets
 * page to 1 and requests with isRefresh true, which replaces the list; reaching the list's end
 * calls onLoadMoreRequested, which advances page and appends. The fields page, total_pages and
 * total_items are shared by these calls and decide when loading stops.
 */
package com.wellatro;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adapter.BaseAdapter;
import com.beans.BankZBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velmetia.BankhuEvent;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.qualator.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 开户行
 */

public class Activity_kaihuhang extends Base2Activity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Backs the adapter directly; getResult changes it and then calls notifyDataSetChanged.
     */
    private List<BankZBean.BranchInfoListBean.ItemsBean> bankZBeanList = new ArrayList<>();
    private BaseAdapter<BankZBean.BranchInfoListBean.ItemsBean> baseAdapter;
    /**
     * page is the page most recently requested, starting at 1; the totals come from the latest
     * response and stay 0 until one arrives.
     */
    private int page = 1, total_pages, total_items;
    private String bankId, branchAs, search;
    @BindView(R.id.edit_sousu)
    EditText editSousu;
    @BindView(R.id.text_sousu)
    TextView textSousu;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private View errorView;
    private View notDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_kaihuhang);
        setTitle("选择开户行");
        ButterKnife.bind(this);
        // getExtras returns null when the intent has no extras, so callers must pass both keys as
        // String serializables or these lines throw.
        bankId = (String) getIntent().getExtras().getSerializable("bankId");
        branchAs = (String) getIntent().getExtras().getSerializable("branchAs");
        getAdapter();
        pullView();
    }

    /**
     * 空界面
     */
    private void pullView() {
        // Inflating against the parent with attachToRoot false gives proper layout params without
        // adding the view; tapping it reloads page 1.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) recycleView.getParent(), false);
        notDataView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recycleView.getParent(), false);
        errorView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        // Pull-to-refresh shares onRefresh with the search text and the empty view.
        swipeLayout.setOnRefreshListener(this);
    }

    /**
     * 创建适配器
     */
    private void getAdapter() {
        baseAdapter = new BaseAdapter<BankZBean.BranchInfoListBean.ItemsBean>(R.layout.item_bank_nam, bankZBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, BankZBean.BranchInfoListBean.ItemsBean item) {
                super.convert(helper, item);
                helper.setText(R.id.item_name, item.getBbName());
            }
        };
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        baseAdapter.setOnLoadMoreListener(this, recycleView);
        recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycleView.setAdapter(baseAdapter);
        // The position indexes bankZBeanList, the same list the adapter shows, so the posted name
        // and id match the tapped row.
        recycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().post(new BankhuEvent(bankZBeanList.get(position).getBbName(), bankZBeanList.get(position).getBbId()));
                // Finishing right after the post means the choice reaches the caller only through
                // the event.
                finish();
            }
        });
        onRefresh();
    }


    /**
     * 网路请求 查询开户行
     *
     * @param isRefresh 是否为刷新（第一页）
     */
    private void getResult(final boolean isRefresh) {
        // The search text is read on every request, so a load-more uses the current text even if
        // it changed since page 1 was fetched.
        search = editSousu.getText().toString().trim();
        // The pull spinner is stopped as soon as a request starts, not when it returns.
        swipeLayout.setRefreshing(false);
        baseAdapter.setEnableLoadMore(true);
        HashMap<String, String> data = new HashMap<>();
        data.put("bankId", bankId);
        data.put("page", String.valueOf(page));
        data.put("branchAs", branchAs);
        data.put("search", search);
        HttpClient.post(Activity_kaihuhang.this, "https://api.store.example/common/loadBranchList", data, new CallBack<BankZBean>() {
            @Override
            public void onSuccess(BankZBean result) {
                baseAdapter.loadMoreComplete();
                if (isRefresh) {
                    // Clearing only on refresh makes page 1 replace the list while later pages
                    // append to it.
                    bankZBeanList.clear();
                }
                // The empty view is set on any empty page, but the adapter shows it only while the
                // list holds no data.
                if (result.getBranchInfoList().getItems().size() == 0) {
                    baseAdapter.setEmptyView(notDataView);
                }
                // Every response overwrites the totals, so onLoadMoreRequested always compares
                // against the latest counts.
                total_items = result.getBranchInfoList().getTotal_items();
                total_pages = result.getBranchInfoList().getTotal_pages();
                bankZBeanList.addAll(result.getBranchInfoList().getItems());
                baseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                if (isRefresh) {
                    baseAdapter.setEmptyView(notDataView);
                } else {
                    // Undoing the increment made in onLoadMoreRequested makes the retry ask for
                    // the same page: going from page 2 to 3, a failure sets page back to 2 and the
                    // next load-more requests 3 again.
                    page--;
                }
                baseAdapter.loadMoreFail();
            }
        });
    }

    @OnClick(R.id.text_sousu)
    public void onClick() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // The loading layout stands in as the empty view until the response fills the list or
        // swaps in the no-data view.
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        baseAdapter.setEnableLoadMore(true);
    }

    /**
     * 列表上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is switched off while this decides, and every branch switches it back on.
        swipeLayout.setEnabled(false);
        // Example: an empty first response gives total_pages 0, so page 1 exceeds it and loading
        // ends with the end footer hidden.
        if (page > total_pages) {
            baseAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);
        } else {
            // Example: with total_items 25 over 3 pages, after pages 1 to 3 the 25 rows reach the
            // total, so the end footer shows instead of page 4 being requested.
            if (baseAdapter.getData().size() >= total_items) {
                baseAdapter.loadMoreEnd(false);
            } else {
                // The increment happens before the request, and the failure callback reverses it.
                page++;
                getResult(false);
            }
            swipeLayout.setEnabled(true);
        }
    }
}
