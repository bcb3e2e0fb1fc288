/*
 * Lists a product's attribute groups, each as a title above a grid of values, so that one value
 * can be picked per group. For each group, getView builds an Adapter_GridView over that group's
 * values and the shared selected list. A grid click updates only the entries of selected whose
 * index equals the group position. The selectData ids persist across clicks and go to the
 * GouWuCheString listener with the group and value positions, then the grid redraws.
 */
package com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bean.HeroBean_ShangPinXiangqing;
import com.beans.GoodsInfoBean;
import com.lornelio.GouWuCheString;
import com.elvaren.R;
import com.selrelio.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class Adapter_ydxq_pop extends BaseAdapter {
    /**
     * Shared with the caller and every grid adapter; each entry ties a group position (getIndex)
     * to an attribute id and holds status 0 for unselected or 1 for selected.
     */
    List<HeroBean_ShangPinXiangqing> selected;
    List<GoodsInfoBean.GCiAiListBean> data_gyc;
    private Context context;
    GouWuCheString listener;
    /**
     * Ids of the currently selected attributes, gathered across clicks and groups; it starts empty
     * at construction.
     */
    List<String> selectData;
    List<GoodsInfoBean.GaInfoListBean> data_gainfo;
    private int status = 0;

    public Adapter_ydxq_pop(Context context, List<GoodsInfoBean.GCiAiListBean> data_gyc, List<HeroBean_ShangPinXiangqing> selected, List<GoodsInfoBean.GaInfoListBean> data_gainfo) {
        this.context = context;
        this.data_gyc = data_gyc;
        this.selected = selected;
        this.data_gainfo = data_gainfo;
        selectData = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return data_gyc.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyBaby myViews;
        if (convertView == null) {
            myViews = new MyBaby();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ydxq_gwc, null);
            // Setting the tag before the lookups works because the same holder object is filled in
            // place afterwards.
            convertView.setTag(myViews);
            myViews.titleTextView = (TextView) convertView.findViewById(R.id.gouwuchedetail_titleText);
            myViews.gridview = (MyGridView) convertView.findViewById(R.id.gouwuchedetail_gridView);
        } else {
            myViews = (MyBaby) convertView.getTag();
        }
        GoodsInfoBean.GCiAiListBean bean = data_gyc.get(position);

        myViews.titleTextView.setText(bean.getPAiName());

        final List<GoodsInfoBean.GCiAiListBean.FsAiListBean> aiList = bean.getFsAiList();

        // A new grid adapter is built on every bind, recycled or not, over the same selected list,
        // so the grid shows the current selection.
        final Adapter_GridView adapter = new Adapter_GridView(context, aiList, selected);

        myViews.gridview.setAdapter(adapter);

        // Match-parent params are applied on every bind, replacing whatever the layout gave the
        // grid.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        myViews.gridview.setLayoutParams(params);
        myViews.gridview.setHorizontalSpacing(10);
        myViews.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int po, long id) {
                Log.e("qqqqqq------", "点击第" + po + "个textview----" + position);
                try {
                    // Only entries of this group are touched: the clicked value flips between
                    // status 0 and 1, and every other entry of the group is reset to 0 with its id
                    // removed. For example, if value a of a group is selected, clicking b resets a
                    // and selects b, so at most one value per group stays selected.
                    for (int i = 0; i < selected.size(); i++) {
                        HeroBean_ShangPinXiangqing bean = selected.get(i);
                        if (position == bean.getIndex()) {
                            Log.e("qqqqqq------", "====" + aiList.get(po).getAiId() + "======" + bean.getShangpin_ID() + "");
                            if (TextUtils.equals(aiList.get(po).getAiId(), bean.getShangpin_ID())) {
                                // toggle the matching attribute between selected and unselected
                                switch (bean.getStatus()) {
                                    case 0:
                                        bean.setIsSelected(true);
                                        bean.setStatus(1);
                                        selectData.add(bean.getShangpin_ID());
                                        break;
                                    case 1:
                                        bean.setIsSelected(false);
                                        bean.setStatus(0);
                                        selectData.remove(bean.getShangpin_ID());
                                        break;
                                }
                            } else {
                                bean.setIsSelected(false);
                                bean.setStatus(0);
                                selectData.remove(bean.getShangpin_ID());
                            }
                        }
                    }
                    // Passes the group position, the clicked value position and the selectData
                    // list itself rather than a copy, so the receiver also sees later changes.
                    listener.selectGouWuCheType(position, po, selectData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even after an exception, so the grid shows the statuses just written into
                // selected.
                adapter.notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public void setOnGouWuCheString(GouWuCheString liste) {
        this.listener = liste;
    }

    private class MyBaby {
        MyGridView gridview;
        private TextView titleTextView;
    }
}
