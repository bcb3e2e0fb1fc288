/*
 * Robolectric tests that start the shop-management hub and the old category pages directly against
 * a fresh local backend, tap through them and check what each screen shows. open taps a view and
 * returns the activity that starts, failing if another type starts or none does in time. firstRow
 * lets a list lay out, asserts it holds exactly 10 rows and returns the first, so row buttons can
 * be tapped through open's View overload. The last test hosts each category fragment in a bare
 * AppCompatActivity and waits for its grid to get an adapter.
 */
package com.elvaren;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellatro.Activity_dianpuguanli_daifadingdan_fahuo;
import com.wellatro.Activity_dianpuguanli_jinertixian;
import com.wellatro.Activity_dianpuguanli_shangpingbianji;
import com.wellatro.Activity_dianpuguanli_xiajiashangping;
import com.wellatro.Activity_wellatro_canshu_shangpingshangjia;
import com.wellatro.Activity_wellatro_dianpuguanli;
import com.wellatro.Activity_wellatro_dianpuguanli_daifadingdan;
import com.wellatro.Activity_wellatro_dianpuguanli_setting;
import com.wellatro.Activity_wellatro_dianpuguanli_shangpingshangjia;
import com.wellatro.Activity_wellatro_dianpuguanli_wodedingdan_wuliuxinxi;
import com.wellatro.Activity_wellatro_dianpuguanli_xiaodianshouyi;
import com.wellatro.Activity_wellatro_shangpingxiangqing;
import com.wellatro.Activity_wellatro_wodedingdan;
import com.wellatro.Activity_wellatro_wodeyidian;
import com.wellatro.Activity_xiangqing;
import com.wellatro.Main02Activity;
import com.wellatro.Main03Activity;
import com.wellatro.Main04Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shop-management screens (nothing in the app starts their hub) and the old category grids. */
@RunWith(RobolectricTestRunner.class)
public class ShopAdminTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.backend();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /** Taps a view of the screen and returns the screen the app opens. */
    static <T extends Activity> T open(Activity from, int id, Class<T> next) throws Exception {
        // Searching the decor view lets an id anywhere in the window resolve.
        return open(from.getWindow().getDecorView(), id, next);
    }

    /**
     * Accepting a View lets a button inside a list row be tapped; nextOf throws an AssertionError
     * if the wrong screen starts or none starts before waitFor's 15-second limit.
     */
    static <T extends Activity> T open(View from, int id, Class<T> next) throws Exception {
        from.findViewById(id).performClick();
        return Screens.nextOf(next);
    }

    /** The first row of the screen's list, once laid out. */
    static View firstRow(Activity screen, int list) {
        // Without 100 ms of looper time the list has no laid-out children, and getChildAt(0) would
        // return null.
        Screens.idle(100);
        ListView rows = (ListView) screen.findViewById(list);
        // Every list checked holds exactly 10 items; any other count fails the test.
        assertEquals(10, rows.getAdapter().getCount());
        return rows.getChildAt(0);
    }

    @Test
    public void hubOpensEachOfItsScreens() throws Exception {
        // The hub is started directly with a null intent, since nothing in the app starts it.
        Activity hub = Screens.start(Activity_wellatro_dianpuguanli.class, null);

        Activity orders = open(hub, R.id.line_dpgl_qbdd, Activity_wellatro_wodedingdan.class);
        Activity logistics = open(firstRow(orders, R.id.listview_wellatro_wodedingdan), R.id.button_quanbudingdan_chakanwuliu,
                Activity_wellatro_dianpuguanli_wodedingdan_wuliuxinxi.class);
        assertTrue(Screens.texts(logistics).contains("暂无物流信息"));

        Activity toShip = open(hub, R.id.relate_dpgl_dfdd, Activity_wellatro_dianpuguanli_daifadingdan.class);
        Activity ship = open(firstRow(toShip, R.id.listview_wellatro_daifadingdan), R.id.button_dfdd_fhq,
                Activity_dianpuguanli_daifadingdan_fahuo.class);
        // Opens the courier chooser dialog; getLatestDialog returns the most recently shown one.
        ship.findViewById(R.id.relate_fahuo_wuliuxuanzhe).performClick();
        ScrollView sheet = (ScrollView) CertifyTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ScrollView.class);
        // The third entry of the sheet's first child is chosen, and its text must then show on the
        // ship screen.
        TextView courier = (TextView) ((ViewGroup) sheet.getChildAt(0)).getChildAt(2);
        courier.performClick();
        assertTrue(Screens.texts(ship), Screens.texts(ship).contains(courier.getText()));

        Activity listing = open(hub, R.id.line_dpgl_shangpingshangjia, Activity_wellatro_dianpuguanli_shangpingshangjia.class);
        Activity params = open(listing, R.id.button_dpcs_true, Activity_wellatro_canshu_shangpingshangjia.class);
        // Tapping the grey second-hand button must show its coloured form and the other option's
        // grey one.
        params.findViewById(R.id.imagebutton_spsj_ershou_hui).performClick();
        assertEquals(View.VISIBLE, params.findViewById(R.id.imagebutton_spsj_ershou_cai).getVisibility());
        assertEquals(View.VISIBLE, params.findViewById(R.id.imagebutton_spsj_qx_hui).getVisibility());

        Activity takenDown = open(hub, R.id.line_shangpingxiajia, Activity_dianpuguanli_xiajiashangping.class);
        firstRow(takenDown, R.id.listview_xiajiashangping);
        // The row text joins name and price with a full-width space.
        assertTrue(Screens.texts(takenDown).contains("ARU电饭煲　￥35"));
        firstRow(open(hub, R.id.line_shangpingbianji, Activity_dianpuguanli_shangpingbianji.class), R.id.listview_shangpingbianji);
        firstRow(open(hub, R.id.line_dpgl_xdsy, Activity_wellatro_dianpuguanli_xiaodianshouyi.class), R.id.listview_xiaodianshouyi);

        Activity myShop = open(hub, R.id.line_dianpuguanli_wodeyidian, Activity_wellatro_wodeyidian.class);
        firstRow(myShop, R.id.listview_wodeyidian);
        // Opening shop details must hide the all-goods section.
        myShop.findViewById(R.id.button_wdyd_dpxq).performClick();
        assertEquals(View.GONE, myShop.findViewById(R.id.line_quanbushangping).getVisibility());

        Activity settings = open(hub, R.id.imagebutton_dpgl_setting, Activity_wellatro_dianpuguanli_setting.class);
        assertTrue(Screens.texts(settings).contains("店铺设置"));
        // The withdraw screen is only checked to open from the hub.
        open(hub, R.id.line_dianpuguanli_jinertixian, Activity_dianpuguanli_jinertixian.class);
    }

    @Test
    public void detailsScreenOpens() {
        // The details screen must open and show its title text.
        assertTrue(Screens.texts(Screens.start(Activity_xiangqing.class, null)).contains("商品详情"));
    }

    @Test
    public void oldCategoryGridsShowTheirCategoryAndOpenAGood() throws Exception {
        // Texts expected per page, in the order of pages; the second and third pages both show
        // 纯棉T恤.
        String[] shown = {"竹纤维毛巾", "纯棉T恤", "纯棉T恤"};
        Fragment[] pages = {new Main02Activity(), new Main03Activity(), new Main04Activity()};
        for (int i = 0; i < pages.length; i++) {
            AppCompatActivity host = Screens.start(AppCompatActivity.class, null);
            // commitNow attaches the fragment at once, so getView() below is not null.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pages[i]).commitNow();
            // The grid is the first child of the pull-to-refresh view.
            final GridView g = (GridView) ((ViewGroup) pages[i].getView().findViewById(R.id.main_wellatro01_pull_refresh_view)).getChildAt(0);
            // The grid gets its adapter only after the category's goods arrive from the backend.
            Screens.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return g.getAdapter() != null;
                }
            });
            Screens.idle(100);
            assertTrue(Screens.texts(host).contains(shown[i]));
            // 五常大米, a good of the seller's shop, must not appear in these category grids.
            assertFalse(Screens.texts(host).contains("五常大米"));
            // Only the first page's first good is opened, and its page must show the same name.
            if (i == 0) {
                g.performItemClick(g.getChildAt(0), 0, 0);
                final Activity_wellatro_shangpingxiangqing good = Screens.nextOf(Activity_wellatro_shangpingxiangqing.class);
                Screens.waitFor(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        return Screens.texts(good).contains("竹纤维毛巾");
                    }
                });
            }
        }
    }
}
