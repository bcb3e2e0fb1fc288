/*
 * List adapter for one column of the date dialog. The type (1 year, 2 month, 3 day) picks the unit
 * suffix and the background color. changeSelected stores the highlighted row and redraws the list,
 * and the month and day variants only forward to it.
 */
package com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvaren.R;

import java.util.List;

/**
 * 日期弹窗的一列（type 1 年、2 月、3 日），选中的一行高亮。
 */
public class SpeciesAdapter extends BaseAdapter {
    /**
     * Index 0 is empty, so type 0 shows plain text; any type outside 0 to 3 throws when a row is
     * drawn.
     */
    private static final String[] UNIT = {"", "年", "月", "日"};
    private static final int[] BG = {Color.WHITE, 0xFFEEEEEE, 0xFFF5F5F5, Color.WHITE};
    private Context context;
    protected List<String> list;
    private int type;
    /**
     * -1 means no row is highlighted.
     */
    private int selected = -1;

    public SpeciesAdapter(Context context, List<String> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public void changeSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public void changeMonthSelected(int position) {
        changeSelected(position);
    }

    public void changeDaySelected(int position) {
        changeSelected(position);
    }

    protected String text(int position) {
        // With type 1, the entry "2017" is shown as "2017年".
        return list.get(position) + UNIT[type];
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast is safe only because this adapter creates nothing but TextViews, so any
        // recycled view is one.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 24, 0, 24);
            tv.setTextSize(14);
        }
        tv.setText(text(position));
        tv.setBackgroundColor(BG[type]);
        // Only the selected row takes the main color; every other row is reset to dark grey, so
        // reused views lose an old highlight.
        tv.setTextColor(position == selected
                ? context.getResources().getColor(R.color.mainColor) : 0xFF333333);
        return tv;
    }
}
