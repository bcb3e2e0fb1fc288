/*
 * Buys goods as a logged-in member through the buy-now sheet, the order confirmation and the
 * pay-way screen, checking both what the screens show and what the backend stores. setUp writes
 * login prefs, so launchAsMember only has to wait for the profile fetch. buyNow chains openSheet
 * with confirming and waiting for the total and the default consignee, and submit returns the
 * pay-way screen. Covered paths are the wallet with a wrong and a right password, WeChat and
 * Alipay ending unpaid, points-only exchange, a missing points pref, stock limits on the count,
 * and a short wallet leading to recharge.
 */
package com.elvaren;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.activity.Activity_shangpingxiangqing_lijigoumai;
import com.db.MainWeixinTitleRightActivity_goumai;
import com.elvaren.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.pay.AliPay.AliResultActivity;
import com.pay.PayWayActivity;
import com.pay.RechargeActivity;
import com.pay.WalletResultActivity;
import com.quarevex.Fragment_jifen_type;
import com.wellatro.Activity_wellatro_shangpingxiangqing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PayTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.backend();
        // The prefs are written before launch, so the app starts already logged in as the member.
        AccountTest.prefs("phone").edit().putBoolean("firststart", false).commit();
        AccountTest.prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", AccountTest.MEMBER).putString("pass_word", "123456").commit();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /** Starts the app as the member, who has looked at the "me" tab (the app keeps the profile: balance, points). */
    static MainActivity launchAsMember() throws Exception {
        MainActivity main = Screens.launch();
        MainActivity.tabhost.setCurrentTab(3);
        // The balance pref stays empty until the "me" tab has stored the profile, so waiting on it
        // makes the balance and points available to later screens.
        Screens.waitFor(() -> !AccountTest.prefs("userinfo").getString("balance", "").isEmpty());
        return main;
    }

    /** From the good's details: buy now with the specs (space between groups, or none), the order confirmed with the total shown. */
    static Activity_shangpingxiangqing_lijigoumai buyNow(Activity_wellatro_shangpingxiangqing good, String spec, String total) throws Exception {
        // null means no spec. Otherwise the string is split on spaces, one value per spec group,
        // so "白色 500ml" picks two values.
        MainWeixinTitleRightActivity_goumai sheet = openSheet(good, spec == null ? new String[0] : spec.split(" "));
        sheet.findViewById(R.id.pop_button_ljgm_true_ljgm).performClick();
        Activity_shangpingxiangqing_lijigoumai confirm = Screens.nextOf(Activity_shangpingxiangqing_lijigoumai.class);
        // Waiting for the total and then the consignee name ensures both the price and the seeded
        // address have loaded before anything is submitted.
        Screens.waitForText(confirm, total);
        Screens.waitForText(confirm, "王芳");
        return confirm;
    }

    /** The good's buy-now sheet, once loaded, with the spec values (if any) picked. */
    static MainWeixinTitleRightActivity_goumai openSheet(Activity_wellatro_shangpingxiangqing good, String... spec) throws Exception {
        Screens.waitForText(good, "￥");
        good.findViewById(R.id.button_ljgm).performClick();
        MainWeixinTitleRightActivity_goumai sheet = Screens.nextOf(MainWeixinTitleRightActivity_goumai.class);
        CartTest.pickSpec(sheet, R.id.ydxq_gouwuche_listView_ljgm, spec);
        return sheet;
    }

    static PayWayActivity submit(Activity_shangpingxiangqing_lijigoumai confirm) throws Exception {
        confirm.findViewById(R.id.button_tijiaodingdan).performClick();
        return Screens.nextOf(PayWayActivity.class);
    }

    JsonObject lastOrder() {
        List<JsonObject> orders = server.state().orders();
        // The newest order is the last one stored; with no orders this throws
        // IndexOutOfBoundsException.
        return orders.get(orders.size() - 1).getAsJsonObject("orderInfo");
    }

    /** The wallet's password popup: the password typed and confirmed. */
    static void payWithPassword(PayWayActivity pay, String password) {
        // The idle lets the pay-way choice just made settle. The pay button then opens the
        // password popup, which is taken as the latest dialog.
        Screens.idle(100);
        pay.findViewById(R.id.btn_donate_money).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.et_mima)).setText(password);
        popup.findViewById(R.id.button_qianbao_tixianquerenfukuan_cai).performClick();
    }

    @Test
    public void buyNowAndPayFromTheWalletWithItsPassword() throws Exception {
        MainActivity main = launchAsMember();
        Activity_wellatro_shangpingxiangqing honey = CartTest.openGood(main, 1, 3);
        // The 500g variant totals 76.00, and the confirmation must also show 8.00.
        Activity_shangpingxiangqing_lijigoumai confirm = buyNow(honey, "500g", "￥76.00");
        assertTrue(Screens.texts(confirm), Screens.texts(confirm).contains("8.00"));
        PayWayActivity pay = submit(confirm);
        assertEquals("76.00", lastOrder().get("orderAmount").getAsString());

        pay.findViewById(R.id.rl_wallet_pay).performClick();
        // A wrong password only toasts: the order stays U and no money is taken.
        payWithPassword(pay, "654321");
        AccountTest.waitForToast("支付密码错误");
        assertEquals("U", lastOrder().get("oState").getAsString());

        payWithPassword(pay, "123456");
        WalletResultActivity result = Screens.nextOf(WalletResultActivity.class);
        assertTrue(Screens.texts(result), Screens.texts(result).contains("支付成功") && Screens.texts(result).contains("￥76.0"));
        assertEquals("P", lastOrder().get("oState").getAsString());
        JsonObject member = server.state().account(AccountTest.MEMBER).getAsJsonObject("account_info");
        // The 500.00 balance minus 76.00 gives 424.00. Points rise to 1068, which is 68 above the
        // 1000 implied by the points test, where spending 300 leaves 700. The saved pref holds the
        // balance as "424", without decimals.
        assertEquals("424.00", member.get("balance").getAsString());
        assertEquals("1068", member.get("integral").getAsString());
        assertEquals("424", AccountTest.prefs("userinfo").getString("balance", ""));
    }

    @Test
    public void weChatAndAlipayEndUnpaid() throws Exception {
        MainActivity main = launchAsMember();
        Activity_wellatro_shangpingxiangqing millet = CartTest.openGood(main, 1, 1);
        PayWayActivity pay = submit(buyNow(millet, null, "￥29.80"));
        pay.findViewById(R.id.rl_wechat_pay).performClick();
        Screens.idle(100);
        pay.findViewById(R.id.btn_donate_money).performClick();
        WXPayEntryActivity weChat = Screens.nextOf(WXPayEntryActivity.class);
        assertTrue(Screens.texts(weChat), Screens.texts(weChat).contains("支付已取消") && Screens.texts(weChat).contains("￥29.8"));
        assertEquals("U", lastOrder().get("oState").getAsString());

        // The good at row 2 has two spec groups, so both a colour and a size are picked.
        pay = submit(buyNow(CartTest.openGood(main, 2, 1), "白色 500ml", "￥89.00")); // two spec groups
        pay.findViewById(R.id.rl_ali_pay).performClick();
        Screens.idle(100);
        pay.findViewById(R.id.btn_donate_money).performClick();
        AliResultActivity ali = Screens.nextOf(AliResultActivity.class);
        assertTrue(Screens.texts(ali), Screens.texts(ali).contains("支付失败"));
        assertEquals("U", lastOrder().get("oState").getAsString());
        assertEquals(2, server.state().orders().size());
        assertEquals("500.00", server.state().account(AccountTest.MEMBER).getAsJsonObject("account_info").get("balance").getAsString());
    }

    @Test
    public void pointsExchangeIsPaidWithPointsOnly() throws Exception {
        MainActivity main = launchAsMember();
        Activity_shangpingxiangqing_lijigoumai confirm = buyNow(openCup(main), null, "￥0.00");
        Screens.waitForText(confirm, "300积分");
        confirm.findViewById(R.id.button_tijiaodingdan).performClick();
        WalletResultActivity result = Screens.nextOf(WalletResultActivity.class);
        assertTrue(Screens.texts(result), Screens.texts(result).contains("支付成功"));
        assertEquals("P", lastOrder().get("oState").getAsString());
        assertEquals("700", server.state().account(AccountTest.MEMBER).getAsJsonObject("account_info").get("integral").getAsString());
    }

    @Test
    public void pointsExchangeWithNoSavedPointsCountsThemAsNone() throws Exception {
        MainActivity main = launchAsMember();
        // Without the integral pref the app counts the points as zero, so buy now is refused with
        // the insufficient-points toast.
        AccountTest.prefs("userinfo").edit().remove("integral").commit(); // the pattern-lock login saves no points
        openSheet(openCup(main)).findViewById(R.id.pop_button_ljgm_true_ljgm).performClick();
        AccountTest.waitForToast("可用积分不足");
    }

    /** The points mall's first good, the 300-point cup. */
    static Activity_wellatro_shangpingxiangqing openCup(MainActivity main) throws Exception {
        // Tab 2 holds the mall. The points radio button shows the points fragment, which is found
        // by class in the fragment manager, and its first row is the cup.
        MainActivity.tabhost.setCurrentTab(2);
        Screens.idle(100);
        ((RadioButton) main.findViewById(R.id.fl_jifen)).setChecked(true);
        Screens.idle(100);
        RecyclerView points = (RecyclerView) MallTest.madeFragment(main.getSupportFragmentManager(), Fragment_jifen_type.class).getView().findViewById(R.id.recycle_view);
        MallTest.waitForRows(points, 1);
        MallTest.tapRow(points, 0);
        return Screens.nextOf(Activity_wellatro_shangpingxiangqing.class);
    }

    @Test
    public void theBuyNowCountStaysBetweenOneAndTheChosenColoursStock() throws Exception {
        MainActivity main = launchAsMember();
        MainWeixinTitleRightActivity_goumai sheet = openSheet(CartTest.openGood(main, 2, 0));
        TextView count = (TextView) sheet.findViewById(R.id.textview_gmsl_ljgm);
        sheet.findViewById(R.id.imagebutton_gwc_jiahao_ljgm).performClick(); // no colour chosen yet
        assertEquals("1", count.getText().toString());
        CartTest.pickSpec(sheet, R.id.ydxq_gouwuche_listView_ljgm, "蓝色");
        sheet.findViewById(R.id.imagebutton_gwc_jiahao_ljgm).performClick();
        sheet.findViewById(R.id.imagebutton_gwc_jiahao_ljgm).performClick();
        assertEquals("3", count.getText().toString());
        CartTest.pickSpec(sheet, R.id.ydxq_gouwuche_listView_ljgm, "粉色"); // sold out
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void walletShortOfMoneyGoesToRecharge() throws Exception {
        MainActivity main = launchAsMember();
        MainWeixinTitleRightActivity_goumai sheet = openSheet(CartTest.openGood(main, 1, 0), "10kg");
        // The count starts at 1 and four taps make 5, for a 545.00 total that is above the 500.00
        // balance.
        for (int i = 0; i < 4; i++) sheet.findViewById(R.id.imagebutton_gwc_jiahao_ljgm).performClick();
        sheet.findViewById(R.id.pop_button_ljgm_true_ljgm).performClick();
        Activity_shangpingxiangqing_lijigoumai confirm = Screens.nextOf(Activity_shangpingxiangqing_lijigoumai.class);
        Screens.waitForText(confirm, "￥545.00");
        Screens.waitForText(confirm, "王芳");
        PayWayActivity pay = submit(confirm);
        pay.findViewById(R.id.rl_wallet_pay).performClick();
        Screens.idle(100);
        pay.findViewById(R.id.btn_donate_money).performClick();
        android.support.v7.app.AlertDialog low = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The shortage shows a support-library AlertDialog. Its negative button leads to recharge,
        // and the order stays U.
        assertTrue(Screens.texts(pay), ((TextView) low.findViewById(android.R.id.message)).getText().toString().contains("钱包余额不足"));
        low.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.nextOf(RechargeActivity.class);
        assertEquals("U", lastOrder().get("oState").getAsString());
    }
}
