/*
 * VIP privileges screen with a back button and four option buttons. onCreate inflates the layout,
 * initview finds the five buttons and data registers the activity as their click listener. onClick
 * either finishes the screen for back or calls jumpToActivity for an option. All four options open
 * Activity_huiyuangoumai01, and each call names only the target class.
 */
package com.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.elvaren.BaseActivity;
import com.elvaren.R;
import com.zentelor.Activity_huiyuangoumai01;

/**
 * 
 * vip尊享特权页面
 * */
public class Activity_me_viptequan extends BaseActivity implements View.OnClickListener {
	private ImageButton imagebutton_hytq_back;
	private ImageButton imagebutton_yhy;
	private ImageButton imagebutton_bnhy;
	private ImageButton imagebutton_nhy;
	private ImageButton imagebutton_xzhy;
	private Context context=this;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main_me_viptq);
		initview();
		data();
	}
	private void initview(){
		imagebutton_hytq_back=(ImageButton)this.findViewById(R.id.imagebutton_hytq_back);
		imagebutton_yhy=(ImageButton)this.findViewById(R.id.imagebutton_yhy);
		imagebutton_bnhy=(ImageButton)this.findViewById(R.id.imagebutton_bnhy);
		imagebutton_nhy=(ImageButton)this.findViewById(R.id.imagebutton_nhy);
		imagebutton_xzhy=(ImageButton)this.findViewById(R.id.imagebutton_xzhy);
	}
	private void data(){
		imagebutton_hytq_back.setOnClickListener(this);
		imagebutton_yhy.setOnClickListener(this);
		imagebutton_bnhy.setOnClickListener(this);
		imagebutton_nhy.setOnClickListener(this);
		imagebutton_xzhy.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imagebutton_hytq_back:
			finish();
			break;
		// These four cases are identical, so the target screen is the same whichever option is
		// tapped.
		case R.id.imagebutton_yhy:
			jumpToActivity(Activity_huiyuangoumai01.class);
			break;
		case R.id.imagebutton_bnhy:
			jumpToActivity(Activity_huiyuangoumai01.class);
			break;
		case R.id.imagebutton_nhy:
			jumpToActivity(Activity_huiyuangoumai01.class);
			break;
		case R.id.imagebutton_xzhy:
			jumpToActivity(Activity_huiyuangoumai01.class);
			break;
		default:
			break;
		}
	}
}
