/*
 * Shows a payment-method screen where each of three methods has two stacked image buttons, one
 * grey and one coloured, and a tap on a grey one swaps visibility so that method shows coloured.
 * onCreate inflates the layout, then initview looks up the views, then data registers this
 * activity as their click listener. onClick then routes every tap by view id: back closes the
 * screen, a grey method button changes the selection, and the pay-order button shows a success
 * toast and jumps to MainActivity through BaseActivity.jumpToActivity.
 */
package com.zentelor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.elvaren.BaseActivity;
import com.elvaren.MainActivity;
import com.elvaren.R;

/**
 * 会员购买01
 */
public class Activity_huiyuangoumai01 extends BaseActivity implements View.OnClickListener {
	/**
	 * Held so the Toast in onClick can take the activity as its context.
	 */
	private Context context=this;
	
	private ImageButton imagebutton_hygm_fkxq_back;//返回
	/**
	 * Only the grey twin of each pair gets a listener; the coloured one just marks the chosen
	 * method while its grey twin is hidden.
	 */
	private ImageButton imagebutton_hygm_wx_cai;//微信支付
	private ImageButton imagebutton_hygm_wx_hui;
	private ImageButton imagebutton_hygm_zfb_hui;//支付宝
	private ImageButton imagebutton_hygm_zfb_cai;
	private ImageButton imagebutton_hygm_yhk_hui;//银行卡
	private ImageButton imagebutton_hygm_yhk_cai;
	private Button button_spxq_hygm_zhifudingdan;//支付订单
	

	/**
	 * Each payment-method case sets this to true just before testing it, so the visibility swap in
	 * that branch runs on every tap.
	 */
	private Boolean isok;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_zentelor_zhifuxiangqing01);
		// Must come before data(), because data() calls setOnClickListener on the fields that
		// initview() fills.
		initview();
		data();

	}


	/**
	 *
	 *方法介绍：初始化
	 */

	private void initview() {
		imagebutton_hygm_fkxq_back=(ImageButton) findViewById(R.id.imagebutton_hygm_fkxq_back);
		imagebutton_hygm_wx_cai=(ImageButton) findViewById(R.id.imagebutton_hygm_wx_cai);
		imagebutton_hygm_wx_hui=(ImageButton) findViewById(R.id.imagebutton_hygm_wx_hui);
		imagebutton_hygm_zfb_hui =(ImageButton) findViewById(R.id.imagebutton_hygm_zfb_hui);
		imagebutton_hygm_zfb_cai =(ImageButton) findViewById(R.id.imagebutton_hygm_zfb_cai);
		imagebutton_hygm_yhk_hui=(ImageButton) findViewById(R.id.imagebutton_hygm_yhk_hui);
		imagebutton_hygm_yhk_cai =(ImageButton) findViewById(R.id.imagebutton_hygm_yhk_cai);
		button_spxq_hygm_zhifudingdan=(Button) findViewById(R.id.button_spxq_hygm_zhifudingdan);
		
	}
	
	/**
	 *   
	 *方法介绍：设置事件监听
	 */
	
	private void data() {
		imagebutton_hygm_fkxq_back.setOnClickListener(this);
		imagebutton_hygm_wx_hui.setOnClickListener(this);
		imagebutton_hygm_zfb_hui.setOnClickListener(this);
		imagebutton_hygm_yhk_hui.setOnClickListener(this);
		button_spxq_hygm_zhifudingdan.setOnClickListener(this);
		
	}


	/**
	 *
	 *方法介绍：点击事件的监听
	 */

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imagebutton_hygm_fkxq_back://关闭
			finish();
			break;
		// Example: tapping grey WeChat shows coloured WeChat plus grey Alipay and bank card and
		// hides the other three, so whichever method was picked before returns to grey.
		case R.id.imagebutton_hygm_wx_hui://微信支付
			isok=true;
			if(isok){
			imagebutton_hygm_wx_cai.setVisibility(View.VISIBLE);
			imagebutton_hygm_zfb_hui.setVisibility(View.VISIBLE);
			imagebutton_hygm_yhk_hui.setVisibility(View.VISIBLE);
			imagebutton_hygm_wx_hui.setVisibility(View.GONE);
			imagebutton_hygm_zfb_cai.setVisibility(View.GONE);
			imagebutton_hygm_yhk_cai.setVisibility(View.GONE);																					
			}
			break;
		case R.id.imagebutton_hygm_zfb_hui://支付宝
			isok=true;
			if(isok){
				imagebutton_hygm_zfb_cai.setVisibility(View.VISIBLE);
				imagebutton_hygm_wx_hui.setVisibility(View.VISIBLE);
				imagebutton_hygm_yhk_hui.setVisibility(View.VISIBLE);
				imagebutton_hygm_zfb_hui.setVisibility(View.GONE);
				imagebutton_hygm_wx_cai.setVisibility(View.GONE);
				imagebutton_hygm_yhk_cai.setVisibility(View.GONE);																		
			}
			break;
		case R.id.imagebutton_hygm_yhk_hui://银行卡
			isok=true;
			if(isok){
				imagebutton_hygm_yhk_cai.setVisibility(View.VISIBLE);
				imagebutton_hygm_wx_hui.setVisibility(View.VISIBLE);
				imagebutton_hygm_zfb_hui.setVisibility(View.VISIBLE);
				imagebutton_hygm_yhk_hui.setVisibility(View.GONE);
				imagebutton_hygm_wx_cai.setVisibility(View.GONE);
				imagebutton_hygm_zfb_cai.setVisibility(View.GONE);
			}
			break;
		case R.id.button_spxq_hygm_zhifudingdan://支付订单
			// Duration 0 is Toast.LENGTH_SHORT; the toast and the jump run on this tap without
			// reading which method is currently selected.
			Toast.makeText(context, "支付成功！", 0).show();
			jumpToActivity(MainActivity.class);
			break;
		default:
			break;
		}

	}

	

}
