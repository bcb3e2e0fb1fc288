/*
 * Shows a list of rows built from nine parallel string arrays and one drawable-id array, which are
 * passed to Adapter_me_wofaqidexiangmu. onCreate sets the layout, initview finds the back button
 * and the list, and data sets the listeners, builds one bean per index and attaches the adapter.
 * initview must run before data because data uses the views it found. The back button finishes the
 * activity, and row taps have no effect.
 */
package com.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.adapter.Adapter_me_wofaqidexiangmu;
import com.bean.HeroBean_me_wofaqidexiangmu;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 我发起的项目
 * 
 */
public class Activity_me_wofaqidexiangmu extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private Context context = this;
	private ImageButton imagebutton_wfqdxm_back;
	private ListView mlistview;
	private ArrayList<HeroBean_me_wofaqidexiangmu> data_wfqdxm;
	private com.adapter.Adapter_me_wofaqidexiangmu adapter_wfqdxm;

	/**
	 * data01.length (ten) sets the loop bound in data, so data02 through data09 and page01 each
	 * need at least ten elements. Otherwise the loop throws ArrayIndexOutOfBoundsException at the
	 * first missing index.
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

	String[] data07 = { "￥35", "￥35", "￥35", "￥35", "￥35", "￥35", "￥35", "￥35",
			"￥35", "￥35" };
	String[] data08 = { "￥85", "￥85", "￥85", "￥85", "￥85", "￥85", "￥85", "￥85",
			"￥85", "￥85" };

	String[] data09 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收",
			"订单已签收", "订单已签收", "订单已签收", "订单已签收" };

	/**
	 * The array holds drawable resource ids, not images. All ten entries are R.drawable.pagea, so
	 * every row carries the same id for the adapter to use.
	 */
	int[] page01 = { R.drawable.pagea, R.drawable.pagea, R.drawable.pagea,
			R.drawable.pagea, R.drawable.pagea, R.drawable.pagea,
			R.drawable.pagea, R.drawable.pagea, R.drawable.pagea,
			R.drawable.pagea };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_me_wofaqidexiangmu);
		initview();
		data();

	}

	private void initview() {
		imagebutton_wfqdxm_back = (ImageButton) findViewById(R.id.imagebutton_wfqdxm_back);
		mlistview = (ListView) findViewById(R.id.listview_wofaqidexiangmu);

	}

	private void data() {
		imagebutton_wfqdxm_back.setOnClickListener(this);
		mlistview.setOnItemClickListener(this);

		data_wfqdxm = new ArrayList<HeroBean_me_wofaqidexiangmu>();
		// For i = 0, the first bean takes data01[0] through data09[0] and page01[0]. Ten passes
		// give ten rows in array order.
		for (int i = 0; i < data01.length; i++) {
			HeroBean_me_wofaqidexiangmu bean = new HeroBean_me_wofaqidexiangmu();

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

			data_wfqdxm.add(bean);
		}
		adapter_wfqdxm = new Adapter_me_wofaqidexiangmu(context, data_wfqdxm);
		mlistview.setAdapter(adapter_wfqdxm);

	}

	/**
	 * The listener is registered in data, but a selected row triggers nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.imagebutton_wfqdxm_back:
			finish();
			break;
		default:
			break;
		}

	}
}
