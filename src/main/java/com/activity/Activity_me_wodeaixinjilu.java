/*
 * Shows a list of ten rows built from six parallel fixed string arrays and hands them to
 * Adapter_wodeaixinjilu. onCreate sets the layout, then initview finds the back button and the
 * list, then data wires the listeners and fills the adapter. That order is required because data
 * uses the views initview found. The back button closes the activity, and tapping any row opens
 * Activity_calnovel_zhifuxiangqing.
 */
package com.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.adapter.Adapter_wodeaixinjilu;
import com.bean.HeroBean_wodeaixinjilu;
import com.calnovel.Activity_calnovel_zhifuxiangqing;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 我的爱心记录
 * 
 */
public class Activity_me_wodeaixinjilu extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private Context context = this;
	@SuppressWarnings("unused")
	private ImageButton imagebutton_gwc_green_hui, imagebutton_gwc_green_cai;
	private ImageButton imagebutton_wdaxjl_back;
	private ListView mlistview;
	private ArrayList<HeroBean_wodeaixinjilu> data_wdaxjl;
	private com.adapter.Adapter_wodeaixinjilu adapter_wdaxjl;
	private Boolean isok;

	/**
	 * The six arrays are read together by index in data, so data01.length sets the row count (ten
	 * here). Each other array must have at least that many entries, or the loop throws
	 * ArrayIndexOutOfBoundsException.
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
		setContentView(R.layout.main_me_wodeaixinjilu);
		initview();
		data();

	}

	private void initview() {
		imagebutton_wdaxjl_back = (ImageButton) findViewById(R.id.imagebutton_wdaxjl_back);
		mlistview = (ListView) findViewById(R.id.listview_wdaxjl);

	}

	private void data() {
		imagebutton_wdaxjl_back.setOnClickListener(this);
		mlistview.setOnItemClickListener(this);
		
		// One bean is made per index i from element i of every array; for example i = 3 copies
		// data01[3] through data06[3] into the fourth row.
		data_wdaxjl = new ArrayList<HeroBean_wodeaixinjilu>();
		for (int i = 0; i < data01.length; i++) {
			HeroBean_wodeaixinjilu bean = new HeroBean_wodeaixinjilu();
			bean.setData01(data01[i]);
			bean.setData02(data02[i]);
			bean.setData03(data03[i]);
			bean.setData04(data04[i]);
			bean.setData05(data05[i]);
			bean.setData06(data06[i]);
			data_wdaxjl.add(bean);
		}
		// The adapter gets the list only after it is fully filled, so the first layout already
		// shows all ten rows.
		adapter_wdaxjl = new Adapter_wodeaixinjilu(context, data_wdaxjl);
		mlistview.setAdapter(adapter_wdaxjl);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.imagebutton_wdaxjl_back:
			finish();
			break;
		
		default:
			break;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		
		// position and id are ignored, so every row opens the same screen through the BaseActivity
		// helper.
		jumpToActivity(Activity_calnovel_zhifuxiangqing.class);

	}

}
