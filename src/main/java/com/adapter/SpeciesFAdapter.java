/*
 * Month column for the profit-share list; it shows each entry as given and keeps the parent's
 * highlighting.
 */
package com.adapter;

import android.content.Context;

import java.util.List;

/**
 * 分润的月份列表（"2017年03月"），原样显示，选中的一行高亮。
 */
public class SpeciesFAdapter extends SpeciesAdapter {
    public SpeciesFAdapter(Context context, List<String> list, int type) {
        super(context, list, type);
    }

    @Override
    protected String text(int position) {
        // No unit is added, because entries such as "2017年03月" already carry their units.
        return list.get(position);
    }
}
