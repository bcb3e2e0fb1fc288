/*
 * Screen that shows ten list rows built from fixed in-class arrays, with a back button and a
 * pull-to-refresh header. onCreate sets the layout, then initview looks up the views, then data
 * registers the listeners and fills the list. data must run after initview because it dereferences
 * the fields that initview sets. A header refresh only waits 2500 ms and then reports that it is
 * done; the list contents never change.
 */
package com.wellatro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.adapter.Adapter_shangpingbianji;
import com.bean.HeroBean_shangpingbianji;
import com.cytetor.PullToRefreshView;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

public class Activity_dianpuguanli_shangpingbianji extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener,PullToRefreshView.OnHeaderRefreshListener{
	private Context context = this;
	private ImageButton imagebutton_spbj_back;
	private ListView mlistview;
	private ArrayList<HeroBean_shangpingbianji>data_spbj = null;
	private Adapter_shangpingbianji adapter_spbj;
	private PullToRefreshView mPullToRefreshView;
	
	/**
	 * The data and page arrays are parallel: index i of each one supplies one field of row i.
	 */
	String[]data01 = {"订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收"};
	String[]data02 = {"ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲"};
	String[]data03 = {"￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35"};
	String[]data04 = {"￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85"};
	String[]data05 = {"订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收"};
	String[]data06 = {"ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲"};
	String[]data07 = {"￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35"};
	String[]data08 = {"￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85"};
	String[]data09 = {"订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收"};
	/**
	 * Drawable resource ids, one per row, used as each row's image.
	 */
	int[]page01 = {R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea};

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 定义和引用布局文件
		setContentView(R.layout.main_dianpuguanli_shangpingbianji);
		initview();
		data();
	}

	// 初始化相关ID
	private void initview() {
		imagebutton_spbj_back =(ImageButton)findViewById(R.id.imagebutton_spbj_back);
		mlistview = (ListView) findViewById(R.id.listview_shangpingbianji);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_wellatro_spbj_pull_refresh_view);
	}

	//数据加载
	private void data() {
		imagebutton_spbj_back.setOnClickListener(this);
		mlistview.setOnItemClickListener(this);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		data_spbj = new ArrayList<HeroBean_shangpingbianji>();
		// The loop bound comes from data01 alone, so every other array needs at least as many
		// entries or the loop throws ArrayIndexOutOfBoundsException. With ten entries it builds
		// ten beans.
		for (int i = 0; i < data01.length; i++) {
			HeroBean_shangpingbianji bean = new HeroBean_shangpingbianji();
			bean.setData01(data01[i]);
			bean.setData02(data02[i]);
			bean.setData03(data03[i]);
			bean.setData04(data04[i]);
			bean.setData05(data05[i]);
			bean.setData06(data06[i]);
			bean.setData07(data07[i]);
			bean.setData08(data08[i]);
			bean.setData09(data09[i]);
			bean.setPage01(page01[i]);
			data_spbj.add(bean);
		}
		// The adapter is built only after the list is full, so the ListView shows all rows as soon
		// as it is set.
		adapter_spbj = new Adapter_shangpingbianji(context,data_spbj);
		mlistview.setAdapter(adapter_spbj);
	}


	//接收点击的ID
	public void onClick(View v) {
		// Only the back button's id finishes the screen; any other clicked view falls to default
		// and does nothing.
		switch (v.getId()) {
		case R.id.imagebutton_spbj_back:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Row taps arrive here through the listener set in data, but nothing is done with them.
	 */
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
	}
	public void onFooterRefresh(PullToRefreshView view) {
		// Completion is posted to the view's message queue 2500 ms later, so the footer indicator
		// stays up for that long. data registers only the header listener.
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshView.onFooterRefreshComplete();
			}
		}, 2500);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// The header spinner stays visible for 2.5 seconds before onHeaderRefreshComplete is
		// called; no data is reloaded.
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshView.onHeaderRefreshComplete();
			}
		}, 2500);
		
	}

}
