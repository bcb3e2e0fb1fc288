/*
 * Pages a fixed list of fragments through the support FragmentPagerAdapter, using the list's size
 * as the page count and the list entry as each page's fragment.
 */
package com.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import java.util.ArrayList;

public class MyAdapter extends FragmentPagerAdapter {
	private Context context;
	private ArrayList<Fragment> listdata2;

	public MyAdapter(Context context, FragmentManager   fm,
	ArrayList<Fragment> listdata2) {
		super(fm);
		this.listdata2 = listdata2;
		this.context = context;
	}
	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only when no fragment is attached yet for the position,
		// so each list entry is handed out as the same instance.
		return listdata2.get(position);
	}

	@Override
	public int getCount() {
		return listdata2.size();
	}

    @Override
    public void destroyItem(View container, int position, Object object) {
        notifyDataSetChanged();
    }

}
