/*
 * Shows a pull-to-refresh, load-more list of accounts for one rate level passed in the launching
 * Intent, along with a count and a title and image chosen by that level. onCreate binds the views
 * and reads the two extras. It then builds the reusable empty and error views in pullView, and
 * getAdapter wires the RecyclerView and ends with the first onRefresh. Every load goes through
 * getResult, which posts the level to the server and either replaces or extends itemsBeanList, the
 * list the adapter renders. onRefresh and onLoadMoreRequested share the page counter and the total
 * fields.
 */
package com.pay;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.BaseAdapter;
import com.beans.InviteListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.utils.DateUtils;
import com.qualator.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own swipe-refresh and load-more listener, so both gestures land in methods below
 * that end up calling getResult.
 */
public class Activity_Tuijian extends Base2Activity implements BaseQuickAdapter.RequestLoadMoreListener ,SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.tuijian_num)
    TextView tuijianNum;
    /**
     * Level code from the Intent; it picks the title and image in onCreate and is the only
     * parameter getResult sends.
     */
    private String sRateLevel;
    /**
     * Only ever displayed, as the count text with a unit suffix appended.
     */
    private String rate;
    /**
     * Totals that onLoadMoreRequested compares against to decide whether paging should stop.
     */
    private int total_pages, total_items;
    /**
     * 1-based page counter; onRefresh resets it to 1 and onLoadMoreRequested advances it before a
     * load.
     */
    private int page = 1;
    /**
     * Placeholder views created once in pullView and reused; a tap on either starts a fresh
     * refresh.
     */
    private View errorView;
    private  View notDataView;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tuijian_tu)
    ImageView tuijianTu;
    private BaseAdapter<InviteListBean.MsiAccountListBean> baseAdapter;
    /**
     * Backing list handed to the adapter at construction; getResult mutates it in place and then
     * notifies the adapter, so it must not be swapped for a new list object.
     */
    private List<InviteListBean.MsiAccountListBean> itemsBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity__tuijian);
       ButterKnife.bind(this);
        // Both extras are read as Serializable and cast to String; the chain below matches exact
        // codes with equals, so an unlisted code keeps the default title and image.
        sRateLevel = (String) getIntent().getExtras().getSerializable("sRateLevel");
        rate = (String) getIntent().getExtras().getSerializable("rate");
        if (sRateLevel.equals("I")){
            setTitle("员工");
            tuijianTu.setImageResource(R.mipmap.qb_yg);
        }else if (sRateLevel.equals("II")){
            setTitle("店长");
            tuijianTu.setImageResource(R.mipmap.qb_dz);
        }else if (sRateLevel.equals("III")){
            setTitle("老板");
            tuijianTu.setImageResource(R.mipmap.qb_boss);
        }else if (sRateLevel.equals("O")){
            setTitle("渠道商");
            tuijianTu.setImageResource(R.mipmap.qb_qds);
        }else if (sRateLevel.equals("OO")){
            setTitle("代理商");
            tuijianTu.setImageResource(R.mipmap.qb_dls);
        }else if (sRateLevel.equals("OOO")){
            setTitle("合伙人");
            tuijianTu.setImageResource(R.mipmap.qb_hhr);
        }
        tuijianNum.setText(rate+"个");
        // pullView must run before getAdapter, because getAdapter ends in onRefresh, whose reply
        // may install notDataView or errorView.
        pullView();
        getAdapter();
    }
    private  void pullView(){
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve without the view being added; the adapter attaches it later as its empty view.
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
    private void getAdapter(){
        // convert runs for each bound row and fills item_tuijian from one account: phone, register
        // time formatted as yyyy/MM/dd, an auth state label with its color, and an avatar.
        baseAdapter = new BaseAdapter<InviteListBean.MsiAccountListBean>(R.layout.item_tuijian,itemsBeanList) {

            @Override
            protected void convert(BaseViewHolder helper, InviteListBean.MsiAccountListBean item) {
                super.convert(helper, item);

                String tag = item.getSIcAuthTag();

                helper.setText(R.id.tuijian_phone, item.getSInfoPhone())
                .setText(R.id.tuijian_time, "注册时间："+ DateUtils.dateFormat(item.getSRegisterTime(),"yyyy/MM/dd"));


                // Tag codes U, S, A and F each set a label; U, A and F share one color and only S
                // uses the other. Any other tag leaves the state view's text and color as they
                // were.
                if (tag.equals("U")){
                    helper.setText(R.id.tuijian_state," 未认证")
                          .setTextColor(R.id.tuijian_state,getResources().getColor(R.color.f7b0c));


                }  else  if (tag.equals("S")){
                    helper.setText(R.id.tuijian_state," 已认证")
                            .setTextColor(R.id.tuijian_state,getResources().getColor(R.color.dc93));

                }  else  if (tag.equals("A")){
                    helper.setText(R.id.tuijian_state," 审核中")
                            .setTextColor(R.id.tuijian_state,getResources().getColor(R.color.f7b0c));

                }  else  if (tag.equals("F")){
                    helper.setText(R.id.tuijian_state," 认证失败")
                            .setTextColor(R.id.tuijian_state,getResources().getColor(R.color.f7b0c));

                }
                // The picture field is appended to a fixed base URL; Glide shows the placeholder
                // until the image arrives.
                Glide.with(mContext).load("https://images.example/"+item.getSInfoPicture()).placeholder(R.mipmap.qb_txx)
                        .into((ImageView) helper.getView(R.id.tuijian_img));
            }

        };
        // The load-more view and listener are attached before setAdapter, and onRefresh comes
        // last, so the first request runs against a fully wired adapter.
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        baseAdapter.setOnLoadMoreListener(this,recycleView);
        recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        baseAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        recycleView.setAdapter(baseAdapter);
        onRefresh();
    }

    /**
     * ifRefresh true clears the rows before adding the reply, false appends to them. An empty
     * reply installs notDataView, which the adapter shows while it has no rows.
     */
    private void getResult(boolean ifRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sRateLevel", sRateLevel);
        HttpClient.post(this, "https://api.example/account/msInviteList", map, new CallBack<InviteListBean>() {
            @Override
            public void onSuccess(InviteListBean result) {
                baseAdapter.loadMoreComplete();
                if (ifRefresh) {
                    itemsBeanList.clear();
                }
                if (result.getMsiAccountList().size() == 0) {
                    baseAdapter. setEmptyView(notDataView);
                }

                itemsBeanList.addAll(result.getMsiAccountList());
                baseAdapter.notifyDataSetChanged();
                baseAdapter.loadMoreComplete();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                if (swipeLayout != null)
                    swipeLayout.setRefreshing(false);
                // A failed refresh swaps in errorView so a tap retries; a failed page load keeps
                // the existing rows and marks the load-more footer as failed.
                if (ifRefresh)
                    baseAdapter.setEmptyView(errorView);
                baseAdapter.loadMoreFail();
            }
        });
    }


    @Override
    public void onRefresh() {
        page = 1;
        // loading_views stays as the empty view until the reply replaces the rows or installs
        // another empty view.
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        // The spinner is cleared right after the request is sent, not when it completes;
        // setEnableLoadMore turns paging back on after a previous loadMoreEnd.
        swipeLayout.setRefreshing(false);
        baseAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is disabled during the check and re-enabled before the method returns.
        // Paging stops when page already exceeds total_pages or the rendered row count has reached
        // total_items; otherwise page advances and getResult(false) appends.
        swipeLayout.setEnabled(false);
        if (page > total_pages) {
            baseAdapter.loadMoreEnd(true);//传入true表示总页数已经加载完毕了
            swipeLayout.setEnabled(true);
        } else {
            int s = baseAdapter.getData().size();
            if (s >= total_items) {
                baseAdapter.loadMoreEnd(false);//传入false表示的是数据总数量已经加载玩了
            } else {
                page++;
                getResult(false);
            }
            swipeLayout.setEnabled(true);
        }
    }
}
