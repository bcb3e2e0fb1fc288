/*
 * Fetches the category list, puts a fixed "推荐" tab with id "-1" first, and shows one child
 * fragment per category in a ViewPager linked to a TabLayout. onActivityCreated finds the tab and
 * pager views, then requests the categories. On success, iniVariable builds the fragments and the
 * adapter; it must run before initGroup, which links the tabs to that adapter. Each child fragment
 * gets its category id as the "ciId" argument.
 */
package com.quarevex;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.MYAdapter_wellatro;
import com.beans.SiCateBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.R;
import com.wellatro.Main01Activity;

import java.util.ArrayList;
import java.util.List;

public class Fragment_wellatro extends BaseFragment{
    private TabLayout mTabs;
    private ViewPager mViewPager;
    private ArrayList<View> mViews;
    private ArrayList<Fragment> listdata;
    public MYAdapter_wellatro myAdapter;
    /**
     * Holds the tab titles and ids, with the fixed recommended entry at index 0.
     */
    private List<SiCateBean.SiCateListBean> titleList = new ArrayList<>();
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        mTabs = (TabLayout) view.findViewById(R.id.tabs);
        mViewPager = (ViewPager) view.findViewById(R.id.vp_view);
        httpUtils_wellatro();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wellatro;
    }


    private void initGroup() {

        // More than five tabs switch to scrollable mode. For example, four server categories plus
        // the fixed tab make five, which stays fixed.
        if (titleList.size() > 5) {
            mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTabs.setTabMode(TabLayout.MODE_FIXED);
        }
        //将创建的组别显示到标题栏中
        mTabs.setupWithViewPager(mViewPager);
        mTabs.setTabsFromPagerAdapter(myAdapter);

    }

    private void iniVariable() {
        mViewPager.setCurrentItem(0, false);
        mViews = new ArrayList<>();
        listdata = new ArrayList<>();
        // One fragment is created per title, including the fixed tab, which receives ciId "-1".
        for (int i = 0; i < titleList.size(); i++) {
            Main01Activity main01Activity = new Main01Activity();
            Bundle bundle1 = new Bundle();
            bundle1.putString("ciId", titleList.get(i).getCiId());
            main01Activity.setArguments(bundle1);
            listdata.add(main01Activity);
        }
        myAdapter = new com.adapter.MYAdapter_wellatro(context, getChildFragmentManager(), listdata, titleList);
        mViewPager.setAdapter(myAdapter);
        // Selects each page in turn without animation, notifying the adapter after each; onSuccess
        // then returns to page 0.
        for (int i = 0; i < titleList.size(); i++) {
            mViewPager.setCurrentItem(i, false);
            myAdapter.notifyDataSetChanged();
        }
    }
    public void httpUtils_wellatro() {
        HttpClient.post(this, "https://api.goodshop.example/good/siCate", null, new CallBack<SiCateBean>() {
            @Override
            public void onSuccess(SiCateBean result) {
                // Clearing first keeps a repeated success from duplicating tabs.
                titleList.clear();
                titleList.add(new SiCateBean.SiCateListBean("-1", "dsadsa", "推荐"));
                titleList.addAll(result.getSiCateList());
                iniVariable();
                initGroup();
                SiCateBean.SiCateListBean bean = titleList.get(0);
                mViewPager.setCurrentItem(0, false);
            }

            @Override
            public void onFailure(int errorType, String message) {
                // On failure, only the default handling runs and no tabs are built.
                super.onFailure(errorType, message);
            }
        });
    }


}
