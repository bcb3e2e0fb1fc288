/*
 * Lists ten sample order rows. The six string arrays are combined index by index into
 * HeroBean_wellatro_wodedingdan objects, and Adapter_wellatro_wodedingdan presents that list in
 * the ListView. Pulling the PullToRefreshView header starts a refresh that is ended 2.5 seconds
 * later with no reload, and the back button calls finish. onCreate must inflate
 * main_wellatro_wodedingdan before initview looks up views, and initview must run before data uses
 * them.
 */
package com.wellatro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.adapter.Adapter_wellatro_wodedingdan;
import com.bean.HeroBean_wellatro_wodedingdan;
import com.cytetor.PullToRefreshView;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

public class Activity_wellatro_wodedingdan extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		PullToRefreshView.OnHeaderRefreshListener {
	private ImageButton imagebutton_yd_wddd_back;
	private Context context = this;
	private ListView mlistview;
	private PullToRefreshView mPullToRefreshView;
	private ArrayList<HeroBean_wellatro_wodedingdan> data_yd_wddd;
	private Adapter_wellatro_wodedingdan adapter_yd_wddd;
	/**
	 * These are parallel arrays: data01.length decides how many rows are built, so each of the
	 * other five needs at least that many entries or data throws ArrayIndexOutOfBoundsException.
	 */
	String data01[] = { "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收",
			"订单已签收", "订单已签收", "订单已签收" };
	String data02[] = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲",
			"ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };
	String data03[] = { "￥35", "￥35", "￥35", "￥35", "￥35", "￥35", "￥35", "￥35",
			"￥35", "￥35" };
	String data04[] = { "￥85", "￥85", "￥85", "￥85", "￥85", "￥85", "￥85", "￥85",
			"￥85", "￥85" };
	String data05[] = { "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收",
			"订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String data06[] = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲",
			"ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_wellatro_wodedingdan);
		initview();
		data();
	}

	private void initview() {
		imagebutton_yd_wddd_back = (ImageButton) findViewById(R.id.imagebutton_yd_wddd_back);
		mlistview = (ListView) findViewById(R.id.listview_wellatro_wodedingdan);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_wellatro_wddd_pull_refresh_view);
	}

	private void data() {
		imagebutton_yd_wddd_back.setOnClickListener(this);
		mlistview.setOnItemClickListener(this);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		data_yd_wddd = new ArrayList<HeroBean_wellatro_wodedingdan>();
		// With ten entries per array, index 0 becomes the first row and index 9 the last. Every
		// row holds the same six values because each array repeats one entry.
		for (int i = 0; i < data01.length; i++) {
			HeroBean_wellatro_wodedingdan baba = new HeroBean_wellatro_wodedingdan();
			baba.setData01(data01[i]);
			baba.setData02(data02[i]);
			baba.setData03(data03[i]);
			baba.setData04(data04[i]);
			baba.setData05(data05[i]);
			baba.setData06(data06[i]);
			data_yd_wddd.add(baba);
		}
		adapter_yd_wddd = new Adapter_wellatro_wodedingdan(context, data_yd_wddd);
		mlistview.setAdapter(adapter_yd_wddd);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imagebutton_yd_wddd_back:
			finish();
			break;

		default:
			break;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// postDelayed runs the Runnable on the UI thread 2500 ms later; onHeaderRefreshComplete
		// then closes the header, with data_yd_wddd left as it was.
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshView.onHeaderRefreshComplete();
			}
		}, 2500);
	}

}
