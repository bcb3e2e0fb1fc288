/*
 * Shows a paged two-column grid of goods from the server, with a lottery row placed first on every
 * refresh, and redraws per-item countdowns once a second. onActivityCreated sets up the retry
 * views and the adapter, starts a one-second tick that advances time_Current, then calls onRefresh
 * to request page 1. getResult posts listWay and page, and either replaces or extends
 * itemsBeanList, which the adapter displays directly. onLoadMoreRequested raises page until
 * total_pages or total_items is reached. Tapping row 0 opens the lottery page (or login); other
 * rows open the item detail.
 */
package com.quarevex;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.norvarel.Activity_choujiang;
import com.login.Activity_login;
import com.elvaren.R;
import com.qualator.CustomLoadMoreView;
import com.wellatro.Activity_wellatro_shangpingxiangqing;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Fragment_mianfei extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private View view;
    private BaseAdapter<GoodListBean.GoodInfoListBean.ItemsBean> baseAdapter;
    private View notDataView;
    private View errorView;
    /**
     * Page requested next. It is reset to 1 on refresh, raised by one per load-more request, and
     * lowered again if that request fails.
     */
    private int page = 1;
    /**
     * Sent as the listWay form field on every list request.
     */
    private String listWay="GoodPie";

    /**
     * Totals from the most recent response. onLoadMoreRequested compares against them to decide
     * when to stop paging.
     */
    private int total_items;
    private int total_pages;
    /**
     * The adapter is built on this same list, so clearing or adding to it and calling
     * notifyDataSetChanged changes the grid. After a refresh, index 0 is the lottery placeholder.
     */
    private List<GoodListBean.GoodInfoListBean.ItemsBean> itemsBeanList = new ArrayList<>();
    private String tag;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the inflate so recycleView and swipeLayout resolve against this view
        // before pullView and getAdapter use them.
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

        // Order matters: onRefresh uses baseAdapter and notDataView, so both must exist before it
        // runs.
        pullView();
        getAdapter();
        // Current time in whole seconds. It is compared directly with each item's start and end
        // times to pick its countdown state.
        time_Current = new Date().getTime() / 1000;
        handler_timeCurrent.sendEmptyMessageDelayed(0, 1000);
        onRefresh();
    }
    /**
     * Both the empty view and the error view retry by calling onRefresh when tapped; a pull
     * gesture triggers onRefresh as well.
     */
    private void pullView() {
        //空视图
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view,
                (ViewGroup) recycleView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        //错误视图
        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view,
                (ViewGroup) recycleView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        //下拉刷新
        swipeLayout.setOnRefreshListener(this);
    }
    private void getAdapter() {
        // Each row is bound here. A row whose GId is "-1" is the lottery placeholder and shows
        // only the banner image and button text; every other row shows the goods fields.
        baseAdapter = new BaseAdapter<GoodListBean.GoodInfoListBean.ItemsBean>(R.layout.item_gongyi, itemsBeanList){
            @Override
            protected void convert(BaseViewHolder helper, GoodListBean.GoodInfoListBean.ItemsBean item) {
                super.convert(helper, item);
                if(item.getGId().equals("-1")){
                    helper.setVisible(R.id.img,true).setVisible(R.id.linear,false).setText(R.id.btn_now_bug,"立即抽奖");
                    Glide.with(context).load(R.mipmap.choujiang).centerCrop().into((ImageView)helper.getView(R.id.img));
                }else{
                    helper.setVisible(R.id.img,false).setVisible(R.id.linear,true);
                    ifTag(helper, item);
                    helper.setText(R.id.tv_real_sum, "还剩"+ item.getGStock())
                            .setText(R.id.tv_good_name, item.getGName())
                            .setText(R.id.tv_real_price, "价值￥" + item.getGmPrice())
                    ;
                    // Any price below 0.1 is shown as zero. For example, "0.05" displays as "￥0",
                    // while "1.5" displays as "￥1.5".
                    if(Double.valueOf(item.getGPrice())<0.1){
                        helper.setText(R.id.tv_good_price, "￥"+0 + "");
                    }else{
                        helper.setText(R.id.tv_good_price, "￥"+item.getGPrice() + "");
                    }
                    Glide.with(context).load("https://img.goodshop.example/" + item.getGPicture()).centerCrop().into(
                            (ImageView) helper.getView(R.id.iv_good_pic));

                    // Picks one of three states from the ticking clock. Take time_Current=1000,
                    // start=1090, end=5000: 90 seconds remain to the start, so flag 0 applies. At
                    // time 2000, 3000 seconds remain to the end, so flag 1 applies. From 5000 on,
                    // flag 2 applies.
                    if (Long.valueOf(item.getGp_start_time() + "") - time_Current > 0) {//即将开始
                        updateTextView(item, Long.valueOf(item.getGp_start_time() + "") - time_Current, 0, helper);
                    } else if (Long.valueOf(item.getGp_start_time() + "") - time_Current <= 0 &&
                            Long.valueOf(item.getGp_end_time() + "") - time_Current > 0) {//立即开抢
                        updateTextView(item, Long.valueOf(item.getGp_end_time() + "") - time_Current, 1, helper);
                    } else {//活动结束
                        updateTextView(item, Long.valueOf(item.getGp_end_time() + "") - time_Current, 2, helper);
                    }
                }
            }
        };
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new GridLayoutManager(getContext(),2));
        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling near the bottom of this RecyclerView calls onLoadMoreRequested.
        baseAdapter.setOnLoadMoreListener(this, recycleView);
        baseAdapter.openLoadAnimation(4);
        recycleView.setAdapter(baseAdapter);
        recycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
