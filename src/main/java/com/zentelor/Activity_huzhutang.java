/*
 * Hub screen whose back button closes it and whose two join rows and join-now button each open
 * Activity_zhongqingniankangai. onCreate inflates the layout, initview looks up the four views and
 * data registers the activity as their click listener, in that order, before onClick can dispatch
 * on the tapped view's id.
 */
package com.zentelor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.elvaren.BaseActivity;
import com.elvaren.R;

/**
 * 互助堂首页事件监听
 */
public class Activity_huzhutang extends BaseActivity implements View.OnClickListener{
	private Context context=this;
	private ImageButton imagebutton_hzt_back;//返回
	private LinearLayout line_zqnkajh;//加入中钦年康爱加会
	private LinearLayout line_zlnkajh;//加入中老年康爱加会
	private Button button_zqnkajh_lijr;//立即加入
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.main_zentelor_huzhutang);
	  initview();
	  data();
	 }
	/**
	 * 
	 *方法介绍：详情页面初始化
	 */
	
	private void initview() {
		imagebutton_hzt_back=(ImageButton) findViewById(R.id.imagebutton_hzt_back);
		line_zqnkajh=(LinearLayout) findViewById(R.id.line_zqnkajh);
		line_zlnkajh=(LinearLayout) findViewById(R.id.line_zlnkajh);
		button_zqnkajh_lijr=(Button) findViewById(R.id.button_zqnkajh_lijr);
		
	}
	
	/**
	 * 
	 *方法介绍：点击事件的监听
	 */
	
	private void data() {
		imagebutton_hzt_back.setOnClickListener(this);
		// Listeners sit on the whole LinearLayout rows, so a tap anywhere inside a row counts as a
		// click on it.
		line_zqnkajh.setOnClickListener(this);
		line_zlnkajh.setOnClickListener(this);
		button_zqnkajh_lijr.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imagebutton_hzt_back://关闭详情
			finish();
			break;
		case R.id.line_zqnkajh://立即加入
			jumpToActivity(Activity_zhongqingniankangai.class);
			break;
		// Same target as the other row and the button; only the class is handed to jumpToActivity,
		// so the row that was tapped is not passed on.
		case R.id.line_zlnkajh://立即加入
			jumpToActivity(Activity_zhongqingniankangai.class);
			break;
		case R.id.button_zqnkajh_lijr://立即加入
			jumpToActivity(Activity_zhongqingniankangai.class);
			break;

		default:
			break;
		}
		
	}
}
