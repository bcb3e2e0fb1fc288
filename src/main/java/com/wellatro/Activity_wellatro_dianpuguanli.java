/*
 * Serves as a hub screen. onCreate inflates main_wellatro_dianpuguanli, initview looks up ten
 * clickable views, and data registers this activity as the click listener of each one. Every tap
 * then reaches onClick, which switches on the view id and either closes the screen or hands a
 * target activity class to jumpToActivity from BaseActivity. The three steps in onCreate must keep
 * their order: the lookups need the inflated layout, and listener registration needs the looked-up
 * fields.
 */
package com.wellatro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elvaren.BaseActivity;
import com.elvaren.R;

/*
 * 
 * 		易点 ----- 店铺管理
 * 
 * 
 * */

public class Activity_wellatro_dianpuguanli extends BaseActivity implements
		View.OnClickListener {
	private LinearLayout line_dianpuguanli_wodeyidian;
	private LinearLayout line_dpgl_qbdd;
	private LinearLayout line_dpgl_xdsy;
	private LinearLayout line_dpgl_shangpingshangjia;
	private LinearLayout line_shangpingxiajia;
	private LinearLayout line_shangpingbianji;
	private LinearLayout line_dianpuguanli_jinertixian;
	private Context context = Activity_wellatro_dianpuguanli.this;
	private ImageButton imagebutton_dpgl_back;
	private ImageButton imagebutton_dpgl_setting;
	private RelativeLayout relate_dpgl_dfdd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating comes first because findViewById in initview searches this content view;
		// swapping the two calls would leave every field null.
		setContentView(R.layout.main_wellatro_dianpuguanli);
		initview();
		data();
	}

	/**
	 * Every id here must exist in main_wellatro_dianpuguanli. findViewById returns null for a
	 * missing id, and data() then fails with a NullPointerException.
	 */
	private void initview() {
		imagebutton_dpgl_back = (ImageButton) findViewById(R.id.imagebutton_dpgl_back);
		imagebutton_dpgl_setting = (ImageButton) findViewById(R.id.imagebutton_dpgl_setting);
		line_dpgl_qbdd = (LinearLayout) findViewById(R.id.line_dpgl_qbdd);
		line_dpgl_xdsy = (LinearLayout) findViewById(R.id.line_dpgl_xdsy);
		line_dpgl_shangpingshangjia = (LinearLayout) findViewById(R.id.line_dpgl_shangpingshangjia);
		line_shangpingxiajia = (LinearLayout) findViewById(R.id.line_shangpingxiajia);
		line_shangpingbianji = (LinearLayout) findViewById(R.id.line_shangpingbianji);
		line_dianpuguanli_jinertixian = (LinearLayout) findViewById(R.id.line_dianpuguanli_jinertixian);
		line_dianpuguanli_wodeyidian = (LinearLayout) findViewById(R.id.line_dianpuguanli_wodeyidian);
		relate_dpgl_dfdd = (RelativeLayout) findViewById(R.id.relate_dpgl_dfdd);
	}

	/**
	 * One listener serves all ten views, so a view looked up in initview but not registered here
	 * would never reach onClick.
	 */
	private void data() {
		imagebutton_dpgl_back.setOnClickListener(this);
		imagebutton_dpgl_setting.setOnClickListener(this);
		line_dpgl_qbdd.setOnClickListener(this);
		line_dpgl_xdsy.setOnClickListener(this);
		line_dpgl_shangpingshangjia.setOnClickListener(this);
		line_shangpingxiajia.setOnClickListener(this);
		line_shangpingbianji.setOnClickListener(this);
		line_dianpuguanli_jinertixian.setOnClickListener(this);
		line_dianpuguanli_wodeyidian.setOnClickListener(this);
		relate_dpgl_dfdd.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Each case must match an id registered in data(). Nine of them pass a different activity
		// class to jumpToActivity, and the back button calls finish instead.
		switch (v.getId()) {
		case R.id.line_dpgl_qbdd:// 全部订单
			jumpToActivity(Activity_wellatro_wodedingdan.class);
			break;
		case R.id.line_dpgl_xdsy:// 销店收益
			jumpToActivity(Activity_wellatro_dianpuguanli_xiaodianshouyi.class);
			break;
		case R.id.imagebutton_dpgl_back:// 返回
			// finish ends this activity, so the user returns to whatever activity lies beneath it
			// on the back stack.
			finish();
			break;
		case R.id.imagebutton_dpgl_setting:// 设置
			jumpToActivity(Activity_wellatro_dianpuguanli_setting.class);
			break;
		case R.id.relate_dpgl_dfdd:// 待发订单
			jumpToActivity(Activity_wellatro_dianpuguanli_daifadingdan.class);
			break;
		case R.id.line_dpgl_shangpingshangjia:// 商品上架
			jumpToActivity(Activity_wellatro_dianpuguanli_shangpingshangjia.class);
			break;
		case R.id.line_shangpingxiajia:// 商品下架
			jumpToActivity(Activity_dianpuguanli_xiajiashangping.class);
			break;
		case R.id.line_shangpingbianji:// 商品编辑
			jumpToActivity(Activity_dianpuguanli_shangpingbianji.class);
			break;
		case R.id.line_dianpuguanli_wodeyidian:// 我的易点
			jumpToActivity(Activity_wellatro_wodeyidian.class);
			break;
		case R.id.line_dianpuguanli_jinertixian:// 金额提现
			jumpToActivity(Activity_dianpuguanli_jinertixian.class);
			break;
		// Reached only by a view that uses this listener without a case above. The ten registered
		// views all have one, so such a tap is ignored.
		default:
			break;
		}

	}

}
