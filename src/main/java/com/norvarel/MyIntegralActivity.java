/*
 * Screen listing points entries page by page. onCreate binds views, builds the adapter and starts
 * the first load, then pullView prepares the empty and error views and the refresh listener; since
 * HttpClient delivers replies through the main thread's queue, those views exist before any reply
 * arrives. getResult fetches the current page, onRefresh restarts at page 1, and
 * onLoadMoreRequested advances page until total_pages or total_items from the last reply show the
 * list is complete.
 */
package com.norvarel;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.BaseAdapter;
import com.beans.IntegralListBean;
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

public class MyIntegralActivity extends Base2Activity implements
		BaseQuickAdapter.RequestLoadMoreListener,
		SwipeRefreshLayout.OnRefreshListener {
	@BindView(R.id.recycle_view)
	RecyclerView recycleView;
	@BindView(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;

	/**
	 * 1-based page sent to the server; raised before each load-more and lowered again if that load
	 * fails.
	 */
	private int page = 1;
	private View notDataView;
	private BaseAdapter<IntegralListBean.IntegralInfoPageBean.ItemsBean> baseAdapter;
	private List<IntegralListBean.IntegralInfoPageBean.ItemsBean> itemsBeanList = new ArrayList<>();
	private View errorView;
	/**
	 * Both totals come from the latest successful reply and stay 0 until then.
	 */
	private int total_items;
	private int total_pages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_avaluate);
		setTitle("积分明细");
		// Must run before getAdapter, which uses recycleView.
		ButterKnife.bind(this);
		getAdapter();
		pullView();
	}

	private void pullView() {
		notDataView = getLayoutInflater().inflate(R.layout.empty_view2,
				(ViewGroup) recycleView.getParent(), false);
		notDataView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRefresh();
			}
		});
		errorView = getLayoutInflater().inflate(R.layout.error_view,
				(ViewGroup) recycleView.getParent(), false);
		errorView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRefresh();
			}
		});
		swipeLayout.setOnRefreshListener(this);
	}

	private void getAdapter() {
		baseAdapter = new BaseAdapter<IntegralListBean.IntegralInfoPageBean.ItemsBean>(
				R.layout.item_found_wodejifen, itemsBeanList) {
			@Override
			protected void convert(BaseViewHolder helper,
					IntegralListBean.IntegralInfoPageBean.ItemsBean item) {
				super.convert(helper, item);

				final String time = item.getPiTime();
				// When TimeDeal gives 今天 or 昨天 the row shows the time as HH:mm, otherwise as
				// MM-dd, and the TimeDeal label itself goes to textview_zhangdan_jintian.
				String day = DateUtils.TimeDeal(time);
				if (day.equals("今天")) {
					String s = DateUtils.dateFormat(time, "HH:mm");
					helper.setText(R.id.textview_zhangdan_time, s);
				} else if (day.equals("昨天")) {
					String s = DateUtils.dateFormat(time, "HH:mm");
					helper.setText(R.id.textview_zhangdan_time, s);
				} else {
					String s = DateUtils.dateFormat(time, "MM-dd");
					helper.setText(R.id.textview_zhangdan_time, s);
				}
				// 订单支付显示为扣减积分
				if(item.getPiWay().equals("po_orderPay")){
					helper.setText(R.id.textview_zhangdan_jiafen, "-"+ item.getPiIntegral());
				}else {
					helper.setText(R.id.textview_zhangdan_jiafen, "+"+ item.getPiIntegral());
				}
					helper.setText(R.id.textview_zhangdan_jintian, DateUtils.TimeDeal(time))
					.setText(R.id.textview_zhangdan_bpbjb, item.getPiName());
				Glide.with(mContext)
						.load(R.drawable.wd_aixinbiao)
						.into((ImageView) helper
								.getView(R.id.zhangdan_img));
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

	private void getResult(final boolean isRefresh) {
		HashMap<String, String> map = new HashMap<>();

		map.put("page", String.valueOf(page));

		HttpClient.post(this, "https://api.shop.example/integral/list", map,
				new CallBack<IntegralListBean>() {
					@Override
					public void onSuccess(IntegralListBean result) {
						baseAdapter.loadMoreComplete();
						if (isRefresh) {
							// Cleared only on refresh and only after the reply, so old rows stay
							// visible while loading.
							itemsBeanList.clear();
						}
						if (result.getIntegralInfoPage().getItems().size() == 0) {
							baseAdapter.setEmptyView(notDataView);
						}

						total_items = result.getIntegralInfoPage()
								.getTotal_items();
						total_pages = result.getIntegralInfoPage()
								.getTotal_pages();
						itemsBeanList.addAll(result.getIntegralInfoPage()
								.getItems());
						baseAdapter.notifyDataSetChanged();
						baseAdapter.loadMoreComplete();

					}

					@Override
					public void onFailure(int errorType, String message) {
						super.onFailure(errorType, message);
						if (swipeLayout != null) {
							swipeLayout.setRefreshing(false);
						}
						if (isRefresh) {
							baseAdapter.setEmptyView(notDataView);
						} else {
							// Undoes the increment from onLoadMoreRequested so the next load-more
							// asks for the same page again, e.g. a failed page 3 returns page to
							// 2.
							page--;
						}
						baseAdapter.loadMoreFail();
					}
				});
	}

	@Override
	public void onRefresh() {
		page = 1;
		// The loading layout stays as the empty view until the reply fills the list or sets
		// notDataView.
		baseAdapter.setEmptyView(R.layout.loading_views,
				(ViewGroup) recycleView.getParent());
		getResult(true);
		swipeLayout.setRefreshing(false);
		baseAdapter.setEnableLoadMore(true);
	}

	@Override
	public void onLoadMoreRequested() {
		// Pull-to-refresh is off while deciding so it cannot start during this step; both branches
		// switch it back on.
		swipeLayout.setEnabled(false);
		// Example: 25 items over 3 pages; after page 2 gives 20 rows, page becomes 3 and loads; on
		// the next request page 3 is not above 3 but 25 rows reach total_items, so the list ends
		// with the end view shown.
		if (page > total_pages) {
			// true hides the end-of-list footer.
			baseAdapter.loadMoreEnd(true);
			swipeLayout.setEnabled(true);
		} else {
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
