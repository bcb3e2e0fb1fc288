/*
 * Shows the option groups of a product, one row per group with the group's title and a nested
 * four-column grid of its options backed by GuiGeAdapter. Every nested adapter shares the same
 * selected list. Choosing an option updates the statuses in that list, reports the group and
 * option positions to the listener, and redraws that group's grid.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.beans.GoodsInfoBean;
import com.beans.HeroBean_ShangPinXiangQing;
import com.lornelio.GouWuCheString;
import com.elvaren.R;

import java.util.List;

public class XuanZeAdapter extends RecyclerView.Adapter<XuanZeAdapter.MyViewHolder> {
    Context context;

    List<GoodsInfoBean.GCiAiListBean> aiList;
    List<GoodsInfoBean.GCiAiListBean.FsAiListBean> fsAiList;
    List<HeroBean_ShangPinXiangQing> selected;
    /**
     * Receives selection callbacks. It must be set through setOnGouWuCheString before any option
     * is tapped, because the click handler calls it without a null check.
     */
    GouWuCheString listener;

    private LayoutInflater mInflater;

    // 绑定上下文和数据集
    public XuanZeAdapter(Context context, List<GoodsInfoBean.GCiAiListBean> giAiList, List<HeroBean_ShangPinXiangQing> selected) {
        this.context = context;
        this.aiList = giAiList;
        this.selected = selected;
        mInflater = LayoutInflater.from(context);
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 返回ViewHolder对象
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.item_guige, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // 为组件绑定输入数据
        holder.titleTextView.setText(aiList.get(position).getPAiName());
        // The field is overwritten on each bind, so it only holds the last bound group; the click
        // handler below looks the group up again by position instead.
        fsAiList = aiList.get(position).getFsAiList();
        final GuiGeAdapter adapter = new GuiGeAdapter(context, fsAiList, selected);
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));

            holder.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new GuiGeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    String am = aiList.get(position).getFsAiList().get(pos).getAiId();
                    // Marks the entry whose Shangpin_ID equals the tapped option's aiId with
                    // status 0 and every other entry with status 1. For example, tapping aiId "7"
                    // over entries "5" and "7" sets their statuses to 1 and 0.
                    for (int i = 0; i < selected.size(); i++) {
                        HeroBean_ShangPinXiangQing temp = selected.get(i);
                        String position = temp.getShangpin_ID();

                        if (am.equals(position)) {
                            temp.setStatus(0);

                        } else {
                        temp.setStatus(1);
                        }

                        Toast.makeText(context,"position>>"+am,Toast.LENGTH_SHORT).show();
                    }
                    listener.selectGouWuCheType(position,pos,null);
                    adapter.notifyDataSetChanged();
                }
        });


    }
    @Override
    public int getItemCount() {
        return aiList.size();
    }


    public void setOnGouWuCheString(GouWuCheString liste) {

        this.listener = liste;

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run after the super constructor has set itemView, so the lookups find
         * views in the inflated row.
         */
        private TextView titleTextView = itemView.findViewById(R.id.item_guige_type);
        private RecyclerView recyclerView = itemView.findViewById(R.id.item_guige_recycle);

        public MyViewHolder(View inflate) {
            super(inflate);
        }
    }
}
