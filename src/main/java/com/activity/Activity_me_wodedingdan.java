/*
 * Shows a pull-to-refresh list of ten rows built from six parallel fixed string arrays. onCreate
 * sets the layout, initview finds the back view, the list and the PullToRefreshView, and data then
 * registers this activity as click, item-click and header-refresh listener before filling the
 * list. A pull on the header ends its refresh 2.5 seconds later and leaves the rows unchanged. Row
 * taps do nothing, and the back view finishes the activity.
 */
package com.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.bean.HeroBean_wodedingdan;
import com.cytetor.PullToRefreshView;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 我的订单
 * 
 */
public class Activity_me_wodedingdan extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		com.cytetor.PullToRefreshView.OnHeaderRefreshListener {

	private Context context = this;
	private ImageView imagebutton_ddfk_back;
	private ListView mlistview;
	private ArrayList<HeroBean_wodedingdan> data_wddd;
	private ArrayAdapter<HeroBean_wodedingdan> adapter_wddd;

	private PullToRefreshView mPullToRefreshView;

	/**
	 * data01.length drives the loop in data, so each of the other five arrays needs at least as
	 * many entries as data01.
	 */
	String[] data01 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收",
			"订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data02 = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲",
			"ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };

	String[] data03 = { "￥35", "￥35", "￥35", "￥35", "￥35", "￥35", "￥35", "￥35",
			"￥35", "￥35" };
	String[] data04 = { "￥85", "￥85", "￥85", "￥85", "￥85", "￥85", "￥85", "￥85",
			"￥85", "￥85" };

	String[] data05 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收",
			"订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data06 = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲",
			"ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_me_wodedingdan);
		initview();
		data();

	}

	private void initview() {

		// The back control is looked up as an ImageView; any View can take the click listener that
		// data sets on it.
		imagebutton_ddfk_back = (ImageView) findViewById(R.id.imagebutton_ddfk_back);
		mlistview = (ListView) findViewById(R.id.listview_wodedingdan);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_wddd_pull_refresh_view);

	}

	private void data() {
		
		imagebutton_ddfk_back.setOnClickListener(this);
		mlistview.setOnItemClickListener(this);
		mPullToRefreshView.setOnHeaderRefreshListener(this);

		data_wddd = new ArrayList<HeroBean_wodedingdan>();
		for (int i = 0; i < data01.length; i++) {
			HeroBean_wodedingdan bean = new HeroBean_wodedingdan();

			bean.setData01(data01[i]);
			bean.setData02(data02[i]);
			bean.setData03(data03[i]);
			bean.setData04(data04[i]);
			bean.setData05(data05[i]);
			bean.setData06(data06[i]);

			data_wddd.add(bean);
		}
		// ArrayAdapter writes each item's toString() into the TextView R.id.tv_order_name inside
		// item_me_wodedingdan, so the row text depends on how HeroBean_wodedingdan turns itself
		// into a string.
		adapter_wddd = new ArrayAdapter<>(context, R.layout.item_me_wodedingdan, R.id.tv_order_name, data_wddd);
		mlistview.setAdapter(adapter_wddd);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.imagebutton_ddfk_back:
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

	

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Only the completion call is scheduled, 2500 ms later through the view's message queue.
		// The list and adapter are not touched, so the rows are the same after every refresh.
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshView.onHeaderRefreshComplete();
			}
		}, 2500);
	}

}
