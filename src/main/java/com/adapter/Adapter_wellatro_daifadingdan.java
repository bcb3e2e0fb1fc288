/*
 * Shows one row per entry in the given list, each using the item_dianpuguanli_daifadingdan layout
 * with a button that opens Activity_dianpuguanli_daifadingdan_fahuo. No bean fields are bound to
 * the row. The button listener is attached only when a row is first inflated, and recycled rows
 * keep it, because the listener does not depend on the row's position.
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

import com.bean.HeroBean_wellatro_daifadingdan;
import com.elvaren.R;
import com.wellatro.Activity_dianpuguanli_daifadingdan_fahuo;

import java.util.ArrayList;

public class Adapter_wellatro_daifadingdan extends BaseAdapter {
	private Context context;
	private ArrayList<HeroBean_wellatro_daifadingdan> data_yd_dfdd;

	public Adapter_wellatro_daifadingdan(Context context,
			ArrayList<HeroBean_wellatro_daifadingdan> data_yd_dfdd) {
		this.context = context;
		this.data_yd_dfdd = data_yd_dfdd;
	}

	@Override
	public int getCount() {
		return data_yd_dfdd.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			MyBaby myViews = new MyBaby();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_dianpuguanli_daifadingdan, null);
			myViews.button_dfdd_fhq = (Button) convertView
					.findViewById(R.id.button_dfdd_fhq);
			// Set once per inflated view. This is enough because the click action is the same for
			// every row.
			myViews.button_dfdd_fhq.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The intent carries no extras, so the started screen is not told which row's
					// button was tapped.
					Intent minten_fhq=new Intent();
					minten_fhq.setClass(context, Activity_dianpuguanli_daifadingdan_fahuo.class);
					context.startActivity(minten_fhq);
				}
			});
			convertView.setTag(myViews);
		} else {
				// The tag lookup only repeats the holder cast; nothing is rebound on recycled
				// rows.
				MyBaby myViews = (MyBaby) convertView.getTag();
		}

		return convertView;
	}

	private class MyBaby {
		private TextView textview01, textview02, textview03;
		private Button button_dfdd_fhq;

	}
	
}
