/*
 * Robolectric tests of the wallet screens against a ShopServer backend: withdrawal with its limits
 * and verification check, recharge through the pay web page, profit share, turnover, member level,
 * referrals, and merchant collection by QR code. Most tests log in through the AccountTest
 * helpers, open the Me tab's wallet and follow each new screen with Screens.nextOf. They check
 * both the texts shown and the server's own records, such as balances and pay entries. setUp
 * clears the first-start flag before any screen runs, and tearDown closes every screen before
 * stopping the server.
 */
package com.elvaren;

import android.app.Dialog;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.pay.Activity_Tuijian;
import com.pay.Activity_fenrun;
import com.pay.Activity_hongbaoguiz;
import com.pay.Activity_huiyuan;
import com.pay.Activity_jiaoyizonge;
import com.pay.Activity_wotuijian;
import com.pay.DepositActivity;
import com.pay.DepositDetailActivity;
import com.pay.GatherActivity;
import com.pay.MyWalletActivity;
import com.pay.PayResultActivity;
import com.pay.RechargeActivity;
import com.pay.WeChatActivity;
import com.qualator.Activity_fxjlgz;
import com.qualator.Activity_jingfeimingxi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Taken from Screens.backend() before each test and stopped after it; tests read balances and
     * pay records directly from its state().
     */
    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.backend();
        // Setting firststart to false in the phone prefs before any screen starts keeps launches
        // off the first-run guide path that StartTest follows.
        AccountTest.prefs("phone").edit().putBoolean("firststart", false).commit();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /** Logs in from the start and opens the Me tab's wallet. */
    static MyWalletActivity openWallet(String phone) throws Exception {
        MainActivity main = AccountTest.logIn(AccountTest.openLogin(), phone, "123456");
        // Tab 3 is the Me tab, the fourth in the order StartTest checks.
        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        main.findViewById(R.id.rl_my_wallet).performClick();
        MyWalletActivity wallet = Screens.nextOf(MyWalletActivity.class);
        // Waiting for the currency sign means the wallet has shown a balance before the caller
        // reads or taps anything.
        Screens.waitForText(wallet, "￥");
        return wallet;
    }

    /**
     * The balance as the server holds it, such as "800.00" for VERIFIED before a withdrawal. It is
     * compared as a string, so both decimals matter.
     */
    String balance(String phone) {
        return server.state().account(phone).getAsJsonObject("account_info").get("balance").getAsString();
    }

    /** What a browser gets from the stand-in's page (GET, or POST of the given form). */
    static String fetch(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // A non-null form turns the request into a POST with the form as a UTF-8 body; null keeps
        // it a GET.
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies the whole response into memory in 8 KB reads.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            // The content type goes on the first line and the body follows it, so one string
            // carries both.
            return c.getContentType() + "\n" + new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Types the amount into the withdraw field, then confirms it with the password.
     */
    static void withdraw(DepositActivity deposit, String amount, String password) {
        Screens.type(deposit, R.id.et_deposit_money, amount);
        confirm(deposit, password);
    }

    /** Taps "withdraw now" and confirms with the password in its popup. */
    static void confirm(DepositActivity deposit, String password) {
        deposit.findViewById(R.id.btn_deposit_now).performClick();
        // The password popup is taken as the latest dialog Robolectric has recorded, so the tap on
        // the button must open it before this line runs.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) dialog.findViewById(R.id.et_mima)).setText(password);
        dialog.findViewById(R.id.button_qianbao_tixianquerenfukuan_cai).performClick();
    }

    /** The member's invitee whose identity and bank card are verified. */
    static final String VERIFIED = "13800138001";

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheBills() throws Exception {
        MyWalletActivity wallet = openWallet(VERIFIED);
        // VERIFIED starts at 800.00, and the refusal test below also expects that amount to stay.
        Screens.waitForText(wallet, "￥800.00");
        wallet.findViewById(R.id.my_wallet_deposit).performClick();
        DepositActivity deposit = Screens.nextOf(DepositActivity.class);
        // Waits until the deposit screen shows the name, so its data has loaded before an amount
        // is typed.
        Screens.waitForText(deposit, "张晓东");
        withdraw(deposit, "200", "123456");
        Screens.nextOf(DepositDetailActivity.class);
        // 800.00 minus 200 leaves 600.00 on the server by the time the detail screen has opened.
        assertEquals("600.00", balance(VERIFIED));
        Screens.waitFor(new Callable<Boolean>() { // the detail page sends the withdrawal on
            @Override
            public Boolean call() {
                // The last pay record is the newest one; it must carry 200.00 and still be
                // pendingPay.
                JsonObject last = server.state().pays().get(server.state().pays().size() - 1);
                return last.get("payAmount").getAsString().equals("200.00") && last.get("payState").getAsString().equals("pendingPay");
            }
        });

        Screens.closeAll();
        // A fresh wallet screen reads the balance again, so 600.00 must come from the backend.
        wallet = Screens.start(MyWalletActivity.class, null);
        Screens.waitForText(wallet, "￥600.00");
        wallet.findViewById(R.id.qb_zdmx).performClick();
        Activity_jingfeimingxi bills = Screens.nextOf(Activity_jingfeimingxi.class);
        Screens.waitForText(bills, "余额提现");
        String texts = Screens.texts(bills);
        // The newline after -200.00 ties the amount to the end of its text, so a longer number
        // such as -200.001 would not match.
        assertTrue(texts, texts.contains("-200.00\n") && texts.contains("等待出款"));
        // The WeChat collection is listed under the default range, but the check below shows it is
        // not dated today.
        assertTrue(texts, texts.contains("微信收款"));

        bills.findViewById(R.id.area_layout).performClick(); // the date range popup: today only
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView days = (ListView) popup.getContentView().findViewById(R.id.lv_day);
        // Position 0 is the first day option in the popup list.
        days.performItemClick(days.getChildAt(0), 0, 0);
        Screens.waitForText(bills, "余额提现");
        assertFalse(Screens.texts(bills).contains("微信收款"));
    }

    @Test
    public void withdrawalUnderTheMinimumOverTheDailyCapOrWithAWrongPasswordIsRefused() throws Exception {
        openWallet(VERIFIED).findViewById(R.id.my_wallet_deposit).performClick();
        DepositActivity deposit = Screens.nextOf(DepositActivity.class);
        Screens.waitForText(deposit, "张晓东");
        // 50 is below the 100 minimum, so the tap is refused with a toast.
        Screens.type(deposit, R.id.et_deposit_money, "50");
        deposit.findViewById(R.id.btn_deposit_now).performClick();
        AccountTest.waitForToast("最低提现金额为100元");

        // 100001 brings up the daily-cap toast on typing alone, before any tap.
        Screens.type(deposit, R.id.et_deposit_money, "100001");
        AccountTest.waitForToast("提现金额超出单日提现金额,请重新输入!");
        // Counting the shown dialogs before and after the tap proves that no password popup
        // opened.
        int dialogs = ShadowDialog.getShownDialogs().size();
        deposit.findViewById(R.id.btn_deposit_now).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size()); // over the daily cap no password is asked for

        // A wrong password leaves the balance at 800.00 and keeps the screen open for another try.
        withdraw(deposit, "200", "654321");
        AccountTest.waitForToast("支付密码错误");
        assertEquals("800.00", balance(VERIFIED));
        assertFalse(deposit.isFinishing());
    }

    @Test
    public void withdrawalWaitsForIdentityAndBankVerification() throws Exception {
        MyWalletActivity wallet = openWallet(AccountTest.MEMBER); // the seed member has verified nothing
        wallet.findViewById(R.id.my_wallet_deposit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您暂未进行实名、银行卡认证", ((android.widget.TextView) dialog.findViewById(R.id.tv)).getText().toString());
        // No activity was started; the dialog appears in place of the deposit screen.
        assertEquals(null, Screens.next());
    }

    @Test
    public void rechargeEndsUnpaidAndTheBalanceStays() throws Exception {
        openWallet(AccountTest.MEMBER).findViewById(R.id.my_wallet_recharge).performClick();
        RechargeActivity recharge = Screens.nextOf(RechargeActivity.class);
        // 10001 is one over the single-day limit of 10000.
        Screens.type(recharge, R.id.et_recharge_money, "10001");
        recharge.findViewById(R.id.btn_pay_sure).performClick();
        AccountTest.waitForToast("充值金额单日单卡最高10000元");
        Screens.type(recharge, R.id.et_recharge_money, "100");
        String texts = Screens.texts(recharge);
        // At 100 the screen shows a fee of 0.4 and 99.6 to arrive: 100 × 0.4% = 0.4, and 100 − 0.4
        // = 99.6.
        assertTrue(texts, texts.contains("0.4元") && texts.contains("99.6元"));
        CookieSyncManager.createInstance(RuntimeEnvironment.getApplication()); // on Android the pay page's WebView does this
        recharge.findViewById(R.id.btn_pay_sure).performClick();
        WebPayActivity pay = Screens.nextOf(WebPayActivity.class);

        // The WebView renders nothing under Robolectric, so its last loaded URL is read and the
        // page is fetched by hand.
        String page = shadowOf((WebView) pay.findViewById(R.id.h_web_view)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(server.base() + "/pay/loadPayInfo?"));
        String html = fetch(page, null);
        assertTrue(html, html.contains("余额充值") && html.contains("100.00") && html.contains("待支付"));
        html = fetch(page, "act=pay"); // the payer confirms: the payment channel answers cancelled
        assertTrue(html, html.contains("未支付"));
        // MEMBER's balance stays at 500.00 because nothing was paid.
        assertEquals("500.00", balance(AccountTest.MEMBER));
    }

    @Test
    public void profitShareTurnoverAndMemberLevelShowTheBackendsRecords() throws Exception {
        MyWalletActivity wallet = openWallet(AccountTest.MEMBER);
        Screens.waitForText(wallet, "再邀请4位好友即可升级为店长"); // level I, one of the invitees certified
        wallet.findViewById(R.id.qb_frmx).performClick();
        Activity_fenrun share = Screens.nextOf(Activity_fenrun.class);
        // An Alipay trade by invitee 13800138001 gives MEMBER a share of 1.20.
        Screens.waitForText(share, "+1.20(支付宝支付)");
        assertTrue(Screens.texts(share).contains("用户13800138001交易"));

        wallet.findViewById(R.id.qb_jyze).performClick();
        Activity_jiaoyizonge turnover = Screens.nextOf(Activity_jiaoyizonge.class);
        Screens.waitForText(turnover, "+600.00(支付宝支付)");
        String texts = Screens.texts(turnover);
        // Both invitee trades appear with their sign and payment channel, next to the ￥1150
        // figure.
        assertTrue(texts, texts.contains("￥1150") && texts.contains("用户13800138001交易\n+400.00(微信支付)"));
        turnover.findViewById(R.id.tv_all_coupon).performClick();
        Screens.nextOf(Activity_hongbaoguiz.class);

        wallet.findViewById(R.id.qb_hygl).performClick();
        Activity_huiyuan level = Screens.nextOf(Activity_huiyuan.class);
        texts = Screens.texts(level);
        // The level page shows the level name and its 0.4% rate.
        assertTrue(texts, texts.contains("员工") && texts.contains("费率：0.4%"));
        level.findViewById(R.id.huiyuan_2).performClick();
        Screens.nextOf(Activity_fxjlgz.class);
    }

    @Test
    public void referralsByLevelListTheInvitees() throws Exception {
        openWallet(AccountTest.MEMBER).findViewById(R.id.qb_wtjd).performClick();
        Activity_wotuijian referrals = Screens.nextOf(Activity_wotuijian.class);
        // "2个" appears once the counts per level have loaded.
        Screens.waitForText(referrals, "2个");
        String texts = Screens.texts(referrals);
        // The list opens with three referred merchants, one of them at 店长 level.
        assertTrue(texts, texts.startsWith("我推荐的商户\n3\n") && texts.contains("店长\n1个"));
        referrals.findViewById(R.id.qb_yg).performClick();
        Activity_Tuijian list = Screens.nextOf(Activity_Tuijian.class);
        // The qb_yg list lists 13800138001 as verified and at least one invitee as not verified.
        Screens.waitForText(list, "13800138003");
        texts = Screens.texts(list);
        assertTrue(texts, texts.contains("13800138001\n注册时间：2026/10/08\n 已认证") && texts.contains(" 未认证"));
        assertFalse(texts, texts.contains("13800138002")); // level II
    }

    @Test
    public void merchantCollectShowsItsQrAndEndsOnTheResult() throws Exception {
        // Logs in without going through the wallet; GatherActivity is started directly.
        AccountTest.logIn(AccountTest.openLogin(), AccountTest.MEMBER, "123456");
        GatherActivity gather = Screens.start(GatherActivity.class, null);
        // The keys 2, 0, 0 enter 200, with Screens.idle(1) after each tap so its handler runs
        // before the next key.
        for (int key : new int[]{R.id.tv_number_two, R.id.tv_number_zero, R.id.tv_number_zero}) {
            gather.findViewById(key).performClick();
            Screens.idle(1);
        }
        String texts = Screens.texts(gather);
        assertTrue(texts, texts.contains("200\n") && texts.contains("1元") && texts.contains("199.4元"));
        gather.findViewById(R.id.btn_pay_wechat).performClick();
        WeChatActivity qr = Screens.nextOf(WeChatActivity.class);
        assertTrue(Screens.texts(qr).contains("￥200"));

        // the payer scans the QR and confirms on its page: the payment channel answers cancelled
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new URL(qr.getIntent().getStringExtra("url")));
        // ZXing takes the image as packed ARGB ints; getRGB fills them row by row, with the scan
        // size equal to the width.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        // PURE_BARCODE lets QRCodeReader treat the image as a bare code rather than searching for
        // one inside it.
        String scanned = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The decoded text is the URL of the payer's page, which shows a WeChat collection.
        assertTrue(fetch(scanned, null).contains("微信收款"));
        fetch(scanned, "act=pay");

        Screens.idle(3000); // the screen polls every 3 s
        // The result screen is looked for only after that wait.
        PayResultActivity result = Screens.nextOf(PayResultActivity.class);
        texts = Screens.texts(result);
        // Cancelled by the channel, the collection ends as a failed WeChat payment of ￥200.
        assertTrue(texts, texts.contains("微信支付失败") && texts.contains("￥200"));
    }
}
