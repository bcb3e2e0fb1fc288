/*
 * Shows the user's cart as an expandable list whose groups are ItemsBean and whose children are
 * OcInfoListBean lines, fetched page by page from a cart-list endpoint with pull-to-refresh and
 * load-more. Selection lives on the beans themselves: child flags, group flags and the select-all
 * box are kept in step by the adapter callbacks, Select() and count(), which rebuilds the price
 * total from every selected line. The toolbar's right button toggles an edit mode in which the
 * bottom button empties the cart; outside it the same button gathers the selected lines' ids and
 * opens the purchase screen only when they share one supplier. page and xListStatus must be set
 * before each RequestGouwucheList call, because they decide which page is asked for and whether
 * the response replaces or extends gouwuche_data.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.SeltaVel.PullToRefreshLayout;
import com.SeltaVel.PullableExpandableListView;
import com.adapter.ExpandableGouWucheList_Adapter;
import com.bean.Bean_GouWuChe_list_detail;
import com.beans.CartListBean;
import com.beans.CartListBean.SOrderCartListBean.ItemsBean;
import com.beans.CartListBean.SOrderCartListBean.ItemsBean.OcInfoListBean;
import com.beans.CartListBean.SOrderCartListBean.ItemsBean.OcInfoListBean.OcCartInfoBean;
import com.beans.CartListBean.SOrderCartListBean.ItemsBean.OcInfoListBean.OcGaInfoBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.lornelio.ChildGoodDelete;
import com.lornelio.ChildImageViewClick;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.selrelio.util.SPUtils;
import com.wellatro.Activity_wellatro_shangpingxiangqing;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 购物车
public class MainActivity_gouwuche extends Base2Activity implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, PullToRefreshLayout.OnRefreshListener {

    private CheckBox mCheckAll;
    /**
     * mDelete is the bottom action button; its label and its action in onClick both follow isEdit,
     * so it either empties the cart or starts checkout.
     */
    private TextView mPriceAll, mFavorite, mDelete, mTvNone;
    public Context context = this;
    private RelativeLayout mBottonLayout;
    /**
     * Only a display value: count() resets it to zero and sums it again on every call.
     */
    private double totalPrice = 0d;
    private PullableExpandableListView mExpandListView;
    private PullToRefreshLayout mPullToRefreshView;
    private RelativeLayout relate_wellatro_jiazai, relate_wellatro_data;
    /**
     * Flipped by the toolbar's right button and passed to the adapter, so the rows and the bottom
     * button always change mode together.
     */
    private Boolean isEdit = false;
    /**
     * Rebuilt on every count() call with the groups whose group flag is set; a group with only
     * some of its lines selected is not added.
     */
    public ArrayList<ItemsBean> selectGoodData;
    /**
     * The same list instance is handed to every new adapter, so changes made here show up after
     * notifyDataSetChanged without building a new adapter.
     */
    public ArrayList<CartListBean.SOrderCartListBean.ItemsBean> gouwuche_data = new ArrayList<>();
    private boolean isBatchModel;
    public ExpandableGouWucheList_Adapter adapter;
    ArrayList<Bean_GouWuChe_list_detail> array = new ArrayList<Bean_GouWuChe_list_detail>();
    /**
     * 1-based page number sent to the server; refresh and onResume set it back to 1, and load-more
     * raises it just before the request.
     */
    private int page = 1;
    /**
     * 1 makes the next response replace the list and 2 makes it append; any other value leaves the
     * list as it is.
     */
    private int xListStatus = 1;
    /**
     * Reset to false before each multi-line checkout check, so a result from an earlier tap never
     * carries over.
     */
    private boolean isSame = false;
    private String PHPSESSID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_me_gouwuche);
        setTitle(R.string.gwc);
        // The starting label matches isEdit being false; onClick swaps it on each tap.
        setRightText("编辑");
        // Falls back to the given default when no session id has been stored.
        PHPSESSID = (String) SPUtils.get(context, "PHPSESSID", "");
        // Views must be bound first, because initListener and the request callback both use the
        // fields that initView fills.
        initView();
        initListener();
        RequestGouwucheList();
    }

    private void initView() {
        mPullToRefreshView = (PullToRefreshLayout) findViewById(R.id.main_newgwc_pull_refresh_view);
        mBottonLayout = (RelativeLayout) findViewById(R.id.cart_rl_allprie_total); // 底部有关的layout
        mCheckAll = (CheckBox) findViewById(R.id.check_box_all);
        mPriceAll = (TextView) findViewById(R.id.tv_cart_total);
        mFavorite = (TextView) findViewById(R.id.tv_cart_move_favorite); // 移动收藏夹
        mDelete = (TextView) findViewById(R.id.tv_cart_buy_or_del);
        mTvNone = (TextView) findViewById(R.id.tv_none);// 无
        relate_wellatro_jiazai = (RelativeLayout) findViewById(R.id.relate_wellatro_jiazai);
        relate_wellatro_data = (RelativeLayout) findViewById(R.id.relate_wellatro_data);
        mExpandListView = (PullableExpandableListView) findViewById(R.id.gouwuche_expandlist);
        mExpandListView.setSelector(R.drawable.list_selector);
        mExpandListView.setOnChildClickListener(this);
        // The group listener consumes taps, so groups that are expanded after loading cannot be
        // collapsed by the user.
        mExpandListView.setOnGroupClickListener(this);
        mExpandListView.setGroupIndicator(null);
        // toolbarRight comes from the base activity; its taps reach the R.id.toolbar_right case in
        // onClick.
        toolbarRight.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A "refresh" flag in shared preferences asks for a reload when the screen comes back;
        // onCreate already loads once, so nothing is fetched here unless the flag is set.
        boolean isHas = (boolean) SPUtils.get(context, "refresh", false);
        if (isHas) {
            page = 1;
            xListStatus = 1;
            RequestGouwucheList();
            // The flag is removed after the request is sent, so each flag causes just one reload.
            SPUtils.remove(context, "refresh");
        }
    }

    private void initListener() {
        mDelete.setOnClickListener(this);
        mCheckAll.setOnClickListener(this);
        mPullToRefreshView.setOnRefreshListener(this);
    }

    public void RequestGouwucheList() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", page + "");
        // Only the page number is posted; the reply is handled according to xListStatus as it
        // stands when the callback runs.
        HttpClient.post(this, "https://api.shop.example/cart/list", map, new CallBack<CartListBean>() {
            public void onSuccess(CartListBean result) {
                // current and last are kept for onLoadMore, which stops paging once they are
                // equal.
                current = result.getSOrderCartList().getCurrent();
                last = result.getSOrderCartList().getLast();
                // An empty items list switches to the empty-cart view whatever xListStatus is,
                // hiding the loading layout, the data layout and the edit button.
                if (result.getSOrderCartList().getItems().size() == 0) {// 购物车数据为空
                    mTvNone.setVisibility(View.VISIBLE);
                    toolbarRight.setVisibility(View.GONE);
                    relate_wellatro_jiazai.setVisibility(View.GONE);
                    relate_wellatro_data.setVisibility(View.GONE);
                } else {
                    relate_wellatro_jiazai.setVisibility(View.GONE);
                    relate_wellatro_data.setVisibility(View.VISIBLE);
                    //刷新操作
                    if (xListStatus == 1) {
                        // Clearing before addAll makes a refresh replace the list instead of
                        // repeating groups already shown.
                        gouwuche_data.clear();
                        gouwuche_data.addAll(result.getSOrderCartList().getItems());
                        // Selection is cleared on the same objects that were just added to
                        // gouwuche_data, so a fresh first page always starts with nothing
                        // selected.
                        for (int i = 0; i < result.getSOrderCartList().getItems().size(); i++) {
                            itemsBean = result.getSOrderCartList().getItems().get(i);
                            itemsBean.setGroup_isSelected(false);
                            for (int j = 0; j < result.getSOrderCartList().getItems().get(i).getOcInfoList().size(); j++) {
                                ocInfoListBean = result.getSOrderCartList().getItems().get(i).getOcInfoList().get(j);
                                ocInfoListBean.setChild_isSelected(false);
                            }
                        }
                        adapter = new ExpandableGouWucheList_Adapter(context, gouwuche_data);
                        mExpandListView.setAdapter(adapter);
                        // getCount() counts visible rows; read right after setAdapter, while every
                        // group is still collapsed, it equals the number of groups, for example 3
                        // groups give 3.
                        int groupCount = mExpandListView.getCount();
                        for (int i = 0; i < groupCount; i++) {
                            mExpandListView.expandGroup(i);
                        }
                    } else if (xListStatus == 2) {
                        //加载更多操作
                        gouwuche_data.addAll(result.getSOrderCartList().getItems());
                        adapter = new ExpandableGouWucheList_Adapter(context, gouwuche_data);
                        mExpandListView.setAdapter(adapter);
                        int groupCount = mExpandListView.getCount();
                        for (int i = 0; i < groupCount; i++) {
                            mExpandListView.expandGroup(i);
                        }
                    }
                    // Each load builds a new adapter, so both callbacks must be attached again
                    // after either branch or taps on the new rows would do nothing.
                    adapter.setOnChildImageViewClick(new ChildImageViewClick() {

                        @Override
                        public void onChildImageView(int groupPosition, int childPosition) {
                            ItemsBean bean = gouwuche_data.get(groupPosition);
                            List<OcInfoListBean> list = bean.getOcInfoList();
                            OcInfoListBean bean_detail = list.get(childPosition);

                            // Clearing a line also clears its group flag, because count() would
                            // otherwise keep pricing the whole group.
                            if (bean_detail.getChild_isSelected()) {
                                bean_detail.setChild_isSelected(false);
                                bean.setGroup_isSelected(false);
                            } else {
                                bean_detail.setChild_isSelected(true);
                            }
                            int count = 0;
                            for (int i = 0; i < list.size(); i++) {
                                bean_detail = list.get(i);
                                if (bean_detail.getChild_isSelected()) {
                                    count = count + 1;
                                }
                            }
                            // The group flag is set only when every line is selected; for a group
                            // of 3 lines with 2 ticked, ticking the third gives count 3 equal to
                            // size 3.
                            if (count == list.size()) {
                                bean.setGroup_isSelected(true);
                            }
                            // Redraw first, then count() updates the total and Select() brings the
                            // select-all box in line with the new group flags.
                            adapter.notifyDataSetChanged();
                            count();
                            Select();
                        }
                    });
                    adapter.setOnChildGoodDeleteClick(new ChildGoodDelete() {

                        @Override
                        public void ChildGoodDeleteClick(final int groupPosition, final int childPosition) {
                            ItemsBean bean = gouwuche_data.get(groupPosition);
                            final List<OcInfoListBean> list = bean.getOcInfoList();
                            OcInfoListBean bean_detail = list.get(childPosition);
                            HashMap<String, String> map = new HashMap<String, String>();
                            // The server deletes by the line's ocId; the local list is changed
                            // only once that succeeds.
                            map.put("ocId", bean_detail.getOcCartInfo().getOcId());
                            HttpClient.post(context, "https://api.shop.example/cart/delete", map, new CallBack<String>() {
                                public void onSuccess(String result) {
                                    // The line is looked up again by the positions captured when
                                    // the delete was tapped.
                                    ItemsBean bean = gouwuche_data.get(groupPosition);
                                    List<OcInfoListBean> list = bean.getOcInfoList();
                                    OcInfoListBean bean_detail = list.get(childPosition);
                                    Toast.makeText(context, "删除商品成功", Toast.LENGTH_LONG).show();
                                    list.remove(bean_detail);
                                    // A group is dropped when its last line goes, so no empty
                                    // group header is left on screen.
                                    if (list.size() == 0) {
                                        gouwuche_data.remove(bean);
                                    }
                                    if (gouwuche_data.size() == 0) {
                                        mTvNone.setVisibility(View.VISIBLE);
                                        relate_wellatro_data.setVisibility(View.GONE);
                                    }
                                    adapter.notifyDataSetChanged();
                                    // The total is rebuilt so a deleted selected line no longer
                                    // counts toward it.
                                    count();
                                }

                                @Override
                                public void onFailure(int errorNo, String strMsg) {
                                    super.onFailure(errorNo, strMsg);
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right:
                // Entering edit mode shows the move-to-favorites view, hides the total and
                // relabels the bottom button for emptying the cart.
                if (!isEdit) {
                    isEdit = true;
                    toolbarRight.setText("完成");
                    mDelete.setVisibility(View.VISIBLE);
                    mDelete.setText("清空");
                    mFavorite.setVisibility(View.VISIBLE);
                    mPriceAll.setVisibility(View.GONE);
                    // adapter stays null until a response with items arrives, so it is only
                    // updated once it exists.
                    if (adapter != null) {
                        adapter.setIsEdit(isEdit);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    isEdit = false;
                    toolbarRight.setText("编辑");
                    mFavorite.setVisibility(View.GONE);
                    mPriceAll.setVisibility(View.VISIBLE);
                    mDelete.setText("结算");
                    if (adapter != null) {
                        adapter.setIsEdit(isEdit);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.check_box_all:
                // The box's new checked state is copied to every group and every line, so one tap
                // selects or clears the whole cart.
                if (mCheckAll.isChecked()) {
                    for (int i = 0; i < gouwuche_data.size(); i++) {
                        ItemsBean bean = gouwuche_data.get(i);
                        bean.setGroup_isSelected(true);
                        List<OcInfoListBean> detail_list = bean.getOcInfoList();
                        for (int j = 0; j < detail_list.size(); j++) {
                            OcInfoListBean bean_detail = detail_list.get(j);
                            bean_detail.setChild_isSelected(true);
                        }
                    }
                } else {
                    for (int i = 0; i < gouwuche_data.size(); i++) {
                        ItemsBean bean = gouwuche_data.get(i);
                        bean.setGroup_isSelected(false);
                        List<OcInfoListBean> detail_list = bean.getOcInfoList();
                        for (int j = 0; j < detail_list.size(); j++) {
                            OcInfoListBean bean_detail = detail_list.get(j);
                            bean_detail.setChild_isSelected(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                count();
                break;
            case R.id.tv_cart_buy_or_del:
           Log.e("-----isEdit----",""+isEdit);
                // In edit mode the bottom button empties the cart on the server with no parameters
                // and clears the local list once that succeeds.
                if (isEdit) {
                    HttpClient.post(context, "https://api.shop.example/cart/empty", null, new CallBack<String>() {
                        public void onSuccess(String result) {
                            Toast.makeText(context, " 清除购物车成功", Toast.LENGTH_LONG).show();
                            gouwuche_data.clear();
                            mTvNone.setVisibility(View.VISIBLE);
                            relate_wellatro_data.setVisibility(View.GONE);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                        }
                    });
                } else {
                    // goodIds and supplierIds are filled in the same order, one entry per selected
                    // line, from string ids parsed as integers.
                    ArrayList<Integer> goodIds = new ArrayList<Integer>();
                    ArrayList<Integer> supplierIds = new ArrayList<Integer>();

                    Intent intent01 = new Intent(this, Activity_shangpingxiangqing_lijigoumai.class);
                    for (int i = 0; i < gouwuche_data.size(); i++) {
                        ItemsBean bean = gouwuche_data.get(i);
                        List<OcInfoListBean> list = bean.getOcInfoList();
                        for (int j = 0; j < list.size(); j++) {
                            OcInfoListBean bean_detail = list.get(j);
                            if (bean_detail.getChild_isSelected()) {
                                OcCartInfoBean ocCartInfo = bean_detail.getOcCartInfo();
                                OcGaInfoBean ocGaInfo = bean_detail.getOcGaInfo();
                                // A parse failure is printed and the loop goes on to the next
                                // line.
                                try {
                                    goodIds.add(Integer.valueOf(ocCartInfo.getOcId()));
                                    supplierIds.add(Integer.valueOf(ocCartInfo.getOcSupplierId()));
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    }
                    // A single selected line needs no supplier comparison and goes straight to the
                    // purchase screen.
                    if (supplierIds.size() == 1) {
                        intent01.putExtra("way", 1);
                        intent01.putExtra("orderWay", "os_buy");
                        intent01.putIntegerArrayListExtra("goodIds", goodIds);
                        intent01.putIntegerArrayListExtra("supplierIds",
                                supplierIds);
                        startActivity(intent01);
                    } else if (supplierIds.size() == 0) {
                        Toast.makeText(context, "请勾选要购买的商品", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // isSame is true when the selected goods come from different shops
                        isSame = false;
                        // Every pair is compared: [5, 5, 7] finds 5 and 7 unequal and blocks
                        // checkout, while [5, 5] leaves isSame false and goes on.
                        for (int m = 0; m < supplierIds.size(); m++) {
                            int x = supplierIds.get(m);
                            for (int n = m + 1; n < supplierIds.size(); n++) {
                                int y = supplierIds.get(n);
                                if (x != y) {

                                    isSame = true;

                                }
                            }
                        }
                        if (isSame) {
                            Toast.makeText(context, "所购买的物品需在同一店铺！",
                                    Toast.LENGTH_SHORT).show();

                        } else {
                            // The same extras are sent as for a single line, so the purchase
                            // screen gets one format either way.
                            intent01.putExtra("way", 1);
                            intent01.putExtra("orderWay", "os_buy");
                            intent01.putIntegerArrayListExtra("goodIds", goodIds);
                            intent01.putIntegerArrayListExtra("supplierIds", supplierIds);
                            startActivity(intent01);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int gropPosition, long id) {
        // Returning true consumes the click, so tapping a header never collapses its group.
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int gropPosition, int childPosition, long id) {
        ItemsBean bean = gouwuche_data.get(gropPosition);
        List<OcInfoListBean> list = bean.getOcInfoList();
        OcInfoListBean bean_detail = list.get(childPosition);
        Intent intent = new Intent();
        // Opens the goods detail screen for the tapped line, passing its good id and the way value
        // "cart".
        intent.putExtra("goodId", bean_detail.getOcCartInfo().getOcGoodId());
        intent.putExtra("way", "cart");//way:cart
        intent.setClass(context, Activity_wellatro_shangpingxiangqing.class);
        startActivity(intent);
        // Consumes the click so the list does no further handling of it.
        return true;
    }

    /**
     * Checks select-all only when every group flag is set; with an empty list the count 0 equals
     * size 0, so the box ends up checked.
     */
    public void Select() {
        int count = 0;
        for (int i = 0; i < gouwuche_data.size(); i++) {
            ItemsBean bean = gouwuche_data.get(i);
            List<OcInfoListBean> list = bean.getOcInfoList();
            if (bean.getGroup_isSelected()) {
                count = count + 1;
            }
        }
        if (count == gouwuche_data.size()) {
            mCheckAll.setChecked(true);
        } else {
            mCheckAll.setChecked(false);
        }
    }

    ItemsBean itemsBean;
    OcInfoListBean ocInfoListBean;

    /**
     * A selected group counts all its lines whatever their own flags; otherwise only ticked lines
     * count. A line with quantity "2" and price "12.5" adds 25.0.
     */
    public void count() {
        selectGoodData = new ArrayList<ItemsBean>();
        totalPrice = 0;
        for (int i = 0; i < gouwuche_data.size(); i++) {
            ItemsBean bean = gouwuche_data.get(i);
            List<OcInfoListBean> list = bean.getOcInfoList();
            if (bean.getGroup_isSelected()) {
                selectGoodData.add(bean);
                for (int j = 0; j < list.size(); j++) {
                    OcInfoListBean bean_detail = list.get(j);
                    // Integer.parseInt and Double.parseDouble throw NumberFormatException on
                    // non-numeric strings, and nothing here catches it.
                    int number = Integer.parseInt(bean_detail.getOcCartInfo().getOcGoodNumber());
                    double q = Double.parseDouble(bean_detail.getOcGaInfo().getGaPrice());
                    totalPrice = totalPrice + number * q;
                }
            } else {
                for (int j = 0; j < list.size(); j++) {
                    OcInfoListBean bean_detail = list.get(j);
                    if (bean_detail.getChild_isSelected()) {
                        int number = Integer.parseInt(bean_detail.getOcCartInfo().getOcGoodNumber());
                        double q = Double.parseDouble(bean_detail.getOcGaInfo().getGaPrice());
                        totalPrice = totalPrice + number * q;
                    }
                }
            }
        }
        // The total is drawn with the fnum pattern behind a currency sign.
        mPriceAll.setText("￥" + fnum.format(totalPrice));
    }

    /**
     * The pattern keeps at most two decimals and drops trailing zeros: 25.0 prints as "25", 25.5
     * as "25.5" and 0 as "0".
     */
    DecimalFormat fnum = new DecimalFormat("##0.##");

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // 下拉刷新操作
        this.page = 1;
        xListStatus = 1;
        // A Handler built without a looper uses the current thread's, so the request is sent on
        // the UI thread after a one-second delay.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                RequestGouwucheList();
                // The refresh indicator is closed as soon as the request is sent, not when its
                // response arrives.
                pullToRefreshLayout.refreshFinish(0);
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Both start at 0, so a load-more before any response arrives finds them equal and reports no
     * more data.
     */
    private int current;
    private int last;

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // Set before the end check, so the next response appends even when no request is sent
        // here.
        xListStatus = 2;
        // Paging stops once the last reply's current page equals its last page, for example
        // current 2 and last 2.
        if (current == last) {
            Toast.makeText(context, "没有更多数据", Toast.LENGTH_SHORT).show();
            // The footer is closed with a different code than the one used when a page is
            // requested.
            pullToRefreshLayout.loadmoreFinish(1);
        } else {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // The page is raised inside the delayed message, right before the request, so
                    // each load-more asks for the next page once.
                    MainActivity_gouwuche.this.page++;
                    RequestGouwucheList();
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 1000);


        }
    }

}
