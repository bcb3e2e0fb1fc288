package com.elvaren;

import android.content.Intent;
import android.support.design.widget.NavigationView;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qualator.Activity_chanpin;
import com.qualator.Activity_shujutongji;
import com.qualator.Activity_xinzengchanpin;
import com.qualator.Activity_weidianxinxi;
import com.qualator.StoreActivity;
import com.wellatro.Activity_dianpuxinxi;
import com.wellatro.Activity_wellatro_dianpushenhei;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The micro-store of a member who sells: the shop, its goods, its records and its withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class SellerTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.backend();
        AccountTest.prefs("phone").edit().putBoolean("firststart", false).commit();
        AccountTest.prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", AccountTest.MEMBER)
                .putString("pass_word", "123456").commit();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    JsonObject shop() {
        return server.state().account(AccountTest.MEMBER).getAsJsonObject("supplier_info");
    }

    /** The member's shop as the me tab stores it, then the store page as Android would start it. */
    StoreActivity openStore() throws Exception {
        Screens.closeAll();
        Screens.launch();
        MainActivity.tabhost.setCurrentTab(3);
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AccountTest.prefs("supplierinfo").getString("sId", "").equals(shop().get("sId").getAsString());
            }
        });
        return Screens.start(StoreActivity.class, null);
    }

    static void menu(StoreActivity store, int item) {
        ((NavigationView) store.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    /** The shop form as opened without a shop (nothing in the app opens it so): applies for one. */
    void applyForShop() throws Exception {
        Screens.launch();
        Activity_dianpuxinxi apply = Screens.start(Activity_dianpuxinxi.class, new Intent());
        Screens.type(apply, R.id.et_dianpuming, "爱心小店");
        apply.findViewById(R.id.button_dianpuming_true).performClick();
        Screens.nextOf(Activity_wellatro_dianpushenhei.class); // on to identity verification
    }

    /** The seller's goods as the mall lists them (good/list, listWay Supplier): name and price. */
    String listed() {
        StringBuilder out = new StringBuilder();
        for (JsonElement e : server.state().table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("supplierId").equals(shop().get("sId")) && g.get("gState").getAsString().equals("up")) {
                out.append(g.get("gName").getAsString()).append(' ').append(g.get("gPrice").getAsString()).append(' ').append(g.get("gPicture").getAsString());
            }
        }
        return out.toString();
    }

    @Test
    public void memberAppliesForShopAndRenamesItFromShopInfo() throws Exception {
        applyForShop();
        assertEquals("爱心小店", shop().get("supplierName").getAsString());
        assertEquals("applyAuth", shop().get("authState").getAsString());

        StoreActivity store = openStore();
        menu(store, R.id.nav_slideshow);
        final Activity_weidianxinxi info = Screens.nextOf(Activity_weidianxinxi.class);
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Screens.texts(info).contains("爱心小店");
            }
        });
        info.findViewById(R.id.xinxi_name).performClick();
        Activity_dianpuxinxi rename = Screens.nextOf(Activity_dianpuxinxi.class);
        assertEquals("爱心小店", ((android.widget.TextView) rename.findViewById(R.id.et_dianpuming)).getText().toString());
        Screens.type(rename, R.id.et_dianpuming, "爱心杂货铺");
        rename.findViewById(R.id.button_dianpuming_true).performClick();
        Screens.nextOf(Activity_weidianxinxi.class);
        assertEquals("爱心杂货铺", shop().get("supplierName").getAsString());
    }

    @Test
    public void sellerAddsAProductWithAPhotoThenEditsAndDeletesIt() throws Exception {
        applyForShop();
        menu(openStore(), R.id.nav_camera);
        final Activity_chanpin products = Screens.nextOf(Activity_chanpin.class);
        products.findViewById(R.id.toolbar_right).performClick();
        Activity_xinzengchanpin add = Screens.nextOf(Activity_xinzengchanpin.class);
        CertifyTest.settle();
        CertifyTest.photo("product.png");
        ((RecyclerView) add.findViewById(R.id.xz_chanpinzhanshi)).getChildAt(0).performClick();
        ImageGridActivity picker = Screens.nextOf(ImageGridActivity.class);
        CertifyTest.settle();
        GridView grid = (GridView) CertifyTest.find(picker.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        if (!picker.isFinishing()) CertifyTest.find(picker.getWindow().getDecorView(), android.widget.Button.class, "完成").performClick();
        shadowOf(add).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        CertifyTest.settle();
        Screens.type(add, R.id.xz_chanpinjiage, "19.9");
        Screens.type(add, R.id.xz_chanpinxinghao, "500g");
        Screens.type(add, R.id.xz_chanpinshuling, "30");
        add.findViewById(R.id.button_xzcp_true).performClick();
        AccountTest.waitForToast("请填写产品名称");
        Screens.type(add, R.id.xz_chanpinming, "手工红糖");
        add.findViewById(R.id.button_xzcp_true).performClick();
        AccountTest.waitForToast("恭喜,商品信息新建成功");
        assertTrue(listed(), listed().matches("手工红糖 19.90 Cloud-product-\\d+\\.jpg"));
        Screens.back(products, add);
        MeTest.waitForText(products, "手工红糖");

        Screens.tap(products.findViewById(R.id.product_creat));
        Activity_xinzengchanpin edit = Screens.nextOf(Activity_xinzengchanpin.class);
        MeTest.waitForText(edit, "手工红糖");
        Screens.type(edit, R.id.xz_chanpinjiage, "25");
        edit.findViewById(R.id.button_xzcp_true).performClick();
        AccountTest.waitForToast("恭喜,商品信息修改成功");
        assertTrue(listed(), listed().startsWith("手工红糖 25.00 "));
        Screens.back(products, edit);
        CertifyTest.settle();
        Screens.tap(products.findViewById(R.id.product_del));
        AccountTest.waitForToast("商品已删除");
        assertEquals("", listed());
    }
}
