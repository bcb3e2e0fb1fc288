/*
 * Displays a list of ten identical sample rows. data() copies six parallel string arrays into
 * beans, one bean per index, and gives the list to Adapter_wellatro_daifadingdan as the ListView's
 * source. A pull on the PullToRefreshView header starts a refresh that is closed 2.5 seconds
 * later, leaving the rows unchanged. The back button calls finish, and onCreate must inflate the
 * layout before initview and data run.
 */
package com.wellatro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.adapter.Adapter_wellatro_daifadingdan;
import com.bean.HeroBean_wellatro_daifadingdan;
import com.cytetor.PullToRefreshView;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

/*
 * 
 * 	店铺管理---待发订单
 * 
 */

public class Activity_wellatro_dianpuguanli_daifadingdan extends BaseActivity
		implements View.OnClickListener, AdapterView.OnItemClickListener,
		PullToRefreshView.OnHeaderRefreshListener {
	private ImageButton imagebutton_yd_dfdd_back;
	private Context context = this;
	private ListView mlistview;
	private PullToRefreshView mPullToRefreshView;
	private ArrayList<HeroBean_wellatro_daifadingdan> data_yd_dfdd;
	private Adapter_wellatro_daifadingdan adapter_yd_dfdd;
	/**
	 * The six arrays are read in step by index, so each must hold at least as many entries as
	 * data01 (ten here). A shorter one would make data() throw ArrayIndexOutOfBoundsException.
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
		setContentView(R.layout.main_dinapuguanli_daifadingdan);
		initview();
		data();
	}

	private void initview() {
		imagebutton_yd_dfdd_back = (ImageButton) findViewById(R.id.imagebutton_yd_dfdd_back);
		mlistview = (ListView) findViewById(R.id.listview_wellatro_daifadingdan);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_wellatro_dfdd_pull_refresh_view);
	}

	private void data() {
		imagebutton_yd_dfdd_back.setOnClickListener(this);
		mlistview.setOnItemClickListener(this);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		data_yd_dfdd = new ArrayList<HeroBean_wellatro_daifadingdan>();
		// For index 3 the bean gets data01[3] through data06[3]. With ten entries per array the
		// loop yields ten rows, in array order.
		for (int i = 0; i < data01.length; i++) {
			HeroBean_wellatro_daifadingdan baba = new HeroBean_wellatro_daifadingdan();
			baba.setData01(data01[i]);
			baba.setData02(data02[i]);
			baba.setData03(data03[i]);
			baba.setData04(data04[i]);
			baba.setData05(data05[i]);
			baba.setData06(data06[i]);
			data_yd_dfdd.add(baba);
		}
		adapter_yd_dfdd = new Adapter_wellatro_daifadingdan(context,
				data_yd_dfdd);
		// Attaching the adapter last means the ListView first sees a list that is already filled.
		mlistview.setAdapter(adapter_yd_dfdd);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imagebutton_yd_dfdd_back:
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
		// postDelayed queues the Runnable on the view's UI thread after 2500 ms, where
		// onHeaderRefreshComplete closes the header; no data is reloaded in between.
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshView.onHeaderRefreshComplete();
			}
		}, 2500);
	}

}
