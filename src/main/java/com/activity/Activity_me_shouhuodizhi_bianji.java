/*
 * Edit form for a delivery address, with three text fields and save, delete and back buttons.
 * initview finds the six views, data registers the activity as each view's click listener, and a
 * single onClick handles all of them. Tapping a field turns its cursor on. Back and save both
 * close the screen. Delete first asks in an AlertDialog and closes the screen only on the positive
 * button.
 */
package com.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.elvaren.BaseActivity;
import com.elvaren.R;

/**
 * 
 * 编辑收货地址页面
 * */
public class Activity_me_shouhuodizhi_bianji extends BaseActivity implements View.OnClickListener {
	private ImageButton imagebutton_bjdz_back;
	private Button button_bj_bc;// 编辑界面的保存按钮
	private Button button_shdzbj_sc;// 编辑界面的删除按钮
	private EditText edittext_shdz_sjr;// 收件人
	private EditText edittext_shdz_lxdh;// 收件人联系电话
	private EditText edittext_shdz_xxdz;// 收件人详细地址

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main_me_shdz_bianjidizhi);
		initview();
		data();
	}
	
	private void initview(){
		imagebutton_bjdz_back=(ImageButton)this.findViewById(R.id.imagebutton_bjdz_back);
		edittext_shdz_sjr=(EditText)this.findViewById(R.id.edittext_me_shdz_sjr);
		edittext_shdz_lxdh=(EditText)this.findViewById(R.id.edittext_me_shdz_lxdh);
		edittext_shdz_xxdz=(EditText)this.findViewById(R.id.edittext_me_shdz_xxdz);
		button_bj_bc=(Button)this.findViewById(R.id.button_bj_bc);
		button_shdzbj_sc=(Button)this.findViewById(R.id.button_shdzbj_sc);
	}
	
	private void data(){
		imagebutton_bjdz_back.setOnClickListener(this);
		// The fields are registered so that a tap reaches onClick, which turns that field's cursor
		// on. Nothing here turns it off again.
		edittext_shdz_sjr.setOnClickListener(this);
		edittext_shdz_lxdh.setOnClickListener(this);
		edittext_shdz_xxdz.setOnClickListener(this);
		button_bj_bc.setOnClickListener(this);
		button_shdzbj_sc.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.edittext_me_shdz_sjr:
			edittext_shdz_sjr.setCursorVisible(true);
			break;
		case R.id.edittext_me_shdz_lxdh:
			edittext_shdz_lxdh.setCursorVisible(true);
			break;
		case R.id.edittext_me_shdz_xxdz:
			edittext_shdz_xxdz.setCursorVisible(true);
			break;
		case R.id.imagebutton_bjdz_back:
			finish();
			break;
		// Save ends the screen exactly as back does.
		case R.id.button_bj_bc:
			finish();
			break;
		case R.id.button_shdzbj_sc:
			 // The dialog uses the activity as its context. The positive listener dismisses the
			 // dialog and then finishes the activity through the qualified outer this, because a
			 // plain this there would be the anonymous listener. The negative listener is empty,
			 // and the dialog still closes because AlertDialog buttons dismiss it by default.
			 new AlertDialog.Builder(this)
			 .setTitle( "攒善" )
			 .setMessage("亲，确定要删除吗？")
			 .setPositiveButton( "确定", new DialogInterface.OnClickListener(){
			 @Override
			 public void onClick(DialogInterface dialog, int which) {
				 dialog.dismiss();
				 Activity_me_shouhuodizhi_bianji.this.finish();
			 }})
			 .setNegativeButton( "取消" , new DialogInterface.OnClickListener(){
			 @Override
			 public void onClick(DialogInterface dialog, int which) {
			 }}).show();
			break;
			
		default:
			break;
		}
	}
}
