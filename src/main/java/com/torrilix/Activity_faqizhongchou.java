/*
 * Shows a single confirm button. onCreate sets the layout and title, then initview looks the
 * button up and data registers this activity as its click listener, so initview must run before
 * data. Clicking confirm shows a short success toast and starts MainActivity.
 */
package com.torrilix;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.elvaren.Base2Activity;
import com.elvaren.MainActivity;
import com.elvaren.R;

/**
 * 一脉
 * 发起众筹
 */
public class Activity_faqizhongchou extends Base2Activity implements OnClickListener {

	/**
	 * Holds this activity so the toast in onClick has a context.
	 */
	private Context context = Activity_faqizhongchou.this;

	private Button button_ym_fqzc_tinajia_true;

	private EditText edittext_wyjd_yijian;
	private Button button_wyjdtj_cai;
	private Button button_wyjdtj_hui;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.main_torrilix_tianjiahuibaofangshi);

		setTitle(R.string.fqzc);

		initview();
		data();
	}

	private void initview() {
		button_ym_fqzc_tinajia_true = (Button) findViewById(R.id.button_ym_fqzc_tinajia_true);
	}

	private void data() {
		button_ym_fqzc_tinajia_true.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		// Only the confirm button is registered with this listener, so the default branch does
		// nothing.
		switch (v.getId()) {
		case R.id.button_ym_fqzc_tinajia_true:// 确定
			Toast.makeText(context, "添加成功！", Toast.LENGTH_SHORT).show();
			startActivity(MainActivity.class);
			break;
			
		
		default:
			break;
		}
	}
}
