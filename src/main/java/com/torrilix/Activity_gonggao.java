/*
 * Shows a paged list of notices with pull-to-refresh and load-more. onCreate binds views with
 * ButterKnife, wires the adapter and listeners in data, then fetches page 1 through httpUtils.
 * Refresh and load-more set page and xListStatus, then call httpUtils after a one-second delay.
 * Its success callback stores the current and last page numbers and either replaces or appends the
 * items in data_gonggao, which the adapter displays. Tapping an item marks it read locally and
 * opens the detail screen with its id.
 */
package com.torrilix;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SeltaVel.PullToRefreshLayout;
import com.SeltaVel.PullableListView;
import com.adapter.Adapter_gonggao;
import com.beans.NotifyListBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 一脉
 * 公告
 * */
public class Activity_gonggao extends Base2Activity
		implements AdapterView.OnItemClickListener, PullToRefreshLayout.OnRefreshListener {
	private Context context = this;
	@BindView(R.id.listview_gonggao)
	PullableListView mlistview;
	@BindView(R.id.main_gonggao_pull_refresh_view)
	PullToRefreshLayout mPullToRefreshView;

	/**
	 * Backing list shared with adapter_gonggao; it is changed in place and the adapter is
	 * notified, and it is never reassigned.
	 */
	private List<NotifyListBean.NotifyInfoListBean.ItemsBean> data_gonggao = new ArrayList<>();
	private Adapter_gonggao adapter_gonggao;
	@BindView(R.id.relate_wellatro_data)
	RelativeLayout mRlWellaTroData;
	@BindView(R.id.relate_wellatro_jiazai)
	RelativeLayout mRlWellaTroLoad;
	@BindView(R.id.tv_none)
	TextView mTvNone;
	/**
	 * Page sent with each request: it starts at 1, is reset to 1 on refresh, and is incremented
	 * only inside the delayed load-more handler.
	 */
	private int page = 1;
	/**
	 * 1 means the next response replaces the list (first load or refresh), and 2 means it is
	 * appended (load more).
	 */
	private int xListStatus = 1;
	/**
	 * Current and last page numbers from the latest response, compared by onLoadMore; both are 0
	 * until the first response arrives, so a load-more before then finds no more data.
	 */
	private int current;
	private int last;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getResources().getString(R.string.gg));
		setContentLayout(R.layout.main_torrilix_gonggao);
		// Runs after setContentLayout so the annotated views can be found in the layout.
		ButterKnife.bind(this);
		data();
		httpUtils();
	}

	private void data() {
		adapter_gonggao = new Adapter_gonggao(context, data_gonggao);
		mlistview.setAdapter(adapter_gonggao);
		mPullToRefreshView.setOnRefreshListener(this);
		mlistview.setOnItemClickListener(this);
	}

	private void httpUtils() {
		HashMap<String, String> map = new HashMap<String, String>();
		// The page number is sent as a string, and showWay is always list.
		map.put("page", page + "");
		map.put("showWay", "list");

		HttpClient.post(this, "https://api.charity-app.example/common/notifyList", map, new CallBack<NotifyListBean>() {
			@Override
			public void onSuccess(NotifyListBean result) {
				// The page bounds are stored before the item check, so onLoadMore sees them even
				// when the page is empty.
				current = result.getNotifyInfoList().getCurrent();
				last = result.getNotifyInfoList().getLast();
				// An empty page shows the empty hint; a refresh clears data_gonggao, while after a
				// load more the earlier items stay in the adapter.
				if (result.getNotifyInfoList().getItems().size() == 0) {
					mTvNone.setVisibility(View.VISIBLE);
					mRlWellaTroLoad.setVisibility(View.GONE);
					if (xListStatus == 1) {
						data_gonggao.clear();
						adapter_gonggao.notifyDataSetChanged();
					}
				} else {
					mTvNone.setVisibility(View.GONE);
					mRlWellaTroData.setVisibility(View.VISIBLE);
					mRlWellaTroLoad.setVisibility(View.GONE);

					if (xListStatus == 1) {
						data_gonggao.clear();
						data_gonggao.addAll(result.getNotifyInfoList().getItems());
					} else if (xListStatus == 2) {
						data_gonggao.addAll(result.getNotifyInfoList().getItems());
					}
					adapter_gonggao.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// The tapped item is taken from data_gonggao by position and marked Read locally. The
		// adapter then redraws before the detail screen opens with its niId and noN set to false.
		NotifyListBean.NotifyInfoListBean.ItemsBean touzi = data_gonggao.get(position);
		touzi.setNotifyState("Read");
		adapter_gonggao.notifyDataSetChanged();
		Intent intent = new Intent();
		intent.putExtra("niId", touzi.getNiId());
		intent.putExtra("noN", false);
		intent.setClass(context, Activity_gonggaoxiangqing.class);
		startActivity(intent);
	}

	@Override
	public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
		// Resets to page 1 in replace mode, then waits one second on the main thread before
		// fetching. refreshFinish(0) is called right after httpUtils returns.
		page = 1;
		xListStatus = 1;
		new Handler() {
			@Override
			public void handleMessage(Message msg) {
				httpUtils();
				pullToRefreshLayout.refreshFinish(0);
			}
		}.sendEmptyMessageDelayed(0, 1000);
	}

	@Override
	public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
		// Append mode is set before the bounds check. When current equals last, a toast reports no
		// more data and loadmoreFinish(1) ends the gesture. Otherwise page is incremented inside
		// the delayed handler (for example 1 becomes 2), then fetched.
		xListStatus = 2;
		if (current == last) {
			Toast.makeText(context, "没有更多数据", Toast.LENGTH_SHORT).show();
			pullToRefreshLayout.loadmoreFinish(1);
		} else {
			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					page++;
					httpUtils();
					pullToRefreshLayout.loadmoreFinish(0);
				}
			}.sendEmptyMessageDelayed(0, 1000);
		}
	}
}
