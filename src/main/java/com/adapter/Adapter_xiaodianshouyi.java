/*
 * Lists store sales records with one row per entry in data_xdsy, each inflated from
 * item_dianpuguanli_xiaodianshouyi. No bean values are bound; the MyBaby holder is tagged on first
 * inflation and read back on reuse.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bean.HeroBean_xiaodianshouyi;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 店铺管理--销售情况
 */
public class Adapter_xiaodianshouyi extends BaseAdapter {
	private Context context;
	private ArrayList<HeroBean_xiaodianshouyi> data_xdsy;

	public Adapter_xiaodianshouyi(Context context,
			ArrayList<HeroBean_xiaodianshouyi> data_xdsy) {
		this.context = context;
		this.data_xdsy = data_xdsy;
	}

	@Override
	public int getCount() {
		return data_xdsy.size();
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
					R.layout.item_dianpuguanli_xiaodianshouyi, null);
			convertView.setTag(myViews);
		} else {
			// Reached only with a view this adapter inflated earlier, so the tag is always a
			// MyBaby.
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
