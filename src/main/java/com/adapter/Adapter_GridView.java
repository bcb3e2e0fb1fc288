/*
 * Binds a list of option entries to grid cells. Each cell shows the entry's name in a rounded text
 * cell. The cell's background switches to the red variant when the entry with the same ID in the
 * selected list is marked selected. Cells are recycled through a view holder kept in the view tag.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bean.HeroBean_ShangPinXiangqing;
import com.beans.GoodsInfoBean;
import com.elvaren.R;

import java.util.List;

public class Adapter_GridView extends android.widget.BaseAdapter {
    Context context;
    /**
     * Holds the holder for the cell currently being bound. getView reassigns it on every call, so
     * it carries nothing from one cell to the next.
     */
    MyBaby myViews=null;
    List<GoodsInfoBean.GCiAiListBean.FsAiListBean> aiList;
    List<HeroBean_ShangPinXiangqing> selected;
    public Adapter_GridView(Context context, List<GoodsInfoBean.GCiAiListBean.FsAiListBean> aiList, List<HeroBean_ShangPinXiangqing> selected) {
        this.context = context;
        this.aiList = aiList;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return aiList.size();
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
        if (convertView == null) {
            myViews=new MyBaby();
            convertView= LayoutInflater.from(context).inflate(R.layout.gouwuche_griditem,null);
            convertView.setTag(myViews);
            myViews.titleTextView=(TextView)convertView.findViewById(R.id.item_grid_TextView);
        }else {
            myViews=(MyBaby)convertView.getTag();
        }
        // Binding runs inside a try, so a failure is only printed and the partly bound cell is
        // still returned. A null ID from getAiId is one such failure.
        try {
            myViews.titleTextView.setText(aiList.get(position).getAiName());
            // The plain background is set first because a recycled cell may still show the red one
            // from an earlier position.
            myViews.titleTextView.setBackgroundResource(R.drawable.yuanjiao);
            // Every selected entry is checked against this cell's ID. If several share the ID, the
            // last one in the list decides the background.
            for (int i=0;i<selected.size();i++){
                HeroBean_ShangPinXiangqing fsAiListBean = selected.get(i);
                if (aiList.get(position).getAiId().equals(fsAiListBean.getShangpin_ID())){
                    if (!fsAiListBean.getIsSelected()){
                        myViews.titleTextView.setBackgroundResource(R.drawable.yuanjiao);
                    }else {
                        myViews.titleTextView.setBackgroundResource(R.drawable.yuanjiao_red);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return convertView;
    }

    private class MyBaby{
        private TextView titleTextView;
    }
}
