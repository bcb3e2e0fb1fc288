/*
 * Shows a list of PreviewCartBean as an expandable list. Each bean is one group row showing its
 * supplier name, and each entry of that bean's OGoodInfoList is one child row showing the good's
 * name, picture, price, attribute text and quantity. The group and child counts come straight from
 * the outer list and the nested lists. Both view methods reuse recycled rows through holder
 * objects stored in the view tag. Every bind hides the select, delete and add/reduce controls, so
 * the rows are display only.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beans.PreviewCartBean;
import com.bumptech.glide.Glide;
import com.elvaren.R;

import java.util.List;

public class GouMaiChildExpandList_Adapter extends BaseExpandableListAdapter {
    /**
     * Context used to inflate the row layouts and to start Glide loads.
     */
    Context context;
    /**
     * One element per group; the element's OGoodInfoList supplies that group's children, indexed
     * by childPosition.
     */
    List<PreviewCartBean> data;

    public GouMaiChildExpandList_Adapter(Context context, List<PreviewCartBean> data) {
        this.context=context;
        this.data=data;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the nested item, not the group bean; an out-of-range position throws from
        // List.get.
        PreviewCartBean previewBean = data.get(groupPosition);
        List<PreviewCartBean.OGoodInfoListBean> oGoodInfoListBeen = previewBean.getOGoodInfoList();
        return oGoodInfoListBeen.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the child's index, so children of different groups share ids; this is
        // tolerated because hasStableIds returns false.
        return childPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        PreviewCartBean previewBean = data.get(groupPosition);
        return previewBean;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group reports id 0, so ids cannot tell groups apart; only safe while hasStableIds
        // stays false.
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        PreviewCartBean previewBean = data.get(groupPosition);
        List<PreviewCartBean.OGoodInfoListBean> oGoodInfoListBeen = previewBean.getOGoodInfoList();
        // A group whose OGoodInfoList is empty reports zero children and shows only its header
        // row.
        return oGoodInfoListBeen.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder groupViewHolder;
        // A new row is inflated once and its views are cached in a holder kept as the tag, so
        // recycled rows skip inflation and findViewById.
        if (convertView == null) {

            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gouwuche_gsname, null);
            groupViewHolder.imagebutton_gwc_green_hui = (ImageView) convertView.findViewById(R.id.imagebutton_gwc_green_hui);
            groupViewHolder.textView = (TextView) convertView.findViewById(R.id.tv_intro_gsmz);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        PreviewCartBean previewBean = data.get(groupPosition);
        // Hidden again on every bind so a recycled header never shows the marker.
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

        // Reset on every bind because a recycled row keeps whatever visibility it had before.
        childViewHolder.imageButton.setVisibility(View.GONE);
        PreviewCartBean previewBean = data.get(groupPosition);
        List<PreviewCartBean.OGoodInfoListBean> oGoodInfoListBeen = previewBean.getOGoodInfoList();
        PreviewCartBean.OGoodInfoListBean oGoodInfoListBean = oGoodInfoListBeen.get(childPosition);
        // The delete button and the add/reduce container are hidden on every row; the plus, minus
        // and count views inside are looked up but never set here.
        childViewHolder.imagebutton_gwc_dele.setVisibility(View.GONE);
        childViewHolder.addreduce_relativeLayout.setVisibility(View.GONE);
        childViewHolder.goodName_TextView.setText(oGoodInfoListBean.getOGoodInfo().getGName());
        // The stored picture path is appended to a fixed base URL; Glide loads it asynchronously
        // into the row's image.
        Glide.with(context).load("https://images.example/"+oGoodInfoListBean.getOGoodAiInfo().getGaPicture()).into(childViewHolder.ImageView_good);


        // The price string is parsed to decide the display: "0.05" is below 0.1 and shows "￥ 0"
        // (with a space), while "12.5" shows "￥12.5" as stored. A non-numeric string makes
        // Double.valueOf throw NumberFormatException.
        if(Double.valueOf( oGoodInfoListBean.getOGoodAiInfo().getGaPrice())<0.1){
            childViewHolder.goodPrice_TextView.setText("￥"+" "+0);
        }else{
            childViewHolder.goodPrice_TextView.setText("￥"+oGoodInfoListBean.getOGoodAiInfo().getGaPrice());
        }


        // Each attribute becomes "name:value;", e.g. two entries give "color:red;size:L;". An
        // empty list clears the text view.
        if(oGoodInfoListBean.getOGoodAiInfo().getGaAiInfoList().size()!=0){
            String strs="";
            for(int i=0;i<oGoodInfoListBean.getOGoodAiInfo().getGaAiInfoList().size();i++){
                strs+=(  oGoodInfoListBean.getOGoodAiInfo().getGaAiInfoList().get(i).getN())+":"+oGoodInfoListBean.getOGoodAiInfo().getGaAiInfoList().get(i).getV()+";";
            }
            childViewHolder.textview_gwc_ys.setText(strs);
        }else{
            // Clearing is needed because a recycled row would otherwise keep the previous item's
            // attribute text.
            childViewHolder.textview_gwc_ys.setText("");
        }

        // Quantity comes from the item's OcInfo with an "x" prefix, e.g. 3 shows "x3".
        childViewHolder.textview_gwc_number.setText( "x"+oGoodInfoListBean.getOcInfo().getOcGoodNumber());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // False means the list does not rely on the ids from getGroupId and getChildId across data
        // changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, so child clicks are delivered to the list's child click
        // listener.
        return true;
    }

    /**
     * Views found once per inflated child row and reused while the row is recycled.
     */
    private class ChildViewHolder {
        ImageView imageButton;
        ImageButton imagebutton_gwc_jiahao01,imagebutton_gwc_jianhao01,imagebutton_gwc_dele;
        RelativeLayout addreduce_relativeLayout;
        TextView textview_gwc_ys,textview_gwccum,textview_gwc_number;
        ImageView ImageView_good;
        TextView goodName_TextView, goodPrice_TextView;
    }

    /**
     * Views found once per inflated group header.
     */
    private class GroupViewHolder {
        ImageView imagebutton_gwc_green_hui;
        TextView textView;
    }
}
