/*
 * Shows the user's orders as a paged, pull-to-refresh list filled from the order/cList endpoint
 * and filtered by oWay, which a three-position switch sets. onRefresh resets page to 1 and calls
 * getResult(true). Scrolling to the end runs onLoadMoreRequested, which checks the loaded rows
 * against total_pages and total_items from the last reply and calls getResult(false) for the next
 * page. Replies are written into itemsBeanList, the list the adapter displays, and requestSeq
 * drops replies that a newer refresh has overtaken. Row and button taps open other screens or post
 * a state change, and an OK result from those screens reloads page 1.
 */
package com.me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.Adapter_wodedingdan;
import com.adapter.BaseAdapter;
import com.beans.OrderGoodBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.utils.Utils;
import com.selrelio.view.SwitchButton;
import com.qualator.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/***
 *
 * 我的订单
 */
public class Activity_wodedingdan extends Base2Activity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.switchButton)
    SwitchButton mSwitchButton;
    /**
     * One-based page number sent with each request. onRefresh resets it to 1, onLoadMoreRequested
     * increments it before a load-more request, and a failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Only refresh requests increment this; load-more requests capture its current value. A
     * callback whose captured value no longer matches is dropped, so a refresh discards every
     * reply still pending from earlier requests.
     */
    private int requestSeq;
    private Context context;

    /**
     * The same list instance is handed to the adapter, so clearing or appending here and then
     * notifying changes the rows shown. The tap handlers index into it by adapter position.
     */
    private List<OrderGoodBean.OrderInfoPageBean.ItemsBean> itemsBeanList = new ArrayList<>();

    private BaseAdapter<OrderGoodBean.OrderInfoPageBean.ItemsBean> baseAdapter;
    /**
     * Both views are inflated in pullView, and tapping either one restarts the list through
     * onRefresh.
     */
    private View notDataView;
    private View errorView;
    /**
     * Overwritten by each accepted reply and read by onLoadMoreRequested; both stay 0 until the
     * first reply arrives.
     */
    private int total_pages;
    private int total_items;
    private ArrayList<String> cmid = new ArrayList<>();
    /**
     * Listing filter sent with every list request and passed on to the detail and comment screens.
     * The switch maps positions 0, 1 and 2 to "sGood", "aGood" and "iGood".
     */
    private String oWay = "sGood";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wodedingdan);
        setTitle("我的订单");
        // Binding comes before getAdapter and pullView because both use the bound RecyclerView,
        // SwipeRefreshLayout and switch.
        ButterKnife.bind(this);
        context = this;
        // getAdapter runs first because it creates baseAdapter, which every onRefresh call uses,
        // and it ends by starting the first load.
        getAdapter();
        pullView();

    }

    private void pullView() {
        // The RecyclerView's parent only supplies layout parameters. Passing false leaves the view
        // detached, so the adapter can show it later as its empty view.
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

        // A pull gesture calls onRefresh, which this activity implements from
        // SwipeRefreshLayout.OnRefreshListener.
        swipeLayout.setOnRefreshListener(this);
    }

    private void getAdapter() {
        // convert binds one order per row: supplier name, amount with a currency suffix, a nested
        // list of the order's goods, a state label with an action button, and the supplier image.
        baseAdapter = new BaseAdapter<OrderGoodBean.OrderInfoPageBean.ItemsBean>(R.layout.item_dingdan, itemsBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, OrderGoodBean.OrderInfoPageBean.ItemsBean item) {
                super.convert(helper, item);
                helper.setText(R.id.dingdan_name, item.getOSupplierInfo().getSupplierName())
                        .setText(R.id.dingdan_jine, item.getOrderInfo().getOrderAmount() + "元")
                        .addOnClickListener(R.id.dingdan_btn)
                        .setAdapter(R.id.dingdan_list, new Adapter_wodedingdan(context, item.getOGoodInfoList()));
                // The state code picks the label and whether the button shows, and the button tap
                // handler branches on the same codes. States outside these branches set neither
                // the label nor the button.
                String type = item.getOrderInfo().getOState();
                // For F and PETW the button gets a new label but is hidden.
                if (type.equals("F")) {
                    helper.setText(R.id.dingdan_type, "支付失败")
                            .setText(R.id.dingdan_btn, "删除订单")
                            .setVisible(R.id.dingdan_btn, false);
                } else if (type.equals("PETW")) {
                    helper.setText(R.id.dingdan_type, "已撤单")
                            .setText(R.id.dingdan_btn, "删除订单")
                            .setVisible(R.id.dingdan_btn, false);
                } else if (type.equals("P") || type.equals("SU")) {
                    helper.setText(R.id.dingdan_type, "已支付")
                            .setText(R.id.dingdan_btn, "联系卖家")
                            .setVisible(R.id.dingdan_btn, true);
                } else if (type.equals("SO")) {
                    helper.setText(R.id.dingdan_type, "已发货")
                            .setText(R.id.dingdan_btn, "确认签收")
                            .setVisible(R.id.dingdan_btn, true);
                } else if (type.equals("W")) {
                    helper.setText(R.id.dingdan_type, "已完结");
                    helper.setVisible(R.id.dingdan_btn, false);
                } else if (type.equals("SI")) {
                    helper.setText(R.id.dingdan_type, "已完成");
                    // Only the first goods entry decides. An OcmId of "0" shows the button with a
                    // new label; any other value hides it.
                    if (item.getOGoodInfoList().get(0).getOcmId().equals("0")) {
                        helper.setText(R.id.dingdan_btn, "评价");
                        helper.setVisible(R.id.dingdan_btn, true);
                    } else {
                        helper.setVisible(R.id.dingdan_btn, false);
                    }
                }
                // The supplier picture path is appended to a fixed image host, and Glide loads it
                // asynchronously into the row's ImageView.
                Glide.with(mContext)
                        .load("https://img.example/" + item.getOSupplierInfo().getSupplierPicture())
                        .into((ImageView) helper.getView(R.id.dingdan_img));
            }
        };

        // Tells the RecyclerView that its own size does not change with its content.
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter calls onLoadMoreRequested when the list is scrolled near its end and shows
        // CustomLoadMoreView as the footer.
        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        baseAdapter.setOnLoadMoreListener(this, recycleView);
        baseAdapter.openLoadAnimation(4);
        recycleView.setAdapter(baseAdapter);
        // A row tap opens the detail screen with the order id and the current oWay under request
        // code 50, which onActivityResult handles by reloading.
        recycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent01 = new Intent(Activity_wodedingdan.this, Activity_dingdanxiangqing.class);
                intent01.putExtra("oWay", oWay);
                intent01.putExtra("orderId", itemsBeanList.get(position).getOrderInfo().getOId());
                startActivityForResult(intent01, 50);
            }
        });
        // A button tap acts on the order's state. F posts oState "D", P or SU opens a chat, SO
        // posts oState "SI", and SI or W opens the comment screen under request code 51.
        recycleView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String dingdan_ty = itemsBeanList.get(position).getOrderInfo().getOState();
                if (dingdan_ty.equals("F")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("orderId", itemsBeanList.get(position).getOrderInfo().getOId());
                    map.put("oState", "D");
                    HttpClient.post(this, "https://api.example/order/updateOState", map, new CallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // The server's reply text is shown as is. The list then reloads from
                            // page 1 so the changed state appears.
                            showToast(result);
                            onRefresh();
                        }

                        @Override
                        public void onFailure(int errorType, String message) {
                            super.onFailure(errorType, message);
                        }
                    });
                } else if (dingdan_ty.equals("P") || dingdan_ty.equals("SU")) {
                    // nextInt(2) returns 0 or 1, so each of the two contact ids gets about half of
                    // the taps.
                    int i = new Random().nextInt(2);
                    if (i == 0) {
                        ContactService("1000000003");
                    } else {
                        ContactService("1000000004");
                    }
                } else if (dingdan_ty.equals("SO")) {
                    // The loading dialog is hidden in both callbacks, so it does not stay up after
                    // a failed request.
                    showLoadingDialog();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("orderId", itemsBeanList.get(position).getOrderInfo().getOId());
                    map.put("oState", "SI");
                    HttpClient.post(this, "https://api.example/order/updateOState", map, new CallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            hideLoadingDialog();
                            showToast(result);
                            onRefresh();
                        }

                        @Override
                        public void onFailure(int errorType, String message) {
                            super.onFailure(errorType, message);
                            hideLoadingDialog();
                        }
                    });
                } else if (dingdan_ty.equals("SI") || dingdan_ty.equals("W")) {
                    Intent intent01 = new Intent(Activity_wodedingdan.this, Activity_pinglun.class);
                    intent01.putExtra("orderId", itemsBeanList.get(position).getOrderInfo().getOId());
                    intent01.putExtra("oWay", oWay);
                    Log.e("order", itemsBeanList.get(position).getOrderInfo().toString());
                    startActivityForResult(intent01, 51);

                }
            }
        });
        // Each position sets oWay, clears the rows at once so the old filter's orders disappear,
        // and reloads from page 1. Positions other than 0 to 2 change nothing.
        mSwitchButton.setOnChangeListener(new SwitchButton.OnChangeListener() {
            @Override
            public void onChange(int position) {
                switch (position) {
                    case 0:
                        oWay = "sGood";
                        itemsBeanList.clear();
                        baseAdapter.notifyDataSetChanged();
                        page = 1;
                        onRefresh();
                        break;
                    case 1:
                        oWay = "aGood";
                        itemsBeanList.clear();
                        baseAdapter.notifyDataSetChanged();
                        page = 1;
                        onRefresh();
                        break;
                    case 2:
                        oWay = "iGood";
                        itemsBeanList.clear();
                        baseAdapter.notifyDataSetChanged();
                        page = 1;
                        onRefresh();
                        break;
                }
            }
        });
        // The first load starts only after the adapter, the tap listeners and the switch handler
        // are in place.
        onRefresh();


    }


    /**
     * Opens a chat with the given id as the uin parameter of an mqqwpa URI, but only if
     * Utils.checkApkExist finds the messaging app package. Otherwise it shows a short toast.
     */
    private void ContactService(String qq) {
        if (Utils.checkApkExist(this, "com.tencent.mobileqq")) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1")));
        } else {
            Toast.makeText(this, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts listWay "payOrder", the current page and oWay. With isRefresh, the reply replaces the
     * rows and a new requestSeq is taken. Without it, the reply is appended under the current
     * requestSeq.
     */
    private void getResult(final boolean isRefresh) {
        // The swipe spinner is stopped when the request starts, not when the reply arrives.
        swipeLayout.setRefreshing(false);
        baseAdapter.setEnableLoadMore(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("listWay", "payOrder");
        map.put("page", "" + page);
        map.put("oWay", oWay);
        // Example: requestSeq is 3, so a load-more captures 3. A refresh then makes it 4, and when
        // the load-more reply arrives, 3 != 4, so the reply is ignored.
        final int seq = isRefresh ? ++requestSeq : requestSeq;

        HttpClient.post(this, "https://api.example/order/cList", map, new CallBack<OrderGoodBean>() {
            @Override
            public void onSuccess(OrderGoodBean result) {
                if (seq != requestSeq) {
                    return;
                }
                baseAdapter.loadMoreComplete();
                if (isRefresh) {
                    itemsBeanList.clear();
                }
                // An empty page sets notDataView as the empty view, which the adapter shows only
                // while it has no rows.
                if (result.getOrderInfoPage().getItems().size() == 0) {
                    baseAdapter.setEmptyView(notDataView);
                }
                // Totals come from each accepted reply, so the end-of-list check uses the latest
                // server counts.
                total_items = result.getOrderInfoPage().getTotal_items();
                total_pages = result.getOrderInfoPage().getTotal_pages();
                itemsBeanList.addAll(result.getOrderInfoPage().getItems());
                baseAdapter.notifyDataSetChanged();
                baseAdapter.loadMoreComplete();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                if (seq != requestSeq) {
                    return;
                }
                // Undoes the page++ of onLoadMoreRequested, so the next attempt asks for the same
                // page. A refresh keeps page at 1.
                if (!isRefresh) {
                    page--;
                }
                if (swipeLayout != null)
                    swipeLayout.setRefreshing(false);
                if (isRefresh) {
                    // A failed refresh leaves notDataView as the empty view, and tapping it
                    // retries.
                    baseAdapter.setEmptyView(notDataView);
                }
                // Switches the load-more footer to its failed state.
                baseAdapter.loadMoreFail();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Called from the pull gesture, the empty and error views, the switch, successful state
        // updates and the initial load.
        page = 1;
        // The loading layout becomes the empty view, so it shows only while the list has no rows,
        // such as right after the switch clears it.
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        baseAdapter.setEnableLoadMore(true);
    }


    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        // Swipe-to-refresh is turned off while load-more is decided, and turned back on in both
        // branches.
        swipeLayout.setEnabled(false);
        // page holds the last page requested. Example: after a reply with total_pages 0, 1 > 0
        // ends loading with the end footer hidden.
        if (page > total_pages) {
            baseAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);
        } else {
            // Example: page 2 of total_pages 3 with 20 of total_items 25 rows loaded. 2 > 3 is
            // false and 20 < 25, so page becomes 3 and a request goes out. With all 25 rows
            // loaded, loading ends with the end footer shown.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns, and returns without an Intent, leave the list as it is.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Both the detail screen (50) and the comment screen (51) clear the rows and reload page 1
        // with the current oWay.
        switch (requestCode) {
            case 50:

                itemsBeanList.clear();
                baseAdapter.notifyDataSetChanged();
                page = 1;
                getResult(true);
                break;
            case 51:
                itemsBeanList.clear();
                baseAdapter.notifyDataSetChanged();
                page = 1;
                getResult(true);
                break;
        }


    }
}
