/*
 * Lets the user pick one of three payment options and then confirm. Each option is a pair of image
 * buttons, one _hui and one _cai, stacked so that only one of the pair is shown at a time. Tapping
 * an option's _hui button shows its _cai button, shows the other two _hui buttons and hides the
 * remaining three. As a result, exactly one _cai button is visible after any option click. The
 * confirm button uses the BaseActivity helpers to show a toast and open MainActivity.
 */
package com.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.elvaren.BaseActivity;
import com.elvaren.MainActivity;
import com.elvaren.R;

/**
 * 付款详情页面、生成付款订单的页面
 * */
public class Activity_fukuanxiangqing extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Declared as ImageView, so the cast in initview works whether the layout uses an ImageView or
	 * an ImageButton for this id, since ImageButton extends ImageView.
	 */
	private ImageView imagebutton_fkxq_back;
	private ImageButton imagebutton_wx_hui;
	private ImageButton imagebutton_wx_cai;
	private ImageButton imagebutton_zfb_hui;
	private ImageButton imagebutton_zfb_cai;
	private ImageButton imagebutton_yhk_hui;
	private ImageButton imagebutton_yhk_cai;
	private Button button_spxq_zhifudingdan;
	private Context context = this;
	private Boolean isok;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main_fukuanxiangqing);
		initview();
		data();
	}

	private void initview() {
		imagebutton_fkxq_back = (ImageView) this
				.findViewById(R.id.imagebutton_fkxq_back);
		imagebutton_wx_cai = (ImageButton) this
				.findViewById(R.id.imagebutton_wx_cai);
		imagebutton_wx_hui = (ImageButton) this
				.findViewById(R.id.imagebutton_wx_hui);
		imagebutton_zfb_hui = (ImageButton) this
				.findViewById(R.id.imagebutton_zfb_hui);
		imagebutton_zfb_cai = (ImageButton) this
				.findViewById(R.id.imagebutton_zfb_cai);
		imagebutton_yhk_hui = (ImageButton) this
				.findViewById(R.id.imagebutton_yhk_hui);
		imagebutton_yhk_cai = (ImageButton) this
				.findViewById(R.id.imagebutton_yhk_cai);
		button_spxq_zhifudingdan = (Button) this
				.findViewById(R.id.button_spxq_zhifudingdan);
	}

	private void data() {
		imagebutton_fkxq_back.setOnClickListener(this);
		imagebutton_wx_hui.setOnClickListener(this);
		imagebutton_zfb_hui.setOnClickListener(this);
		imagebutton_yhk_hui.setOnClickListener(this);
		// Only the _hui buttons get listeners, not the _cai ones. Tapping the option that is
		// already selected does nothing, and the choice changes only when another option's _hui
		// button is tapped.
		button_spxq_zhifudingdan.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imagebutton_fkxq_back:
			finish();
			break;
		// Example: tapping wx_hui shows wx_cai, zfb_hui and yhk_hui, and hides wx_hui, zfb_cai and
		// yhk_cai. The chosen slot now shows its _cai image in place of its _hui image, and the
		// other two return to _hui.
		case R.id.imagebutton_wx_hui:
			isok = true;
			if (isok) {
				imagebutton_wx_cai.setVisibility(View.VISIBLE);
				imagebutton_zfb_hui.setVisibility(View.VISIBLE);
				imagebutton_yhk_hui.setVisibility(View.VISIBLE);
				imagebutton_wx_hui.setVisibility(View.GONE);
				imagebutton_zfb_cai.setVisibility(View.GONE);
				imagebutton_yhk_cai.setVisibility(View.GONE);
			}
			break;
		// This case and the next follow the same six-step pattern with the roles rotated. Each
		// case must set all six visibilities, or a _cai button from an earlier choice would stay
		// visible.
		case R.id.imagebutton_zfb_hui:
			isok = true;
			if (isok) {
				imagebutton_zfb_cai.setVisibility(View.VISIBLE);
				imagebutton_wx_hui.setVisibility(View.VISIBLE);
				imagebutton_yhk_hui.setVisibility(View.VISIBLE);
				imagebutton_zfb_hui.setVisibility(View.GONE);
				imagebutton_wx_cai.setVisibility(View.GONE);
				imagebutton_yhk_cai.setVisibility(View.GONE);
			}
			break;
		case R.id.imagebutton_yhk_hui:
			isok = true;
			if (isok) {
				imagebutton_yhk_cai.setVisibility(View.VISIBLE);
				imagebutton_wx_hui.setVisibility(View.VISIBLE);
				imagebutton_zfb_hui.setVisibility(View.VISIBLE);
				imagebutton_yhk_hui.setVisibility(View.GONE);
				imagebutton_wx_cai.setVisibility(View.GONE);
				imagebutton_zfb_cai.setVisibility(View.GONE);
			}
			break;
		// Runs whichever option is currently showing its _cai button. It shows the toast first and
		// then opens MainActivity through the BaseActivity helper.
		case R.id.button_spxq_zhifudingdan:
			showToast("支付成功!");
			jumpToActivity(MainActivity.class);
			break;
		default:
			break;
		}
	}
}
