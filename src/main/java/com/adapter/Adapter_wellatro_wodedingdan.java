/*
 * Shows one order row per element of the list, but getView reads no element: it only inflates
 * item_wellatro_wodedingdan or reuses a recycled view through the ViewHolder tag. The logistics
 * button on each inflated row starts Activity_wellatro_dianpuguanli_wodedingdan_wuliuxinxi with an
 * Intent that carries no extras, so every row opens the same screen.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.bean.HeroBean_wellatro_wodedingdan;
import com.elvaren.R;
import com.wellatro.Activity_wellatro_dianpuguanli_wodedingdan_wuliuxinxi;

import java.util.ArrayList;

public class Adapter_wellatro_wodedingdan extends BaseAdapter {

	private Context context;
	private ArrayList<HeroBean_wellatro_wodedingdan> data_yd_wddd;

	public Adapter_wellatro_wodedingdan(Context context, ArrayList<HeroBean_wellatro_wodedingdan> data) {
		this.context = context;
		this.data_yd_wddd = data;
	}

	@Override
	public int getCount() {
		return data_yd_wddd.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder myViews = null;
		if (convertView == null) {
			myViews = new ViewHolder();
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.item_wellatro_wodedingdan, null);

			myViews.button_quanbudingdan_chakanwuliu = (Button) convertView
					.findViewById(R.id.button_quanbudingdan_chakanwuliu);
			// The listener is attached once per inflated view and recycled rows keep it. This
			// works because the handler uses no position or row data.
			myViews.button_quanbudingdan_chakanwuliu
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent mintent_wlxx = new Intent();
							mintent_wlxx
									.setClass(
											context,
											Activity_wellatro_dianpuguanli_wodedingdan_wuliuxinxi.class);
							context.startActivity(mintent_wlxx);
						}
					});
			convertView.setTag(myViews);
		} else {
			myViews = (ViewHolder) convertView.getTag();
		}
		
		return convertView;
	}

	private class ViewHolder {
		private TextView textview01;
		private TextView textview02;
		private TextView textview03;
		private Button button_quanbudingdan_chakanwuliu;
	}

}
