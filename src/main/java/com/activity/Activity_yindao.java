/*
 * First-launch guide built in code, without page layouts. The pager shows one colored text page
 * for each entry in PAGES. The start button shows only on the last page, and tapping it opens the
 * main screen and closes the guide.
 */
package com.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.elvaren.Base2Activity;
import com.elvaren.MainActivity;
import com.elvaren.R;

/**
 * 首次启动的引导页，最后一页进入主界面。
 */
public class Activity_yindao extends Base2Activity {

    private static final String[] PAGES = {"公益：每一份爱心都有回响", "商城：好物优选，放心购买", "福利：免费领取，积分兑换"};
    /**
     * Indexed by the same position as PAGES, so both arrays need the same length.
     */
    private static final int[] COLORS = {0xFFE8453C, 0xFFFF9800, 0xFF4CAF50};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_yindao);
        hideToolBar();
        // The button's starting visibility comes from the layout, because onPageSelected isn't
        // called for the first page shown.
        final Button start = (Button) findViewById(R.id.btn_start);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_guide);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page view serves as its own key, which is the object instantiateItem
                // returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(PAGES[position]);
                page.setTextSize(22);
                page.setTextColor(Color.WHITE);
                page.setGravity(Gravity.CENTER);
                page.setBackgroundColor(COLORS[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The page is removed when the pager drops it and is rebuilt if the user swipes
                // back to it.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, only position 2 shows the button; swiping back hides it again.
                start.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MainActivity.class);
                // Finishing the guide keeps the back button from returning to it.
                finish();
            }
        });
    }
}
