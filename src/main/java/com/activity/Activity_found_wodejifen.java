/*
 * Shows a list screen filled with ten identical rows built from six parallel string arrays.
 * onCreate inflates the layout and calls initview, which finds the back button and the list. It
 * then calls data, which registers the activity as the listener, turns the arrays into beans index
 * by index and hands them to Adapter_wodejifen. initview must run before data, because data uses
 * the views that initview stores. The back button closes the screen, and item taps arrive at an
 * empty handler.
 */
package com.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.adapter.Adapter_wodejifen;
import com.bean.HeroBean_wodejifen;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

public class Activity_found_wodejifen extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private ListView mlistview;
	private ArrayList<HeroBean_wodejifen> data_wdjf;
	private Adapter_wodejifen adapter_wdjf;
	private ImageButton imagebutton_wdjf_back;
	private Context context = this;
	/**
	 * The six arrays are parallel: entry i of each one fills one bean. data01.length sets the row
	 * count (10 here), so every other array must be at least that long, or the loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	String[] data01 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收",
			"订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data02 = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲",
			"ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };
	String[] data03 = { "￥35", "￥35", "￥35", "￥35", "￥35", "￥35", "￥35",
			"￥35", "￥35", "￥35" };
	String[] data04 = { "￥85", "￥85", "￥85", "￥85", "￥85", "￥85", "￥85",
			"￥85", "￥85", "￥85" };
	String[] data05 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收",
			"订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data06 = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲",
			"ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main_found_wodejifen);
		initview();
		data();
	}

	private void initview() {
		imagebutton_wdjf_back = (ImageButton) this
				.findViewById(R.id.imagebutton_wdjf_back);
		mlistview = (ListView) this.findViewById(R.id.listview_wodejifen);
	}

	private void data() {
		imagebutton_wdjf_back.setOnClickListener(this);
		mlistview.setOnItemClickListener(this);
		// 使用ArrayList保存数据HeroBean
		data_wdjf = new ArrayList<HeroBean_wodejifen>();
		// For example, at i = 0 the bean gets data01[0] through data06[0]. With ten entries per
		// array the list ends with ten beans in array order.
		for (int i = 0; i < data01.length; i++) {
			// 声明一个HeroBean类
			HeroBean_wodejifen bean = new HeroBean_wodejifen();
			bean.setData01(data01[i]);
			bean.setData02(data02[i]);
			bean.setData03(data03[i]);
			bean.setData04(data04[i]);
			bean.setData05(data05[i]);
			bean.setData06(data06[i]);
			// 把每次bean的值赋给集合保存
			data_wdjf.add(bean);
		}
		// context holds the activity itself, so the adapter receives this activity as its Context.
		adapter_wdjf = new Adapter_wodejifen(context, data_wdjf);
		// 设置适配器
		mlistview.setAdapter(adapter_wdjf);
	}

	@Override
	public void onClick(View v) {
		// Only the back button is registered for clicks here, so every other id falls through to
		// default.
		switch (v.getId()) {
		case R.id.imagebutton_wdjf_back:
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

}
