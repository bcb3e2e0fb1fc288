/*
 * Shows ten sample rows for this screen. data() builds one HeroBean_xiaodianshouyi per index from
 * six parallel string arrays and gives the list to Adapter_xiaodianshouyi, which backs the
 * ListView. A header pull on the PullToRefreshView is closed after a fixed 2.5 second delay
 * without touching the list, and the back button calls finish. onCreate runs setContentView,
 * initview and data in that order because each step needs the one before it.
 */
package com.wellatro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.adapter.Adapter_xiaodianshouyi;
import com.bean.HeroBean_xiaodianshouyi;
import com.cytetor.PullToRefreshView;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

/*
 * 
 * 	店铺管理---销店收益	
 * 
 * 
 */

public class Activity_wellatro_dianpuguanli_xiaodianshouyi extends BaseActivity
		implements View.OnClickListener, AdapterView.OnItemClickListener,
		PullToRefreshView.OnHeaderRefreshListener {
	private ImageButton imagebutton_xdsy_back;
	private Context context = this;
	private ListView mlistview;
	private PullToRefreshView mPullToRefreshView;
	private ArrayList<HeroBean_xiaodianshouyi> data_xdsy;
	private Adapter_xiaodianshouyi adapter_xdsy;
	/**
	 * Row i takes element i from each of the six arrays, so none may be shorter than data01, which
	 * sets the row count at ten.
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
		setContentView(R.layout.main_dianpuguanli_xiaodianshouyi);
		initview();
		data();
	}

	private void initview() {
		imagebutton_xdsy_back = (ImageButton) findViewById(R.id.imagebutton_xdsy_back);
		mlistview = (ListView) findViewById(R.id.listview_xiaodianshouyi);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_wellatro_xdsy_pull_refresh_view);
	}

	private void data() {
		imagebutton_xdsy_back.setOnClickListener(this);
		mlistview.setOnItemClickListener(this);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		// A new list is made here. Since data runs only from onCreate, the adapter is built once
		// per activity instance.
		data_xdsy = new ArrayList<HeroBean_xiaodianshouyi>();
		for (int i = 0; i < data01.length; i++) {
			HeroBean_xiaodianshouyi baba = new HeroBean_xiaodianshouyi();
			baba.setData01(data01[i]);
			baba.setData02(data02[i]);
			baba.setData03(data03[i]);
			baba.setData04(data04[i]);
			baba.setData05(data05[i]);
			baba.setData06(data06[i]);
			data_xdsy.add(baba);
		}
		adapter_xdsy = new Adapter_xiaodianshouyi(context, data_xdsy);
		mlistview.setAdapter(adapter_xdsy);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imagebutton_xdsy_back:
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
		// The 2500 ms delay only keeps the refresh header showing. When the Runnable runs on the
		// UI thread it closes the header, and the rows stay as built in data.
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshView.onHeaderRefreshComplete();
			}
		}, 2500);
	}

}
