/*
 * Robolectric tests that drive the member's micro-store screens against a local ShopServer and
 * check both what the screens show and what the server's state holds afterward. setUp starts a
 * backend and writes preferences that log AccountTest.MEMBER in; tearDown destroys every started
 * screen and stops the server. The helpers shop(), balance() and listed() read the server's state
 * directly, so assertions see what the app actually sent. openStore restarts the app and waits
 * until the me tab has stored the logged-in account's sId before it starts StoreActivity, whose
 * drawer items menu() fires. Each drawer item or button starts a screen that the test then
 * collects with Screens.nextOf.
 */
package com.elvaren;

import android.content.Intent;
import android.support.design.widget.NavigationView;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.activity.Activity_shangpingxiangqing_lijigoumai;
import com.elvaren.H5Activity;
import com.pay.MyWalletActivity;
import com.qualator.Activity_chanpin;
import com.qualator.Activity_chongzhi;
import com.qualator.Activity_fenxiao;
import com.qualator.Activity_jingfeimingxi;
import com.qualator.Activity_shujutongji;
import com.qualator.Activity_tixianjinlu;
import com.qualator.Activity_weidianxiangqing;
import com.qualator.Activity_xinzengchanpin;
import com.qualator.Activity_weidianxinxi;
import com.qualator.StoreActivity;
import com.wellatro.Activity_dianpuguanli_jinertixian;
import com.wellatro.Activity_dianpuxinxi;
import com.wellatro.Activity_wellatro_tixian_jieguoxiangqing;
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

    /**
     * logInAsSeller swaps login_name to this number, and balance() reads this account's record on
     * the server.
     */
    static final String SELLER = "13700137000"; // the seeded owner of 爱心农场旗舰店
    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.backend();
        // Preferences are written before any screen starts, so the first activity that launch
        // builds already reads them.
        AccountTest.prefs("phone").edit().putBoolean("firststart", false).commit();
        // Logs the member in; logInAsSeller later overwrites only login_name, so the password set
        // here stays.
        AccountTest.prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", AccountTest.MEMBER)
                .putString("pass_word", "123456").commit();
    }

    @After
    public void tearDown() {
        // Screens are closed while the backend still runs, because closeAll first runs pending
        // main-looper work that may still talk to the server.
        Screens.closeAll();
        server.stop();
    }

    JsonObject shop() {
        // Read from the server on each call, so the result reflects whatever the app last sent.
        return server.state().account(AccountTest.MEMBER).getAsJsonObject("supplier_info");
    }

    void logInAsSeller() {
        // Must run before openStore or launch, so that the me tab loads this account rather than
        // the member.
        AccountTest.prefs("userinfo").edit().putString("login_name", SELLER).commit();
    }

    String balance() {
        // Returns the balance as text; in the withdraw test the seeded 300.00 less the 120
        // withdrawn gives "180.00".
        return server.state().account(SELLER).getAsJsonObject("account_info").get("balance").getAsString();
    }

    /** The member's shop as the me tab stores it, then the store page as Android would start it. */
    StoreActivity openStore() throws Exception {
        // Closing first makes launch build a fresh MainActivity, not reuse screens left over from
        // applyForShop.
        Screens.closeAll();
        Screens.launch();
        // Switching to tab 3 makes the app fetch the account and store its supplier info, which
        // the wait below polls.
        MainActivity.tabhost.setCurrentTab(3);
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // login_name is reread on each poll, so the wait follows logInAsSeller; until the
                // stored sId equals the server's, waitFor keeps polling and fails after its
                // timeout.
                String phone = AccountTest.prefs("userinfo").getString("login_name", "");
                String sId = server.state().account(phone).getAsJsonObject("supplier_info").get("sId").getAsString();
                return AccountTest.prefs("supplierinfo").getString("sId", "").equals(sId);
            }
        });
        return Screens.start(StoreActivity.class, null);
    }

    /**
     * performIdentifierAction fires the item's selection without opening the drawer; the screen it
     * starts must still be collected with Screens.nextOf.
     */
    static void menu(StoreActivity store, int item) {
        ((NavigationView) store.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    /** The shop form as opened without a shop (nothing in the app opens it so): applies for one. */
    void applyForShop() throws Exception {
        Screens.launch();
        Activity_dianpuxinxi apply = Screens.start(Activity_dianpuxinxi.class, new Intent());
        Screens.type(apply, R.id.et_dianpuming, "爱心小店");
        // Submitting sends the name to the server, which then holds supplierName and authState
        // applyAuth, as the first test checks.
        apply.findViewById(R.id.button_dianpuming_true).performClick();
        Screens.nextOf(Activity_wellatro_dianpushenhei.class); // on to identity verification
    }

    /** The seller's goods as the mall lists them (good/list, listWay Supplier): name and price. */
    String listed() {
        // Only goods whose supplierId equals the member's sId and whose gState is "up" are kept;
        // entries are joined with no separator, so "" means none are listed.
        StringBuilder out = new StringBuilder();
        for (JsonElement e : server.state().table("goods")) {
            JsonObject g = e.getAsJsonObject();
            // JsonElement.equals compares both value and type, so an sId stored as a number would
            // not match one stored as a string.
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
        // The info screen loads the shop asynchronously, so the test polls its texts rather than
        // asserting at once.
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Screens.texts(info).contains("爱心小店");
            }
        });
        // Tapping the name opens the same form, prefilled with the current name as the next
        // assertion checks.
        info.findViewById(R.id.xinxi_name).performClick();
        Activity_dianpuxinxi rename = Screens.nextOf(Activity_dianpuxinxi.class);
        assertEquals("爱心小店", ((android.widget.TextView) rename.findViewById(R.id.et_dianpuming)).getText().toString());
        Screens.type(rename, R.id.et_dianpuming, "爱心杂货铺");
        rename.findViewById(R.id.button_dianpuming_true).performClick();
        // Saving is expected to start the info screen again, with the server already holding the
        // new name.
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
        // Lets the requests made as the add screen opens finish before the photo strip is used.
        Screens.settle();
        CertifyTest.photo("product.png");
        ((RecyclerView) add.findViewById(R.id.xz_chanpinzhanshi)).getChildAt(0).performClick();
        ImageGridActivity picker = Screens.nextOf(ImageGridActivity.class);
        Screens.settle();
        GridView grid = (GridView) CertifyTest.find(picker.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // If selecting the image did not already finish the picker, its 完成 button is tapped to
        // return the choice.
        if (!picker.isFinishing()) CertifyTest.find(picker.getWindow().getDecorView(), android.widget.Button.class, "完成").performClick();
        // The picker's result is handed to the add screen by hand, since screens built separately
        // by the tests do not pass results to one another.
        shadowOf(add).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // settle also waits for upload threads, so the photo's upload is done before the form is
        // submitted.
        Screens.settle();
        Screens.type(add, R.id.xz_chanpinjiage, "19.9");
        Screens.type(add, R.id.xz_chanpinxinghao, "500g");
        Screens.type(add, R.id.xz_chanpinshuling, "30");
        // Submitting without a name must only show the prompt toast and save nothing.
        add.findViewById(R.id.button_xzcp_true).performClick();
        AccountTest.waitForToast("请填写产品名称");
        Screens.type(add, R.id.xz_chanpinming, "手工红糖");
        add.findViewById(R.id.button_xzcp_true).performClick();
        AccountTest.waitForToast("恭喜,商品信息新建成功");
        // The price 19.9 comes back formatted as 19.90, and the picture name must match the
        // uploaded-file pattern; the message is listed() so a failure shows what was stored.
        assertTrue(listed(), listed().matches("手工红糖 19.90 Cloud-product-\\d+-\\d+\\.jpg"));
        Screens.back(products, add);
        Screens.waitForText(products, "手工红糖");

        // tap dispatches real touches because this list takes its clicks from touches;
        // findViewById returns the first row's button.
        Screens.tap(products.findViewById(R.id.product_creat));
        Activity_xinzengchanpin edit = Screens.nextOf(Activity_xinzengchanpin.class);
        Screens.waitForText(edit, "手工红糖");
        Screens.type(edit, R.id.xz_chanpinjiage, "25");
        edit.findViewById(R.id.button_xzcp_true).performClick();
        AccountTest.waitForToast("恭喜,商品信息修改成功");
        // The price 25 is listed as "25.00", and the name and picture are unchanged.
        assertTrue(listed(), listed().startsWith("手工红糖 25.00 "));
        Screens.back(products, edit);
        // Lets the list reload after back before its delete button is tapped.
        Screens.settle();
        Screens.tap(products.findViewById(R.id.product_del));
        AccountTest.waitForToast("商品已删除");
        assertEquals("", listed());
    }

    @Test
    public void storePageSellsTheShopsGoodsSharesAndOpensItsDrawer() throws Exception {
        // The seller's seeded shop already has goods, such as 五常大米, which the store page must
        // list.
        logInAsSeller();
        StoreActivity store = openStore();
        Screens.waitForText(store, "五常大米");
        // The share action is expected to fail here and report that with a toast.
        shadowOf(store).clickMenuItem(R.id.action_settings);
        AccountTest.waitForToast("WEIXIN 分享失败啦"); // the share stand-in can't share
        Screens.tap(((RecyclerView) store.findViewById(R.id.store_recycle)).getChildAt(0));
        Activity_weidianxiangqing good = Screens.nextOf(Activity_weidianxiangqing.class);
        Screens.waitForText(good, "五常大米");
        // Buying from the good's page must open the purchase screen with orderWay oc_buy.
        good.findViewById(R.id.wdxq_sure).performClick();
        Activity_shangpingxiangqing_lijigoumai buy = Screens.nextOf(Activity_shangpingxiangqing_lijigoumai.class);
        assertEquals("oc_buy", buy.getIntent().getSerializableExtra("orderWay"));

        // Each drawer item below opens a screen whose seeded figures are checked: no orders, a
        // wallet of 300.00, zero commission and a payment-method row.
        menu(store, R.id.nav_manage);
        Screens.waitForText(Screens.nextOf(Activity_shujutongji.class), "累计订单：0");
        menu(store, R.id.nav_gallery);
        Screens.waitForText(Screens.nextOf(MyWalletActivity.class), "300.00");
        menu(store, R.id.nav_send);
        Screens.waitForText(Screens.nextOf(Activity_fenxiao.class), "0.00元");
        menu(store, R.id.nav_share);
        Screens.waitForText(Screens.nextOf(Activity_jingfeimingxi.class), "微信收款");
    }

    @Test
    public void shopWithdrawLowersTheBalanceAndRechargeWaitsForItsPayment() throws Exception {
        logInAsSeller();
        Screens.launch();
        // The withdraw screen is started directly; it loads the seller's masked bank card that the
        // next line waits for.
        Activity_dianpuguanli_jinertixian withdraw = Screens.start(Activity_dianpuguanli_jinertixian.class, null);
        Screens.waitForText(withdraw, "****8901");
        Screens.type(withdraw, R.id.edittext_qianbao_puttxje, "50");
        withdraw.findViewById(R.id.button_dpgl_tixian_true).performClick();
        // 50 is below the 100 minimum, so only the toast appears and the balance stays.
        AccountTest.waitForToast("最低提现金额为100元");
        Screens.type(withdraw, R.id.edittext_qianbao_puttxje, "120");
        withdraw.findViewById(R.id.button_dpgl_tixian_true).performClick();
        Screens.nextOf(Activity_wellatro_tixian_jieguoxiangqing.class);
        // 120 passes the minimum, and 300.00 − 120 leaves 180.00 on the server.
        assertEquals("180.00", balance());
        withdraw.findViewById(R.id.toolbar_right).performClick();
        Screens.waitForText(Screens.nextOf(Activity_tixianjinlu.class), "+120.00");

        Activity_chongzhi recharge = Screens.start(Activity_chongzhi.class, null);
        Screens.type(recharge, R.id.chongzhijine, "50");
        recharge.findViewById(R.id.button_chongzhi_sure).performClick();
        H5Activity page = Screens.nextOf(H5Activity.class);
        // Recharging 50 opens a payment page, and the balance stays 180.00 because no payment is
        // made.
        assertTrue(page.getIntent().getStringExtra("url"), page.getIntent().getStringExtra("url").contains("/pay/loadPayInfo"));
        assertEquals("180.00", balance());
        recharge = Screens.start(Activity_chongzhi.class, null);
        recharge.findViewById(R.id.toolbar_right).performClick();
        // The unpaid recharge shows in the records as waiting.
        Screens.waitForText(Screens.nextOf(Activity_tixianjinlu.class), "等待充值");
    }
}
