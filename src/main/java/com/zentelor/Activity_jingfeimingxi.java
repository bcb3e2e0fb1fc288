/*
 * Lists expense entries built from fixed string arrays and lets the user pick a period through a
 * two-level drop-down of years and months. onCreate records the screen size, initView looks up
 * views, and data fills the list adapter and registers listeners. Tapping the area bar toggles a
 * PopupWindow created on first use. A year tap stores its index and posts message 20 to refill the
 * month list, and a month tap posts message 21 to highlight it and writes the year plus month into
 * the bar; isok, group_position and both adapters are shared across these callbacks.
 */
package com.zentelor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.Adapter_zentelor_jingfeimingxi;
import com.adapter.ChildAdapter;
import com.adapter.GroupAdapter;
import com.bean.HeroBean_zentelor_jingfeimingxi;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

public class Activity_jingfeimingxi extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private Context context = this;
	private TextView areaText;

	private LinearLayout areaLayout;
	private ImageView areaImg;
	private ListView mlistview;
	private ImageButton imagebutton_jfmx_back;//返回
	/**
	 * Static, so every onCreate overwrites it, and initPopuWindow reads it to size the popup.
	 */
	public static int screen_width = 0, screen_height = 0;
	TranslateAnimation animation = null;
	View showPupWindow = null;
	/**
	 * Index into GroupNameArray and the first index into childNameArray; it stays 0 until a year
	 * is tapped.
	 */
	int group_position;

	String[] GroupNameArray = new String[] { "全部时间", "2016年", "2015年", "2014年" };// 一级列表项

	/**
	 * Row i holds the months for GroupNameArray[i], so both arrays must keep the same length and
	 * order; row 0 is empty, so "全部时间" offers no months.
	 */
	String[][] childNameArray = new String[][] {
			{},
			{ "2016全年", "12月", "11月", "10月", "9月", "8月", "7月", "6月", "5月",
					"4月", "3月", "2月", "1月" },
			{ "2015全年", "12月", "11月", "10月", "9月", "8月", "7月", "6月", "5月",
					"4月", "3月", "2月", "1月" },
			{ "2014全年", "12月", "11月", "10月", "9月", "8月", "7月", "6月", "5月",
					"4月", "3月", "2月", "1月" } };// 二级列表项

	ListView groupListView = null;
	ListView childListView = null;
	GroupAdapter groupAdapter = null;
	ChildAdapter childAdapter = null;
	/**
	 * True while the popup is closed; the area-bar click flips it, and the popup's dismiss
	 * listener sets it back.
	 */
	Boolean isok = true;
	PopupWindow mPopupWindow = null;// 弹出框

	private Adapter_zentelor_jingfeimingxi adapter_jfmx;
	private ArrayList<HeroBean_zentelor_jingfeimingxi> data_jfmx;

	/*********************
	 * 数据源
	 *********************/
	String[] data01 = new String[] { "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收",
			"订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data02 = new String[] { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲",
			"ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };
	String[] data03 = new String[] { "￥35", "￥35", "￥35", "￥35", "￥35", "￥35",
			"￥35", "￥35", "￥35", "￥35" };
	String[] data04 = new String[] { "￥85", "￥85", "￥85", "￥85", "￥85", "￥85",
			"￥85", "￥85", "￥85", "￥85" };
	String[] data05 = new String[] { "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收",
			"订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data06 = new String[] { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲",
			"ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };
	
	// tab的集合
	private LinearLayout searchLayout;
	private LinearLayout classLayout;
	private LinearLayout wageLayout;
	// tab的下部图片
	private ImageView classImg;
	private ImageView WageImg;
	// tab的文字
	private TextView classText;
	private TextView wageText;
	// tab的状态
	private boolean[] tabStateArr = new boolean[4];

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 20:
				// arg1 carries the year index, e.g. 2 loads the 2015 row into the month adapter;
				// the group adapter is refreshed as well so its new selection is drawn.
				childAdapter.setChildData(childNameArray[msg.arg1]);// 设置viewHolder数据源
				childAdapter.notifyDataSetChanged();// 通知更新数据
				groupAdapter.notifyDataSetChanged();
				break;
			case 21:
				childAdapter.setChildPosition(msg.arg1);
				childAdapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_zentelor_jinfeimingxi);

		// 获得屏幕大小
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screen_width = dm.widthPixels;
		screen_height = dm.heightPixels;

		initView();
		data();
	}

	private void initView() {
		areaLayout = (LinearLayout) findViewById(R.id.area_layout);
		areaImg = (ImageView) findViewById(R.id.area_img);
		areaText = (TextView) findViewById(R.id.area_textView);
		mlistview = (ListView) findViewById(R.id.listview_sdzj_jfmx);
		imagebutton_jfmx_back=(ImageButton) findViewById(R.id.imagebutton_jfmx_back);
		/** 下拉动画 */
		int[] location = new int[2];
		areaLayout.getLocationOnScreen(location);
		animation = new TranslateAnimation(0, 0, -700, location[1]);
		// 设置动画时间
		animation.setDuration(400);
	}

	private void data() {
		areaLayout.setOnClickListener(this);
		imagebutton_jfmx_back.setOnClickListener(this);
		// 绑定数据
		data_jfmx = new ArrayList<HeroBean_zentelor_jingfeimingxi>();
		// The loop bound comes from data01, so data02 to data06 must each have at least as many
		// entries; with ten entries each, the list gets ten beans.
		for (int i = 0; i < data01.length; i++) {
			HeroBean_zentelor_jingfeimingxi bean = new HeroBean_zentelor_jingfeimingxi();
			bean.setData01(data01[i]);
			bean.setData02(data02[i]);
			bean.setData03(data03[i]);
			bean.setData04(data04[i]);
			bean.setData05(data05[i]);
			bean.setData06(data06[i]);
			data_jfmx.add(bean);
		}

		adapter_jfmx = new Adapter_zentelor_jingfeimingxi(context, data_jfmx);
		mlistview.setAdapter(adapter_jfmx);
		mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

			}
		});

	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imagebutton_jfmx_back://关闭
			finish();
			break;
		case R.id.area_layout:
			// The first tap shows the popup and clears isok; the next tap dismisses it and sets
			// isok back to true.
			if (isok) {
				showPupupWindow();
				areaImg.setBackgroundResource(R.drawable.down);
				isok = false;
			} else {
				mPopupWindow.dismiss();
				areaImg.setBackgroundResource(R.drawable.down);
				isok = true;
			}

			break;
		default:
			break;
		}
	}

	/**
	 * 关于PupupWindow的设置
	 */
	public void initPopuWindow(View view) {
		// Width is the full screen and height is half of it, e.g. on a 1080×1920 display the popup
		// is 1080×960 pixels.
		mPopupWindow = new PopupWindow(view, screen_width, screen_height / 2);
		mPopupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.color.white));
		mPopupWindow.update();
		mPopupWindow.setTouchable(true);
		mPopupWindow.setFocusable(true);
		// A focusable popup with a background can also close from the back key or an outside
		// touch; this listener resets isok however it closes, so the next bar tap reopens it.
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				isok = true;
			}
		});
		view.setFocusableInTouchMode(true);
	}

	/**
	 * 设置弹出框的展示方式，首次调用时创建弹出框
	 */
	private void showPupupWindow() {
		// Inflates the popup and sets up the year list only on the first show; later calls reuse
		// the same view, list views and group adapter.
		if (mPopupWindow == null) {
			showPupWindow = LayoutInflater.from(this).inflate(
					R.layout.bottom_layout, null);
			initPopuWindow(showPupWindow);
			groupListView = (ListView) showPupWindow
					.findViewById(R.id.listView1);
			childListView = (ListView) showPupWindow
					.findViewById(R.id.listView2);
			groupAdapter = new GroupAdapter(this, GroupNameArray);
			groupListView.setAdapter(groupAdapter);
		}

		
		groupListView.setOnItemClickListener(new MyItemClick());
		childListView.setOnItemClickListener(this);
		// Anchors the popup just below the area bar, shifted 5 pixels to the left.
		mPopupWindow.showAsDropDown(areaLayout, -5, 0);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {

		// Reads group_position from the last year tap; e.g. year index 1 and month position 2 give
		// "2016年" and "11月", shown as "2016年11月".
		String year = GroupNameArray[group_position];
		String month = childNameArray[group_position][position];

		Message msg = new Message();
		msg.what = 21;
		msg.arg1 = position;
		handler.sendMessage(msg);// 向handler发送消息

		areaText.setText(year + month);

		Toast.makeText(this, year + month, Toast.LENGTH_LONG).show();
	}

	/**
	 * 一级列表的点击监听
	 */
	class MyItemClick implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// 回传点击位置
			group_position = position;
			// 更新一级数据源
			groupAdapter.setSelectedPosition(position);

			// The month adapter is created on the first year tap only; after that, message 20
			// replaces its data for each newly chosen year.
			if (childAdapter == null) {
				childAdapter = new ChildAdapter(Activity_jingfeimingxi.this,
						childNameArray[group_position]);

				// 设置viewHolder
				childListView.setAdapter(childAdapter);
			}

			Message msg = new Message();
			msg.what = 20;
			msg.arg1 = position;
			handler.sendMessage(msg);// 重新制作消息传递到handler
		}

	}

}
