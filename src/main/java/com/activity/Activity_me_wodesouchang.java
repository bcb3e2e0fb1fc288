/*
 * Shows the user's favourited goods as a paged server list, with pull-to-refresh, load-more,
 * per-row delete and an edit toggle. httpUtils_shoucang posts the page number and coWay "good".
 * Depending on xListStatus it replaces or extends data_wdsc, the list the adapter shares, and it
 * records the current and last page numbers that onLoadMore compares. httpDelete removes a row by
 * cId only after the server succeeds, and it switches to the empty view once nothing is left.
 * onResume reloads page 1 when a "refresh" flag is stored in SPUtils, then removes the flag so the
 * reload runs once.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.SeltaVel.PullToRefreshLayout;
import com.SeltaVel.PullableListView;
import com.adapter.Adapter_wodesouchang;
import com.beans.CollectListBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.MainActivity;
import com.elvaren.R;
import com.selrelio.util.SPUtils;
import com.wellatro.Activity_wellatro_shangpingxiangqing;

import java.util.ArrayList;
import java.util.HashMap;

//我的收藏  商品
public class Activity_me_wodesouchang extends Base2Activity implements AdapterView.OnItemClickListener, PullToRefreshLayout.OnRefreshListener {
    private Context context=this;
    /**
     * The adapter is built on this same instance, so it is changed in place (clear, addAll,
     * remove) and each change is followed by notifyDataSetChanged; assigning a new list here would
     * leave the adapter showing the old one.
     */
    private ArrayList<CollectListBean.CollectInfoPageBean.ItemsBean> data_wdsc;
    private Adapter_wodesouchang adapter_wdsc;
    private PullableListView mlistview;
    private TextView mTvBugProduct;
    private RelativeLayout mTvNone,relate_wellatro_jiazai,relate_wellatro_data;
    /**
     * One-based page sent to the server: reset to 1 on refresh and on a flagged resume, and raised
     * only when load-more really requests another page.
     */
    private int page = 1;
    /**
     * Together with last, set from each list response; onLoadMore treats current == last as the
     * end. Both start at 0, so before any response arrives load-more reports no more data.
     */
    private int current;
    private int last;
    /**
     * 1 makes the next response replace the list and 2 makes it append; any other value leaves the
     * list untouched.
     */
    private int xListStatus = 1;
    private PullToRefreshLayout mPullToRefreshView;
    private boolean isEdit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_me_wodeshouchang);
        setTitle(R.string.wdsc);
        setRightText(R.string.bj);
        initview();
        data();
        //展示商品收藏信息
        httpUtils_shoucang();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored value is cast to boolean with false as the default, so an absent flag means
        // no reload.
        if ((boolean) SPUtils.get(context, "refresh", false)) {
            page = 1;
            // The list is cleared before the request, so it stays empty until the response
            // arrives.
            data_wdsc.clear();
            httpUtils_shoucang();
            // Removed right after the reload starts, so one stored flag causes one reload.
            SPUtils.remove(context, "refresh");
        }
    }

    private void initview() {
        mlistview = (PullableListView) findViewById(R.id.listview_wodesouchang);
        mPullToRefreshView = (PullToRefreshLayout) findViewById(R.id.main_wdsc_pull_refresh_view);
        mTvNone = (RelativeLayout) findViewById(R.id.tv_none);
        mTvBugProduct = (TextView) findViewById(R.id.tv_bug_product);
        relate_wellatro_jiazai = (RelativeLayout) findViewById(R.id.relate_wellatro_jiazai);
        relate_wellatro_data = (RelativeLayout) findViewById(R.id.relate_wellatro_data);

    }

    private void data() {
        // Runs after initview because it uses the views found there.
        mPullToRefreshView.setOnRefreshListener(this);
        mlistview.setOnItemClickListener(this);
        data_wdsc=new ArrayList<>();
        adapter_wdsc=new Adapter_wodesouchang(context,data_wdsc);
        mlistview.setAdapter(adapter_wdsc);
        //点击商品删除按钮
        adapter_wdsc.setOnInnerItemOnClickListener(new Adapter_wodesouchang.DeleteItemOnclickListener() {
            @Override
            public void itemClick(View v) {
                // The adapter puts the row position in the button's tag.
                int position = (int) v.getTag();
                switch (v.getId()) {
                    case R.id.iv_collect_delete:// 删除按钮
                        // The tag's position indexes data_wdsc directly, so it is only valid while
                        // the adapter shows this same list.
                        CollectListBean.CollectInfoPageBean.ItemsBean bean = data_wdsc.get(position);
                        // The row is removed locally in onSuccess, once the server has confirmed.
                        httpDelete(bean.getCId());
                        break;
                }
            }
        });
        mTvBugProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "goWellaTro" flag is stored for MainActivity to read once this screen has
                // finished.
                SPUtils.put(context, "goWellaTro", true);
                Intent intent = new Intent(context, MainActivity.class);
                // REORDER_TO_FRONT brings an existing MainActivity in the task forward instead of
                // stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        });
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between edit mode (label wc) and normal mode (label bj); the adapter gets
                // the new state and redraws every row.
                if (isEdit){
                    isEdit=false;
                    setRightText(R.string.bj);
                    adapter_wdsc.setIsEdit(isEdit);
                    adapter_wdsc.notifyDataSetChanged();
                }else {
                    isEdit=true;
                    setRightText(R.string.wc);
                    adapter_wdsc.setIsEdit(isEdit);
                    adapter_wdsc.notifyDataSetChanged();
                }

            }
        });

    }

    //向后台请求信息取消商品收藏
    private void httpDelete(String cId) {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("coWay", "good");
        map.put("cId", cId);
        HttpClient.post(this,"https://api.app.example/collect/delete", map, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                hideLoadingDialog();
                // The row is found by cId, not by position, because the list may change while the
                // request runs; only the first match is removed.
                for (int i = 0; i < data_wdsc.size(); i++) {
                    if (cId.equals(data_wdsc.get(i).getCId())) {
                        data_wdsc.remove(i);
                        break;
                    }
                }
                // When the last favourite is removed, the edit button and the list area are hidden
                // and the empty view is shown.
                if (data_wdsc.size() == 0) {
                    toolbarRight.setVisibility(View.GONE);
                    relate_wellatro_data.setVisibility(View.GONE);
                    mTvNone.setVisibility(View.VISIBLE);
                }
                adapter_wdsc.notifyDataSetChanged();
                Toast.makeText(context, "取消商品收藏", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                // On failure the list stays as it was.
                hideLoadingDialog();
            }
        });
    }

    //向后台请求商品收藏列表
    public void httpUtils_shoucang() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("coWay","good");
        HttpClient.post(this,"https://api.app.example/collect/list", map, new CallBack<CollectListBean>(){
            @Override
            public void onSuccess(CollectListBean result) {
                // These are stored before the item check, so even an empty page updates them.
                current = result.getCollectInfoPage().getCurrent();
                last = result.getCollectInfoPage().getLast();

                // Whenever the returned items are empty, the empty layout is shown, whatever
                // xListStatus holds.
                if (result.getCollectInfoPage().getItems().size() == 0) {
                    toolbarRight.setVisibility(View.GONE);
                    relate_wellatro_data.setVisibility(View.GONE);
                    mTvNone.setVisibility(View.VISIBLE);
                    relate_wellatro_jiazai.setVisibility(View.GONE);
                } else {
                    relate_wellatro_data.setVisibility(View.VISIBLE);
                    relate_wellatro_jiazai.setVisibility(View.GONE);
                    mTvNone.setVisibility(View.GONE);
                    toolbarRight.setVisibility(View.VISIBLE);
                    // For example, after a refresh (status 1) the ten items of page 1 replace the
                    // list; a load-more (status 2) adds page 2's ten, giving twenty.
                    if (xListStatus == 1) {
                        data_wdsc.clear();
                        data_wdsc.addAll(result.getCollectInfoPage().getItems());
                        adapter_wdsc.notifyDataSetChanged();
                    } else if (xListStatus == 2) {
                        data_wdsc.addAll(result.getCollectInfoPage().getItems());
                        adapter_wdsc.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the item's name, id and picture, with way "product", to the goods detail screen.
        CollectListBean.CollectInfoPageBean.ItemsBean bean = data_wdsc.get(position);
        Intent intent = new Intent(context, Activity_wellatro_shangpingxiangqing.class);
        intent.putExtra("name", bean.getCoInfo().getGName());
        intent.putExtra("goodId", bean.getCoInfo().getGId());
        intent.putExtra("url", bean.getCoInfo().getGPicture());
        intent.putExtra("way", "product");
        startActivity(intent);
    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // Reset before the delayed request so that it fetches the first page and replaces the
        // list.
        page = 1;
        xListStatus = 1;
        // After 1000 ms the request is sent and refreshFinish(0) is called at once, before the
        // response comes back.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                httpUtils_shoucang();
                pullToRefreshLayout.refreshFinish(0);
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // Set before the end check, so the next response appends even when no request is made
        // here.
        xListStatus = 2;
        // For example, current 3 and last 3 shows the toast and calls loadmoreFinish(1); current 2
        // and last 3 moves to page 3 after one second.
        if (current == last) {
            Toast.makeText(context, "没有更多数据", Toast.LENGTH_SHORT).show();
            pullToRefreshLayout.loadmoreFinish(1);
        } else {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    page++;
                    httpUtils_shoucang();
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }
    }
}
