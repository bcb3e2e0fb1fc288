/*
 * Shows a list of PreviewBean as an expandable list with the same row layouts as the cart preview.
 * Each bean is one group headed by its supplier name. Every group reports exactly one child, so
 * only the first entry of the bean's OGoodInfoList is ever drawn. The child row shows that entry's
 * name, picture, price, attributes and quantity. Rows are recycled through holders kept in the
 * view tag, and the select, delete and add/reduce controls are hidden on every bind.
 */
package com.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beans.PreviewBean;
import com.bumptech.glide.Glide;
import com.elvaren.R;

import java.util.List;

public class GouMaiExpandList_Adapter extends BaseExpandableListAdapter {
    Context context;
    /**
     * One element per group; each element also provides the single child row's content.
     */
    List<PreviewBean> data;

    public GouMaiExpandList_Adapter(Context context, List<PreviewBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole group bean, the same object as getGroup, rather than an entry of its
        // OGoodInfoList.
        return data.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The index is used as the id; since every group has one child this is always 0.
        return childPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        PreviewBean previewBean = data.get(groupPosition);
        return previewBean;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // All groups share id 0; acceptable only because hasStableIds returns false.
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder groupViewHolder;
        // Inflation and view lookup happen only for new rows; recycled rows take their holder from
        // the tag.
        if (convertView == null) {

            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gouwuche_gsname, null);
            groupViewHolder.imagebutton_gwc_green_hui = (ImageView) convertView.findViewById(R.id.imagebutton_gwc_green_hui);
            groupViewHolder.textView = (TextView) convertView.findViewById(R.id.tv_intro_gsmz);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        PreviewBean previewBean = data.get(groupPosition);
        // Hidden on every bind so recycled headers stay consistent.
        groupViewHolder.imagebutton_gwc_green_hui.setVisibility(View.GONE);
        groupViewHolder.textView.setText(previewBean.getGSupplierInfo().getSupplierName());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder childViewHolder;

        if (convertView == null) {

            childViewHolder = new ChildViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_me_gouwuche, null);
            childViewHolder.imageButton = (ImageView) convertView.findViewById(R.id.imagebutton_me_gwc_green_hui);
            childViewHolder.goodName_TextView = (TextView) convertView.findViewById(R.id.goodName_TextView);
            childViewHolder.goodPrice_TextView = (TextView) convertView.findViewById(R.id.goodPrice_TextView);
            childViewHolder.ImageView_good = (ImageView) convertView.findViewById(R.id.ImageView_good);
            childViewHolder.textview_gwc_ys = (TextView) convertView.findViewById(R.id.textview_gwc_ys);
            childViewHolder.textview_gwc_number = (TextView) convertView.findViewById(R.id.textview_gwc_number);

            childViewHolder.addreduce_relativeLayout = (RelativeLayout) convertView.findViewById(R.id.addreduce_relativeLayout);
            childViewHolder.imagebutton_gwc_jiahao01 = (ImageButton) convertView.findViewById(R.id.imagebutton_gwc_jiahao01);
            childViewHolder.imagebutton_gwc_jianhao01 = (ImageButton) convertView.findViewById(R.id.imagebutton_gwc_jianhao01);
            childViewHolder.textview_gwccum = (TextView) convertView.findViewById(R.id.textview_gwccum);
            childViewHolder.imagebutton_gwc_dele = (ImageButton) convertView.findViewById(R.id.imagebutton_gwc_dele);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Visibility is reset on each bind since recycled rows keep earlier state.
        childViewHolder.imageButton.setVisibility(View.GONE);
        PreviewBean previewBean = data.get(groupPosition);
        List<PreviewBean.OGoodInfoListBean> oGoodInfoListBeen = previewBean.getOGoodInfoList();
        // With getChildrenCount fixed at 1, childPosition is 0 here, so this is the first entry of
        // the list; an empty list throws from get.
        PreviewBean.OGoodInfoListBean oGoodInfoListBean = oGoodInfoListBeen.get(childPosition);
        childViewHolder.imagebutton_gwc_dele.setVisibility(View.GONE);
        childViewHolder.addreduce_relativeLayout.setVisibility(View.GONE);
        // previewBean.getOGoodInfoList().get(childPosition) is the same element as
        // oGoodInfoListBean above.
        childViewHolder.goodName_TextView.setText(previewBean.getOGoodInfoList().get(childPosition).getOGoodInfo().getGName());
        // The picture path is appended to a fixed base URL and loaded asynchronously by Glide.
        Glide.with(context).load("https://images.example/"+previewBean.getOGoodInfoList().get(childPosition).getOGoodAiInfo().getGaPicture()).into(childViewHolder.ImageView_good);


        // Prices below 0.1 display as "￥ 0", e.g. "0.0" gives "￥ 0", while "8.8" gives "￥8.8";
        // unparseable text throws NumberFormatException.
        if(Double.valueOf( previewBean.getOGoodInfoList().get(childPosition).getOGoodAiInfo().getGaPrice())<0.1){
            childViewHolder.goodPrice_TextView.setText("￥"+" "+0);
        }else{
            childViewHolder.goodPrice_TextView.setText("￥"+previewBean.getOGoodInfoList().get(childPosition).getOGoodAiInfo().getGaPrice());
        }



        // Each attribute is appended as "name:value;". An empty list clears the text.
        if(oGoodInfoListBean.getOGoodAiInfo().getGaAiInfoList().size()!=0){
            String strs="";
            for(int i=0;i<oGoodInfoListBean.getOGoodAiInfo().getGaAiInfoList().size();i++){
                strs+=(  oGoodInfoListBean.getOGoodAiInfo().getGaAiInfoList().get(i).getN())+":"+oGoodInfoListBean.getOGoodAiInfo().getGaAiInfoList().get(i).getV()+";";
                // Logs the list size at error level once per attribute, so two attributes log "2"
                // twice.
                Log.e("length===========",oGoodInfoListBean.getOGoodAiInfo().getGaAiInfoList().size()+"");
            }
            childViewHolder.textview_gwc_ys.setText(strs);
        }else{
            // Needed so a recycled row does not keep the previous item's attribute text.
            childViewHolder.textview_gwc_ys.setText("");
        }
        // Quantity here comes from GoInfo's OgNumber with an "x" prefix, e.g. 2 shows "x2".
        childViewHolder.textview_gwc_number.setText( "x"+previewBean.getOGoodInfoList().get(childPosition).getGoInfo().getOgNumber());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed at one child per group whatever the size of OGoodInfoList, so entries after the
        // first are not shown.
        return 1;
    }

    private class ChildViewHolder {
        ImageView imageButton;
        ImageButton imagebutton_gwc_jiahao01,imagebutton_gwc_jianhao01,imagebutton_gwc_dele;
        RelativeLayout addreduce_relativeLayout;
        TextView textview_gwc_ys,textview_gwccum,textview_gwc_number;
        ImageView ImageView_good;
        TextView goodName_TextView, goodPrice_TextView;
    }

    private class GroupViewHolder {
        ImageView imagebutton_gwc_green_hui;
        TextView textView;
    }
}
