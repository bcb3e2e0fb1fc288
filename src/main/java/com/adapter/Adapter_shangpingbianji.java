/*
 * Lists products for editing with one row per entry in data_spbj, each inflated from
 * item_dianpuguanli_shangpingbianji. No bean values are bound; the empty MyBaby holder is tagged
 * on first inflation and recovered when a row is reused.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bean.HeroBean_shangpingbianji;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 商品编辑
 */
public class Adapter_shangpingbianji extends BaseAdapter {
	private Context context;
	private ArrayList<HeroBean_shangpingbianji> data_spbj;

	public Adapter_shangpingbianji(Context context,
			ArrayList<HeroBean_shangpingbianji> data_spbj) {
		this.context = context;
		this.data_spbj = data_spbj;
	}

	@Override
	public int getCount() {
		return data_spbj.size();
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
			// Inflating with a null parent means the layout root's layout parameters are not
			// resolved against the list.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_dianpuguanli_shangpingbianji, null);
			convertView.setTag(myViews);
		} else {
			myViews = (MyBaby) convertView.getTag();
		}
		return convertView;
	}

	private class MyBaby {

	}

}