// Position 0 is the lottery row inserted by getResult on refresh.
if(position == 0){
    // Login state and invite code are read from the private "userinfo" preferences. A missing
    // invite code gives an empty parameter.
    SharedPreferences mySharedPreferences = context.getSharedPreferences("userinfo", 0);// 本地存储sp
    Boolean isLogin = mySharedPreferences.getBoolean("isLogin", false);
    if (isLogin) {
        String wo_yaoqingma = mySharedPreferences.getString("mInviteCode", "");
        String Uri = "https://api.goodshop.example/common/lottery?loWay=lotteryDay&loSource=web&sInviteCode="+ wo_yaoqingma;
        Intent intent2 = new Intent(context, Activity_choujiang.class);
        intent2.putExtra("url", Uri);
        startActivity(intent2);
    } else {
        startActivity(new Intent(context, Activity_login.class));
    }

}else{
    // The stock string is parsed as an integer. When it is zero, a notice is shown first;
    // confirming it still opens the detail page with the same extras as the else branch.
    if (Integer.valueOf(itemsBeanList.get(position).getGStock()) == 0) {
        final AlertDialog mDialog = new AlertDialog.Builder(context).
                setIcon(R.drawable.log).
                setTitle("提示").
                setMessage("商品已抢完").
                setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(context, Activity_wellatro_shangpingxiangqing.class);
                        intent.putExtra("goodId",itemsBeanList.get(position).getGId());
                        intent.putExtra("pState",itemsBeanList.get(position).getpState());
                        // The tag list is passed as a String array. pState is the letter last
                        // written by updateTextView.
                        intent.putExtra("tags",itemsBeanList.get(position).getPAtTag().toArray(new String[itemsBeanList.get(position).getPAtTag().size()]));
                        intent.putExtra("way","limit");
                        context.startActivity(intent);
                    }
                }).create();
        mDialog.show();
    } else {
        Intent intent = new Intent(context, Activity_wellatro_shangpingxiangqing.class);
        intent.putExtra("goodId", itemsBeanList.get(position).getGId());
        intent.putExtra("pState", itemsBeanList.get(position).getpState());
        intent.putExtra("tags", itemsBeanList.get(position).getPAtTag().toArray(new String[itemsBeanList.get(position).getPAtTag().size()]));
        intent.putExtra("way", "limit");
        context.startActivity(intent);
    }
}
            }
        });
    }

    /**
     * Sets the button text and background for the state and stores A, P or T in the bean's pState,
     * which the click handler forwards. Flags 0 and 1 also draw the remaining time. Flag 2 zeros
     * the clock. Any other flag changes nothing.
     */
    public void updateTextView(GoodListBean.GoodInfoListBean.ItemsBean bean, Long rema_time, int flag, BaseViewHolder hoder) {
        if (flag == 0) {
            hoder.setText(R.id.btn_now_bug,"即将开抢").setBackgroundRes(R.id.btn_now_bug,R.drawable.shap_diaoxianbing_jjkq);
            bean.setpState("A");
            SetTime(rema_time, hoder);
        } else if (flag == 1) {
            hoder.setText(R.id.btn_now_bug,"立即开抢").setBackgroundRes(R.id.btn_now_bug,R.drawable.shap_diaoxianbing_ljkq);
            bean.setpState("P");
            SetTime(rema_time, hoder);
        } else if (flag == 2) {
            hoder.setText(R.id.btn_now_bug,"活动结束").setBackgroundRes(R.id.btn_now_bug,R.drawable.shap_diaoxianbing_hdjs)
                    .setText(R.id.hours_tv,"00").setText(R.id.minutes_tv,"00").setText(R.id.seconds_tv,"00");
            bean.setpState("T");
        }
    }
    /**
     * Each tick advances time_Current by one second and rebinds every row so all countdowns move
     * together, then schedules the next tick. It stops only when onDestroyView removes pending
     * messages.
     */
    private Handler handler_timeCurrent = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ++time_Current;
            baseAdapter.notifyDataSetChanged();//时间
            handler_timeCurrent.sendEmptyMessageDelayed(0, 1000);//时间
        }
    };
    private long time_Current;

    /**
     * Splits a second count into zero-padded hours, minutes and seconds. For 3725: seconds = 5,
     * minutes = (3720/60)%60 = 2, hours = (62-2)/60 = 1, giving "01","02","05". Hours do not wrap
     * at 24, so 90000 seconds shows "25".
     */
    private void SetTime(long rema_time, BaseViewHolder hoder) {

        long time_second = (rema_time) % 60;
        String str_second = "" +(time_second );
        if (time_second < 10) {
            str_second = "0" + (time_second );
        }else{
            str_second = "" + (time_second );
        }
        long time_minute = ((rema_time - time_second) / 60) % 60;
        String str_minute = "" +(time_minute );
        if (time_minute < 10) {
            str_minute = "0" + (time_minute );
        }else{
            str_minute = "" + (time_minute );
        }
        long time_hour = (((rema_time - time_second) / 60) - time_minute) / 60;
        String str_hour = "" +(time_hour );
        if (time_hour < 10) {
            str_hour = "0" + (time_hour );
        }else{
            str_hour = "" +(time_hour );
        }
        hoder.setText(R.id.hours_tv,str_hour).setText(R.id.minutes_tv,str_minute).setText(R.id.seconds_tv,str_second);
    }

    /**
     * Scratch buffer shared across rows. ifTag resets it on each call.
     */
    String str = "";

    private void ifTag(BaseViewHolder helper,GoodListBean.GoodInfoListBean.ItemsBean item) {
        str = "";
        for (int m = 0; m < item.getPAtTag().size(); m++) {
            str += item.getPAtTag().get(m);
        }
        if (str.contains("S")) {
            helper.setVisible(R.id.iv_rank, true);
        } else {
            helper.setVisible(R.id.iv_rank, false);
        }

        if (str.contains("I")) {
            helper.setVisible(R.id.iv_rank1, true);
        } else {
            helper.setVisible(R.id.iv_rank1, false);
        }
        if (str.contains("D")) {
            helper.setVisible(R.id.iv_rank2, true);
        } else {
            helper.setVisible(R.id.iv_rank2, false);
        }
        if (str.contains("U")) {
            helper.setVisible(R.id.iv_rank3, true);
        } else {
            helper.setVisible(R.id.iv_rank3, false);
        }
        if (str.contains("V")) {
            helper.setVisible(R.id.iv_rank4, true);
        } else {
            helper.setVisible(R.id.iv_rank4, false);
        }
        if (str.contains("W")) {
            helper.setVisible(R.id.iv_rank5, true);
        } else {
            helper.setVisible(R.id.iv_rank5, false);
        }
        if (str.contains("X")) {
            helper.setVisible(R.id.iv_rank6, true);
        } else {
            helper.setVisible(R.id.iv_rank6, false);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1, and getResult(true) clears the old rows on
        // success.
        page=1;
        // The loading layout stands in as the empty view until the response sets notDataView or
        // rows appear.
        baseAdapter.setEmptyView(R.layout.loading_views,(ViewGroup) recycleView.getParent());
        getResult(true);
        // The spinner is cleared as soon as getResult returns, not in the callback. Load more is
        // re-enabled in case an earlier page run ended it.
        swipeLayout.setRefreshing(false);
        baseAdapter.setEnableLoadMore(true);
    }



    /**
     * isRefresh selects between replacing the list (with the lottery row added first) and
     * appending a page.
     */
    private void getResult(final boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("listWay", listWay);
        map.put("page", page+"");

        HttpClient.post(this, "https://api.goodshop.example/good/list", map, new CallBack<GoodListBean>() {
            @Override
            public void onSuccess(GoodListBean result) {
                baseAdapter.loadMoreComplete();

                if (isRefresh) {
                    itemsBeanList.clear();
                }
                // An empty page shows notDataView, which retries on tap.
                if (result.getGood_info_list().getItems().size() == 0) {
                    baseAdapter.setEmptyView(notDataView);
                }
                total_items=result.getGood_info_list().getTotal_items();
                total_pages=result.getGood_info_list().getTotal_pages();
                // the lottery entry sits only at the top of the list
                if (isRefresh) {
                    itemsBeanList.add(new GoodListBean.GoodInfoListBean.ItemsBean("-1"));
                }
                itemsBeanList.addAll(result.getGood_info_list().getItems());
                baseAdapter.notifyDataSetChanged();
                baseAdapter.loadMoreComplete();
            }

            @Override
            public void onFailure(int errorType, String message) {
                // On a failed refresh the retry view is shown. On a failed load more, page is
                // rolled back: if page 3 fails it returns to 2, so the next request asks for 3
                // again.
                super.onFailure(errorType, message);
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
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
        // Pull-to-refresh is disabled while load more is decided, and re-enabled on every path
        // below.
        swipeLayout.setEnabled(false);

        // page is raised before each request, so it exceeds total_pages once the last page has
        // been fetched. For example, with total_pages=3, a request made when page is 4 ends
        // paging.
        if (page>total_pages){
                baseAdapter.loadMoreEnd(true);
                swipeLayout.setEnabled(true);
            }
    else {
        // getData() includes the lottery row, so it is left out of this comparison with
        // total_items.
        if (baseAdapter.getData().size() - 1 >= total_items) {
            baseAdapter.loadMoreEnd(false);
        }
        else {
            page++;
            getResult(false);
        }
        swipeLayout.setEnabled(true);
    }


    }

    @Override
    public void onDestroyView() {
        // Dropping the queued ticks stops the handler from notifying an adapter whose views are
        // gone.
        handler_timeCurrent.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

}
