/*
 * Supplies one inflated row per item of the given list, but puts no text into it. New rows are
 * inflated and recycled rows are returned as they are, so only the size of the list affects what
 * appears. The MyBaby holder is stored in each row's tag without any view lookups, so its fields
 * stay null.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bean.HeroBean_wodejifen;
import com.elvaren.R;

import java.util.ArrayList;

public class Adapter_wodejifen extends BaseAdapter {
    private Context context;
    private ArrayList<HeroBean_wodejifen> data_wdjf;

    public Adapter_wodejifen(Context context, ArrayList<HeroBean_wodejifen> data_wdjf) {
        this.context = context;
        this.data_wdjf = data_wdjf;
    }

    @Override
    public int getCount() {
        return data_wdjf.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Nothing is bound to the row in either branch; the holder is only created or read back.
        if (convertView == null) {
            MyBaby myViews = new MyBaby();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_found_wodejifen, null);
            convertView.setTag(myViews);
        } else {
            MyBaby myViews = (MyBaby) convertView.getTag();
        }
        return convertView;
    }

    private class MyBaby {
        private TextView textview01;
        private TextView textview02;
        private TextView textview03;
    }
}
