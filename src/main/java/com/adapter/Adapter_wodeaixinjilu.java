/*
 * Shows one row per entry in data_wdaxjl, each inflated from item_me_wodeaixinjilu without binding
 * any bean values. A MyBaby holder is tagged on first inflation and read back when the list hands
 * a recycled row to getView.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;

import com.bean.HeroBean_wodeaixinjilu;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 我的爱心记录
 */
public class Adapter_wodeaixinjilu extends BaseAdapter {
	private Context context;
	private ArrayList<HeroBean_wodeaixinjilu> data_wdaxjl;

	public Adapter_wodeaixinjilu(Context context,
			ArrayList<HeroBean_wodeaixinjilu> data_wdaxjl) {
		this.context = context;
		this.data_wdaxjl = data_wdaxjl;
	}

	@Override
	public int getCount() {
		return data_wdaxjl.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Unlike getItem, which yields null, the id here is the row position itself, so ids run
		// from 0 to getCount() - 1.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyBaby myViews;
		if (null == convertView) {
			myViews = new MyBaby();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_me_wodeaixinjilu, null);
			convertView.setTag(myViews);
		} else {
			// The list only passes back views this method returned, so each carries a MyBaby tag.
			myViews = (MyBaby) convertView.getTag();
		}
		return convertView;
	}

	private class MyBaby {
		private ImageButton imagebutton_gouwuche_shanchu;
		// 活动绿色-打钩
		private ImageButton imagebutton_gwc_green_cai;
		// 活动灰色-未打钩
		private ImageButton imagebutton_gwc_green_hui;

	}

}
