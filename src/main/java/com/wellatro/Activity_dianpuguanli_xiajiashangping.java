/*
 * Screen with the same structure: ten fixed rows, a back button and a pull-to-refresh header.
 * onCreate calls initview to look up the views, then data, which needs those fields to register
 * the listeners and build the list. Refreshing only waits 2500 ms before reporting done, so the
 * rows never change.
 */
package com.wellatro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.adapter.Adapter_xiajiashangping;
import com.bean.HeroBean_xiajiashangping;
import com.cytetor.PullToRefreshView;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

public class Activity_dianpuguanli_xiajiashangping extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener,PullToRefreshView.OnHeaderRefreshListener{
	private Context context = this;
	private ImageButton imagebutton_xjsp_back;
	private ListView mlistview;
	private ArrayList<HeroBean_xiajiashangping>data_xjsp = null;
	private Adapter_xiajiashangping adapter_xjsp;
	private PullToRefreshView mPullToRefreshView;
	
	/**
	 * Parallel arrays: the entry at index i in each one becomes one field of row i.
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
	 * One drawable resource id per row.
	 */
	int[]page01 = {R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea};

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 定义和引用布局文件
		setContentView(R.layout.main_dianpuguanli_xiajiashangping);
		initview();
		data();
	}

	// 初始化相关ID
	private void initview() {
		imagebutton_xjsp_back =(ImageButton)findViewById(R.id.imagebutton_xjsp_back);
		mlistview = (ListView) findViewById(R.id.listview_xiajiashangping);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_wellatro_xjsp_pull_refresh_view);
	}

	//数据加载
	private void data() {
		imagebutton_xjsp_back.setOnClickListener(this);
		mlistview.setOnItemClickListener(this);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		data_xjsp = new ArrayList<HeroBean_xiajiashangping>();
		// The length of data01 drives the loop, so every other array must be at least that long.
		// Here ten rows come out, each with ten values taken from the same index.
		for (int i = 0; i < data01.length; i++) {
			HeroBean_xiajiashangping bean = new HeroBean_xiajiashangping();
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
			data_xjsp.add(bean);
		}
		// The adapter receives the list only once all ten beans are in it.
		adapter_xjsp = new Adapter_xiajiashangping(context,data_xjsp);
		mlistview.setAdapter(adapter_xjsp);
	}
	
	//接收点击的ID
	public void onClick(View v) {
		// Only the back button's id is acted on; any other id reaches default and is ignored.
		switch (v.getId()) {
		case R.id.imagebutton_xjsp_back:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Called for row taps because data registers this activity, but it has no effect.
	 */
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// The completion call is posted with a 2500 ms delay, so the header indicator shows for
		// that time and the list is not reloaded.
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshView.onHeaderRefreshComplete();
			}
		}, 2500);
		
	}

}
