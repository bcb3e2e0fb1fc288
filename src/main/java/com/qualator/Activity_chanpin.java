/*
 * Shows the supplier's goods as a paged two-column grid with pull-to-refresh and load-more.
 * onCreate reads the supplier id from the "supplierinfo" preferences, then getAdapter builds the
 * grid and calls onRefresh for the first page, then pullView wires the swipe listener. The fields
 * page, total_pages and total_items carry paging state between onRefresh, onLoadMoreRequested and
 * the getResult callbacks. goodInfoListBean is the adapter's backing list. Deleting an item posts
 * to the server and reloads. Editing an item and the toolbar action both open
 * Activity_xinzengchanpin for a result, and a RESULT_OK reply reloads from page 1.
 */
package com.qualator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adapter.BaseAdapter;
import com.beans.SupplierGoodListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_chanpin extends Base2Activity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private BaseAdapter<SupplierGoodListBean.GoodInfoListBean.ItemsBean> productAdapter;

    private View notDataView;
    private View errorView;
    /**
     * Shared with productAdapter as its data; getResult clears it on refresh and appends each
     * page, and the click handlers index it by adapter position.
     */
    private List<SupplierGoodListBean.GoodInfoListBean.ItemsBean> goodInfoListBean = new ArrayList<>();
    /**
     * Next page to request: reset to 1 by onRefresh, incremented by onLoadMoreRequested, and
     * decremented again when a load-more request fails.
     */
    private int page = 1;
    /**
     * Copied from the last successful response; both stay 0 until the first reply arrives.
     */
    private int total_pages, total_items;
    private String supplier_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_wodedingdan);
        ButterKnife.bind(this);

        setTitle("产品管理");
        setRightText("新增产品");
        SharedPreferences sp = getSharedPreferences("supplierinfo", Context.MODE_PRIVATE);
        // Falls back to an empty string when no id was stored; the value is sent as supplierId in
        // getResult.
        supplier_id = sp.getString("sId", "");
        getAdapter();
        pullView();

    }

    /*init view*/
    private void pullView() {
        // Inflated against the list's parent for layout params but not attached, so the adapter
        // can show it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycleView.getParent(), false);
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
        productAdapter = new BaseAdapter<SupplierGoodListBean.GoodInfoListBean.ItemsBean>(R.layout.item_guanli, goodInfoListBean) {
            @Override
            protected void convert(BaseViewHolder helper, SupplierGoodListBean.GoodInfoListBean.ItemsBean item) {
                super.convert(helper, item);
                // Registering child clicks is what routes taps on the delete and edit views to the
                // OnItemChildClickListener below.
                helper.setText(R.id.product_name, item.getGName())
                        .setText(R.id.product_price, "￥" + item.getGmPrice())
                        .addOnClickListener(R.id.product_del)
                        .addOnClickListener(R.id.product_creat);


                // The image address is a fixed prefix joined with the item's picture path.
                Glide.with(mContext).load("https://img.app.example/" + item.getGPicture()).into((ImageView) helper.getView(R.id.product_img));
            }
        };

        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        productAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the grid is scrolled to its end.
        productAdapter.setOnLoadMoreListener(this, recycleView);
        productAdapter.openLoadAnimation(4);
        recycleView.setAdapter(productAdapter);
        recycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Toast.makeText(Activity_chanpin.this, "" + Integer.toString(position), Toast.LENGTH_SHORT).show();
            }
        });
        recycleView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.product_del:
                        HashMap<String, String> map = new HashMap<>();
                        // The adapter position indexes goodInfoListBean directly, because that
                        // list is the adapter's data.
                        map.put("goodId", goodInfoListBean.get(position).getGId());
                        HttpClient.post(this, "https://api.app.example/good/delete", map, new CallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                showToast(result);
                                // Reloads from page 1 so the deleted good leaves the grid.
                                onRefresh();
                            }

                            @Override
                            public void onFailure(int errorType, String message) {
                                super.onFailure(errorType, message);
                            }
                        });
                        break;
                    case R.id.product_creat:
                        Intent intent01 = new Intent(Activity_chanpin.this, Activity_xinzengchanpin.class);
                        // Passes the good's id and uses request code 101, unlike the toolbar
                        // action, which sends no id and uses 100; onActivityResult refreshes on
                        // either.
                        intent01.putExtra("id", goodInfoListBean.get(position).getGId());
                        startActivityForResult(intent01, 101);
                        break;
                }
            }
        });
        // The first page loads as soon as the adapter is attached.
        onRefresh();
    }


    /**
     * 数据加载
     *
     * @param isRefresh
     */
    private void getResult(final boolean isRefresh) {
        swipeLayout.setRefreshing(false);
        productAdapter.setEnableLoadMore(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("listWay", "Supplier");
        map.put("page", String.valueOf(page));
        map.put("supplierId", supplier_id);


        HttpClient.post(this, "https://api.app.example/good/list", map, new CallBack<SupplierGoodListBean>() {
            @Override
            public void onSuccess(SupplierGoodListBean result) {
                productAdapter.loadMoreComplete();

                // Only a refresh clears the list, so load-more pages are appended after the
                // earlier ones.
                if (isRefresh) {
                    goodInfoListBean.clear();
                }

                if (result.getGood_info_list().getItems().size() == 0) {
                    productAdapter.setEmptyView(notDataView);
                }

                // Totals are overwritten on every response and then read by onLoadMoreRequested to
                // decide when paging stops.
                total_pages = result.getGood_info_list().getTotal_pages();
                total_items = result.getGood_info_list().getTotal_items();

                goodInfoListBean.addAll(result.getGood_info_list().getItems());
                productAdapter.notifyDataSetChanged();
                productAdapter.loadMoreComplete();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                // A failed refresh shows the empty view. A failed load-more undoes the increment
                // from onLoadMoreRequested, so page 3 falls back to 2 and the next attempt asks
                // for page 3 again.
                if (isRefresh) {
                    productAdapter.setEmptyView(notDataView);
                } else {
                    page--;
                }
                productAdapter.loadMoreFail();

            }
        });
    }

    @OnClick({R.id.toolbar_right})
    public void submit() {
        startActivityForResult(new Intent(this, Activity_xinzengchanpin.class), 100);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // The loading layout stands in as the empty view until getResult's callback replaces or
        // fills the data.
        productAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        productAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is disabled while load-more is decided and re-enabled in both branches
        // before returning.
        swipeLayout.setEnabled(false);
        // Example: with 3 total pages, a page of 4 ends paging. Before the first reply total_pages
        // is 0, so page 1 already ends it with the true argument.
        if (page > total_pages) {
            productAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);
        } else {
            // Example: with 25 total items and 25 loaded, paging ends. With 20 loaded, page goes
            // from 2 to 3 and that page is fetched.
            if (productAdapter.getData().size() >= total_items) {
                productAdapter.loadMoreEnd(false);
            } else {
                page++;
                getResult(false);
            }
            swipeLayout.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes only refresh, and only when the opened screen returns RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    onRefresh();
                    break;
                case 101:
                    onRefresh();
                    break;
            }
        }
    }
}
