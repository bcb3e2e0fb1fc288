/*
 * Builds the message-center list with one row per entry in data_xxzx, inflated from
 * item_me_xiaoxizhongxin. Rows show the layout as is; the empty holder is tagged on first
 * inflation and recovered on reuse.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bean.HeroBean_message_center;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 消息中心
 */
public class Adapter_message_center extends BaseAdapter {
	private Context context;
	private ArrayList<HeroBean_message_center> data_xxzx;

	public Adapter_message_center(Context context,
			ArrayList<HeroBean_message_center> data_xxzx) {
		this.context = context;
		this.data_xxzx = data_xxzx;
	}

	@Override
	public int getCount() {
		// The row count follows the list size, so an empty list shows no rows and a null list
		// throws here.
		return data_xxzx.size();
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
					R.layout.item_me_xiaoxizhongxin, null);
			convertView.setTag(myViews);
		} else {
			myViews = (MyBaby) convertView.getTag();
		}
		return convertView;
	}

	private class MyBaby {

	}

}
