/*
 * Shows the user's invite earnings, the sizes of three invite lists and a paged list of pay
 * records. onCreate starts getInfo, a standalone profile request that fills the four header views.
 * Then pullView builds the empty and error views and the swipe listener, and getAdapter sets up
 * the list and calls onRefresh. Records are requested with pWay "asi". The fields page,
 * total_pages and total_items are shared by onRefresh, onLoadMoreRequested and the getResult
 * callbacks: refresh restarts at page 1 and clears the list, and load-more appends. A failed
 * load-more steps page back so the same page is retried.
 */
package com.qualator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adapter.BaseAdapter;
import com.beans.AccountInfosBean;
import com.beans.FenxiaoListBean;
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

/*
* 分销*/
public class Activity_fenxiao extends Base2Activity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.fenxiao_jine)
    TextView fenxiaoJine;
    @BindView(R.id.fenxiao_yidu)
    TextView fenxiaoYidu;
    @BindView(R.id.fenxiao_erdu)
    TextView fenxiaoErdu;
    @BindView(R.id.fenxiao_sandu)
    TextView fenxiaoSandu;
    @BindView(R.id.fenxiao_recycler)
    RecyclerView recycleView;

    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.fenxiao_jlgz)
    TextView fenxiaoJlgz;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private BaseAdapter<FenxiaoListBean.PayInfoPageBean.ItemsBean> baseAdapter;

    private List<FenxiaoListBean.PayInfoPageBean.ItemsBean> itemsBeanList = new ArrayList<>();
    //空数据视图与错误视图
    private View notDataView;
    private View errorView;
    /**
     * Next page to request: reset by onRefresh, incremented by onLoadMoreRequested, decremented
     * when a load-more fails.
     */
    private int page = 1;
    /**
     * Both are 0 until the first successful response, which makes the first load-more end paging
     * if it fires before any reply.
     */
    private int total_pages, total_items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_fenxiao);
        setTitle("我的好友");
        ButterKnife.bind(this);

        getInfo();
        pullView();
        // Runs after pullView, so notDataView exists before the first getResult callback can use
        // it.
        getAdapter();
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

    private void getInfo() {

        // No request parameters are sent for the profile.
        HttpClient.post(this, "https://api.app.example/account/profile", null, new CallBack<AccountInfosBean>() {
            @Override
            public void onSuccess(AccountInfosBean result) {

                fenxiaoJine.setText(result.getAccount_info().getDisInviteEarn() + "元");
                // Each count has "" appended so that setText receives a string rather than an int,
                // which TextView would treat as a resource id.
                fenxiaoYidu.setText(result.getMDisInviteList().getMDis_i().size() + "");
                fenxiaoErdu.setText(result.getMDisInviteList().getMDis_ii().size() + "");
                fenxiaoSandu.setText(result.getMDisInviteList().getMDis_iii().size() + "");
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    private void getAdapter() {
        baseAdapter = new BaseAdapter<FenxiaoListBean.PayInfoPageBean.ItemsBean>(R.layout.item_found_wodejifen, itemsBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, FenxiaoListBean.PayInfoPageBean.ItemsBean item) {
                super.convert(helper, item);
                // The pay time is expected to be "date time" separated by a space. Index 1 takes
                // the part after the first space, and a value without a space throws
                // ArrayIndexOutOfBoundsException.
                String time = item.getPayInfo().getPayTime();
                helper.setText(R.id.textview_zhangdan_jintian, Utils.getTimes(time))
                        .setText(R.id.textview_zhangdan_time, time.split(" ")[1])
                        .setText(R.id.textview_zhangdan_jiafen, "+" + item.getPayInfo().getPayAmount())
                        .setText(R.id.textview_zhangdan_bpbjb, item.getPayInfo().getPayInfo());
            }
        };

        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        baseAdapter.setOnLoadMoreListener(this, recycleView);
        baseAdapter.openLoadAnimation(4);
        recycleView.setAdapter(baseAdapter);
        onRefresh();
    }


    @OnClick({R.id.fenxiao_jlgz})
    public void onClick() {
        startActivity(new Intent(this, Activity_fxjlgz.class));
    }

    /**
     * 数据加载
     *
     * @param isRefresh
     */
    private void getResult(final boolean isRefresh) {
        // The swipe spinner is stopped as soon as a request starts; the failure path stops it
        // again if the view still exists.
        swipeLayout.setRefreshing(false);
        baseAdapter.setEnableLoadMore(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pWay", "asi");
        map.put("page", String.valueOf(page));

        HttpClient.post(this, "https://api.app.example/pay/list", map, new CallBack<FenxiaoListBean>() {
            @Override
            public void onSuccess(FenxiaoListBean result) {
                baseAdapter.loadMoreComplete();

                // Clearing only on refresh keeps earlier pages when more are appended.
                if (isRefresh) {
                    itemsBeanList.clear();
                }

                // A response with no items shows notDataView; on a load-more it is still set even
                // though earlier items remain.
                if (result.getPayInfoPage().getItems().size() == 0) {
                    baseAdapter.setEmptyView(notDataView);
                }

                // Totals are replaced by each response and read by onLoadMoreRequested.
                total_items = result.getPayInfoPage().getTotal_items();
                total_pages = result.getPayInfoPage().getTotal_pages();

                itemsBeanList.addAll(result.getPayInfoPage().getItems());
                baseAdapter.notifyDataSetChanged();
                baseAdapter.loadMoreComplete();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }

                // Refresh failure shows the empty view. Load-more failure turns, for example, page
                // 2 back into 1, so the next scroll requests page 2 again.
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
        page = 1;
        // The loading layout is the empty view while the first page is pending.
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        baseAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onLoadMoreRequested() {
        swipeLayout.setEnabled(false);
        // Example: with 4 total pages, reaching page 5 ends paging and the footer is hidden.
        if (page > total_pages) {
            baseAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);
        } else {

            // Example: with 12 total items and 12 loaded, paging ends with the footer shown. With
            // 10 loaded, page advances and getResult appends the next page.
            if (baseAdapter.getData().size() >= total_items) {
                baseAdapter.loadMoreEnd(false);
            } else {
                page++;
                getResult(false);
            }
            swipeLayout.setEnabled(true);
        }
    }
}
