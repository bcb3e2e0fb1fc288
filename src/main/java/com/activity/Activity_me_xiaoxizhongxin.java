/*
 * Shows a pull-to-refresh list of ten rows built from four parallel string arrays and one
 * drawable-id array, which are handed to Adapter_message_center. onCreate sets
 * main_me_xiaoxizhongxing as the layout. initview then finds the back view, the list and the
 * PullToRefreshView, and data registers the listeners and fills the adapter. That order is needed
 * because data dereferences the found views. A header pull finishes after 2.5 seconds without
 * reloading any rows.
 */
package com.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.adapter.Adapter_message_center;
import com.bean.HeroBean_message_center;
import com.cytetor.PullToRefreshView;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 消息中心
 * 
 */
public class Activity_me_xiaoxizhongxin extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		com.cytetor.PullToRefreshView.OnHeaderRefreshListener {
	private Context context = this;

	private ImageView imagebutton_xxzx_back;

	private ListView mlistview;
	private PullToRefreshView mPullToRefreshView;

	private ArrayList<HeroBean_message_center> data_xxzx;
	private com.adapter.Adapter_message_center adapter_xxzx;

	/**
	 * Indexed together with data02 to data04 and page01. data01.length decides how many rows are
	 * built, so those arrays must be at least as long.
	 */
	String[] data01 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收",
			"订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data02 = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲",
			"ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };

	String[] data03 = { "￥35", "￥35", "￥35", "￥35", "￥35", "￥35", "￥35", "￥35",
			"￥35", "￥35" };
	String[] data04 = { "￥85", "￥85", "￥85", "￥85", "￥85", "￥85", "￥85", "￥85",
			"￥85", "￥85" };
	/**
	 * Every entry is the same drawable id, so all rows pass R.drawable.pagea to the adapter.
	 */
	int[] page01 = { R.drawable.pagea, R.drawable.pagea, R.drawable.pagea,
			R.drawable.pagea, R.drawable.pagea, R.drawable.pagea,
			R.drawable.pagea, R.drawable.pagea, R.drawable.pagea,
			R.drawable.pagea };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_me_xiaoxizhongxing);
		initview();

		data();
	}

	private void initview() {
		imagebutton_xxzx_back = (ImageView) findViewById(R.id.imagebutton_xxzx_back);
		mlistview = (ListView) findViewById(R.id.listview_xxzx);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_xxzx_pull_refresh_view);
	}

	private void data() {
		imagebutton_xxzx_back.setOnClickListener(this);

		mlistview.setOnItemClickListener(this);
		mPullToRefreshView.setOnHeaderRefreshListener(this);

		// Each bean gets element i of the four string arrays and of page01. For example, i = 9
		// builds the tenth and last row.
		data_xxzx = new ArrayList<HeroBean_message_center>();
		for (int i = 0; i < data01.length; i++) {
			HeroBean_message_center bean = new HeroBean_message_center();
			bean.setData01(data01[i]);
			bean.setData02(data02[i]);
			bean.setData03(data03[i]);
			bean.setData04(data04[i]);

			bean.setPage01(page01[i]);

			data_xxzx.add(bean);
		}
		adapter_xxzx = new Adapter_message_center(context, data_xxzx);
		mlistview.setAdapter(adapter_xxzx);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.imagebutton_xxzx_back:
			finish();
			break;
		
		default:
			break;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	/**
	 * Schedules onFooterRefreshComplete 2500 ms later through the view's queue, in the same way as
	 * the header handler. No rows are added or changed.
	 */
	public void onFooterRefresh(PullToRefreshView view) {
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {

				mPullToRefreshView.onFooterRefreshComplete();
			}
		}, 2500);

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Only the completion of the header refresh is delayed. The data list and adapter stay as
		// data built them.
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {

				mPullToRefreshView.onHeaderRefreshComplete();
			}
		}, 2500);

	}

}
