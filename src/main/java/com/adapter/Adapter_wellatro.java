/*
 * Supplies list rows that are each the item_wellatro layout, inflated once and then recycled. The
 * backing list is read only for its size, and the holder set as each row's tag is never given any
 * views.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.bean.HeroBean_wellatro;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * Row adapter whose rows show the item_wellatro layout unchanged. No item data is bound, so the list
 * only sets how many rows appear.
 */
public class Adapter_wellatro extends BaseAdapter {
	private Context context;
	private ArrayList<HeroBean_wellatro> data_wellatro;

	public Adapter_wellatro(Context context, ArrayList<HeroBean_wellatro> data_wellatro) {
		this.context = context;
		this.data_wellatro = data_wellatro;
	}
	@Override
	public int getCount() {
		// The row count follows the list size, so a null list passed to the constructor makes this
		// call throw.
		return data_wellatro.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, so callers cannot get a bean back through the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			MyBaby myViews = new MyBaby();
			// Inflating with a null parent means the root element's layout_ attributes are not
			// applied to the row.
			convertView=LayoutInflater.from(context).inflate(R.layout.item_wellatro, null);
			convertView.setTag(myViews);
		}else{
			MyBaby myViews =(MyBaby)convertView.getTag();
		}
		
		return convertView;
	}
	private class MyBaby {
		private Button button_yd_ljqg;
		private Button imagebutton_gouwuche_shanchu;
		private Button imagebutton_gwc_green_cai;
	}
}
