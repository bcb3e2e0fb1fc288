/*
 * Shows a list of ten identical rows, filled from the fixed arrays below, together with a back
 * button. onCreate inflates the layout, and initview finds the button and the ListView. data then
 * attaches both listeners, packs each array index into a bean and binds the list through the
 * adapter. Back closes the activity, and tapping any row opens the detail activity.
 */
package com.zentelor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.adapter.Adapter_zentelor_yishitang;
import com.bean.HeroBean_zentelor_yishitang;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

public class Activity_yishitang extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
	
	private ImageButton imagebutton_yst_back;
	private ListView mlistview;
	
	private Context context=this;
	private ArrayList<HeroBean_zentelor_yishitang> data_yst;
	private Adapter_zentelor_yishitang adapter_yst;
	
	/**
	 * These arrays run in parallel, one element per row, and each must be at least as long as
	 * data01; all hold ten.
	 */
	String[] data01={"订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收",};
	String[] data02={"ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲",};
	String[] data03={"￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35",};
	String[] data04={"￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85",};
	String[] data05={"订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收",};
	String[] data06={"ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲",};
	String[] data07={"￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35",};
	String[] data08={"￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85",};
	String[] data09={"订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收",};
	/**
	 * Drawable ids, one per row, stored in each bean with setPage01.
	 */
	int[] page01={R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,};
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating the layout first lets findViewById in initview return real views.
		setContentView(R.layout.main_zentelor_yishitang);
		initview();
		data();
	}

	private void initview() {
		imagebutton_yst_back=(ImageButton) findViewById(R.id.imagebutton_yst_back);
		// Only the lookups happen here; data() attaches the listeners afterwards and depends on
		// these fields being set.
		mlistview=(ListView) findViewById(R.id.listview_yishitang);
	}

	private void data() {
		imagebutton_yst_back.setOnClickListener(this);
		mlistview.setOnItemClickListener(this);
		// A new list is built on each call; it is filled with one bean per array index, ten in
		// total.
		data_yst=new ArrayList<HeroBean_zentelor_yishitang>();
		for(int i=0;i<data01.length;i++){
			HeroBean_zentelor_yishitang bean=new HeroBean_zentelor_yishitang();
			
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
			
			data_yst.add(bean);
		}
		// Created after the loop so the adapter starts with all ten beans, then set on the
		// ListView to display them.
		adapter_yst=new Adapter_zentelor_yishitang(context, data_yst);
		mlistview.setAdapter(adapter_yst);
	}

	@Override
	public void onClick(View v) {
		// Only the back button registers this listener, so the default case is never reached by
		// the views shown here.
		switch (v.getId()) {
		case R.id.imagebutton_yst_back:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position and id are ignored, so every row opens the same
		// Activity_yishitang_xiangmuxiangqing screen through the jumpToActivity method inherited
		// from BaseActivity.
		jumpToActivity(Activity_yishitang_xiangmuxiangqing.class);
	}

}
