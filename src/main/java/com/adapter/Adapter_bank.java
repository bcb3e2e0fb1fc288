/*
 * Feeds a list widget with one row per Bean_bank in the supplied list, inflating item_bank for
 * each row and filling one image and three text views from the bean. Rows are recycled: the first
 * inflation caches the four child views in a MyBaby holder stored as the view's tag, and later
 * calls reuse that holder instead of searching the layout again.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bean.Bean_bank;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 银行集合
 */
public class Adapter_bank extends BaseAdapter {
	private Context context;
	/**
	 * Held by reference, so changes to the caller's list show up once the list widget is told the
	 * data changed.
	 */
	private ArrayList<Bean_bank> data;

	public Adapter_bank(Context context, ArrayList<Bean_bank> data) {
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Bean_bank at that index.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyBaby myViews;
		if (null == convertView) {
			myViews = new MyBaby();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_bank, null);
			myViews.imageview_pfyh_bank01 = (ImageView) convertView
					.findViewById(R.id.imageview_pfyh_bank01);
			myViews.textview_bank_id01 = (TextView) convertView
					.findViewById(R.id.textview_bank_id01);
			myViews.textview_bank_pufa = (TextView) convertView
					.findViewById(R.id.textview_bank_pufa);
			myViews.textview_bank_danbi = (TextView) convertView
					.findViewById(R.id.textview_bank_danbi);

			convertView.setTag(myViews);
		} else {
			// A recycled row already carries the holder set in the inflation branch, so this cast
			// relies on every row having been inflated by this method.
			myViews = (MyBaby) convertView.getTag();
		}

		// 数据
		Bean_bank req = data.get(position);

		// 赋值
		myViews.imageview_pfyh_bank01.setImageResource(req.getPage());

		// Every field is overwritten on each call, so a recycled row never keeps values from its
		// previous position.
		myViews.textview_bank_id01.setText(req.getBank());
		// The view named pufa shows getDanbi and the view named danbi shows getDanri; the binding
		// follows the getters, not the view names.
		myViews.textview_bank_pufa.setText(req.getDanbi());
		myViews.textview_bank_danbi.setText(req.getDanri());

		return convertView;
	}

	private class MyBaby {
		// 图标
		private ImageView imageview_pfyh_bank01;
		private TextView textview_bank_id01;
		private TextView textview_bank_pufa;
		private TextView textview_bank_danbi;

	}

}
