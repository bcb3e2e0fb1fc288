/*
 * Binds saved goods to rows showing a picture, a name, a price and the stock, plus a delete icon
 * that appears only in edit mode. The adapter itself is the click listener of every delete icon.
 * Each icon carries its row position in its tag, and clicks are passed on to the listener set
 * through setOnInnerItemOnClickListener. setIsEdit only changes the flag, so icons change
 * visibility the next time rows are bound, for example after notifyDataSetChanged.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.CollectListBean;
import com.bumptech.glide.Glide;
import com.elvaren.R;

import java.util.ArrayList;

public class Adapter_wodesouchang extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private ArrayList<CollectListBean.CollectInfoPageBean.ItemsBean> data_wdsc;
    /**
     * When true, getView shows the delete icons; it starts false, so the icons are hidden at
     * first.
     */
    private boolean isEdit = false;

    public Adapter_wodesouchang(Context context, ArrayList<CollectListBean.CollectInfoPageBean.ItemsBean> data_wdsc) {
        this.context = context;
        this.data_wdsc = data_wdsc;
    }

    @Override
    public int getCount() {
        return data_wdsc.size();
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
    public View getView(final int position, View view, ViewGroup parent) {
        MyBaby myViews;
        if (view == null) {
            myViews = new MyBaby();
            view = LayoutInflater.from(context).inflate(R.layout.item_me_wodesouchang, null);
            myViews.imageview_sctp = (ImageView) view.findViewById(R.id.imageview_sctp);
            myViews.textview_sc_name = (TextView) view.findViewById(R.id.textview_sc_name);
            myViews.textview_sc_price = (TextView) view.findViewById(R.id.textview_sc_price);
            myViews.textview_sc_yanse = (TextView) view.findViewById(R.id.textview_sc_yanse);
            myViews.textview_sc_kucun = (TextView) view.findViewById(R.id.textview_sc_kucun);
            myViews.mIvCollectDelete = (ImageView) view.findViewById(R.id.iv_collect_delete);
            view.setTag(myViews);
        } else {
            myViews = (MyBaby) view.getTag();
        }
        CollectListBean.CollectInfoPageBean.ItemsBean bean = data_wdsc.get(position);
        Glide.with(context).load("https://files.shop.example/" + bean.getCoInfo().getGPicture()).into(myViews.imageview_sctp);
        // Concatenating with "" turns the name into text whatever its type, and shows "null" for a
        // null name.
        myViews.textview_sc_name.setText("" + bean.getCoInfo().getGName());
        myViews.textview_sc_price.setText("￥" + bean.getCoInfo().getGPrice());
        myViews.textview_sc_kucun.setText("库存" + bean.getCoInfo().getGStock());
        // The tag is reset on every bind because rows are recycled; a receiver reads the row
        // position back from the clicked view, e.g. (Integer) v.getTag().
        myViews.mIvCollectDelete.setTag(position);
        myViews.mIvCollectDelete.setOnClickListener(this);
        // Both branches set visibility so a recycled row does not keep the state of an earlier
        // bind.
        if (isEdit) {
            myViews.mIvCollectDelete.setVisibility(View.VISIBLE);
        } else {
            myViews.mIvCollectDelete.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Receiver of delete-icon clicks; it has to be set before any icon is clicked, since onClick
     * calls it directly.
     */
    private DeleteItemOnclickListener mListener;
    public void setOnInnerItemOnClickListener(DeleteItemOnclickListener listener) {
        this.mListener = listener;
    }

    public interface DeleteItemOnclickListener {
        public void itemClick(View v);
    }

    @Override
    public void onClick(View v) {
        // Hands on the clicked icon itself, whose tag holds its row position.
        mListener.itemClick(v);
    }

    private class MyBaby {
        private ImageView imageview_sctp;
        private TextView textview_sc_name;
        private TextView textview_sc_price;
        private TextView textview_sc_yanse;
        private TextView textview_sc_kucun;
        private ImageView mIvCollectDelete;
    }

    /**
     * Takes a boxed Boolean, so passing null throws a NullPointerException when it is unboxed
     * here.
     */
    public void setIsEdit(Boolean edit) {
        isEdit = edit;
    }
}
