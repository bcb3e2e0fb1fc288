/*
 * Shows notices in a list, one row per item with title, time and body text. Each row also has an
 * icon whose drawable depends on the notice state. Rows reuse a view holder stored in the view
 * tag.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.NotifyListBean;
import com.elvaren.R;

import java.util.List;

public class Adapter_gonggao extends android.widget.BaseAdapter {

    private Context context;
    private List<NotifyListBean.NotifyInfoListBean.ItemsBean> data_gonggao;

    public Adapter_gonggao(Context context,  List<NotifyListBean.NotifyInfoListBean.ItemsBean> data_gonggao) {
        this.context = context;
        this.data_gonggao = data_gonggao;
    }

    @Override
    public int getCount() {
        return data_gonggao.size();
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
        if (convertView == null) {
            myViews = new MyBaby();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_torrilix_gonggao, null);
            myViews.gg_img = (ImageView) convertView.findViewById(R.id.gg_img);
            myViews.textview_gg_title =(TextView) convertView.findViewById(R.id.textview_gg_title);
            myViews.textview_gg_time =(TextView) convertView.findViewById(R.id.textview_gg_time);
            myViews.textview_gg_message =(TextView) convertView.findViewById(R.id.textview_gg_message);
            convertView.setTag(myViews);
        } else {
            myViews = (MyBaby) convertView.getTag();
        }
        NotifyListBean.NotifyInfoListBean.ItemsBean bean=data_gonggao.get(position);

        // The empty-string prefix makes each argument a String, so setText takes its text
        // overload. A null value shows as the text null.
        myViews.textview_gg_title.setText("" +bean.getNotifyTitle());
        myViews.textview_gg_time.setText("" +bean.getUpTime());
        myViews.textview_gg_message.setText("" +bean.getNotifyInfo());
        // Unread and Read pick different drawables. Any other value leaves the icon background as
        // the recycled row had it. The state must not be null, since equals is called on it.
        String state=bean.getNotifyState();
        if (state.equals("Unread")){
            myViews.gg_img.setBackgroundResource(R.drawable.xinxi_cai);
        }else if (state.equals("Read")){
            myViews.gg_img.setBackgroundResource(R.drawable.xinxi_hui);
        }

        return convertView;
    }

    private class MyBaby {
        private ImageView gg_img;
        private TextView textview_gg_title;
        private TextView textview_gg_time;
        private TextView textview_gg_message;

    }
}
