/*
 * Builds a scrollable tab strip over a ViewPager, with one tab per category fetched over HTTP.
 * After the activity is created, onActivityCreated finds the two views and posts the category
 * request. On success the categories fill titleList, iniVariable creates one Fragment_jifen_type
 * per category and wraps them in MYAdapter_jifen, and initGroup links the tabs to the pager.
 * titleList is shared between the request callback and the page builder, so it must be filled
 * before iniVariable runs.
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

import com.adapter.MYAdapter_jifen;
import com.beans.IgCate;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.R;

import java.util.ArrayList;
import java.util.List;

public class Fragment_jifen extends BaseFragment {
    private TabLayout mTabs;
    private ViewPager mViewPager;
    private ArrayList<View> mViews;
    private ArrayList<Fragment> listdata;
    public MYAdapter_jifen myAdapter;
    private Context context;
    /**
     * Categories from the latest response; entry i supplies the tag for page i in listdata and is
     * also handed to the adapter.
     */
    private List<IgCate.IgCateListBean> titleList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =super.onCreateView(inflater,container,savedInstanceState);

        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        mTabs = view.findViewById(R.id.tabs);
        mViewPager = view.findViewById(R.id.vp_view);
        // Passing true clears titleList before the response is added, so the tabs are rebuilt
        // rather than appended to.
        httpUtils_wellatro(true);

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_jifen;
    }

    private void initGroup() {
        // Scrollable mode keeps every tab reachable when the categories do not fit the width.
        mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabs.setupWithViewPager(mViewPager);
        mTabs.setTabsFromPagerAdapter(myAdapter);
    }


    private void iniVariable() {
        mViewPager.setCurrentItem(0, false);
        mViews = new ArrayList<View>();
        listdata = new ArrayList<>();

        for (int i = 0; i < titleList.size(); i++) {
            Fragment_jifen_type main01Activity = new Fragment_jifen_type();
            Bundle bundle = new Bundle();
            // Each child page learns its category only through this "igTag" argument, which it
            // sends with its own list requests.
            bundle.putString("igTag", titleList.get(i).getTag());
            main01Activity.setArguments(bundle);

            listdata.add(main01Activity);
        }

        //适配器


        myAdapter = new MYAdapter_jifen(context,getChildFragmentManager(), listdata, titleList);
        mViewPager.setAdapter(myAdapter);


        // Moves the pager to each page in turn without animation, notifying the adapter each time;
        // this leaves the pager on the last page.
        for (int i = 0; i < titleList.size(); i++) {
            mViewPager.setCurrentItem(i, false);
            myAdapter.notifyDataSetChanged();
        }

    }

    public void httpUtils_wellatro(final boolean b) {
        HttpClient.post(Fragment_jifen.this, "https://api.shop.example/good/igCate", null, new CallBack<IgCate>() {
            @Override
            public void onSuccess(IgCate result) {
                if (b) {
                    titleList.clear();
                }

                titleList.addAll(result.getIgCateList());
                iniVariable();

                initGroup();

                // Returns to the first tab, since the loop in iniVariable ended on the last page.
                mViewPager.setCurrentItem(0, false);

            }

            @Override
            public void onFailure(int errorType, String message) {
                // On failure only the base handling runs; no pages or tabs are built, so the pager
                // keeps whatever it showed before.
                super.onFailure(errorType, message);
            }
        });
    }


}
