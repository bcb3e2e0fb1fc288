/*
 * Hosts four tab fragments in a `FragmentTabHost`, paired by index with their titles. On each
 * resume it checks two one-shot flags in `SPUtils` storage: `goWellaTro` switches to tab 1 and
 * `goMain` to tab 0. Each flag is removed before it is acted on, so it fires once.
 */
package com.elvaren;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;

import com.quarevex.Fragment_fuli;
import com.quarevex.Fragment_gonyi;
import com.quarevex.Fragment_me;
import com.quarevex.Fragment_wellatro;
import com.selrelio.util.SPUtils;

/**
 * 主界面：公益、商城、福利、我的 四个标签。
 */
public class MainActivity extends Base2Activity {

    /**
     * Static, so it holds the tab host of the most recently created `MainActivity`, and it stays
     * set after that activity is gone.
     */
    public static FragmentTabHost tabhost;

    private static final String[] TITLES = {"公益", "商城", "福利", "我的"};
    /**
     * Must stay index-aligned with `TITLES`; adding a tab means adding to both arrays.
     */
    private static final Class<?>[] FRAGMENTS = {Fragment_gonyi.class, Fragment_wellatro.class, Fragment_fuli.class, Fragment_me.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_main);
        hideToolBar();
        tabhost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (int i = 0; i < TITLES.length; i++) {
            // The title doubles as the tab tag, so titles must be unique.
            tabhost.addTab(tabhost.newTabSpec(TITLES[i]).setIndicator(TITLES[i]), FRAGMENTS[i], null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 收藏页“去逛逛”回到商城，认证页回到首页
        if ((Boolean) SPUtils.get(this, "goWellaTro", false)) {
            SPUtils.remove(this, "goWellaTro");
            tabhost.setCurrentTab(1);
        } else if ((Boolean) SPUtils.get(this, "goMain", false)) {
            SPUtils.remove(this, "goMain");
            tabhost.setCurrentTab(0);
        }
    }
}
