/*
 * Offers a back button, a confirm button and a text field. Confirm passes
 * Activity_wellatro_canshu_shangpingshangjia to jumpToActivity, back calls finish, and a tap on
 * the field shows its cursor. The field's text is never read in this class.
 */
package com.wellatro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.elvaren.BaseActivity;
import com.elvaren.R;

/*
 * 
 * 		店铺管理---商品上架
 * 
 * 
 */

public class Activity_wellatro_dianpuguanli_shangpingshangjia extends
		BaseActivity implements View.OnClickListener {
	private ImageButton imagebutton_dpcssz_back;
	private Context context = this;
	private Button button_dpcs_true;
	private EditText edittext_dpcs_qunchang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain all three ids looked up in initview, or the listener calls in
		// data fail on a null view.
		setContentView(R.layout.main_dianpuguanli_shangpingcanshu);
		initview();
		data();
	}

	private void initview() {
		imagebutton_dpcssz_back = (ImageButton) findViewById(R.id.imagebutton_dpcssz_back);
		button_dpcs_true = (Button) findViewById(R.id.button_dpcs_true);
		edittext_dpcs_qunchang = (EditText) findViewById(R.id.edittext_dpcs_qunchang);
	}

	private void data() {
		imagebutton_dpcssz_back.setOnClickListener(this);
		button_dpcs_true.setOnClickListener(this);
		edittext_dpcs_qunchang.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_dpcs_true:
			jumpToActivity(Activity_wellatro_canshu_shangpingshangjia.class);
			break;
		case R.id.imagebutton_dpcssz_back:
			finish();
			break;
		case R.id.edittext_dpcs_qunchang:
			// Nothing in this class hides the cursor again, so after the first tap it stays
			// visible while the screen is open.
			edittext_dpcs_qunchang.setCursorVisible(true);
			break;

		default:
			break;
		}

	}
}
