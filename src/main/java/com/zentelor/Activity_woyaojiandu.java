/*
 * Feedback form screen: onCreate inflates the layout, initview finds the back button, the text box
 * and two submit buttons, and data registers click listeners on the back button and the coloured
 * submit button. onClick closes on back and, for submit, rejects empty text with a toast.
 */
package com.zentelor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.elvaren.BaseActivity;
import com.elvaren.R;

/**
 * 我要监督
 */
public class Activity_woyaojiandu extends BaseActivity implements View.OnClickListener {
	private Context context=this;
	private ImageButton imagebutton_wyjd_back;//返回
	private EditText edittext_wyjd_yijian;//编辑框
	private Button button_wyjdtj_hui,//灰色
	               button_wyjdtj_cai;//彩色提交button
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_zentelor_woyaojiandu);
		initview();
		data();

	}
	
	/**
	 * 
	 *方法介绍：初始化
	 */
	
	private void initview() {
		imagebutton_wyjd_back=(ImageButton) findViewById(R.id.imagebutton_wyjd_back);
		edittext_wyjd_yijian=(EditText) findViewById(R.id.edittext_wyjd_yijian);
		button_wyjdtj_cai=(Button) findViewById(R.id.button_wyjdtj_cai);
		button_wyjdtj_hui=(Button) findViewById(R.id.button_wyjdtj_hui);
	}
	
	private void data(){
		imagebutton_wyjd_back.setOnClickListener(this);
		button_wyjdtj_cai.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imagebutton_wyjd_back://返回
			finish();
			break;
		case R.id.button_wyjdtj_cai://提交按钮
			// TextUtils.isEmpty is true for a zero-length string, so text made only of spaces
			// passes; non-empty text leads to nothing further in this branch.
			if(TextUtils.isEmpty(edittext_wyjd_yijian.getText().toString())){
				// Duration 0 is Toast.LENGTH_SHORT.
				Toast.makeText(context, "内容不能为空哟!", 0).show();
			}
			
			break;
		default:
			break;
		}
		
	}

}
