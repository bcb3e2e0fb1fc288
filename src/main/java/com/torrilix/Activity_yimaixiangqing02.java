/*
 * Shows a charity-sale item detail screen: the user picks one of three support options, sets a
 * purchase quantity and can edit the delivery contact. All buttons and rows share this activity as
 * their click listener, and onClick branches on the view id. The option rows act like radio
 * buttons: each shows its own check image and hides the other two. The address dialog is prefilled
 * from three on-screen text views and writes back to them only when the phone number has exactly
 * 11 characters. The main button opens the payment screen.
 */
package com.torrilix;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calnovel.Activity_calnovel_fukuanxiangqing;
import com.elvaren.Base2Activity;
import com.elvaren.R;

public class Activity_yimaixiangqing02 extends Base2Activity implements View.OnClickListener {


	private Button button_ym_wyzc02;
	private Context context=this;
	private TextView textview_ymxq02_ggdz;
	private ImageView imageview_ymxq_zhichi01;
	private ImageView imageview_ymxq_zhichi02;
	private ImageView imageview_ymxq_zhichi03;
	private LinearLayout line_zhichi01;
	private LinearLayout line_zhichi02;
	private LinearLayout line_zhichi03;
	private ImageButton imagebutton_ymxq_jianhao;
	private ImageButton imagebutton_ymxq_jiahao;
	private EditText textview_gmsl;
	/**
	 * Purchase quantity, kept at one or more by the minus button; the quantity field is rewritten
	 * from it on each plus or minus press.
	 */
	private int count=1;
	private TextView textview_name, textview_phoneNumber, textview_address;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.main_torrilix_xiangqing02);
		setTitle("义卖详情");
		 initview();
		 data();
	}

	private void initview() {
		button_ym_wyzc02 = (Button) findViewById(R.id.button_ym_wyzc02);
		textview_ymxq02_ggdz = (TextView) findViewById(R.id.textview_ymxq02_ggdz);
		line_zhichi01 = (LinearLayout) findViewById(R.id.line_zhichi01);
		line_zhichi02 = (LinearLayout) findViewById(R.id.line_zhichi02);
		line_zhichi03 = (LinearLayout) findViewById(R.id.line_zhichi03);
		imageview_ymxq_zhichi01 = (ImageView) findViewById(R.id.imageview_ymxq_zhichi01);
		imageview_ymxq_zhichi02 = (ImageView) findViewById(R.id.imageview_ymxq_zhichi02);
		imageview_ymxq_zhichi03 = (ImageView) findViewById(R.id.imageview_ymxq_zhichi03);
		imagebutton_ymxq_jianhao = (ImageButton) findViewById(R.id.imagebutton_ymxq_jianhao);
		imagebutton_ymxq_jiahao = (ImageButton) findViewById(R.id.imagebutton_ymxq_jiahao);
		textview_gmsl = (EditText) findViewById(R.id.textview_gmsl);
		textview_phoneNumber = (TextView) findViewById(R.id.textview_phoneNumber);
		textview_address = (TextView) findViewById(R.id.textview_address);
		textview_name = (TextView) findViewById(R.id.textview_name);
	}

	private void data() {
		button_ym_wyzc02.setOnClickListener(this);
		textview_ymxq02_ggdz.setOnClickListener(this);
		line_zhichi01.setOnClickListener(this);
		line_zhichi02.setOnClickListener(this);
		line_zhichi03.setOnClickListener(this);
		imagebutton_ymxq_jianhao.setOnClickListener(this);
		imagebutton_ymxq_jiahao.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textview_ymxq02_ggdz:
			gengaidizhidialog();
			break;
		// Makes the three options exclusive: tapping a row shows its check image and hides the
		// other two.
		case R.id.line_zhichi01:
			imageview_ymxq_zhichi01.setVisibility(View.VISIBLE);
			imageview_ymxq_zhichi02.setVisibility(View.GONE);
			imageview_ymxq_zhichi03.setVisibility(View.GONE);
			break;
			
		
		case R.id.line_zhichi02:
			imageview_ymxq_zhichi01.setVisibility(View.GONE);
			imageview_ymxq_zhichi02.setVisibility(View.VISIBLE);
			imageview_ymxq_zhichi03.setVisibility(View.GONE);
			break;
		case R.id.line_zhichi03:
			imageview_ymxq_zhichi01.setVisibility(View.GONE);
			imageview_ymxq_zhichi02.setVisibility(View.GONE);
			imageview_ymxq_zhichi03.setVisibility(View.VISIBLE);
			break;
		// At count 1 the press is refused with a toast and count is reset to 1; otherwise, for
		// example, count 3 becomes 2 and the field shows "2".
		case R.id.imagebutton_ymxq_jianhao: 
			if(count<=1){
				Toast.makeText(context, "不能少于1件", 0).show();
				count=1;
			}else{
				count--;
				textview_gmsl.setText(""+count);
				
			}
			break;
		// The plus button has no upper bound.
		case R.id.imagebutton_ymxq_jiahao: 
			count++;
			textview_gmsl.setText(""+count);
			break;
		case R.id.button_ym_wyzc02:
		// Calls a startActivity overload that takes a Class, which the framework Activity does not
		// declare, so it comes from Base2Activity.
		startActivity(Activity_calnovel_fukuanxiangqing.class);
		break;
		}
	}

	/**
	 * Opens a modal address editor that does not close on outside touches; only its cancel and
	 * confirm buttons dismiss it.
	 */
	public void gengaidizhidialog() {
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.dialog_goodsxq_gouwuche_count, null);
		dialog.setView(v);
		 dialog.show();
		 Window window = dialog.getWindow();
		 
		// Replaces the window content set through setView, so the fields below are looked up on
		// the window rather than on v.
		window.setContentView(R.layout.dialog_goodsxq_genggaidizhi);
		dialog.setCanceledOnTouchOutside(false);
		
		window.setGravity(Gravity.CENTER);
	
		Button button_genggaidizhi_qx = (Button) window.findViewById(R.id.button_genggaidizhi_qx);
		Button button_genggaidizhi_true = (Button) window.findViewById(R.id.button_genggaidizhi_true);
		final EditText edittext_shdz_sjr = (EditText) window.findViewById(R.id.edittext_shdz_sjr);
		final EditText edittext_shdz_lxdh = (EditText) window.findViewById(R.id.edittext_shdz_lxdh);
		final EditText edittext_shdz_xxdz = (EditText) window.findViewById(R.id.edittext_shdz_xxdz);

		// Prefills the editor with the name, phone and address currently shown on the screen.
		edittext_shdz_sjr.setText(textview_name.getText().toString());
		edittext_shdz_lxdh.setText(textview_phoneNumber.getText().toString());
		edittext_shdz_xxdz.setText(textview_address.getText().toString());
		button_genggaidizhi_qx.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		button_genggaidizhi_true.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only checks that the phone field has exactly 11 characters; on failure the
				// dialog stays open and the screen values are left unchanged.
				if(edittext_shdz_lxdh.length()!=11){
					Toast.makeText(context, "请输入合格的手机号码！", 0).show();
				}else{
					Toast.makeText(context, "更改地址成功！", 0).show();
					textview_name.setText(edittext_shdz_sjr.getText().toString());
					textview_phoneNumber.setText(edittext_shdz_lxdh.getText().toString());
					textview_address.setText(edittext_shdz_xxdz.getText().toString());
					dialog.dismiss();
				}
				
			}
		});
	}

}
