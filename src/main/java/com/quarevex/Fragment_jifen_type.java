/*
 * Shows one category's goods as a two-column grid with pull-to-refresh and paged loading. The
 * category tag arrives in the fragment arguments under "igTag". onActivityCreated prepares the
 * placeholder views, builds the adapter over itemsBeanList and starts a refresh. Every request
 * posts listWay, igTag and page. A refresh resets page to 1 and clears the list when the response
 * arrives, while load-more increments page and appends. The totals from the latest response decide
 * in onLoadMoreRequested whether another page is fetched.
 */
package com.quarevex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.BaseAdapter;
import com.beans.GoodListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.R;
import com.qualator.CustomLoadMoreView;
import com.wellatro.Activity_wellatro_shangpingxiangqing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Fragment_jifen_type extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * 1-based number of the page last requested; load-more increments it before a request and a
     * failed load-more decrements it again.
     */
    private int page = 1;
    private View view;
    private String listWay = "iGood", igTag;
    private BaseAdapter<GoodListBean.GoodInfoListBean.ItemsBean> baseAdapter;
    private Context context;
    private List<GoodListBean.GoodInfoListBean.ItemsBean> itemsBeanList = new ArrayList<>();
    private View notDataView;
    private View errorView;
    /**
     * Totals from the latest successful response; both start at 0 until one arrives.
     */
    private int total_items, total_pages;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        Log.e("bundle", "" + bundle);
        // Expects the arguments set by the parent tab fragment; igTag is then sent with every list
        // request.
        igTag = bundle.getString("igTag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        context = getContext();
        return view;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mianfei;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pullView();
        getAdapter();

        onRefresh();

    }

    private void pullView() {
        // Inflated against the RecyclerView's parent without attaching, so it can be handed to the
        // adapter as an empty view; a tap reloads page 1.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycleView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recycleView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        swipeLayout.setOnRefreshListener(this);
    }

    private void getAdapter() {
        baseAdapter = new BaseAdapter<GoodListBean.GoodInfoListBean.ItemsBean>(R.layout.item_jifen, itemsBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, GoodListBean.GoodInfoListBean.ItemsBean item) {
                super.convert(helper, item);
                // Stock, name and market price are shown after fixed Chinese text prefixes.
                helper.setText(R.id.tv_ireal_sum, "还剩" + item.getGStock())
                        .setText(R.id.tv_igood_name, item.getGName())
                        .setText(R.id.tv_ireal_price, "价值￥" + item.getGmPrice());
                // Goods whose price parses below 0.1 show a points cost of "0"; for example, a
                // price of "0.05" shows 0, while "1" shows getGoIntegral().
                if (Double.valueOf(item.getGPrice()) < 0.1) {
                    helper.setText(R.id.tv_igood_price, "0");
                } else {
                    helper.setText(R.id.tv_igood_price, item.getGoIntegral());
                }

                // The picture field is appended to a fixed image host, then center-cropped into
                // the item image.
                Glide.with(context).load("https://img.shop.example/" + item.getGPicture()).centerCrop().into((ImageView) helper.getView(R.id.iv_igood_pic));
            }
        };
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Registers this fragment so that scrolling near the end of the grid calls
        // onLoadMoreRequested.
        baseAdapter.setOnLoadMoreListener(this, recycleView);
        baseAdapter.openLoadAnimation(4);
        recycleView.setAdapter(baseAdapter);
        recycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, Activity_wellatro_shangpingxiangqing.class);
                // Looks up the tapped item by position in itemsBeanList, the same list given to
                // the adapter, and opens the detail screen in "integral" mode.
                intent.putExtra("goodId", itemsBeanList.get(position).getGId());
                intent.putExtra("way", "integral");
                context.startActivity(intent);
            }
        });
    }


    @Override
    public void onRefresh() {
        // Starts again from page 1 and shows the loading layout as the empty view until the
        // response replaces or fills it.
        page = 1;
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        // The refresh spinner is stopped as soon as the request is posted, not when its response
        // arrives.
        swipeLayout.setRefreshing(false);
        baseAdapter.setEnableLoadMore(true);
    }


    private void getResult(final boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("listWay", listWay);
        map.put("igTag", igTag);
        map.put("page", page + "");
        HttpClient.post(this, "https://api.shop.example/good/list", map, new CallBack<GoodListBean>() {
            @Override
            public void onSuccess(GoodListBean result) {
                baseAdapter.loadMoreComplete();
                if (isRefresh) {
                    // Only a refresh clears the list; load-more responses are appended to what is
                    // already shown.
                    itemsBeanList.clear();
                }
                // An empty response swaps in notDataView, so tapping it retries a refresh.
                if (result.getGood_info_list().getItems().size() == 0) {
                    baseAdapter.setEmptyView(notDataView);
                }

                total_items = result.getGood_info_list().getTotal_items();
                total_pages = result.getGood_info_list().getTotal_pages();

                itemsBeanList.addAll(result.getGood_info_list().getItems());
                baseAdapter.notifyDataSetChanged();
                baseAdapter.loadMoreComplete();

            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                // A failed refresh shows notDataView. A failed load-more undoes the page increment
                // so the retry asks for the same page: if page 3 fails, page goes back to 2, and
                // the next load-more raises it to 3 again.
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
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while the next page is decided, then re-enabled in both
        // branches.
        swipeLayout.setEnabled(false);
        // Example: with total_pages 3, page 2 and 30 of 50 items loaded, neither end test holds,
        // so page becomes 3 and is requested. Before any response arrives, total_pages is 0, so
        // page 1 already ends paging here.
        if (page > total_pages) {
            baseAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);
        } else {
            // Even while pages remain, holding total_items or more items ends paging; loadMoreEnd
            // gets false here and true above, so the two end cases can display differently.
            if (baseAdapter.getData().size() >= total_items) {
                baseAdapter.loadMoreEnd(false);
            } else {
                page++;
                getResult(false);
            }
            swipeLayout.setEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes this fragment, the same object given to HttpClient.post, so the requests posted
        // from here are the ones cancelled when the view goes away.
        HttpClient.cancelRequest(this);
    }
}
