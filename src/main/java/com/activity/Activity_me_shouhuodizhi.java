/*
 * Shows the shipper list from the shipper list endpoint in a pull-to-refresh list. When opened
 * without a "tag" extra it works as a picker and returns the tapped entry to the caller.
 * xListStatus decides whether a response replaces the list (1) or is appended to it (2).
 * Pull-to-refresh, a pending "reload" flag on resume and a RESULT_OK return from the add screen
 * all set it to 1 before fetching. The toolbar's right text opens Activity_me_shouhuodizhi_zengjia
 * with request code 50.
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
import com.adapter.Adapter_shouhuodizhi;
import com.beans.ShipperListBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.selrelio.util.SPUtils;

import java.util.ArrayList;

public class Activity_me_shouhuodizhi extends Base2Activity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener {
    private Context context = this;
    private String PHPSESSID;

    private PullToRefreshLayout mPullToRefreshView;
    private RelativeLayout relate_wellatro_jiazai, relate_wellatro_data;
    private PullableListView mlistview;
    private ArrayList<ShipperListBean.ShipperInfoListBean> data_shdz;
    private Adapter_shouhuodizhi adapter_shdz;
    /**
     * Null unless the launching intent carries a "tag" string; while it is null, tapping an item
     * returns a result and closes the screen.
     */
    private String tag;
    private int page = 1;
    /**
     * 1 replaces the list contents with the next response, 2 appends to them; it starts at 1 so
     * the first fetch replaces.
     */
    private int xListStatus = 1;
    private int last;
    private int current;
    private TextView mTvNone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_me_shouhuodizhi);
        PHPSESSID = (String) SPUtils.get(context, "PHPSESSID", "");
        setTitle(R.string.shdz);
        setRightText(R.string.xz);
        if (getIntent().getStringExtra("tag") != null) {
            tag = getIntent().getStringExtra("tag");
        }
        initview();
        httpUtils_shouhuodizhi();
        data();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The "reload" flag defaults to false. It is removed after one replacing fetch, so it
        // triggers a single refetch.
        if ((Boolean) SPUtils.get(MyApp.getContext(), "reload", false)) {
            xListStatus = 1;
            httpUtils_shouhuodizhi();
            SPUtils.remove(MyApp.getContext(), "reload");

        }
    }

    private void initview() {
        mlistview = (PullableListView) findViewById(R.id.listview_ddfk);
        mPullToRefreshView = (PullToRefreshLayout) findViewById(R.id.main_shdz_pull_refresh_view);
        mTvNone = (TextView) findViewById(R.id.tv_none);
        relate_wellatro_jiazai = (RelativeLayout) findViewById(R.id.relate_wellatro_jiazai);
        relate_wellatro_data = (RelativeLayout) findViewById(R.id.relate_wellatro_data);
    }

    private void data() {
        toolbarRight.setOnClickListener(this);
        mPullToRefreshView.setOnRefreshListener(this);
        data_shdz = new ArrayList<>();
        adapter_shdz = new Adapter_shouhuodizhi(context, data_shdz);
        mlistview.setAdapter(adapter_shdz);
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picker result: the extras are id, phone, name, and an address built by joining
                // saLine directly with the location, with no separator.
                if (tag == null) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    intent.putExtra("id", data_shdz.get(position).getSId());
                    intent.putExtra("phone", data_shdz.get(position).getShipperPhone());
                    intent.putExtra("name", data_shdz.get(position).getShipperName());
                    intent.putExtra("address", data_shdz.get(position).getSaLine() + data_shdz.get(position).getShipperLocation());
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right:
                Intent mintent = new Intent(context, Activity_me_shouhuodizhi_zengjia.class);
                mintent.putExtra("Tag", false);
                startActivityForResult(mintent, 50);
                break;
        }
    }

    public void httpUtils_shouhuodizhi() {
        HttpClient.post(this, "https://api.app.example/shipper/list", null, new CallBack<ShipperListBean>() {
            @Override
            public void onSuccess(ShipperListBean result) {
                // An empty response shows the empty text and hides the loading view; the data
                // container's visibility is then left as it was. A non-empty response shows the
                // container.
                if (result.getShipperInfoList().size() == 0) {
                    mTvNone.setVisibility(View.VISIBLE);
                    relate_wellatro_jiazai.setVisibility(View.GONE);
                } else {
                    mTvNone.setVisibility(View.GONE);
                    relate_wellatro_data.setVisibility(View.VISIBLE);
                    relate_wellatro_jiazai.setVisibility(View.GONE);
                }
                // Replace mode clears the shared list and refills it, then sets a new adapter over
                // that same list. Append mode only adds to it.
                if (xListStatus == 1) {
                    data_shdz.clear();
                    data_shdz.addAll(result.getShipperInfoList());
                    adapter_shdz = new Adapter_shouhuodizhi(context, data_shdz);
                    mlistview.setAdapter(adapter_shdz);
                } else if (xListStatus == 2) {
                    data_shdz.addAll(result.getShipperInfoList());
                }
                adapter_shdz.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errorType, String message) {
                // Hides the loading view. The empty text is shown only if no entries are already
                // on screen, so a failed refresh keeps the old list visible.
                super.onFailure(errorType, message);
                relate_wellatro_jiazai.setVisibility(View.GONE);
                if (data_shdz.isEmpty()) {
                    mTvNone.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        //下拉刷新操作
        page = 1;
        xListStatus = 1;
        // The fetch is started after a 1000 ms delay. refreshFinish(0) is called straight after
        // the request is posted, not when the response arrives.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                httpUtils_shouhuodizhi();
                pullToRefreshLayout.refreshFinish(0);
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        //加载操作
        xListStatus = 2;
        // When current equals last, it shows a toast, calls loadmoreFinish(1) and sends no
        // request.
        if (current == last) {
            Toast.makeText(context, "没有更多数据", Toast.LENGTH_SHORT).show();
            pullToRefreshLayout.loadmoreFinish(1);
        } else {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    page++;
                    httpUtils_shouhuodizhi();
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with a non-null intent counts. Request 50 then clears the list
        // and fetches it again in replace mode.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 50://新增收货地址后需要更新数据
                    data_shdz.clear();
                    page = 1;
                    xListStatus = 1;
                    httpUtils_shouhuodizhi();
                    break;
            }
        }

    }
}
