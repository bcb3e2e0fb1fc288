/*
 * Binds a list of HeroBean_wellatro_wg02 goods to item_wellatro_wg02 rows that show a name, a
 * price, a struck-through market average price and a picture loaded by xUtils BitmapUtils. getView
 * uses the view-holder pattern: the four child views are looked up once when a row is inflated,
 * kept in the row's tag, and reused when the list recycles that row. Each call rebinds every field
 * from the bean at that position, so a recycled row does not keep text from its earlier item.
 */
package com.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bean.HeroBean_wellatro_wg02;
import com.lidroid.xutils.BitmapUtils;
import com.elvaren.R;
import com.utils.HeaderObject;

import java.util.ArrayList;

public class Adapter_wellatro_wg02 extends BaseAdapter{
	private Context context;
	private ArrayList<HeroBean_wellatro_wg02> data_wellatro_wg02;
	public Adapter_wellatro_wg02(Context context,ArrayList<HeroBean_wellatro_wg02> data_wellatro_wg02) {
		this.context = context;	
		this.data_wellatro_wg02 = data_wellatro_wg02;
		
	}
	@Override
	public int getCount() {
		return data_wellatro_wg02.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 // Both branches below assign myViews before the binding code reads it.
		 MyBaby myViews = null;
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.item_wellatro_wg02, null);
			myViews = new MyBaby();
			myViews.item_yd_textview_scjj01 = (TextView)convertView.findViewById(R.id.item_yd_textview_scjj01_wg02);
			myViews.textview_yd_name01 = (TextView)convertView.findViewById(R.id.textview_yd_name_wg02);
			myViews.textview_price01 = (TextView) convertView.findViewById(R.id.textview_price01_wg02);
			myViews.imageview_yd_page01=(ImageView)convertView.findViewById(R.id.imageview_yd_page01_wg02);
			convertView.setTag(myViews);
		}else{
			myViews=(MyBaby)convertView.getTag();
		}
		// Positions run from 0 to getCount()-1. The list must not change size without
		// notifyDataSetChanged, or this get can go out of range.
		HeroBean_wellatro_wg02 HeroBean_wellatro_wg02=data_wellatro_wg02.get(position);
		// Strings are built by concatenation, so a market price of 12.5 shows as 市场均价12.5 and a
		// null value shows as the word null.
		myViews.item_yd_textview_scjj01.setText("市场均价"+HeroBean_wellatro_wg02.getGmPrice());
		myViews.textview_price01.setText("￥"+HeroBean_wellatro_wg02.getgPrice());
		myViews.textview_yd_name01.setText(HeroBean_wellatro_wg02.getgName());
		// A new BitmapUtils is created on every getView call rather than being shared across rows.
		BitmapUtils bitmap = new BitmapUtils(context);
		// The item's picture path is appended to HeaderObject.URL_tp to form the image address.
		bitmap.display(myViews.imageview_yd_page01,HeaderObject.URL_tp+HeroBean_wellatro_wg02.getgPicture());
		//添加删除线
		myViews.item_yd_textview_scjj01.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
		// setFlags replaces the paint's whole flag set, which clears anti-aliasing, so it has to
		// be turned back on after the strike-through is set, not before.
		myViews.item_yd_textview_scjj01.getPaint().setAntiAlias(true);// 抗锯齿
		return convertView;
	}
	
	/**
	 * BaseAdapter declares no destroyItem, so this runs only when called directly. It just tells
	 * observers to refresh.
	 */
	public void destroyItem(View container, int position, Object object) {
		
		notifyDataSetChanged();
	}
	
	/**
	 * Holder for the row's child views. It is stored as the row tag so findViewById runs only once
	 * per inflated row.
	 */
	private class MyBaby {
		private TextView textview_price01,textview_yd_name01,item_yd_textview_scjj01;
		private ImageView imageview_yd_page01;
	}
	
	
}
