/*
 * Common base for quick-adapter lists; it keeps the row layout and data, and subclasses override
 * convert to fill each row.
 */
package com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 列表适配器的公共基类：子类在 convert 中绑定每一行。
 */
public class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // 基类没有公共的绑定内容
    }
}
