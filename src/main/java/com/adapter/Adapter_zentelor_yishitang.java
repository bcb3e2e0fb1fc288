/*
 * Lists entries one per element of data_yst, each inflated from item_zentelor_yishitang without
 * binding bean values. The MyBaby holder is tagged when a row is first inflated and read back
 * through the cast when the list recycles it.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bean.HeroBean_zentelor_yishitang;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 时代智家依势通
 */
public class Adapter_zentelor_yishitang extends BaseAdapter {
	private Context context;
	private ArrayList<HeroBean_zentelor_yishitang> data_yst;

	public Adapter_zentelor_yishitang(Context context,
			ArrayList<HeroBean_zentelor_yishitang> data_yst) {
		this.context = context;
		this.data_yst = data_yst;
	}

	@Override
	public int getCount() {
		return data_yst.size();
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
			// Only reached when no view is available to recycle, so inflation happens at most once
			// per row view the list keeps.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_zentelor_yishitang, null);
			convertView.setTag(myViews);
		} else {
			myViews = (MyBaby) convertView.getTag();
		}
		return convertView;
	}

	private class MyBaby {
		private TextView textview01;
		private TextView textview02;
		private TextView textview03;
	}

}
