/*
 * Lists weal orders page by page in a RecyclerView with pull-to-refresh and load-more. onCreate
 * builds the adapter over itemsBeanList, which already starts the first onRefresh, then inflates
 * the empty and error views and attaches the refresh listener. getResult posts the current page
 * and either replaces or extends itemsBeanList. onLoadMoreRequested advances page until the
 * server's total_pages or total_items is reached. Tapping a row opens
 * Activity_calnovel_zhifuxiangqing with that row's order id.
 */
package com.calnovel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.BaseAdapter;
import com.beans.WealOrderListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.selrelio.view.CustomImageView;
import com.qualator.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_wodejuanzhu extends Base2Activity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * The 1-based page sent with the next request: onRefresh resets it, onLoadMoreRequested raises
     * it, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Both totals come from each successful response; they start at 0, so a load-more before any
     * response ends loading at once.
     */
    private int total_pages;//总页数
    private int total_items;//总条数

    private View errorView;//错误页面
    private View notDataView;//空页面

    private BaseAdapter<WealOrderListBean.OrderInfoPageBean.ItemsBean> baseAdapter;
    /**
     * One list shared with the adapter; the click handler indexes it by adapter position, so it
     * must stay the same list object.
     */
    private List<WealOrderListBean.OrderInfoPageBean.ItemsBean> itemsBeanList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_avaluate);
        setTitle("我的捐助");
        ButterKnife.bind(this);
        getAdapter();
        pullView();
    }

    private void pullView() {

        // Inflated against the RecyclerView's parent without attaching, so the adapter can show it
        // in place of rows; tapping it reloads page 1.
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

    private void getAdapter() {
        baseAdapter = new BaseAdapter<WealOrderListBean.OrderInfoPageBean.ItemsBean>(R.layout.item_wodejuanzhu, itemsBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, WealOrderListBean.OrderInfoPageBean.ItemsBean item) {
                super.convert(helper, item);

                helper.setText(R.id.calnovel_title, item.getWealInfo().getWName()).
                        setText(R.id.calnovel_content, item.getWealInfo().getWInfo());
                if(item.getWealInfo().getWState().equals("onShow")) {
                    helper.setText(R.id.calnovel_type,"进行中").setTextColor(R.id.calnovel_type,getResources().getColor(R.color.g_text_color));
                }else{
                    helper.setText(R.id.calnovel_type,"已完成").setTextColor(R.id.calnovel_type,getResources().getColor(R.color.holo_orange_dark));
                }

                Glide.with(mContext).load("https://cdn.charity-app.example/" + item.getWealInfo().getWPicture()).into((CustomImageView) helper.getView(R.id.calnovel_img));

            }
        };

        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recycleView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        baseAdapter.setOnLoadMoreListener(Activity_wodejuanzhu.this, recycleView);
        baseAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        recycleView.setAdapter(baseAdapter);
        recycleView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

                Intent intent01 = new Intent(Activity_wodejuanzhu.this, Activity_calnovel_zhifuxiangqing.class);
                // position indexes itemsBeanList directly, which lines up because the adapter was
                // built over that list and no header is added.
                intent01.putExtra("orderId",itemsBeanList.get(position).getOrderInfo().getOId());
                startActivity(intent01);

            }
        });
        // Page 1 is requested as soon as the adapter is in place.
        onRefresh();
    }


    /**
     * isRefresh decides whether the response replaces the list (true) or is appended to it
     * (false).
     */
    private void getResult(final boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("listWay", "allOrder");
        map.put("page", String.valueOf(page));
        map.put("oWay", "weal");
        HttpClient.post(this, "https://api.charity-app.example/order/cList", map, new CallBack<WealOrderListBean>() {
            @Override
            public void onSuccess(WealOrderListBean result) {

                baseAdapter.loadMoreComplete();
                if (isRefresh) {
                    // The list is cleared only once the response is in, so old rows stay visible
                    // while a refresh loads.
                    itemsBeanList.clear();
                }
                // An empty page sets the empty view, which the adapter shows only while it has no
                // rows, so an empty load-more page leaves existing rows on screen.
                if (result.getOrderInfoPage().getItems().size() == 0) {

                    baseAdapter.setEmptyView(notDataView);
                }
                total_items = result.getOrderInfoPage().getTotal_items();
                total_pages = result.getOrderInfoPage().getTotal_pages();
                // After a refresh clears the list, each appended page follows the last, so the
                // list holds pages 1 through page in order.
                itemsBeanList.addAll(result.getOrderInfoPage().getItems());
                baseAdapter.notifyDataSetChanged();
                baseAdapter.loadMoreComplete();
                swipeLayout.setEnabled(true);

            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                    swipeLayout.setEnabled(true);
                }
                // A failed refresh shows the empty view. A failed load-more undoes the page++ from
                // onLoadMoreRequested, so a retry asks for the same page: if page 3 fails, page
                // drops to 2 and the next load-more raises it to 3 again.
                if (isRefresh) {
                    baseAdapter.setEmptyView(notDataView);
                } else {
                    page--;
                }
                baseAdapter.loadMoreFail();
            }
        });

    }

    @Override
    public void onRefresh() {
        // page is reset before getResult, so the request sends page 1 and its result replaces the
        // list.
        page = 1;
        // The loading layout appears only while the list has no rows.
        baseAdapter.setEmptyView(com.elvaren.R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        swipeLayout.setRefreshing(false);
        // Re-enabling load-more undoes any earlier loadMoreEnd, since the list restarts from page
        // 1.
        baseAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads, so a refresh cannot reset page
        // mid-request; the branches that make no request re-enable it here, and getResult's
        // callbacks do so otherwise.
        swipeLayout.setEnabled(false);
        // page holds the last page loaded, so this catches a count already passed, such as
        // total_pages still 0 before any response; loadMoreEnd(true) stops loading without showing
        // the end view.
        if (page > total_pages) {
            baseAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);
        } else {
            // Example with total_items 25 over 3 pages: after page 3 the list holds 25 rows, and
            // 25 >= 25 ends loading with the end view shown. With 20 rows after page 2, page
            // becomes 3 and that page is fetched.
            if (baseAdapter.getData().size() >= total_items) {
                baseAdapter.loadMoreEnd(false);
                swipeLayout.setEnabled(true);
            } else {
                page++;
                getResult(false);
            }
        }
    }


}
