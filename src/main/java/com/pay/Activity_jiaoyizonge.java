/*
 * Shows a merchant's total transaction amount, a reward figure picked by rate level, and a paged
 * list of payment records. onCreate reads siAmount and aRateLevel from the launching intent and
 * fills the header and progress bar. It then fixes endTimeStamp, builds the empty and error views,
 * and creates the adapter, which starts the first onRefresh. onRefresh and onLoadMoreRequested
 * share page, total_pages, total_items and refreshGen, and getResult's callbacks either replace or
 * append to itemsBeanList, dropping any response from a superseded refresh. A dialog guarded by
 * the "isD" preference offers to dial support once the total passes 10,000,000.
 */
package com.pay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adapter.BaseAdapter;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beans.AccountInfosBean;
import com.beans.PayInfoListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.utils.DateUtils;
import com.qualator.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class Activity_jiaoyizonge extends Base2Activity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.hongbao)
    TextView hongbao;
    @BindView(R.id.jiaoyizonge)
    TextView jiaoyizonge;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private BaseAdapter<PayInfoListBean.PayInfoPageBean.ItemsBean> baseAdapter;
    /**
     * The adapter is built around this same list, so clearing or adding to it and then calling
     * notifyDataSetChanged is how rows change.
     */
    private List<PayInfoListBean.PayInfoPageBean.ItemsBean> itemsBeanList = new ArrayList<>();

    /**
     * One-based index of the last page requested: reset to 1 by onRefresh, raised before each
     * load-more request and lowered again if that request fails.
     */
    private int page = 1;
    /**
     * Raised by each onRefresh; each request captures it, and a callback whose captured value no
     * longer matches returns without touching the list.
     */
    private int refreshGen;
    /**
     * Both totals come from the last successful response and stay 0 until the first one arrives.
     */
    private int total_pages;
    private int total_items;
    private View notDataView;

    private View errorView;
    /**
     * Upper bound of the queried range in seconds, fixed once in onCreate so every page is asked
     * for over the same window.
     */
    private long endTimeStamp;
    TranslateAnimation animation;
    /**
     * Parsed from siAmount; stays 0.0 if parsing fails.
     */
    double progress;
    private String siAmount;
    private String aRateLevel;
    AccountInfosBean.SIdentityCardAuthInfoBean identityBean;
    SharedPreferences mySharedPreferences;
    View mRootView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_jyze);
        ButterKnife.bind(this);
        setTitle("交易总额（元）");
        // Both extras must be present as Strings; they are read with getSerializable and cast.
        siAmount = (String) getIntent().getExtras().getSerializable("siAmount");
        aRateLevel = (String) getIntent().getExtras().getSerializable("aRateLevel");
        mySharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        jiaoyizonge.setText("￥" + siAmount);
        // Maps level to reward text: "I" gives 0, "II" and "O" give 3000, "III" gives 4000, any
        // other value gives 6000.
        if (aRateLevel.equals("I")) {
            hongbao.setText("0元");
        } else if (aRateLevel.equals("II")) {
            hongbao.setText("3000元");
        } else if (aRateLevel.equals("III")) {
            hongbao.setText("4000元");
        } else if (aRateLevel.equals("O")) {
            hongbao.setText("3000元");
        } else {
            hongbao.setText("6000元");
        }
        try {
           progress = Double.parseDouble(siAmount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // rint rounds half to even, so "12.5" gives 12 and "13.5" gives 14; the bar then clamps
        // the value to its own range.
        progressBar.setProgress((int) Math.rint(progress));
        // Milliseconds divided by 1000 with integer division, so 5,999 ms becomes 5 s.
        endTimeStamp = new Date().getTime() / 1000;
        // initView must come first: getAdapter starts a request, and its callbacks may install
        // notDataView or errorView.
        initView();
        getAdapter();
        // Show the reward prompt once, after the total passes ten million
        if (mySharedPreferences.getBoolean("isD", true)&&progress>10000000){
            new MaterialDialog.Builder(Activity_jiaoyizonge.this)
                    .content("交易总额已达到1000万，请联系客服领取奖金\n  客服电话：4000000000")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            SharedPreferences.Editor editor = mySharedPreferences.edit();
                            editor.putBoolean("isD",false);
                            // commit writes synchronously, so the flag is stored before the
                            // permission request starts.
                            editor.commit();
                            RxPermissions rxPermissions = new RxPermissions(Activity_jiaoyizonge.this);
                            // requestEach emits one Permission per name, and only a granted
                            // CALL_PHONE leads to the dialer.
                            rxPermissions.requestEach(android.Manifest.permission.CALL_PHONE,
                                    android.Manifest.permission.READ_PHONE_STATE)
                                    .subscribe(new Action1<Permission>() {
                                        @Override
                                        public void call(Permission permission) {
                                            if (permission.granted && android.Manifest.permission.CALL_PHONE.equals(permission.name)) {
                                                Intent intent_call = new Intent();
                                                // ACTION_DIAL opens the dialer with the number
                                                // filled in; it does not place the call.
                                                intent_call.setAction(Intent.ACTION_DIAL);
                                                intent_call.setData(Uri.parse("tel:" + "4000000000"));
                                                startActivity(intent_call);
                                            }
                                        }
                                    });
                        }
                    }).show();
        }


    }

    private void initView() {


        int top_x = 0;
        // The array is never filled, so location[1] is 0 and the animation slides from 700 px
        // above into place over 400 ms.
        int[] location = new int[2];
        animation = new TranslateAnimation(
                0,
                top_x,
                -700f,
                location[1]
        );
        animation.setDuration(400);

        // Inflated against the list's parent for layout params but not attached; setEmptyView
        // later decides which one shows.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) recycleView.getParent(), false);
        // Tapping the empty or error view retries through onRefresh.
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
        baseAdapter = new BaseAdapter<PayInfoListBean.PayInfoPageBean.ItemsBean>(R.layout.item_found_wodejifen, itemsBeanList) {

            @Override
            protected void convert(BaseViewHolder helper, final PayInfoListBean.PayInfoPageBean.ItemsBean item) {
                super.convert(helper, item);

                String time = item.getPayInfo().getPayTime();
                String day = DateUtils.TimeDeal(time);
                // Today and yesterday show the time of day, older entries the date
                if (day.equals("今天")) {
                    helper.setText(R.id.textview_zhangdan_time, DateUtils.dateFormat(time, "HH:mm"));

                } else if (day.equals("昨天")) {
                    helper.setText(R.id.textview_zhangdan_time, DateUtils.dateFormat(time, "HH:mm"));

                } else {
                    helper.setText(R.id.textview_zhangdan_time, DateUtils.dateFormat(time, "MM-dd"));

                }

                // TimeDeal is called again here to put its day label beside the time.
                helper.setText(R.id.textview_zhangdan_jintian, DateUtils.TimeDeal(time)).setText(R.id.textview_zhangdan_bpbjb, "用户" + item.getO_iUserInfo().getAInfoPhone() + "交易");

                // Channels are matched by substring in this order and the first match wins; a
                // channel matching none leaves this text unset.
                if (item.getPayInfo().getPayChannel().contains("ali")) {
                    helper.setText(R.id.textview_zhangdan_jiafen, "+" + item.getPayInfo().getPayAmount() + "(支付宝支付)");
                } else if (item.getPayInfo().getPayChannel().contains("wc")) {
                    helper.setText(R.id.textview_zhangdan_jiafen, "+" + item.getPayInfo().getPayAmount() + "(微信支付)");

                } else if (item.getPayInfo().getPayChannel().contains("ns_kj_pay")) {
                    helper.setText(R.id.textview_zhangdan_jiafen, "+" + item.getPayInfo().getPayAmount() + "(无卡快捷支付)");

                } else if (item.getPayInfo().getPayChannel().contains("ns_fd_pay")) {
                    helper.setText(R.id.textview_zhangdan_jiafen, "+" + item.getPayInfo().getPayAmount() + "(大额支付)");

                }

            }

        };
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more is tied to recycleView, which calls onLoadMoreRequested when the list nears
        // its end.
        baseAdapter.setOnLoadMoreListener(this, recycleView);
        baseAdapter.openLoadAnimation(4);
        recycleView.setAdapter(baseAdapter);
        // The first load runs only after the adapter is attached to the list.
        onRefresh();


    }

    @Override
    public void onRefresh() {
        page = 1;
        refreshGen++;
        // The loading layout is shown only while the list is empty; existing rows stay until a
        // successful response clears them.
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        baseAdapter.setEnableLoadMore(true);
        // The swipe spinner is stopped at once; the loading view and load-more footer show
        // progress instead.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off while this decides. It is turned back on below in every branch.
        swipeLayout.setEnabled(false);
        // Before any response total_pages is 0, so page 1 already counts as past the end;
        // loadMoreEnd(true) hides the footer rather than showing a "no more" row.
        if (page > total_pages) {
            baseAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);

        } else {
            int count = baseAdapter.getData().size();
            // With 45 total items and 20 rows a page, after page 3 count is 45, so the footer ends
            // with its "no more" row.
            if (count >= total_items) {
                baseAdapter.loadMoreEnd(false);

            } else {
                // Raised before the request so getResult sends the next page; onFailure rolls it
                // back so a retry asks for the same page.
                page++;
                getResult(false);
                swipeLayout.setRefreshing(false);
                baseAdapter.setEnableLoadMore(true);
            }


            swipeLayout.setEnabled(true);

        }
    }

    private void getResult(final boolean isRefresh) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("pWay", "msa_abi");
        // A start of 0 and the fixed endTimeStamp make every page cover the same range, so records
        // added after opening don't shift pages.
        map.put("startTs", "0");
        map.put("endTs", endTimeStamp + "");
        map.put("page", page + "");
        // Captured now so the callbacks can tell if an onRefresh happened while this request was
        // in flight.
        final int gen = refreshGen;

        HttpClient.post(this, "https://api.merchant.example//pay/list", map, new CallBack<PayInfoListBean>() {
            @Override
            public void onSuccess(PayInfoListBean result) {
                // Stops a late response from an older request from clearing or appending to the
                // list a newer refresh owns.
                if (gen != refreshGen) {
                    return;
                }
                if (isRefresh) {
                    // The list is cleared only on success, so a failed refresh keeps the old rows
                    // on screen.
                    itemsBeanList.clear();
                }
                if (result.getPayInfoPage().getItems().size() == 0) {
                    // Set even on a load-more page; it becomes visible only if the list is empty
                    // after the add below.
                    baseAdapter.setEmptyView(notDataView);
                }
                total_pages = result.getPayInfoPage().getTotal_pages();
                total_items = result.getPayInfoPage().getTotal_items();
                itemsBeanList.addAll(result.getPayInfoPage().getItems());
                baseAdapter.notifyDataSetChanged();
                // Resets the footer so the next scroll to the end can ask for another page.
                baseAdapter.loadMoreComplete();

            }


            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                // Runs before the generation check, so even a stale failure stops the spinner.
                if (swipeLayout != null)
                    swipeLayout.setRefreshing(false);
                if (gen != refreshGen) {
                    return;
                }
                // A failed refresh shows the error view, visible only when the list is empty,
                // while a failed load-more only rolls the page back.
                if (isRefresh) {
                    baseAdapter.setEmptyView(errorView);
                } else {
                    page--;
                }
                baseAdapter.loadMoreFail();


            }
        });
    }

    /**
     * Opens Activity_hongbaoguiz through the base activity's startActivity helper.
     */
    @OnClick({R.id.tv_all_coupon})
    public void onViewClicked() {
        startActivity(Activity_hongbaoguiz.class);
    }
}
