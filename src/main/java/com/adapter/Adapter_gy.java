/*
 * Lists entries, each showing a title, a description and three amount fields. Each row also holds
 * a grid of images fed by an Adapter_gy_item built from the entry's body list. Rows are recycled
 * through a view holder kept in the view tag, while the grid adapter is rebuilt on every bind.
 */
package com.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beans.WeanListBean;
import com.elvaren.R;
import com.selrelio.view.MyGridView;

import java.util.List;

public class Adapter_gy extends android.widget.BaseAdapter {

    private Activity context;
    private List<WeanListBean.WealInfoListBean.ItemsBean> data_torrilix;
    public Adapter_gy(Activity context, List<WeanListBean.WealInfoListBean.ItemsBean> data_torrilix) {
        this.context = context;
        this.data_torrilix = data_torrilix;
    }

    @Override
    public int getCount() {
        return data_torrilix.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId both return the position itself rather than a data object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyBaby myViews;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layou_gongyi_item, null);
            myViews = new MyBaby();
            myViews.gongyi_title =(TextView) convertView.findViewById(R.id.gongyi_title);
            myViews.gongyi_content =(TextView) convertView.findViewById(R.id.gongyi_content);
            myViews.gongyi_goal =(TextView) convertView.findViewById(R.id.gongyi_goal);
            myViews.gongyi_yichou =(TextView) convertView.findViewById(R.id.gongyi_yichou);
            myViews.gongyi_aixin =(TextView) convertView.findViewById(R.id.gongyi_aixin);
            myViews.gongyi_grid =(MyGridView) convertView.findViewById(R.id.gongyi_grid);
            convertView.setTag(myViews);
        } else {
            myViews = (MyBaby) convertView.getTag();
        }
        WeanListBean.WealInfoListBean.ItemsBean bean=data_torrilix.get(position);
        myViews.gongyi_title.setText(bean.getWName());
        myViews.gongyi_content.setText(bean.getWInfo());
        myViews.gongyi_goal.setText(bean.getWTsAmount());
        myViews.gongyi_yichou.setText(bean.getWHsVolume());
        myViews.gongyi_aixin.setText(bean.getWAmount());
        // A ColorDrawable of colour 0 is fully transparent, so tapping a grid cell shows no
        // selection highlight.
        myViews.gongyi_grid.setSelector(new ColorDrawable(0));
        // A new grid adapter per bind stops a recycled row from showing the previous entry's
        // images. It passes an empty content string on to the image viewer.
        Adapter_gy_item adapter_torrilix = new Adapter_gy_item(context, bean.getWBodyList(),"");
        myViews.gongyi_grid.setAdapter(adapter_torrilix);
        adapter_torrilix.notifyDataSetChanged();

        return convertView;
    }
    /**
     * This is not an override, because BaseAdapter declares no destroyItem. Calling it only asks
     * the list to redraw.
     */
    public void destroyItem(View container, int position, Object object) {
        notifyDataSetChanged();
    }

    private class MyBaby {
        private MyGridView gongyi_grid;
        private TextView gongyi_title;
        private TextView gongyi_content;
        private TextView gongyi_goal;
        private TextView gongyi_yichou;
        private TextView gongyi_aixin;
    }
}
