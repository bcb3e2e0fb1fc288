/*
 * Shows the names in fsAiList as grid cells in a RecyclerView and draws each cell's background
 * from the status of the entry at the same index in selected. The adapter is the click listener of
 * every cell. onBindViewHolder stores the position in the cell's tag, and onClick reads it back to
 * forward the click. Clicks go to the registered listener unless that entry's status is 2. The two
 * lists are parallel: fsAiList sets the item count, so selected must be at least as long.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beans.GoodsInfoBean;
import com.beans.HeroBean_ShangPinXiangQing;
import com.elvaren.R;

import java.util.List;

public class GuiGeAdapter
        extends RecyclerView.Adapter<GuiGeAdapter.MyViewHolder>
        implements View.OnClickListener {

    /**
     * Null until setOnItemClickListener is called; clicks made before then are dropped.
     */
    private OnItemClickListener mOnItemClickListener = null;

    private LayoutInflater mInflater;//layout的加载器
    List< GoodsInfoBean.GCiAiListBean.FsAiListBean> fsAiList;
    /**
     * Parallel to fsAiList: entry i holds the status used to draw and to gate clicks for cell i.
     */
    List<HeroBean_ShangPinXiangQing> selected ;
    /**
     * Reassigned on each bind to the entry of the position being bound.
     */
    HeroBean_ShangPinXiangQing fsAiListBean;
    Context context;
    boolean isCleck=false;
    public GuiGeAdapter(Context context, List< GoodsInfoBean.GCiAiListBean.FsAiListBean> fsAiList,List<HeroBean_ShangPinXiangQing> selected) {
        this.context=context;
        this.fsAiList=fsAiList;
        this.selected=selected;
        mInflater = LayoutInflater.from(context);
    }
    public  class  MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The field initializer runs after super(itemView) returns, so itemView is already set
         * when findViewById is called.
         */
        private TextView titleTextView = (TextView) itemView.findViewById(R.id.item_grid_TextView);
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public GuiGeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the cell the parent's layout
        // params and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.gouwuche_griditem, parent, false);
        GuiGeAdapter.MyViewHolder holder = new GuiGeAdapter.MyViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
    holder.titleTextView.setText(fsAiList.get(position).getAiName());

        // Set on every bind, so a recycled cell reports its current position when clicked.
        holder.itemView.setTag(position); //将position保存在itemView的Tag中，以便点击时进行获取

        fsAiListBean = selected.get(position);
        // Status 0 draws shape2, and status 1 and 2 both draw shape1; any other value leaves the
        // background a recycled cell already had.
        switch (fsAiListBean.getStatus()){
            case 0:
                holder.titleTextView.setBackgroundResource(R.drawable.shape2);
                break;
            case 1:
                holder.titleTextView.setBackgroundResource(R.drawable.shape1);
                break;
            case 2:
                holder.titleTextView.setBackgroundResource(R.drawable.shape1);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取position
        int position = (int) v.getTag();
        // A status of 2 still draws as shape1 but its clicks are not forwarded, e.g. a tap on a
        // cell whose entry has status 2 does nothing.
        if (mOnItemClickListener != null && selected.get(position).getStatus()!=2) {
            mOnItemClickListener.onItemClick(v, position);
        }
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    // 提供set方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Count follows fsAiList only; if selected is shorter, binding a later position throws
        // from selected.get.
        return fsAiList.size();
    }
}
