/*
 * Shows a paged list of reviews for one item, loaded from the comment-list endpoint using the item
 * id and the cmWay value taken from the launching Intent. onCreate builds the adapter first, which
 * starts the first load through onRefresh, and then pullView creates the empty and error views and
 * wires pull-to-refresh. A refresh resets page to 1 and replaces the list. Reaching the list end
 * calls onLoadMoreRequested, which advances page and appends results while fewer rows are loaded
 * than the server's total. The page field is shared by both paths and is stepped back when a
 * load-more request fails.
 */
package com.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.Adapter_pj_item;
import com.adapter.BaseAdapter;
import com.beans.PingjiaBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.utils.GlideCircleTransform;
import com.qualator.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_shangpinxinagqing_pingjia extends Base2Activity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private View errorView, notDataView;
    /**
     * Copied from the latest successful response and 0 until one arrives; onLoadMoreRequested uses
     * them to decide whether another page exists.
     */
    private int total_items;
    private int total_pages;
    private BaseAdapter<PingjiaBean.CommentInfoPageBean.ItemsBean> baseAdapter;
    private List<PingjiaBean.CommentInfoPageBean.ItemsBean> commentInfoListBean = new ArrayList<>();
    String goodId, cmWay;
    /**
     * 1-based page number sent with every request: onRefresh sets it to 1, a load-more raises it
     * before requesting, and a failed load-more lowers it again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_avaluate);
        ButterKnife.bind(this);
        setTitle("全部评价");
        goodId = getIntent().getStringExtra("goodId");
        cmWay= getIntent().getStringExtra("cmWay");
        // getAdapter already triggers the first request, before pullView has created notDataView,
        // so the request callbacks must not run before pullView has finished.
        getAdapter();
        pullView();

    }

    private void pullView() {

        // Passing the RecyclerView's parent with attach=false gives the view correct layout params
        // without adding it, so the adapter can later install it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view1, (ViewGroup) recycleView.getParent(), false);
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
        // Rows bind from commentInfoListBean, the same list that getResult clears and appends to
        // before calling notifyDataSetChanged.
        baseAdapter = new BaseAdapter<PingjiaBean.CommentInfoPageBean.ItemsBean>(R.layout.item_pingjia, commentInfoListBean) {
            @Override
            protected void convert(BaseViewHolder helper, PingjiaBean.CommentInfoPageBean.ItemsBean item) {
                super.convert(helper, item);
                helper.setText(R.id.item_pingjia_name,item.getCAsInfo().getAInfoName())
                        .setText(R.id.item_pingjia_time,item.getCommentInfo().getCmTime())
                        .setText(R.id.item_pingjia_content,item.getCommentInfo().getCmInfo())
                        .setAdapter(R.id.pingjia_grid, new Adapter_pj_item(Activity_shangpinxinagqing_pingjia.this,item.getCommentInfo().getCmImageList()));
                // The reply line is shown only when replies exist, and only the first reply's text
                // is displayed. The else branch hides it again so a recycled row cannot keep a
                // reply from an earlier item.
                if (item.getCommentInfo().getCmReplyList().size()!=0){
                    helper.setVisible(R.id.item_pingjia_huifu,true);
                    helper.setText(R.id.item_pingjia_huifu,"店家回复："+item.getCommentInfo().getCmReplyList().get(0).getCommentInfo().getCmInfo());
                }else {
                    helper.setVisible(R.id.item_pingjia_huifu,false);
                }
                // The avatar URL is the image host followed by the reviewer's picture path, drawn
                // as a circle with ic_empty shown until it loads.
                Glide.with(Activity_shangpinxinagqing_pingjia.this).load("https://img.shop-app.example/"+item.getCAsInfo().getAInfoPicture()).crossFade()
                        .transform(new GlideCircleTransform(Activity_shangpinxinagqing_pingjia.this)).placeholder(R.drawable.ic_empty).into((ImageView) helper.getView(R.id.item_pingjia_img));
            }
        };
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        baseAdapter.setOnLoadMoreListener(this, recycleView);
        baseAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        recycleView.setAdapter(baseAdapter);
        // Triggers the first page load, so the list fills without the user pulling.
        onRefresh();

    }
    /**
     * isRefresh decides whether the response replaces the list (refresh) or is appended
     * (load-more), and whether a failure shows the empty view or rolls page back.
     */
    private void getResult(final boolean isRefresh) {
        swipeLayout.setRefreshing(false);
        baseAdapter.setEnableLoadMore(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("cmWay",cmWay);
        map.put("page", String.valueOf(page));
        map.put("cmId", goodId);
        HttpClient.post(this, "https://api.shop-app.example/comment/list", map, new CallBack<PingjiaBean>() {
            @Override
            public void onSuccess(PingjiaBean result) {
                baseAdapter.loadMoreComplete();
                if (isRefresh) {
                    // The list is cleared only on refresh and only after a response arrives, so
                    // the old rows stay visible until the new data is ready.
                    commentInfoListBean.clear();
                }
                // An empty page installs notDataView, whose click calls onRefresh to try again.
                if (result.getCommentInfoPage().getItems().size() == 0) {
                    baseAdapter.setEmptyView(notDataView);
                }
                total_pages = result.getCommentInfoPage().getTotal_pages();
                total_items = result.getCommentInfoPage().getTotal_items();
                commentInfoListBean.addAll(result.getCommentInfoPage().getItems());
                baseAdapter.notifyDataSetChanged();
                baseAdapter.loadMoreComplete();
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
                    // Undoes the increment made in onLoadMoreRequested so a retry asks for the
                    // same page: if page 3 fails, page returns to 2 and the next load-more
                    // requests 3 again.
                    page--;
                }
                baseAdapter.loadMoreFail();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        // A loading layout serves as the empty view until the response replaces or fills the list.
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        baseAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off while this decision runs, and both branches turn it back
        // on.
        swipeLayout.setEnabled(false);
        // For example, with total_pages 3 and page 4 the list ends. Before any response
        // total_pages is 0, so page 1 already ends it. Passing true to loadMoreEnd hides the end
        // footer.
        if (page > total_pages) {
            baseAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);
        } else {
            // With 10 of 25 items loaded, page rises from 1 to 2 and the next page is appended.
            // Once the count reaches total_items the end footer is shown instead.
            if (baseAdapter.getData().size() < total_items) {
                page++;
                getResult(false);
            } else {
                baseAdapter.loadMoreEnd(false);
            }
            swipeLayout.setEnabled(true);
        }
    }
}
