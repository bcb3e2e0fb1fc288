/*
 * Produces one row per entry in data_wfqdxm, each inflated from item_me_wofaqidexiangmu and shown
 * as laid out, because no bean values are bound to it. An empty MyBaby holder is stored as the tag
 * on first inflation and read back when the list recycles the row.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bean.HeroBean_me_wofaqidexiangmu;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 我发起的项目
 */
public class Adapter_me_wofaqidexiangmu extends BaseAdapter {
	private Context context;
	private ArrayList<HeroBean_me_wofaqidexiangmu> data_wfqdxm;

	public Adapter_me_wofaqidexiangmu(Context context,
			ArrayList<HeroBean_me_wofaqidexiangmu> data_wfqdxm) {
		this.context = context;
		this.data_wfqdxm = data_wfqdxm;
	}

	@Override
	public int getCount() {
		return data_wfqdxm.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem yields null and getItemId yields 0 for every position, so callers cannot look
		// items up through the adapter.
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
					R.layout.item_me_wofaqidexiangmu, null);
			convertView.setTag(myViews);
		} else {
			myViews = (MyBaby) convertView.getTag();
		}
		return convertView;
	}

	private class MyBaby {

	}

}
