package com.elvaren;

import android.content.Intent;
import android.support.design.widget.NavigationView;

import com.google.gson.JsonObject;
import com.qualator.Activity_shujutongji;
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

    @Test
    public void memberAppliesForShopAndRenamesItFromShopInfo() throws Exception {
        Screens.launch();
        Activity_dianpuxinxi apply = Screens.start(Activity_dianpuxinxi.class, new Intent());
        Screens.type(apply, R.id.et_dianpuming, "爱心小店");
        apply.findViewById(R.id.button_dianpuming_true).performClick();
        Screens.nextOf(Activity_wellatro_dianpushenhei.class); // on to identity verification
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
}
