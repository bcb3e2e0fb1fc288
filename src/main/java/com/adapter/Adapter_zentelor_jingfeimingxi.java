/*
 * Lists expense details with one row per entry in data_jfmx, each inflated from
 * item_zentelor_jingfeimingxi. Rows keep the layout's own content; an empty holder is tagged on
 * first inflation and recovered when the list reuses the row.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bean.HeroBean_zentelor_jingfeimingxi;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 时代智家经费明细
 */
public class Adapter_zentelor_jingfeimingxi extends BaseAdapter {
	private Context context;
	private ArrayList<HeroBean_zentelor_jingfeimingxi> data_jfmx;

	public Adapter_zentelor_jingfeimingxi(Context context,
			ArrayList<HeroBean_zentelor_jingfeimingxi> data_jfmx) {
		this.context = context;
		this.data_jfmx = data_jfmx;
	}

	@Override
	public int getCount() {
		return data_jfmx.size();
	}

	@Override
	public Object getItem(int position) {
		// No item object is exposed, so callers index data_jfmx themselves to get the bean for a
		// position.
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
					R.layout.item_zentelor_jingfeimingxi, null);
			convertView.setTag(myViews);
		} else {
			myViews = (MyBaby) convertView.getTag();
		}
		return convertView;
	}

	private class MyBaby {

	}

}
