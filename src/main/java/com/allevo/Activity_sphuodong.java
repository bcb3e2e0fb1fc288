/*
 * Shows a two-column, paged grid of goods in one promotion, using a promotion id and a link-way
 * value taken from the launching Intent. The link-way is sent as the pLinkWay request parameter
 * and is also checked against GoodPie. For GoodPie every price shows as ￥0 and the goods detail
 * opens with way set to limit; for any other value it opens with product. Loading follows one
 * cycle: onRefresh resets page to 1 and replaces the rows, onLoadMoreRequested advances page and
 * appends, and the success and failure callbacks keep page, total_items and total_pages in step.
 */
package com.allevo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.BaseAdapter;
import com.beans.SphdBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.selrelio.view.GridDivider;
import com.qualator.CustomLoadMoreView;
import com.wellatro.Activity_wellatro_shangpingxiangqing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_sphuodong extends Base2Activity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * The adapter renders this same instance, so item clicks read goods ids from it by position.
     */
    private List<SphdBean.PGoodPageListBean.ItemsBean> bankZBeanList = new ArrayList<>();
    private BaseAdapter<SphdBean.PGoodPageListBean.ItemsBean> baseAdapter;
    /**
     * The page last requested, starting at 1. A failed load-more steps it back so that the retry
     * asks for the same page again.
     */
    private int page = 1;
    private int total_items;
    private int total_pages;
    private String qPromotionId;
    private View notDataView;
    private View errorView;
    /**
     * Read once in onCreate and used in the request, in row binding and in click handling. A null
     * value makes the equals checks throw.
     */
    private String pLinkWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the shop list's layout, which supplies the recycle_view and swipeLayout ids bound
        // below.
        setContentLayout(R.layout.activity_dphuodong);
        setTitle("商品列表");
        ButterKnife.bind(this);
        Bundle bundle2 = this.getIntent().getExtras();
        qPromotionId = (String) bundle2.getSerializable("qPromotionId");
        // Both values must be Strings in the Intent extras, or the casts fail.
        pLinkWay = (String) bundle2.getSerializable("pLinkWay");
        // The first request goes out from inside getAdapter, before pullView runs.
        getAdapter();
        pullView();
    }

    private void pullView() {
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
        baseAdapter = new BaseAdapter<SphdBean.PGoodPageListBean.ItemsBean>(R.layout.item_wellatro_wg, bankZBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, SphdBean.PGoodPageListBean.ItemsBean item) {
                super.convert(helper, item);
                // For example, a gmPrice of 59 shows 市场均价59, while the price slot shows ￥ plus
                // gPrice unless the link-way is GoodPie.
                helper.setText(R.id.item_yd_textview_scjj01_wg01, "市场均价" + item.getGmPrice())
                        .setText(R.id.textview_yd_name_wg01, item.getGName());
                // GoodPie rows always show ￥0 whatever gPrice holds.
                if (pLinkWay.equals("GoodPie")) {
                    helper.setText(R.id.textview_price01_wg01, "￥0");
                }else {
                    helper.setText(R.id.textview_price01_wg01, "￥" + item.getGPrice());
                }

                Glide.with(mContext)
                        .load("https://cdn.goods-app.example/" + item.getGPicture())
                        .into((ImageView) helper.getView(R.id.imageview_yd_page01_wg01));

            }
        };
        recycleView.setHasFixedSize(true);
        // Lays out two items per row, with GridDivider drawing the separators.
        recycleView.setLayoutManager(new GridLayoutManager(this,2));
        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        baseAdapter.setOnLoadMoreListener(this, recycleView);
        recycleView.setAdapter(baseAdapter);
        recycleView.addItemDecoration(new GridDivider(this));
        recycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("goodId", bankZBeanList.get(position).getGId());
                // Sends way=limit for GoodPie and way=product for any other link-way, together
                // with the row's gId.
                if (pLinkWay.equals("GoodPie")) {
                    intent.putExtra("way", "limit");
                } else {
                    intent.putExtra("way", "product");
                }
                intent.setClass(Activity_sphuodong.this, Activity_wellatro_shangpingxiangqing.class);
                startActivity(intent);
            }
        });
        onRefresh();
    }

    /**
     * 商品数据
     *
     * @param isRefresh 是否刷新
     */
    private void getResult(final boolean isRefresh) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The link-way from the Intent is passed through unchanged, and onSuccess reads the goods
        // page list from the response.
        map.put("pLinkWay", pLinkWay);
        map.put("page", String.valueOf(page));
        map.put("qPromotionId",qPromotionId);
        HttpClient.post(this, "https://api.goods-app.example/promotion/pmList", map, new CallBack<SphdBean>() {

            @Override
            public void onSuccess(SphdBean result) {

                // Clears the footer's loading state before the list is changed.
                baseAdapter.loadMoreComplete();
                if (isRefresh) {
                    bankZBeanList.clear();
                }
                // Only a page with no items installs notDataView.
                if (result.getPGoodPageList().getItems().size() == 0) {
                    baseAdapter.setEmptyView(notDataView);
                }
                // Totals are overwritten on every success, so later load-more checks use the
                // latest counts.
                total_items = result.getPGoodPageList().getTotal_items();
                total_pages = result.getPGoodPageList().getTotal_pages();
                bankZBeanList.addAll(result.getPGoodPageList().getItems());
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
        // Goes back to page 1 and shows the loading layout as the empty view until a response
        // arrives.
        page = 1;
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        baseAdapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        swipeLayout.setEnabled(false);
        // Example with total_items 14, total_pages 2 and 10 rows per page. The refresh loads 10
        // rows at page 1. The next call finds 1 not above 2 and 10 below 14, so it fetches page 2,
        // bringing the count to 14. The call after that hits the size check and ends.
        if (page > total_pages) {
            baseAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);
        } else {
            // Loading stops once every counted item is held, and the no-more footer stays visible.
            if (baseAdapter.getData().size() >= total_items) {
                baseAdapter.loadMoreEnd(false);
            } else {
                page++;
                // The swipe spinner is cleared and load-more stays enabled while the next page is
                // requested.
                getResult(false);
                swipeLayout.setRefreshing(false);
                baseAdapter.setEnableLoadMore(true);
            }
            swipeLayout.setEnabled(true);
        }
    }
}
