/*
 * Lists member-search results with one row per entry in data_xexq, each inflated from
 * item_shidaizhiajia_xunzhang. No bean values are bound to the row; a MyBaby holder is tagged on
 * first inflation and recovered on reuse.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bean.HeroBean_zentelor_xunzhanghuiyuan;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 时代智家寻找会员
 */
public class Adapter_zentelor_xunzhanghuiyuan extends BaseAdapter {
	private Context context;
	private ArrayList<HeroBean_zentelor_xunzhanghuiyuan> data_xexq;

	public Adapter_zentelor_xunzhanghuiyuan(
			Context context,
			ArrayList<HeroBean_zentelor_xunzhanghuiyuan> data_xexq) {
		this.context = context;
		this.data_xexq = data_xexq;
	}

	@Override
	public int getCount() {
		// The row count comes straight from the list, so the caller must notify the list widget
		// after changing data_xexq for new rows to appear.
		return data_xexq.size();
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
					R.layout.item_shidaizhiajia_xunzhang, null);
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
