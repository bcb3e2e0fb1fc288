// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by a registry): RecyclerView adapter with rows, empty view and load-more footer.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int SLIDEIN_LEFT = 4;
    private static final int ITEM = 0, EMPTY = 0x555, FOOTER = 0x556;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private View emptyView;
    private LoadMoreView loadMoreView;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable, nextLoad = true, endGone;
    private int status = LoadMoreView.STATUS_DEFAULT;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    // 加载动画在此不播放
    public void openLoadAnimation(int animationType) {
    }

    public void setLoadMoreView(LoadMoreView view) {
        loadMoreView = view;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnable = nextLoad = true;
        status = LoadMoreView.STATUS_DEFAULT;
    }

    /**
     * The RecyclerView argument is ignored in this stub, whereas the library keeps it as the
     * adapter's RecyclerView.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
    }

    // true 也重新打开 loadMoreEnd 关掉的加载更多
    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        if (enable) {
            nextLoad = true;
            status = LoadMoreView.STATUS_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        nextLoad = true;
        setStatus(LoadMoreView.STATUS_DEFAULT);
    }

    public void loadMoreEnd(boolean gone) {
        nextLoad = false;
        endGone = gone;
        setStatus(LoadMoreView.STATUS_END);
    }

    public void loadMoreFail() {
        setStatus(LoadMoreView.STATUS_FAIL);
    }

    private void setStatus(int s) {
        status = s;
        notifyDataSetChanged();
    }

    private boolean showEmpty() {
        return emptyView != null && mData.isEmpty();
    }

    private int footerCount() {
        return loadMoreListener == null || !loadMoreEnable || mData.isEmpty() || (!nextLoad && endGone) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return showEmpty() ? 1 : mData.size() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return showEmpty() ? EMPTY : position < mData.size() ? ITEM : FOOTER;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == EMPTY) {
            view = new FrameLayout(mContext);
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        } else if (viewType == FOOTER) {
            if (loadMoreView != null) {
                view = loadMoreView.inflate(parent);
            } else {
                // With no LoadMoreView set, this stub shows a plain TextView with fixed Chinese
                // captions, while the library starts with its own SimpleLoadMoreView layout as the
                // default footer.
                TextView tv = new TextView(mContext);
                tv.setGravity(android.view.Gravity.CENTER);
                tv.setPadding(0, 30, 0, 30);
                tv.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                view = tv;
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (status == LoadMoreView.STATUS_FAIL) setStatus(LoadMoreView.STATUS_DEFAULT);
                }
            });
        } else {
            view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == ITEM) {
            convert(holder, mData.get(position));
        } else if (type == EMPTY) {
            FrameLayout box = (FrameLayout) holder.itemView;
            box.removeAllViews();
            if (emptyView.getParent() != null) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            box.addView(emptyView);
        } else {
            if (status == LoadMoreView.STATUS_DEFAULT && nextLoad) {
                status = LoadMoreView.STATUS_LOADING;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreListener.onLoadMoreRequested();
                    }
                });
            }
            if (loadMoreView != null) {
                loadMoreView.show(holder.itemView, status);
            } else {
                ((TextView) holder.itemView).setText(status == LoadMoreView.STATUS_LOADING ? "正在加载..."
                        : status == LoadMoreView.STATUS_FAIL ? "加载失败，点击重试" : status == LoadMoreView.STATUS_END ? "没有更多数据了" : "");
            }
        }
    }

    // 网格布局里空视图和加载更多占满一行
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager glm = (GridLayoutManager) recyclerView.getLayoutManager();
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == ITEM ? 1 : glm.getSpanCount();
                }
            });
        }
    }
}
