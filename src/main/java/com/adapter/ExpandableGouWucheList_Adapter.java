/*
 * Feeds a shopping-cart ExpandableListView where each group is a supplier's ItemsBean and its
 * children are that item's OcInfoList entries. Group rows show only the supplier name, with their
 * checkbox hidden. Child rows show name, picture, price, attribute string, quantity and a
 * selection icon, plus the plus, minus and delete controls in edit mode. Selection and delete taps
 * are passed as group and child positions to listeners registered through the setters. Plus and
 * minus change the count on the bean in place, post the new count to the cart endpoint and redraw.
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
import android.widget.Toast;

import com.beans.CartAddBean;
import com.beans.CartListBean;
import com.bumptech.glide.Glide;
import com.http.CallBack;
import com.http.HttpClient;
import com.lornelio.ChildGoodDelete;
import com.lornelio.ChildGoodNumberAdd;
import com.lornelio.ChildGoodNumberReduce;
import com.lornelio.ChildImageViewClick;
import com.lornelio.GroupImageViewClick;
import com.elvaren.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 购物车ExpandableListAdapter
 */
public class ExpandableGouWucheList_Adapter extends BaseExpandableListAdapter {

    Context context;

    /**
     * Chooses between display mode and edit mode in getChildView. setIsEdit only stores the value,
     * so the owner must call notifyDataSetChanged for rows to switch.
     */
    private Boolean isEdit = false;

    /**
     * Shared by reference with the owner. Quantity taps write into these beans directly, so the
     * owner's list sees the new counts without any callback.
     */
    ArrayList<CartListBean.SOrderCartListBean.ItemsBean> data;

    private GroupImageViewClick groupListener;
    private ChildImageViewClick childListener;
    private ChildGoodNumberReduce childGoodNumberReduceListener;
    private ChildGoodNumberAdd childGoodNumberAddListener;
    private ChildGoodDelete childGoodDeleteListener;

    public ExpandableGouWucheList_Adapter(Context context, ArrayList<CartListBean.SOrderCartListBean.ItemsBean> data) {
        this.data = data;
        this.context = context;
    }

