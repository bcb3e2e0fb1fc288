package com.meldeto;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Contract for the items of a wheel widget. Empty items fill the slots before the first and after
 * the last real item. Observers registered here are meant to be called when the adapter's content
 * changes, so the view can refresh.
 */
public interface WheelViewAdapter {

	/**
	 * Gets items count
	 * @return the count of wheel items
	 */
	public int getItemsCount();
	
	/**
	 * Get a View that corresponds to the data at the specified position.
	 * @param index the item index
	 * @param convertView the old view to reuse if possible
	 * @param parent the parent that this view will eventually be attached to
	 * @return the wheel item View
	 */
	public View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * Get a View that displays an empty wheel item placed before the first or after
	 * the last wheel item.
	 * 获取一个空的布局
	 * @param convertView the old view to reuse if possible
	 * @param parent the parent that this view will eventually be attached to
	 * @return the empty item View
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);
	
	/**
	 * 注册数据集观察 
	 * 作为回调 当数据集改变时
	 * 注册数据集观察者。 在更改适配器的内容时将调用此观察者，以便它可以更新视图。
	 * @param observer  观察者的数据集改变了
	 */
	public void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer from the set of observers whose callback are invoked when the
	 * data set contained in this adapter is changed.
	 * 取消注册数据集观察 
	 * 当数据集改变时
	 * 从观察者集合中去除已经注册的指定观察者。当包含 在该适配器已更改。
	 * @param observer  the observer to remove
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
