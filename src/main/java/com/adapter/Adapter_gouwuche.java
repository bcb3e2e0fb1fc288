/*
 * List adapter with one row per item in the given list, each row inflated from a layout id the
 * caller passes in. Rows show only the layout's own content.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bean.HeroBean_gouwuche;

import java.util.ArrayList;

/**
 * 旧购物车页的列表（演示数据）：每个 HeroBean_gouwuche 一行，行布局由调用方给出。
 */
public class Adapter_gouwuche extends BaseAdapter {
    private Context context;
    private ArrayList<HeroBean_gouwuche> data_gwc;
    private int layout;

    public Adapter_gouwuche(Context context, ArrayList<HeroBean_gouwuche> data_gwc, int layout) {
        this.context = context;
        this.data_gwc = data_gwc;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return data_gwc.size();
    }

    @Override
    public Object getItem(int position) {
        return data_gwc.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is returned unchanged and nothing is bound from the item, so every row
        // looks the same.
        return convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
    }
}