    public void setIsEdit(Boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setOnGroupImageViewClick(GroupImageViewClick Listener) {
        this.groupListener = Listener;
    }

    /**
     * The child checkbox and delete taps call their listeners without a null check, so these
     * setters must run before the user can tap those controls.
     */
    public void setOnChildImageViewClick(ChildImageViewClick Listener) {
        this.childListener = Listener;
    }

    public void setOnChildGoodNumberReduceClick(ChildGoodNumberReduce Listener) {
        this.childGoodNumberReduceListener = Listener;
    }

    public void setOnChildGoodNumberAddClick(ChildGoodNumberAdd Listener) {
        this.childGoodNumberAddListener = Listener;
    }

    public void setOnChildGoodDeleteClick(ChildGoodDelete Listener) {
        this.childGoodDeleteListener = Listener;
    }


    /**
     * Looks up the group first, then its OcInfoList. A group whose list is null, or shorter than
     * childPosition, throws.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        CartListBean.SOrderCartListBean.ItemsBean bean = data.get(groupPosition);
        List<CartListBean.SOrderCartListBean.ItemsBean.OcInfoListBean> list = bean.getOcInfoList();
        return list.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only within a group, and every group id is 0. Because hasStableIds
        // is false, the list view does not rely on them.
        return childPosition;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        CartListBean.SOrderCartListBean.ItemsBean bean = data.get(groupPosition);
        List<CartListBean.SOrderCartListBean.ItemsBean.OcInfoListBean> cartTemps = bean.getOcInfoList();
        return cartTemps.size();
    }


    @Override
    public Object getGroup(int groupPosition) {
        CartListBean.SOrderCartListBean.ItemsBean bean = data.get(groupPosition);
        return bean;
    }


    @Override
    public int getGroupCount() {
        return data.size();
    }


    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {

        // Group rows use the same pattern as child rows: inflate the layout and cache its views in
        // a tag holder on first use, then rebind from data on each call.
        GroupViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gouwuche_gsname, null);
            //group中的复选框
            viewHolder.imagebutton_gwc_green_hui = convertView.findViewById(R.id.imagebutton_gwc_green_hui);
            viewHolder.textView = convertView.findViewById(R.id.tv_intro_gsmz);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        final CartListBean.SOrderCartListBean.ItemsBean bean = data.get(groupPosition);
        //店名
        viewHolder.textView.setText(bean.getSupplierName());
        // The group checkbox is hidden on every bind, so group-level selection is never shown by
        // this adapter.
        viewHolder.imagebutton_gwc_green_hui.setVisibility(View.GONE);

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_me_gouwuche, null);

            //购物车中的复选框
            viewHolder.imageButton = convertView.findViewById(R.id.imagebutton_me_gwc_green_hui);

            //购物车中的 商品名称
            viewHolder.goodName_TextView = convertView.findViewById(R.id.goodName_TextView);

            //购物车中的商品价格
            viewHolder.goodPrice_TextView = convertView.findViewById(R.id.goodPrice_TextView);

            //购物车中的 商品图片
            viewHolder.ImageView_good = convertView.findViewById(R.id.ImageView_good);

            //购物车中 商品颜色 等
            viewHolder.textview_gwc_ys = convertView.findViewById(R.id.textview_gwc_ys);
           //x数量
            viewHolder.textview_gwc_number = convertView.findViewById(R.id.textview_gwc_number);

            // +- 布局
            viewHolder.addreduce_relativeLayout = convertView.findViewById(R.id.addreduce_relativeLayout);
            //+
            viewHolder.imagebutton_gwc_jiahao01 = convertView.findViewById(R.id.imagebutton_gwc_jiahao01);
            //-
            viewHolder.imagebutton_gwc_jianhao01 = convertView.findViewById(R.id.imagebutton_gwc_jianhao01);

            // This is the quantity label inside the plus/minus box. It and the x-prefixed count
            // both read the same cart count string.
            viewHolder.textview_gwccum = convertView.findViewById(R.id.textview_gwccum);

           //删除
            viewHolder.imagebutton_gwc_dele = convertView.findViewById(R.id.imagebutton_gwc_dele);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }


        // These lookups sit outside the try, so a bad position or a null list throws from
        // getChildView itself instead of being printed.
        final CartListBean.SOrderCartListBean.ItemsBean bean = data.get(groupPosition);
        final List<CartListBean.SOrderCartListBean.ItemsBean.OcInfoListBean> list = bean.getOcInfoList();
        final CartListBean.SOrderCartListBean.ItemsBean.OcInfoListBean bean_detail = list.get(childPosition);

        // An exception from any nested getter is printed and binding jumps past the catch. The
        // fields after the failing one keep whatever the reused view last showed.
        try {

            //商品名称
            viewHolder.goodName_TextView.setText(bean_detail.getOcCartInfo().getOcName());
            //商品图片
            String imgUrl = "https://cdn.shop.example/" + bean_detail.getOcGaInfo().getGaPicture();
            Glide.with(context).load(imgUrl).into(viewHolder.ImageView_good);
            //商品价格
            viewHolder.goodPrice_TextView.setText("￥" + bean_detail.getOcGaInfo().getGaPrice());


            // Attributes are joined as name:value pairs, each ending in a semicolon. For example,
            // colour/red and size/L give colour:red;size:L; and an empty list gives an empty
            // label.
            String desc = "";
            for (CartListBean.SOrderCartListBean.ItemsBean.OcInfoListBean.OcGaInfoBean.GaAiInfoListBean gaAiInfoListBean :
                    bean_detail.getOcGaInfo().getGaAiInfoList()) {
                //该商品 具体的属性    如：颜色红色   标准品  等
                desc = desc + gaAiInfoListBean.getN() + ":" + gaAiInfoListBean.getV() + ";";
            }
            viewHolder.textview_gwc_ys.setText(desc);
            //+-加减商品数量
            viewHolder.textview_gwccum.setText(bean_detail.getOcCartInfo().getOcGoodNumber());
            //x1
            viewHolder.textview_gwc_number.setText("x" + bean_detail.getOcCartInfo().getOcGoodNumber());

            // The icon comes from the selection flag on the bean. This adapter never changes that
            // flag itself, so a tap shows up only after the owner updates the flag and redraws.
            if (bean_detail.getChild_isSelected()) {
                viewHolder.imageButton.setImageResource(R.drawable.circle_lv);
            } else {
                viewHolder.imageButton.setImageResource(R.drawable.circle_hui);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        //复选框单击事件
        viewHolder.imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The positions are captured as finals at bind time. Each bind gives a recycled
                // view a fresh listener, so the positions match the row it now shows.
                childListener.onChildImageView(groupPosition, childPosition);
            }
        });


        // The delete, plus and minus listeners are attached only in edit mode. Outside it those
        // controls are hidden, and any listener left from an earlier edit-mode bind stays on the
        // hidden view.
        if (isEdit) {

            // +- 布局 可见
            viewHolder.addreduce_relativeLayout.setVisibility(View.VISIBLE);
            viewHolder.textview_gwc_number.setVisibility(View.VISIBLE);
            viewHolder.imagebutton_gwc_dele.setVisibility(View.VISIBLE);

            viewHolder.imagebutton_gwc_dele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    childGoodDeleteListener.ChildGoodDeleteClick(groupPosition, childPosition);
                }
            });

            viewHolder.imagebutton_gwc_jiahao01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The count and stock are strings parsed on each tap. With count 3 and stock
                    // 5, 3 < 5, so the bean becomes 4 and 4 is posted. At count 5 a stock-exceeded
                    // toast appears and nothing is sent.
                    if (Integer.valueOf(bean_detail.getOcCartInfo().getOcGoodNumber()) < Integer.valueOf(bean_detail.getOcGaInfo().getGaStock())) {
                        // The bean is updated before the request and is not reverted on failure,
                        // so the row shows the new count whatever the server answers.
                        bean_detail.getOcCartInfo().setOcGoodNumber((Integer.valueOf(bean_detail.getOcCartInfo().getOcGoodNumber()) + 1) + "");
                        httpNumber(bean_detail.getOcGaInfo().getGoodId(), Integer.valueOf(bean_detail.getOcCartInfo().getOcGoodNumber()), bean_detail.getOcGaInfo().getGaId());

                    } else {
                        Toast.makeText(context, "购买数量超出库存数量",
                                Toast.LENGTH_SHORT).show();
                    }
                    // Redraws in both branches so the quantity labels pick up the bean's current
                    // count.
                    notifyDataSetChanged();
                }
            });
            viewHolder.imagebutton_gwc_jianhao01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // One is the floor. At count 1 a toast refuses the change; above 1 the count
                    // drops by one and the new value is posted, so 4 becomes 3.
                    if (1 >= Integer.valueOf(bean_detail.getOcCartInfo().getOcGoodNumber())) {
                        Toast.makeText(context, "购买数量不能低于一件", Toast.LENGTH_SHORT).show();
                    } else {
                        bean_detail.getOcCartInfo().setOcGoodNumber((Integer.valueOf(bean_detail.getOcCartInfo().getOcGoodNumber()) - 1) + "");
                        httpNumber(bean_detail.getOcGaInfo().getGoodId(), Integer.valueOf(bean_detail.getOcCartInfo().getOcGoodNumber()), bean_detail.getOcGaInfo().getGaId());
                    }
                    notifyDataSetChanged();
                }
            });
        } else {

            // +- 布局 不可见
            viewHolder.addreduce_relativeLayout.setVisibility(View.GONE);
            // Outside edit mode the x-count stays visible while the delete button and the
            // plus/minus box are hidden.
            viewHolder.textview_gwc_number.setVisibility(View.VISIBLE);
            viewHolder.imagebutton_gwc_dele.setVisibility(View.GONE);

        }
        return convertView;
    }

    /**
     * Sends the absolute new quantity, not a change amount, as a string form field together with
     * the goods id and attribute id. Neither callback updates the adapter or undoes the local
     * change.
     */
    private void httpNumber(String ocGoodId, int ocGoodNumber, String ocGaId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ocGoodId", ocGoodId);
        map.put("ocGoodNumber", ocGoodNumber + "");
        map.put("ocGaId", ocGaId);
        HttpClient.post(this, "https://api.shop.example/cart/add", map, new CallBack<CartAddBean>() {
            @Override
            public void onSuccess(CartAddBean result) {
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report themselves as selectable, so the list view can deliver item clicks for
        // them on top of the button listeners set in getChildView.
        return true;
    }

    /**
     * group view holder   购物车     商品 店名 相关控件
     */
    private class GroupViewHolder {
        //复选框
        ImageView imagebutton_gwc_green_hui;
        //店名
        TextView textView;
    }

    /**
     * child view holder  购物车   商品内容  相关控件
     */
    private class ChildViewHolder {
        //复选框
        ImageView imageButton;
        //商品名称
        TextView goodName_TextView;
        //商品图片
        ImageView ImageView_good;
        //商品价格
        TextView goodPrice_TextView;

        //商品属性
        TextView textview_gwc_ys;

        //x1
        TextView textview_gwc_number;

        //编辑的时候 加减 布局
        RelativeLayout addreduce_relativeLayout;

        //数量
        TextView textview_gwccum;
        //加
        ImageButton imagebutton_gwc_jiahao01;
        //减
        ImageButton imagebutton_gwc_jianhao01;

        //删除商品
        ImageButton imagebutton_gwc_dele;


    }

}
