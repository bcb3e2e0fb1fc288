package com.elvaren;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.activity.Activity_shangpinxinagqing_pingjia;
import com.google.gson.JsonArray;
import com.quarevex.Fragment_wellatro;
import com.wellatro.Activity_wellatro_shangpingxiangqing;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MallTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.backend();
        AccountTest.prefs("phone").edit().putBoolean("firststart", false).commit();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    static void waitForText(final Activity activity, final String text) throws Exception {
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Screens.texts(activity).contains(text);
            }
        });
    }

    /** The mall tab's page for the category at the tab position (0 is the campaigns' tab). */
    static View mallPage(MainActivity main, int position) throws Exception {
        MainActivity.tabhost.setCurrentTab(1);
        Screens.idle(100);
        waitForText(main, "食品生鲜");
        Fragment_wellatro mall = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_wellatro) mall = (Fragment_wellatro) f;
        }
        ((ViewPager) main.findViewById(R.id.vp_view)).setCurrentItem(position, false);
        Screens.idle(100);
        return mall.myAdapter.getItem(position).getView();
    }

    /** The user drags the view up by the given pixels and lets go. */
    static void dragUp(View view, float by) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 400 - by, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 400 - by, 0));
    }

    @Test
    public void mallListsCategoriesAndLoadsTheNextPage() throws Exception {
        MainActivity main = Screens.launch();
        View page = mallPage(main, 1);
        final GridView grid = (GridView) page.findViewById(R.id.wellatro01_gridView);
        String shown = Screens.texts(main);
        assertTrue(shown, shown.contains("家居日用") && shown.contains("服饰鞋包") && shown.contains("五常大米") && shown.contains("￥59.90"));
        assertEquals(6, grid.getAdapter().getCount());
        grid.setSelection(5);
        Screens.idle(100);
        dragUp(page.findViewById(R.id.main_wellatro01_pull_refresh_view), 300);
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Screens.idle(100);
                return grid.getAdapter().getCount() == 7;
            }
        });
        grid.setSelection(6);
        Screens.idle(1000);
        dragUp(page.findViewById(R.id.main_wellatro01_pull_refresh_view), 300);
        AccountTest.waitForToast("没有更多数据");
    }

    @Test
    public void goodShowsDetailsFavouriteAndReviews() throws Exception {
        AccountTest.prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", AccountTest.MEMBER).putString("pass_word", "123456").commit();
        MainActivity main = Screens.launch();
        GridView grid = (GridView) mallPage(main, 1).findViewById(R.id.wellatro01_gridView);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity_wellatro_shangpingxiangqing good = Screens.nextOf(Activity_wellatro_shangpingxiangqing.class);
        waitForText(good, "￥59.90");
        String shown = Screens.texts(good);
        assertTrue(shown, shown.contains("五常大米") && shown.contains("市场均价：￥79.00") && shown.contains("200") && shown.contains("年货节满99包邮"));
        ViewPager images = (ViewPager) ((Banner) good.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, images.getAdapter().getCount());

        good.findViewById(R.id.imageview_wellatro_spxq_souchang).performClick();
        AccountTest.waitForToast("收藏商品成功");
        JsonArray collects = server.state().table("collects");
        assertEquals(1, collects.size());
        assertEquals("1", collects.get(0).getAsJsonObject().get("coId").getAsString());
        good.findViewById(R.id.imageview_wellatro_spxq_souchang).performClick();
        AccountTest.waitForToast("取消商品收藏");
        assertEquals(0, collects.size());

        assertTrue(good.findViewById(R.id.iv_shared).isShown());
        good.findViewById(R.id.iv_shared).performClick();
        AccountTest.waitForToast("WEIXIN 分享失败啦");

        good.findViewById(R.id.relate_spxq_qbpj).performClick();
        Activity_shangpinxinagqing_pingjia reviews = Screens.nextOf(Activity_shangpinxinagqing_pingjia.class);
        waitForText(reviews, "米很香，煮粥也好吃，还会回购");
        shown = Screens.texts(reviews);
        assertTrue(shown, shown.contains("店家回复：感谢您的支持，欢迎再次光临") && shown.contains("李***") && shown.contains("包装结实，物流很快"));
    }
}
