/*
 * Supplies a ViewPager with one page for each fragment in listdata, in list order. Each page's tab
 * title comes from the entry at the same index in titleList.
 */
package com.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.beans.IgCate;

import java.util.ArrayList;
import java.util.List;

public class MYAdapter_jifen extends FragmentPagerAdapter {

    private Context context;
    private ArrayList<Fragment> listdata;
    /**
     * Parallel to listdata; the entry at each index gives the title for the page at that index.
     */
    List< IgCate.IgCateListBean>    titleList ;

    public MYAdapter_jifen(Context context, FragmentManager fm, ArrayList<Fragment> listdata , List< IgCate.IgCateListBean> titles
    ) {
        super(fm);
        this.titleList=titles;
        this.listdata = listdata;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return listdata.get(position);
    }

    @Override
    public int getCount() {
        return listdata.size();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // This overload only notifies observers and does not call the superclass method.
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titleList shorter than listdata throws from get for the pages past its end.
        return titleList.get(position).getTitle();
    }
}
