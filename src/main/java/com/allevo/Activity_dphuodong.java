/*
 * Shows a paged, pull-to-refresh list of shops taking part in one promotion, whose id arrives in
 * the launching Intent. onCreate builds the adapter, which sends the first page request, and then
 * creates the placeholder views and hooks up the swipe listener. Each load posts the promotion id
 * and the page number to the promotion list endpoint. A refresh resets page to 1 and replaces the
 * rows, while reaching the bottom of the list increments page and appends. page, total_items and
 * total_pages are shared by onRefresh, onLoadMoreRequested and the request callbacks, and tapping
 * a row opens Activity_tgsphuodong with that row's sId.
 */
package com.allevo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.BaseAdapter;
import com.beans.DphdBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.qualator.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_dphuodong extends Base2Activity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * The adapter renders this same list instance, so rows cleared or appended here appear once
     * notifyDataSetChanged runs. Item clicks index into it by adapter position.
     */
    private List<DphdBean.PSupplierPageListBean.ItemsBean> bankZBeanList = new ArrayList<>();
    private BaseAdapter<DphdBean.PSupplierPageListBean.ItemsBean> baseAdapter;
    /**
     * Holds the 1-based number of the last page requested. Load-more advances it before fetching,
     * and a failed load-more moves it back.
     */
    private int page = 1;
    /**
     * Totals from the most recent successful response; both stay 0 until the first one arrives.
     */
    private int total_items;
    private int total_pages;
    private String qPromotionId;
    private View notDataView;
    private View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_dphuodong);
        setTitle("店铺列表");
        ButterKnife.bind(this);
        // The Intent must carry extras with a String under qPromotionId; with no extras this line
        // throws.
        Bundle bundle2 = this.getIntent().getExtras();
        qPromotionId = (String) bundle2.getSerializable("qPromotionId");
        // getAdapter ends by calling onRefresh, so the first request is sent before pullView
        // creates notDataView and registers the swipe listener.
        getAdapter();
        pullView();
    }

    private void pullView() {
        // The RecyclerView's parent is passed only for layout params and the view is not attached;
        // the adapter later places it as its empty view. Tapping it reruns onRefresh.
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

        baseAdapter = new BaseAdapter<DphdBean.PSupplierPageListBean.ItemsBean>(R.layout.item_dphuodong, bankZBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, DphdBean.PSupplierPageListBean.ItemsBean item) {
                super.convert(helper, item);
                helper.setText(R.id.dphd_name, item.getSupplierName())
                        .setText(R.id.dphd_jiage, "店铺商品：" + item.getSSalesGood() + "件")
                        .setText(R.id.dphd_xiaoliang, "已售商品："+item.getSSalesOrder()+"件");
                // The picture field is a path that is appended to the CDN host to form the full
                // image URL.
                Glide.with(mContext)
                        .load("https://cdn.goods-app.example/" + item.getSupplierPicture())
                        .into((ImageView) helper.getView(R.id.dphd_img));
            }
        };
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        baseAdapter.setOnLoadMoreListener(this, recycleView);
        recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycleView.setAdapter(baseAdapter);
        recycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("supplierId",bankZBeanList.get(position).getSId());
                startActivity(new Intent(Activity_dphuodong.this, Activity_tgsphuodong.class).putExtras(bundle2));
            }
        });
        onRefresh();
    }

    /**
     * 店铺数据
     *
     * @param isRefresh 是否刷新
     */
    private void getResult(final boolean isRefresh) {
        // pLinkWay is fixed to SupplierPromote here, and onSuccess reads the supplier page list
        // from the response.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pLinkWay", "SupplierPromote");
        map.put("page", String.valueOf(page));
        map.put("qPromotionId",qPromotionId);
        HttpClient.post(this, "https://api.goods-app.example/promotion/pmList", map, new CallBack<DphdBean>() {

            @Override
            public void onSuccess(DphdBean result) {

                baseAdapter.loadMoreComplete();
                if (isRefresh) {
                    // A refresh replaces the existing rows, while a load-more keeps them and
                    // appends the new page.
                    bankZBeanList.clear();
                }
                // A page with no items installs the tap-to-retry view, which appears only while
                // the adapter holds no rows.
                if (result.getPSupplierPageList().getItems().size() == 0) {
                    baseAdapter.setEmptyView(notDataView);
                }
                total_items = result.getPSupplierPageList().getTotal_items();
                total_pages = result.getPSupplierPageList().getTotal_pages();
                bankZBeanList.addAll(result.getPSupplierPageList().getItems());
                baseAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                // A failed refresh shows the tap-to-retry empty view. A failed load-more marks
                // the footer as failed and steps page back so a retry asks for the same page.
                if (isRefresh) {
                    baseAdapter.setEmptyView(notDataView);
                } else {
                    page--;
                }
                baseAdapter.loadMoreFail();
            }
        });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Restarting at page 1 and putting the loading layout in the empty-view slot keeps a
        // loader on a blank list until onSuccess or onFailure replaces it.
        page = 1;
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        // Re-enables the footer in case an earlier load-more reached the end.
        baseAdapter.setEnableLoadMore(true);
        // The spinner is stopped right away instead of tracking the request; the loading layout
        // shows progress instead.
        swipeLayout.setRefreshing(false);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off while the method decides whether to fetch, and it is
        // turned back on in both branches.
        swipeLayout.setEnabled(false);
        // Example with total_items 25 and 10 rows per page. After the refresh, page is 1 with 10
        // rows, so the next two calls fetch pages 2 and 3. With 25 rows loaded, the size check
        // below then ends loading.
        if (page > total_pages) {
            // Passing true hides the end footer instead of showing a no-more message.
            baseAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);
        } else {
            if (baseAdapter.getData().size() >= total_items) {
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
}
