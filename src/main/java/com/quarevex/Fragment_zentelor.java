/*
 * Menu-style fragment that inflates the fragment_found layout, looks up eight LinearLayout rows
 * and registers itself as their click listener. onClick answers seven of the rows with the same
 * short "not open yet, stay tuned" toast. line_sdzj_jfmx is registered too but has no case, so its
 * taps fall to the empty default.
 */
package com.quarevex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.elvaren.R;

public class Fragment_zentelor extends BaseFragment implements View.OnClickListener {
	View view;
	private Context context;
	/**
	 * Each of these eight rows is found in initview and registered in setdata, so both methods
	 * must change together when a row is added or removed.
	 */
	private LinearLayout line_sdzj_wyjd,line_sdzj_hzt,line_xiaoerxiangqing,line_zentelor_yst,line_sdzj_jfmx
	,line_sdzj_hysl,line_sdzj_zscb,line_sdzj_zsx;
	
	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_found;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		view = inflater.inflate(R.layout.fragment_found, null);
		
		// initview must run first, because setdata registers listeners on the fields it assigns.
		initview();
		setdata();
		
		return view;
	}
	private void initview() {
		line_sdzj_wyjd = (LinearLayout) view.findViewById(R.id.line_sdzj_wyjd);
		line_sdzj_hzt = (LinearLayout) view.findViewById(R.id.line_sdzj_hzt);
		line_xiaoerxiangqing = (LinearLayout) view.findViewById(R.id.line_xiaoerxiangqing);
		line_zentelor_yst = (LinearLayout) view.findViewById(R.id.line_zentelor_yst);
		
		line_sdzj_jfmx = (LinearLayout) view.findViewById(R.id.line_sdzj_jfmx);
		
		line_sdzj_hysl = (LinearLayout) view.findViewById(R.id.line_sdzj_hysl);
		
		line_sdzj_zscb = (LinearLayout) view.findViewById(R.id.line_sdzj_zscb);
		line_sdzj_zsx = (LinearLayout) view.findViewById(R.id.line_sdzj_zsx);
		
		
	}

	private void setdata() {
		line_sdzj_wyjd.setOnClickListener(this);
		line_sdzj_hzt.setOnClickListener(this);
		line_xiaoerxiangqing.setOnClickListener(this);
		line_zentelor_yst.setOnClickListener(this);
		
		line_sdzj_hysl.setOnClickListener(this);
		line_sdzj_zscb.setOnClickListener(this);
		line_sdzj_zsx.setOnClickListener(this);
		line_sdzj_jfmx.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.line_sdzj_wyjd:
			Toast.makeText(context, "暂未开放哦，敬请期待！", Toast.LENGTH_SHORT).show();
			break;
		case R.id.line_sdzj_hzt:
			Toast.makeText(context, "暂未开放哦，敬请期待！", Toast.LENGTH_SHORT).show();
			break;
		case R.id.line_xiaoerxiangqing:
			Toast.makeText(context, "暂未开放哦，敬请期待！", Toast.LENGTH_SHORT).show();
			break;
		case R.id.line_zentelor_yst:
			Toast.makeText(context, "暂未开放哦，敬请期待！", Toast.LENGTH_SHORT).show();
			break;
		case R.id.line_sdzj_hysl:
			Toast.makeText(context, "暂未开放哦，敬请期待！", Toast.LENGTH_SHORT).show();
			break;
		case R.id.line_sdzj_zscb:
			Toast.makeText(context, "暂未开放哦，敬请期待！", Toast.LENGTH_SHORT).show();
			break;
		case R.id.line_sdzj_zsx:
			Toast.makeText(context, "暂未开放哦，敬请期待！", Toast.LENGTH_SHORT).show();
			break;

		default:
			break;
		}
		
	}

}
