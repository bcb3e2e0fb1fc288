/*
 * RecyclerView adapter for the grid of picked images. While fewer than maxImgCount images are
 * held, an extra add cell follows them. Lists are copied both in and out, and every cell reports
 * its clicks through one listener, with -1 for the add cell.
 */
package com.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片的网格；未选满时最后一格是添加按钮，点它回调 position -1，点图片回调它的位置。
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> {
    private Activity mContext;
    private List<ImageItem> mData = new ArrayList<>();
    private int maxImgCount;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Activity context, List<ImageItem> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        // Copying the list means later changes to the caller's list don't reach the grid until
        // setImages is called again.
        mData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // Callers get a copy, so editing it doesn't change what the grid shows.
        return new ArrayList<>(mData);
    }

    @Override
    public int getItemCount() {
        // With a maximum of 9: 3 images give 4 cells, the last being the add cell, and 9 images
        // give 9 cells with no add cell.
        return mData.size() < maxImgCount ? mData.size() + 1 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(mContext);
        // Each cell is 80 dp square, converted to pixels by the screen density.
        int size = (int) (80 * mContext.getResources().getDisplayMetrics().density);
        iv.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setPadding(4, 4, 4, 4);
        return new ViewHolder(iv);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ImageView iv = (ImageView) holder.itemView;
        if (position < mData.size()) {
            Glide.with(mContext).load(mData.get(position).path).into(iv);
        } else {
            // Clearing the view stops an earlier load on this recycled cell from replacing the add
            // icon.
            Glide.clear(iv);
            iv.setImageResource(android.R.drawable.ic_input_add);
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not when the cell was bound, so it stays
                // right after items move.
                int p = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onItemClick(v, p < mData.size() ? p : -1);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
