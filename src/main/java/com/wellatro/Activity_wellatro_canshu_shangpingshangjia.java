/*
 * Form screen with a product-name field and two image-button pairs, qx and ershou, that behave as
 * a two-way choice. data registers click listeners on only four views: the back button, the text
 * field and the two _hui buttons. Tapping a _hui button shows its _cai partner and sets the other
 * pair back to its _hui state.
 */
package com.wellatro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.elvaren.BaseActivity;
import com.elvaren.R;

public class Activity_wellatro_canshu_shangpingshangjia extends BaseActivity implements View.OnClickListener{
	private Context context = this;
	private ImageButton imagebutton_cs_spsj_back;
	//商品名称
	private EditText edittext_spsj_spmc;
	private ImageButton imagebutton_spsj_qx_cai,imagebutton_spsj_qx_hui;
	//二手
	private ImageButton imagebutton_spsj_ershou_cai,imagebutton_spsj_ershou_hui;

	/**
	 * The flag starts false and is set to true by either _hui tap; nothing else reads it.
	 */
	Boolean isok = false;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_dianpuguanli_shangpingshangjia);
		initview();
		data();
	}

	private void initview() {
		imagebutton_cs_spsj_back = (ImageButton) findViewById(R.id.imagebutton_cs_spsj_back);
		edittext_spsj_spmc = (EditText) findViewById(R.id.edittext_spsj_spmc);
		imagebutton_spsj_qx_cai = (ImageButton) findViewById(R.id.imagebutton_spsj_qx_cai);
		imagebutton_spsj_qx_hui = (ImageButton) findViewById(R.id.imagebutton_spsj_qx_hui);
		imagebutton_spsj_ershou_cai = (ImageButton) findViewById(R.id.imagebutton_spsj_ershou_cai);
		imagebutton_spsj_ershou_hui = (ImageButton) findViewById(R.id.imagebutton_spsj_ershou_hui);
	}

	private void data() {
		imagebutton_cs_spsj_back.setOnClickListener(this);

		// Tapping the name field turns its text cursor on.
		edittext_spsj_spmc.setOnClickListener(this);
		imagebutton_spsj_qx_hui.setOnClickListener(this);
		imagebutton_spsj_ershou_hui.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imagebutton_cs_spsj_back:
			finish();
			break;

			//商品名称
		case R.id.edittext_spsj_spmc:
			edittext_spsj_spmc.setCursorVisible(true);
			break;
		case R.id.imagebutton_spsj_qx_hui:
			// isok is assigned true just before it is checked, so the visibility swap always runs.
			isok=true;
			if(isok){
				// Example: tapping qx_hui leaves qx_cai visible, qx_hui gone, ershou_cai gone and
				// ershou_hui visible.
				imagebutton_spsj_qx_cai.setVisibility(View.VISIBLE);
				imagebutton_spsj_qx_hui.setVisibility(View.GONE);
				
				imagebutton_spsj_ershou_cai.setVisibility(View.GONE);
				imagebutton_spsj_ershou_hui.setVisibility(View.VISIBLE);
			}
			break;
			//二手
		case R.id.imagebutton_spsj_ershou_hui:
			isok=true;
			if(isok){
				// This mirrors the qx case: ershou_cai is shown and qx is put back to its _hui
				// button. After either tap, exactly one _cai button is visible.
				imagebutton_spsj_ershou_cai.setVisibility(View.VISIBLE);
				imagebutton_spsj_ershou_hui.setVisibility(View.GONE);
				
				imagebutton_spsj_qx_cai.setVisibility(View.GONE);
				imagebutton_spsj_qx_hui.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}
}
