/*
 * Supplies one row per entry in the points-mall list, each inflated from item_me_jifenshangcheng
 * with a redeem button. No bean values are bound to the row. Pressing the button on any row opens
 * Activity_jifen_duihuanxiangqing through the adapter's context, with no extras attached.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.activity.Activity_jifen_duihuanxiangqing;
import com.bean.HeroBean_jifenshangcheng;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 积分商城
 */
public class Adapter_jifenshangcheng extends BaseAdapter {
	private Context context;
	private ArrayList<HeroBean_jifenshangcheng> data_jfsc;

	public Adapter_jifenshangcheng(Context context,
			ArrayList<HeroBean_jifenshangcheng> data_jfsc) {
		this.context = context;
		this.data_jfsc = data_jfsc;
	}

	@Override
	public int getCount() {
		return data_jfsc.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyBaby myViews;
		if (null == convertView) {
			myViews = new MyBaby();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_me_jifenshangcheng, null);

			// 立即兑换
			myViews.button_ljdh = (Button) convertView
					.findViewById(R.id.button_ljdh);
			// The listener is attached only when a row is first inflated and stays with the view
			// when it is recycled; it does not depend on position, so every row behaves the same.
			myViews.button_ljdh.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// 立即兑换
					Intent minten_jfdh = new Intent();
					minten_jfdh.setClass(context,
							Activity_jifen_duihuanxiangqing.class);
					// Starting an activity this way assumes context is an Activity, since a
					// non-Activity context would need the new-task flag.
					context.startActivity(minten_jfdh);
				}
			});

			convertView.setTag(myViews);
		} else {
			myViews = (MyBaby) convertView.getTag();
		}

		return convertView;
	}

	private class MyBaby {
		// 立即兑换
		private Button button_ljdh;

	}

}
