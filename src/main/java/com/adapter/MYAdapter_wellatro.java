/*
 * Fragment pager for the store's category tabs. The fragment and the title at a given position
 * come from two lists passed in by the caller.
 */
package com.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.beans.SiCateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城分类页的 pager，标题取同一位置分类的 ciName。
 */
public class MYAdapter_wellatro extends FragmentPagerAdapter {

    private Context context;
    private ArrayList<Fragment> listdata;
    /**
     * Indexed by the same position as listdata, so it needs at least as many entries as there are
     * fragments.
     */
    List<SiCateBean.SiCateListBean> titleList;

    public MYAdapter_wellatro(Context context, FragmentManager fm, ArrayList<Fragment> listdata, List<SiCateBean.SiCateListBean> titles) {
        super(fm);
        this.titleList = titles;
        this.listdata = listdata;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return listdata.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows only the fragment list.
        return listdata.size();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is the ciName of the category at the same index.
        return titleList.get(position).getCiName();
    }
}
