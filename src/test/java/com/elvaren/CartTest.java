/*
 * Robolectric tests of the shopping cart against the local backend on a tall screen, so that lists
 * create a view for every row. One test adds two goods, changes a quantity, deletes one good and
 * checks out. The other starts as a guest who must log in, tries checkout across two shops, opens
 * a good from the cart and clears the cart. The helpers openGood, pickSpec, addToCart and openCart
 * drive the screens by text, and other test classes reuse them. Results are checked in the
 * backend's orders and goods tables as well as on screen.
 */
package com.elvaren;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.activity.Activity_shangpingxiangqing_lijigoumai;
import com.activity.MainActivity_gouwuche;
import com.db.MainWeixinTitleRightActivity;
import com.google.gson.JsonObject;
import com.login.Activity_login;
import com.pay.PayWayActivity;
import com.wellatro.Activity_wellatro_shangpingxiangqing;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The 1200dp height lets lists and grids show all their rows, so the helpers can find rows among
 * the child views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CartTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.backend();
        AccountTest.prefs("phone").edit().putBoolean("firststart", false).commit();
        AccountTest.prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", AccountTest.MEMBER).putString("pass_word", "123456").commit();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /** From the mall tab: the details of the good at the position of the category page (1 = the first category). */
    static Activity_wellatro_shangpingxiangqing openGood(MainActivity main, int page, int position) throws Exception {
        GridView grid = (GridView) MallTest.mallPage(main, page).findViewById(R.id.wellatro01_gridView);
        // Waits until the grid has a child at the position before clicking it.
        Screens.waitFor(() -> grid.getChildCount() > position);
        grid.performItemClick(grid.getChildAt(position), position, 0);
        return Screens.nextOf(Activity_wellatro_shangpingxiangqing.class);
    }

    /** Taps each spec value (one per spec group) in the sheet's spec list, once the sheet has loaded the good. */
    static void pickSpec(Activity sheet, int listId, String... values) throws Exception {
        final ListView specs = (ListView) sheet.findViewById(listId);
        // The spec list gets its adapter once the sheet has loaded the good.
        Screens.waitFor(() -> specs.getAdapter() != null);
        Screens.idle(100);
        for (String value : values) pickSpec(sheet, specs, value);
    }

    static void pickSpec(Activity sheet, ListView specs, String value) {
        for (int i = 0; i < specs.getChildCount(); i++) {
            GridView grid = (GridView) specs.getChildAt(i).findViewById(R.id.gouwuchedetail_gridView);
            for (int j = 0; j < grid.getChildCount(); j++) {
                if (((TextView) grid.getChildAt(j).findViewById(R.id.item_grid_TextView)).getText().toString().equals(value)) {
                    // The first grid cell in any spec group whose text matches is clicked. If none
                    // matches, the error lists the sheet's texts.
                    grid.performItemClick(grid.getChildAt(j), j, j);
                    return;
                }
            }
        }
        throw new AssertionError("no spec " + value + " in:\n" + Screens.texts(sheet));
    }

    /** From the good's details: the add-to-cart sheet, the specs (space between groups, or none) picked, added. */
    static void addToCart(Activity_wellatro_shangpingxiangqing good, String spec) throws Exception {
        Screens.waitForText(good, "￥");
        good.findViewById(R.id.button_goodsxiangqing_gouwc).performClick();
        MainWeixinTitleRightActivity sheet = Screens.nextOf(MainWeixinTitleRightActivity.class);
        // The spec is split on spaces, one value per group: "黑色 500ml" picks a colour and a
        // capacity.
        if (spec != null) pickSpec(sheet, R.id.ydxq_gouwuche_listView, spec.split(" "));
        else Screens.waitFor(() -> ((ListView) sheet.findViewById(R.id.ydxq_gouwuche_listView)).getAdapter() != null);
        sheet.findViewById(R.id.pop_button_goodsxiangqing_gouwc).performClick();
        // The add-to-cart toast confirms the backend accepted the item.
        AccountTest.waitForToast("添加购物车完成");
    }

    static MainActivity_gouwuche openCart(MainActivity main) throws Exception {
        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        main.findViewById(R.id.textview_me_gouwuche).performClick();
        MainActivity_gouwuche cart = Screens.nextOf(MainActivity_gouwuche.class);
        // Returns only once the rice shows in the cart, so a cart without it fails here. That is
        // why the later empty-cart checks open the cart directly.
        Screens.waitForText(cart, "五常大米");
        return cart;
    }

    /** The child row of the cart's list whose goods name is the text. */
    static View row(MainActivity_gouwuche cart, String name) {
        Screens.idle(100);
        ListView list = (ListView) cart.findViewById(R.id.gouwuche_expandlist);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView goodName = (TextView) list.getChildAt(i).findViewById(R.id.goodName_TextView);
            // Shop header rows have no goods-name view and are skipped.
            if (goodName != null && goodName.getText().toString().equals(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name + " in:\n" + Screens.texts(cart));
    }

    @Test
    public void twoGoodsIntoTheCartQuantityDeleteAndCheckout() throws Exception {
        MainActivity main = Screens.launch();
        Activity_wellatro_shangpingxiangqing rice = openGood(main, 1, 0);
        addToCart(rice, "10kg");
        Activity_wellatro_shangpingxiangqing millet = openGood(main, 1, 1);
        addToCart(millet, null);

        MainActivity_gouwuche cart = openCart(main);
        String shown = Screens.texts(cart);
        // The cart must show the shop, the rice, its picked spec and its unit price.
        assertTrue(shown, shown.contains("爱心农场旗舰店") && shown.contains("五常大米") && shown.contains("重量:10kg;") && shown.contains("￥109.00"));
        cart.findViewById(R.id.toolbar_right).performClick();
        row(cart, "五常大米").findViewById(R.id.imagebutton_gwc_jiahao01).performClick();
        cart.findViewById(R.id.check_box_all).performClick();
        // One more rice at 109.00 makes 218.00, plus the millet at 29.80, gives 247.8 for
        // everything selected, shown without a trailing zero.
        assertEquals("￥247.8", ((TextView) cart.findViewById(R.id.tv_cart_total)).getText().toString());
        row(cart, "有机小米").findViewById(R.id.imagebutton_gwc_dele).performClick();
        AccountTest.waitForToast("删除商品成功");
        // 247.8 minus the deleted millet's 29.80 leaves 218.
        assertEquals("￥218", ((TextView) cart.findViewById(R.id.tv_cart_total)).getText().toString()); // the deleted good leaves the total

        cart = openCart(main);
        shown = Screens.texts(cart);
        assertFalse(shown, shown.contains("有机小米"));
        // Reopening the cart shows the quantity of 2, so the change reached the backend.
        assertTrue(shown, shown.contains("x2"));

        row(cart, "五常大米").findViewById(R.id.imagebutton_me_gwc_green_hui).performClick();
        cart.findViewById(R.id.tv_cart_buy_or_del).performClick();
        Activity_shangpingxiangqing_lijigoumai confirm = Screens.nextOf(Activity_shangpingxiangqing_lijigoumai.class);
        Screens.waitForText(confirm, "￥218.00");
        Screens.waitForText(confirm, "共2件商品");
        // The stored refresh flag plus a pause and resume make the confirmation screen reload. The
        // assertion checks it still shows a single shop group.
        AccountTest.prefs("userinfo").edit().putBoolean("refresh", true).commit(); // as a login on the way back leaves it
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(confirm);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(confirm);
        Screens.settle();
        assertEquals(1, ((ExpandableListView) confirm.findViewById(R.id.goumaixiangqing_expandlist)).getExpandableListAdapter().getGroupCount());
        Screens.type(confirm, R.id.edittext_bz, "请尽快发货");
        confirm.findViewById(R.id.button_tijiaodingdan).performClick();
        PayWayActivity pay = Screens.nextOf(PayWayActivity.class);
        // The payment screen shows the amount as 218.0.
        assertTrue(Screens.texts(pay), Screens.texts(pay).contains("218.0"));
        List<JsonObject> orders = server.state().orders();
        assertEquals(1, orders.size());
        JsonObject info = orders.get(0).getAsJsonObject("orderInfo");
        assertEquals("218.00", info.get("orderAmount").getAsString());
        // A new order has state "U".
        assertEquals("U", info.get("oState").getAsString());
        assertEquals("请尽快发货", info.get("orderInfo").getAsString());
        assertEquals(1, orders.get(0).getAsJsonArray("oGoodInfoList").size());
        assertEquals("2", orders.get(0).getAsJsonArray("oGoodInfoList").get(0).getAsJsonObject().get("ogGoodNumber").getAsString());
        // The goods table's first good's second sku is the 10kg one, and its stock must be "78"
        // after the order.
        JsonObject rice10kg = server.state().table("goods").get(0).getAsJsonObject().getAsJsonArray("skus").get(1).getAsJsonObject();
        assertEquals("78", rice10kg.get("gaStock").getAsString());
        main.findViewById(R.id.textview_me_gouwuche).performClick();
        // After checkout the cart is empty.
        Screens.waitForText(Screens.nextOf(MainActivity_gouwuche.class), "暂无数据");
    }

    @Test
    public void guestLogsInFirstCheckoutKeepsToOneShopCartOpensGoodsAndEmpties() throws Exception {
        // Clearing the stored login makes the launch run as a guest.
        AccountTest.prefs("userinfo").edit().clear().commit();
        MainActivity main = Screens.launch();
        Activity_wellatro_shangpingxiangqing rice = openGood(main, 1, 0);
        Screens.waitForText(rice, "￥");
        rice.findViewById(R.id.button_goodsxiangqing_gouwc).performClick();
        // A guest's tap on add-to-cart opens the login screen. After logging in, the same goods
        // screen is used to add the item.
        main = AccountTest.logIn(Screens.nextOf(Activity_login.class), AccountTest.MEMBER, "123456");

        addToCart(rice, "5kg");
        addToCart(openGood(main, 2, 1), "黑色 500ml"); // two spec groups, both in the sheet
        MainActivity_gouwuche cart = openCart(main);
        Screens.waitForText(cart, "颜色:黑色;容量:500ml;");
        cart.findViewById(R.id.check_box_all).performClick();
        cart.findViewById(R.id.tv_cart_buy_or_del).performClick();
        // Checking out goods from two shops is refused with a toast, and no order is created.
        AccountTest.waitForToast("所购买的物品需在同一店铺！");
        assertEquals(0, server.state().orders().size());

        ListView list = (ListView) cart.findViewById(R.id.gouwuche_expandlist);
        View cup = row(cart, "不锈钢保温杯");
        // Adding the first visible position turns the child index into the adapter position.
        list.performItemClick(cup, list.indexOfChild(cup) + list.getFirstVisiblePosition(), 0);
        Screens.waitForText(Screens.nextOf(Activity_wellatro_shangpingxiangqing.class), "不锈钢保温杯");
        cart.findViewById(R.id.toolbar_right).performClick();
        cart.findViewById(R.id.tv_cart_buy_or_del).performClick();
        // The toast text starts with a space, and waitForToast needs an exact match.
        AccountTest.waitForToast(" 清除购物车成功");
        main.findViewById(R.id.textview_me_gouwuche).performClick();
        // The cart is opened directly because openCart would wait for goods that are now gone.
        Screens.waitForText(Screens.nextOf(MainActivity_gouwuche.class), "暂无数据");
    }
}
