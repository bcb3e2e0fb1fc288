package com.elvaren;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.login.Activity_login;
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

    /** Logs in from the start and opens the Me tab's wallet. */
    static MyWalletActivity openWallet(String phone) throws Exception {
        MainActivity main = AccountTest.logIn(AccountTest.openLogin(), phone, "123456");
        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        main.findViewById(R.id.rl_my_wallet).performClick();
        MyWalletActivity wallet = Screens.nextOf(MyWalletActivity.class);
        waitForText(wallet, "￥");
        return wallet;
    }

    static void waitForText(final Activity activity, final String text) throws Exception {
        try {
            Screens.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return Screens.texts(activity).contains(text);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + Screens.texts(activity));
        }
    }

    String balance(String phone) {
        return server.state().account(phone).getAsJsonObject("account_info").get("balance").getAsString();
    }

    /** What a browser gets from the stand-in's page (GET, or POST of the given form). */
    static String fetch(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return c.getContentType() + "\n" + new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    static DepositActivity withdraw(DepositActivity deposit, String amount, String password) {
        Screens.type(deposit, R.id.et_deposit_money, amount);
        deposit.findViewById(R.id.btn_deposit_now).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) dialog.findViewById(R.id.et_mima)).setText(password);
        dialog.findViewById(R.id.button_qianbao_tixianquerenfukuan_cai).performClick();
        return deposit;
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheBills() throws Exception {
        MyWalletActivity wallet = openWallet(AccountTest.MEMBER);
        waitForText(wallet, "￥500.00");
        wallet.findViewById(R.id.my_wallet_deposit).performClick();
        DepositActivity deposit = Screens.nextOf(DepositActivity.class);
        waitForText(deposit, "李爱心");
        withdraw(deposit, "200", "123456");
        Screens.nextOf(DepositDetailActivity.class);
        assertEquals("300.00", balance(AccountTest.MEMBER));

        Screens.closeAll();
        wallet = Screens.start(MyWalletActivity.class, null);
        waitForText(wallet, "￥300.00");
        wallet.findViewById(R.id.qb_zdmx).performClick();
        Activity_jingfeimingxi bills = Screens.nextOf(Activity_jingfeimingxi.class);
        waitForText(bills, "余额提现");
        String texts = Screens.texts(bills);
        assertTrue(texts, texts.contains("-200.00\n") && texts.contains("等待出款")); // the detail page's notify was sent
        assertTrue(texts, texts.contains("分润收入"));

        bills.findViewById(R.id.area_layout).performClick(); // the date range popup: today only
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView days = (ListView) popup.getContentView().findViewById(R.id.lv_day);
        days.performItemClick(days.getChildAt(0), 0, 0);
        waitForText(bills, "余额提现");
        assertFalse(Screens.texts(bills).contains("分润收入"));
    }
}
