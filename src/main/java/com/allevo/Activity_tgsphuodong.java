/*
 * Shows a supplier's goods in a two-column grid, loaded page by page from a list endpoint and
 * filtered by the supplierId passed in the Intent extras. onCreate builds the adapter, starts the
 * first load through onRefresh, then inflates the retry views and registers the swipe listener.
 * Pull-to-refresh and the retry views reset page to 1 and replace the list. Scrolling to the end
 * calls onLoadMoreRequested, which compares page and the loaded count with the totals from the
 * last response before asking for the next page. Tapping a cell opens the product detail screen
 * with that item's id.
 */
package com.allevo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.qualator.CustomLoadMoreView;
import com.wellatro.Activity_wellatro_shangpingxiangqing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_tgsphuodong extends Base2Activity implements
		BaseQuickAdapter.RequestLoadMoreListener,
		SwipeRefreshLayout.OnRefreshListener {
	@BindView(R.id.recycle_view)
	RecyclerView recycleView;
	@BindView(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	/**
	 * Backs the adapter, so the adapter and the click handler read the same items; a refresh
	 * clears it and each response appends to it.
	 */
	private List<GoodListBean.GoodInfoListBean.ItemsBean> bankZBeanList = new ArrayList<>();
	private BaseAdapter<GoodListBean.GoodInfoListBean.ItemsBean> baseAdapter;
	/**
	 * Page number sent with the next request: set to 1 on refresh, raised before a load-more
	 * request and lowered again if that request fails.
	 */
	private int page = 1;
	private View notDataView;

	private View errorView;
	/**
	 * Totals from the most recent successful response, read by onLoadMoreRequested to decide
	 * whether another page exists.
	 */
	private int total_items;
	private int total_pages;
	private String supplierId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_dphuodong);
		setTitle("商品列表");
		ButterKnife.bind(this);

		supplierId = (String) getIntent().getExtras().getSerializable(
				"supplierId");
		// The adapter must exist first, because getAdapter ends by calling onRefresh, which uses
		// baseAdapter.
		getAdapter();
		pullView();
	}

	/**
	 * Both inflated views call onRefresh when tapped, so tapping either one reloads from page 1.
	 */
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

		baseAdapter = new BaseAdapter<GoodListBean.GoodInfoListBean.ItemsBean>(
				R.layout.item_wellatro_wg, bankZBeanList) {
			@Override
			protected void convert(BaseViewHolder helper,
					GoodListBean.GoodInfoListBean.ItemsBean item) {
				super.convert(helper, item);
				// Fills the market price, name and price text views; each price is the bean's
				// value appended to a fixed prefix.
				helper.setText(R.id.item_yd_textview_scjj01_wg01,
						"市场均价"+item.getGmPrice())
						.setText(R.id.textview_yd_name_wg01, item.getGName())
						.setText(R.id.textview_price01_wg01, "￥"
								+ item.getGPrice());
				// The image address is a fixed image host prefix joined to the item's picture
				// path.
				Glide.with(mContext)
						.load("https://img.shop.example/" + item.getGPicture())
						.into((ImageView) helper
								.getView(R.id.imageview_yd_page01_wg01));
			}
		};
		recycleView.setHasFixedSize(true);
		recycleView.setLayoutManager(new GridLayoutManager(this, 2));
		baseAdapter.setLoadMoreView(new CustomLoadMoreView());
		// Passing recycleView lets the adapter detect the scroll to the end and call
		// onLoadMoreRequested.
		baseAdapter.setOnLoadMoreListener(this, recycleView);
		recycleView.setAdapter(baseAdapter);
		recycleView
				.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
					@Override
					public void onSimpleItemClick(BaseQuickAdapter adapter,
							View view, int position) {
						Intent intent = new Intent();
						// position indexes bankZBeanList directly, because that list is the
						// adapter's data.
						intent.putExtra("goodId",
								bankZBeanList.get(position).getGId());
						intent.putExtra("way", "product");
						intent.setClass(Activity_tgsphuodong.this,
								Activity_wellatro_shangpingxiangqing.class);
						startActivity(intent);
					}
				});
		onRefresh();
	}

	/**
	 * Posts listWay, the current page and supplierId, then merges the response into bankZBeanList;
	 * isRefresh says whether the old items are replaced or kept.
	 */
	private void getResult(final boolean isRefresh) {

		HashMap<String, String> map = new HashMap<>();
		map.put("listWay", "Supplier");
		map.put("page", String.valueOf(page));
		map.put("supplierId", supplierId);

		HttpClient.post(this, "https://api.shop.example/good/list", map,
				new CallBack<GoodListBean>() {
					@Override
					public void onSuccess(GoodListBean result) {
						// Ends the footer's loading state before the list changes, so another
						// load-more can fire later.
						baseAdapter.loadMoreComplete();
						if (isRefresh) {
							bankZBeanList.clear();
						}
						// With no items, the empty view is set; the adapter shows it only while
						// its list is empty.
						if (result.getGood_info_list().getItems().size() == 0) {
							baseAdapter.setEmptyView(notDataView);
						}

						total_items = result.getGood_info_list()
								.getTotal_items();
						total_pages = result.getGood_info_list()
								.getTotal_pages();
						bankZBeanList.addAll(result.getGood_info_list()
								.getItems());
						baseAdapter.notifyDataSetChanged();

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
							// Undoes the increment made in onLoadMoreRequested, so the next
							// attempt asks for the same page again.
							page--;
						}
						baseAdapter.loadMoreFail();
					}
				});
	}

	@Override
	public void onRefresh() {
		// Resets to the first page and shows a loading empty view until the response replaces the
		// list.
		page = 1;
		baseAdapter.setEmptyView(R.layout.loading_views,
				(ViewGroup) recycleView.getParent());
		getResult(true);
		baseAdapter.setEnableLoadMore(true);
		swipeLayout.setRefreshing(false);
	}

	@Override
	public void onLoadMoreRequested() {
		// Pull-to-refresh is turned off while this runs, so a refresh cannot start during the
		// checks; both branches turn it back on.
		swipeLayout.setEnabled(false);
		if (page > total_pages) {
			baseAdapter.loadMoreEnd(true);
			swipeLayout.setEnabled(true);
		} else {
			if (baseAdapter.getData().size() >= total_items) {
				baseAdapter.loadMoreEnd(false);
			} else {
				page++;
				getResult(false);
				swipeLayout.setRefreshing(false);
				baseAdapter.setEnableLoadMore(true);
			}
			swipeLayout.setEnabled(true);

		}
	}
}
