/*
 * Exercises the mall, its goods and its campaign screens under Robolectric against a local shop
 * backend, whose data the asserted texts come from. Tests move through MainActivity's tabhost,
 * reach views by id, by searching the fragment managers or by reading the banner's private image
 * list, and follow each click with Screens.nextOf to get the screen it started. The helpers that
 * tap inside lists need the target views to be laid out, so tests wait for rows or text before
 * tapping. setUp turns off the firststart flag in the phone preferences, and the backend is
 * stopped only after all screens are closed.
 */
package com.elvaren;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.activity.Activity_shangpinxinagqing_pingjia;
import com.allevo.Activity_dphuodong;
import com.allevo.Activity_sphuodong;
import com.allevo.Activity_tgsphuodong;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarevex.Fragment_jifen_type;
import com.quarevex.Fragment_mianfei;
import com.quarevex.Fragment_wellatro;
import com.synerel.VolunteerAuthActivity;
import com.login.Activity_login;
import com.me.ServiceActivity;
import com.wellatro.Activity_wellatro_kaidianxuzhi;
import com.wellatro.Activity_wellatro_shangpingxiangqing;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MallTest {

    /**
     * One backend per test; some tests change its goods, account and collects tables before
     * launching the app.
     */
    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.backend();
        // Written with commit, which is synchronous, so the value is stored before any test
        // launches the app.
        AccountTest.prefs("phone").edit().putBoolean("firststart", false).commit();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /** The mall tab's page for the category at the tab position (0 is the campaigns' tab). */
    static View mallPage(MainActivity main, int position) throws Exception {
        // Selecting tab 1 shows the mall; waiting for a category name makes sure the category tabs
        // have loaded before the pager is moved.
        MainActivity.tabhost.setCurrentTab(1);
        Screens.idle(100);
        Screens.waitForText(main, "食品生鲜");
        Fragment_wellatro mall = null;
        // Keeps the last Fragment_wellatro in the activity's fragment list; if there is none, mall
        // stays null and the return line throws NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_wellatro) mall = (Fragment_wellatro) f;
        }
        ((ViewPager) main.findViewById(R.id.vp_view)).setCurrentItem(position, false);
        Screens.idle(100);
        // Returns the view of the fragment that the mall's own adapter holds at that position;
        // moving away and back can give a new view, which the first test relies on.
        return mall.myAdapter.getItem(position).getView();
    }

    /** The user drags the view up by the given pixels and lets go. */
    static void dragUp(View view, float by) {
        // Down at y 400, then move and up at 400 minus by: with by 300 the finger ends at y 100, a
        // 300-pixel pull upward. All three events carry time 0 and x 10.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 400 - by, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 400 - by, 0));
    }

    /** The user taps the row at the position of a RecyclerView. */
    static void tapRow(RecyclerView list, int position) {
        // findViewByPosition returns null for a row that is not laid out, and the next line would
        // then throw; waitForRows is used before tapping for this reason.
        View row = list.getLayoutManager().findViewByPosition(position);
        // Taps the row's centre in the list's coordinates: a row at left 0, width 480, top 100,
        // height 200 is tapped at 240, 200.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up 50 ms apart count as a tap, well short of a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The user taps the banner's image at the position. */
    @SuppressWarnings("unchecked")
    static void tapBanner(Banner banner, int position) throws Exception {
        // Banner keeps its page views in the private field views, read here by reflection; the
        // position indexes that list, so it follows the banner's own order of pages.
        Field views = Banner.class.getDeclaredField("views");
        views.setAccessible(true);
        ((List<View>) views.get(banner)).get(position).performClick();
    }

    @Test
    public void mallListsCategoriesAndLoadsTheNextPage() throws Exception {
        MainActivity main = Screens.launch();
        // Position 1 is the first real category, since 0 is the campaigns' tab.
        View page = mallPage(main, 1);
        final GridView grid = (GridView) page.findViewById(R.id.wellatro01_gridView);
        Screens.waitForText(main, "五常大米");
        String shown = Screens.texts(main);
        assertTrue(shown, shown.contains("家居日用") && shown.contains("服饰鞋包") && shown.contains("五常大米") && shown.contains("￥59.90"));
        // The first page of this category holds six goods.
        assertEquals(6, grid.getAdapter().getCount());
        // Selecting the last of the six items puts the grid at its end before the upward pull asks
        // for more.
        grid.setSelection(5);
        Screens.idle(100);
        dragUp(page.findViewById(R.id.main_wellatro01_pull_refresh_view), 300);
        // Each poll idles first so pending main-thread work, such as the grid refresh, runs
        // between checks; a count of 7 means the next page, holding one good, was appended.
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Screens.idle(100);
                return grid.getAdapter().getCount() == 7;
            }
        });
        // Back at the end of the grid, now item 6 of 7, a second pull finds nothing more, and the
        // app says so in a toast.
        grid.setSelection(6);
        Screens.idle(1000);
        dragUp(page.findViewById(R.id.main_wellatro01_pull_refresh_view), 300);
        AccountTest.waitForToast("没有更多数据");

        mallPage(main, 3); // away and back: the category's view is made again, from its first page
        GridView again = (GridView) mallPage(main, 1).findViewById(R.id.wellatro01_gridView);
        // The null check covers the fresh view before its data arrives; a count of 6 again shows
        // only the first page was loaded.
        Screens.waitFor(() -> again.getAdapter() != null && again.getAdapter().getCount() == 6);
    }

    @Test
    public void goodShowsDetailsFavouriteAndReviews() throws Exception {
        // Logs the member in by writing the saved session into the userinfo preferences instead of
        // using the login screen; the promotions test shows the favourite click needs a login.
        AccountTest.prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", AccountTest.MEMBER).putString("pass_word", "123456").commit();
        MainActivity main = Screens.launch();
        GridView grid = (GridView) mallPage(main, 1).findViewById(R.id.wellatro01_gridView);
        Screens.waitForText(main, "五常大米");
        // The first grid cell is the good whose details and favourite are checked below; its id
        // reaches the collects table as coId 1.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity_wellatro_shangpingxiangqing good = Screens.nextOf(Activity_wellatro_shangpingxiangqing.class);
        Screens.waitForText(good, "￥59.90");
        String shown = Screens.texts(good);
        assertTrue(shown, shown.contains("五常大米") && shown.contains("市场均价：￥79.00") && shown.contains("200") && shown.contains("年货节满99包邮"));
        // Banner's first child is its ViewPager, so the adapter count is the number of product
        // images.
        ViewPager images = (ViewPager) ((Banner) good.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, images.getAdapter().getCount());

        good.findViewById(R.id.imageview_wellatro_spxq_souchang).performClick();
        AccountTest.waitForToast("收藏商品成功");
        // collects is read once and checked again after the second click, so the zero size relies
        // on table returning the backend's live array.
        JsonArray collects = server.state().table("collects");
        assertEquals(1, collects.size());
        assertEquals("1", collects.get(0).getAsJsonObject().get("coId").getAsString());
        good.findViewById(R.id.imageview_wellatro_spxq_souchang).performClick();
        AccountTest.waitForToast("取消商品收藏");
        assertEquals(0, collects.size());

        // The share icon must be visible on this good; the test expects the share attempt to end
        // in the failure toast.
        assertTrue(good.findViewById(R.id.iv_shared).isShown());
        good.findViewById(R.id.iv_shared).performClick();
        AccountTest.waitForToast("WEIXIN 分享失败啦");

        good.findViewById(R.id.line_spxq_kefu).performClick();
        good.findViewById(R.id.imagebutton_yd_call).performClick();
        Screens.nextOf(ServiceActivity.class);
        good.findViewById(R.id.line_wellatro_spxq_dianpu).performClick();
        Screens.nextOf(Activity_wellatro_kaidianxuzhi.class);

        // The review list must show several reviews, the shop's reply and a reviewer name in
        // masked form.
        good.findViewById(R.id.relate_spxq_qbpj).performClick();
        Activity_shangpinxinagqing_pingjia reviews = Screens.nextOf(Activity_shangpinxinagqing_pingjia.class);
        Screens.waitForText(reviews, "米很香，煮粥也好吃，还会回购");
        shown = Screens.texts(reviews);
        assertTrue(shown, shown.contains("店家回复：感谢您的支持，欢迎再次光临") && shown.contains("李***") && shown.contains("包装结实，物流很快"));
    }

    @Test
    public void promotionsOpenTheirShopsAndGoods() throws Exception {
        MainActivity main = Screens.launch();
        // Page 0 is the campaigns' list; this test never logs in, which decides where the
        // favourite click below leads.
        View campaigns = mallPage(main, 0);
        Screens.waitForText(main, "年货节满99包邮");
        ListView list = (ListView) campaigns.findViewById(R.id.listview);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity_sphuodong special = Screens.nextOf(Activity_sphuodong.class);
        Screens.waitForText(special, "五常大米");
        assertTrue(Screens.texts(special).contains("新疆和田红枣"));

        MainActivity.tabhost.setCurrentTab(0);
        Screens.idle(100);
        // Seven banner pages means the home campaigns have loaded; indexes 1 to 6 below each lead
        // to a different kind of target.
        final Banner banner = (Banner) main.findViewById(R.id.banner);
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 7;
            }
        });
        tapBanner(banner, 1);
        Activity_dphuodong shops = Screens.nextOf(Activity_dphuodong.class);
        Screens.waitForText(shops, "益家生活馆");
        assertTrue(Screens.texts(shops).contains("爱心农场旗舰店"));
        // Row 1 is the second shop; its goods list must leave out the goods of other shops.
        tapRow((RecyclerView) shops.findViewById(R.id.recycle_view), 1);
        Activity_tgsphuodong shop = Screens.nextOf(Activity_tgsphuodong.class);
        Screens.waitForText(shop, "竹纤维毛巾");
        String shown = Screens.texts(shop);
        assertTrue(shown, shown.contains("纯棉T恤") && !shown.contains("五常大米"));

        tapBanner(banner, 2);
        Activity_sphuodong goods = Screens.nextOf(Activity_sphuodong.class);
        Screens.waitForText(goods, "土蜂蜜");
        shown = Screens.texts(goods);
        assertTrue(shown, shown.contains("不锈钢保温杯") && !shown.contains("五常大米"));

        tapBanner(banner, 3);
        Screens.waitForText(Screens.nextOf(Activity_tgsphuodong.class), "不锈钢保温杯");
        tapBanner(banner, 4);
        Activity_wellatro_shangpingxiangqing good = Screens.nextOf(Activity_wellatro_shangpingxiangqing.class);
        Screens.waitForText(good, "五常大米");
        good.findViewById(R.id.imageview_wellatro_spxq_souchang).performClick();
        // Without a login, the favourite click sends the user to the login screen.
        Screens.nextOf(Activity_login.class);
        tapBanner(banner, 5);
        // The H5 page's WebView must have been asked to load the backend's license path.
        assertEquals(server.base() + "/service/loadAppLicense", shadowOf(((WebView) Screens.nextOf(H5Activity.class).findViewById(R.id.webView))).getLastLoadedUrl());
        tapBanner(banner, 6);
        assertEquals(2, MainActivity.tabhost.getCurrentTab());
    }

    /** The fragment of the type among the screen's fragments and theirs. */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Fragments are visited in list order, each before its own children, so a match nested in
        // an earlier fragment is found before a later top-level one; children are searched only
        // for added fragments, and null is returned when nothing matches.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The fragment of the type once it is made and has its view: a pager makes its pages when it is laid out. */
    static <T extends Fragment> T madeFragment(final FragmentManager manager, final Class<T> type) throws Exception {
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A fragment can be listed before its view exists; both must hold before the test
                // reads views inside it.
                T found = fragment(manager, type);
                return found != null && found.getView() != null;
            }
        });
        return fragment(manager, type);
    }

    /**
     * Waits until the adapter has more than rows items and the row at position rows minus 1 is
     * laid out: waitForRows(free, 2) needs at least 3 items and row 1 laid out, so tapRow(free, 1)
     * can find it. Each poll idles 50 ms first so layout can run.
     */
    static void waitForRows(final RecyclerView list, final int rows) throws Exception {
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Screens.idle(50);
                return list.getAdapter() != null && list.getAdapter().getItemCount() > rows && list.getLayoutManager().findViewByPosition(rows - 1) != null;
            }
        });
    }

    @Test
    public void limitGoodAsksForQualificationAndIntegralGoodShowsPoints() throws Exception {
        AccountTest.prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", AccountTest.MEMBER).putString("pass_word", "123456").commit();
        MainActivity main = Screens.launch();
        MainActivity.tabhost.setCurrentTab(2);
        Screens.idle(100);
        RecyclerView free = (RecyclerView) fragment(main.getSupportFragmentManager(), Fragment_mianfei.class).getView().findViewById(R.id.recycle_view);
        waitForRows(free, 2);
        tapRow(free, 1);
        Activity_wellatro_shangpingxiangqing limit = Screens.nextOf(Activity_wellatro_shangpingxiangqing.class);
        Screens.waitForText(limit, "爱心雨伞");
        String shown = Screens.texts(limit);
        // Row 1 is a limit good: its page shows price 0, a market price and the qualifications it
        // needs.
        assertTrue(shown, shown.contains("￥ 0") && shown.contains("市场均价：￥39.00") && shown.contains("实名认证;爱心使者;"));
        limit.findViewById(R.id.button_ljgm).performClick();
        // The latest dialog after the buy click names the qualifications the member lacks; its
        // real-name button leads to VolunteerAuthActivity.
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals("参与该活动，需要实名认证 爱心使者 资格，您暂未拥有", ((TextView) gate.findViewById(R.id.tv)).getText().toString());
        gate.findViewById(R.id.btn_real_name).performClick();
        Screens.nextOf(VolunteerAuthActivity.class);

        ((RadioButton) main.findViewById(R.id.fl_jifen)).setChecked(true);
        Screens.idle(100);
        RecyclerView points = (RecyclerView) madeFragment(main.getSupportFragmentManager(), Fragment_jifen_type.class).getView().findViewById(R.id.recycle_view);
        // A rows value of 1 needs at least two items with row 0 laid out.
        waitForRows(points, 1);
        tapRow(points, 0);
        Activity_wellatro_shangpingxiangqing integral = Screens.nextOf(Activity_wellatro_shangpingxiangqing.class);
        Screens.waitForText(integral, "陶瓷马克杯");
        shown = Screens.texts(integral);
        // A points good shows its point cost and value and offers exchange instead of adding to
        // the cart.
        assertTrue(shown, shown.contains("300") && shown.contains("价值：￥30.00") && shown.contains("立即兑换") && !shown.contains("加入购物车"));
        integral.findViewById(R.id.relate_spxq_qbpj).performClick();
        Screens.waitForText(Screens.nextOf(Activity_shangpinxinagqing_pingjia.class), "积分换的杯子，质量挺好");
    }

    @Test
    public void limitGoodRefusesATakenOrSoldOutGood() throws Exception {
        // The member gets aInfoTag ASU both on the backend and in the saved session, so the
        // qualification dialog of the previous test is not expected; the toasts checked below come
        // from the goods' own state.
        server.state().account(AccountTest.MEMBER).getAsJsonObject("account_info").addProperty("aInfoTag", "ASU");
        // Goods 10 and 11 of the backend table are the ones shown at rows 1 and 2 of the free
        // list, as the texts waited for below confirm.
        JsonObject umbrella = server.state().table("goods").get(10).getAsJsonObject(), bag = server.state().table("goods").get(11).getAsJsonObject();
        // Adding "1" to the umbrella's pieJoined list is what the already-joined toast below
        // follows from.
        umbrella.getAsJsonArray("pieJoined").add("1");
        // Zero stock on the bag's first sku leads to the sold-out toast expected at the end.
        bag.getAsJsonArray("skus").get(0).getAsJsonObject().addProperty("gaStock", "0");
        AccountTest.prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", AccountTest.MEMBER).putString("pass_word", "123456")
                .putString("aInfoTag", "ASU").commit();
        MainActivity main = Screens.launch();
        MainActivity.tabhost.setCurrentTab(2);
        Screens.idle(100);
        RecyclerView free = (RecyclerView) fragment(main.getSupportFragmentManager(), Fragment_mianfei.class).getView().findViewById(R.id.recycle_view);
        waitForRows(free, 2);
        tapRow(free, 1);
        Activity_wellatro_shangpingxiangqing taken = Screens.nextOf(Activity_wellatro_shangpingxiangqing.class);
        Screens.waitForText(taken, "爱心雨伞");
        taken.findViewById(R.id.button_ljgm).performClick();
        AccountTest.waitForToast("您已参加过该活动");

        // Row 2 is not laid out at first; scrolling brings it into layout so waitForRows and
        // tapRow can find it.
        free.scrollToPosition(2);
        waitForRows(free, 3);
        tapRow(free, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Activity_wellatro_shangpingxiangqing soldOut = Screens.nextOf(Activity_wellatro_shangpingxiangqing.class);
        Screens.waitForText(soldOut, "公益帆布袋");
        soldOut.findViewById(R.id.button_ljgm).performClick();
        AccountTest.waitForToast("该商品已抢完，下次在努力哦！");
    }
}
