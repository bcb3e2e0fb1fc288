/*
 * Opens older activities and tab fragments directly under Robolectric and checks their lists,
 * toasts, dialogs and the screens they launch. Each test runs against a ShopServer backend that
 * setUp starts fresh and tearDown stops. Screens starts a screen with an optional intent, reads
 * its texts, types, waits and returns the next launched screen, while AccountTest supplies toast
 * waits and shared preferences. Launch checks read the application's queue of started intents, so
 * each started() call takes the next launch in order. The avatar test briefly points the api.base
 * system property at a socket it answers by hand, then points it back at the server.
 */
package com.elvaren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.activity.Activity_found_wodejifen;
import com.activity.Activity_fukuanxiangqing;
import com.activity.Activity_jifen_duihuanxiangqing;
import com.activity.Activity_me_gouwuche;
import com.activity.Activity_me_shouhuodizhi_bianji;
import com.activity.Activity_me_viptequan;
import com.activity.Activity_me_wodeaixinjilu;
import com.activity.Activity_me_wodedingdan;
import com.activity.Activity_me_wofaqidexiangmu;
import com.activity.Activity_me_xiaoxizhongxin;
import com.activity.Activity_xuanze;
import com.activity.Activity_zhifufangshi;
import com.calnovel.Activity_calnovel_fukuanxiangqing;
import com.calnovel.Activity_calnovel_zhifuxiangqing;
import com.quarevex.Fragment_diaoxianbing;
import com.quarevex.Fragment_huzhu;
import com.quarevex.Fragment_torrilix;
import com.quarevex.Fragment_zentelor;
import com.taltarex.Activity_setting_mymessage;
import com.taltarex.Activity_shimingrenzheng;
import com.torrilix.Activity_faqizhongchou;
import com.torrilix.Activity_yimaixiangqing02;
import com.webview001.Web_touzi_detail;
import com.wellatro.Activity_wellatro_shangpingxiangqing;
import com.zentelor.Activity_huiyuangoumai01;
import com.zentelor.Activity_huzhutang;
import com.zentelor.Activity_woyaojiandu;
import com.zentelor.Activity_xiaoerxiangqing;
import com.zentelor.Activity_xunzhanghuiyuan;
import com.zentelor.Activity_yishitang;
import com.zentelor.Activity_yishitang_xiangmuxiangqing;
import com.zentelor.Activity_zhongqingniankangai;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older screens and tab fragments that nothing in the app starts: each opened as Android would. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /**
     * Backend for the current test; it is replaced before each test and stopped after it, so no
     * test sees another test's orders or accounts.
     */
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

    /**
     * The count comes from the list's adapter, not from laid-out children, so rows off screen are
     * counted too; the id must name a ListView with an adapter set, or this throws.
     */
    static int rows(Activity activity, int list) {
        return ((ListView) activity.findViewById(list)).getAdapter().getCount();
    }

    static void clickRow(Activity activity, int list, int position) {
        ListView view = (ListView) activity.findViewById(list);
        // A row view is built from the adapter with no recycled view, and the position is also
        // passed as the item id, so a listener that reads either one gets the same value.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    /** The class of the screen the app asked Android to start last. */
    static String started() {
        // getNextStartedActivity removes the intent it returns, so consecutive calls walk through
        // launches in order; if nothing was started it returns null and this line throws
        // NullPointerException.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Nothing in the app starts these screens, so each is started directly. Four list screens must
     * show ten rows from the backend, and the payment, exchange and VIP-purchase buttons must
     * toast success, with the first two then starting MainActivity.
     */
    @Test
    public void activityPackageScreens() throws Exception {
        assertEquals(10, rows(Screens.start(Activity_found_wodejifen.class, null), R.id.listview_wodejifen));
        assertEquals(10, rows(Screens.start(Activity_me_gouwuche.class, null), R.id.listview_me_gouwuche));
        assertEquals(10, rows(Screens.start(Activity_me_wofaqidexiangmu.class, null), R.id.listview_wofaqidexiangmu));
        assertEquals(10, rows(Screens.start(Activity_me_xiaoxizhongxin.class, null), R.id.listview_xxzx));
        assertTrue(Screens.texts(Screens.start(Activity_me_wodedingdan.class, null)).contains("ARU电饭煲  ￥35  订单已签收"));

        Activity pay = Screens.start(Activity_fukuanxiangqing.class, null);
        // Tapping the grey Alipay button must show its coloured twin and hide the coloured WeChat
        // one, so the two choices exclude each other.
        pay.findViewById(R.id.imagebutton_zfb_hui).performClick();
        assertTrue(pay.findViewById(R.id.imagebutton_zfb_cai).isShown());
        assertFalse(pay.findViewById(R.id.imagebutton_wx_cai).isShown());
        pay.findViewById(R.id.button_spxq_zhifudingdan).performClick();
        AccountTest.waitForToast("支付成功!");
        assertEquals(MainActivity.class.getName(), started());

        Screens.start(Activity_jifen_duihuanxiangqing.class, null).findViewById(R.id.button_jifenshangcheng_duihuan).performClick();
        AccountTest.waitForToast("积分兑换成功！");
        assertEquals(MainActivity.class.getName(), started());

        Activity edit = Screens.start(Activity_me_shouhuodizhi_bianji.class, null);
        edit.findViewById(R.id.button_shdzbj_sc).performClick();
        // Delete asks first; only the positive button of the newest AlertDialog goes ahead, and
        // the idle gives the screen time to begin finishing before the check.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("亲，确定要删除吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        assertTrue(edit.isFinishing());

        Screens.start(Activity_me_viptequan.class, null).findViewById(R.id.imagebutton_bnhy).performClick();
        Screens.nextOf(Activity_huiyuangoumai01.class).findViewById(R.id.button_spxq_hygm_zhifudingdan).performClick();
        AccountTest.waitForToast("支付成功！");

        Activity records = Screens.start(Activity_me_wodeaixinjilu.class, null);
        assertEquals(10, rows(records, R.id.listview_wdaxjl));
        // The third record (position 2) must open the calnovel payment-details screen.
        clickRow(records, R.id.listview_wdaxjl, 2);
        assertEquals(Activity_calnovel_zhifuxiangqing.class.getName(), started());

        // goodId "3" is passed as a string extra and the screen loads the good from the backend,
        // so the test waits for the price before reading the stock text.
        Activity specs = Screens.start(Activity_xuanze.class, new Intent().putExtra("goodId", "3"));
        Screens.waitForText(specs, "￥39.00");
        assertTrue(Screens.texts(specs).contains("库存:150件"));

        // All three extras are strings; after quick-pay is chosen, the screen must show the amount
        // 100 and a 0.3 yuan figure.
        Intent order = new Intent().putExtra("pay_type", "order").putExtra("orderAmount", "100").putExtra("orderId", "1");
        Activity way = Screens.start(Activity_zhifufangshi.class, order);
        way.findViewById(R.id.kuaijiezhifu).performClick();
        Screens.idle(100); // ButterKnife takes clicks again once its re-enable runs
        assertTrue(Screens.texts(way).contains("100\n"));
        assertTrue(Screens.texts(way).contains("0.3元"));
    }

    /** Shows the fragment in a host activity as a tab would. */
    static AppCompatActivity host(Fragment fragment) {
        // A plain AppCompatActivity is started empty so that it only serves as the fragment's
        // container.
        AppCompatActivity host = Screens.start(AppCompatActivity.class, null);
        // commitNow runs the transaction at once, so the fragment's views can be looked up as soon
        // as host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /**
     * Each fragment runs in a bare host rather than in MainActivity's tabs. Two load goods from
     * the backend, and two only answer their buttons with not-yet-open toasts.
     */
    @Test
    public void olderTabFragments() throws Exception {
        AppCompatActivity home = host(new Fragment_torrilix());
        Screens.waitForText(home, "五常大米");
        final ViewPager banner = (ViewPager) home.findViewById(R.id.viewpager_lunbo);
        // The banner adapter can arrive later than the first goods text, so the test polls for it
        // instead of assuming it is already set.
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return banner.getAdapter() != null;
            }
        });
        AdapterView<?> grid = (AdapterView<?>) home.findViewById(R.id.torrilix_gridView);
        // No row view is passed, so the grid's listener must work from the position alone;
        // position 1 must open the details screen with goodId "2".
        grid.performItemClick(null, 1, 1);
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Activity_wellatro_shangpingxiangqing.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("goodId"));

        AppCompatActivity welfare = host(new Fragment_diaoxianbing());
        Screens.waitForText(welfare, "爱心雨伞");
        // The gift tab swaps the list, so a different backend item must appear after the click.
        welfare.findViewById(R.id.tv_gift).performClick();
        Screens.waitForText(welfare, "陶瓷马克杯");

        // Each host is started fresh and its button clicked straight away; the toast wait covers
        // the message arriving later.
        host(new Fragment_zentelor()).findViewById(R.id.line_sdzj_hzt).performClick();
        AccountTest.waitForToast("暂未开放哦，敬请期待！");
        host(new Fragment_huzhu()).findViewById(R.id.button_zln_lijr).performClick();
        AccountTest.waitForToast("暂未开放请尽情期待！");
    }

    /**
     * Two zentelor screens lead to detail screens whose titles are checked, and two show ten-row
     * lists. The supervise form must refuse an empty submit.
     */
    @Test
    public void zentelorScreens() throws Exception {
        Screens.start(Activity_huzhutang.class, null).findViewById(R.id.button_zqnkajh_lijr).performClick();
        assertTrue(Screens.texts(Screens.nextOf(Activity_zhongqingniankangai.class)).contains("中青年抗癌计划"));

        Activity hall = Screens.start(Activity_yishitang.class, null);
        assertEquals(10, rows(hall, R.id.listview_yishitang));
        clickRow(hall, R.id.listview_yishitang, 0);
        assertTrue(Screens.texts(Screens.nextOf(Activity_yishitang_xiangmuxiangqing.class)).contains("项目详情"));

        assertEquals(10, rows(Screens.start(Activity_xiaoerxiangqing.class, null), R.id.listview_xiaoerxiangqing));
        assertEquals(10, rows(Screens.start(Activity_xunzhanghuiyuan.class, null), R.id.listview_hysl_xzhy));
        Screens.start(Activity_woyaojiandu.class, null).findViewById(R.id.button_wyjdtj_cai).performClick();
        AccountTest.waitForToast("内容不能为空哟!");
    }

    @Test
    public void taltarexAndTorrilixScreens() throws Exception {
        // The saved profile supplies the name, phone and avatar file name that the settings screen
        // shows, and the login that the real-name check needs later. commit writes the values
        // before any screen reads them.
        AccountTest.prefs("userinfo").edit().putString("aInfoName", "爱心会员").putString("aInfoPhone", "13800138000")
                .putString("login", "13800138000").putString("pwd", "123456").putString("aInfoPicture", "head.png").commit();
        // Port 0 lets the system pick a free port; nothing answers until accept below, so the
        // avatar request waits while the profile texts are checked.
        ServerSocket slowPicture = new ServerSocket(0); // answers the avatar only after the screen is up
        // The property is set only around this start and restored right after it, so the later
        // screens in this test talk to the server again.
        System.setProperty("api.base", "http://127.0.0.1:" + slowPicture.getLocalPort());
        Activity me = Screens.start(Activity_setting_mymessage.class, null);
        System.setProperty("api.base", server.base());
        String profile = Screens.texts(me);
        assertTrue(profile.contains("爱心会员") && profile.contains("13800138000"));
        ImageView avatar = (ImageView) me.findViewById(R.id.myinfo_circleimageview);
        // The drawable shown before the download is kept, so the wait below can tell the
        // downloaded picture from it.
        Drawable shown = avatar.getDrawable();
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable-xxhdpi/head_default.png"));
        // accept blocks until the app connects. The reply is a bare 200 with a Content-Length so
        // the client knows where the PNG ends, and both sockets close when the block exits.
        try (ServerSocket listening = slowPicture; Socket answer = listening.accept()) {
            answer.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + png.length + "\r\n\r\n").getBytes());
            answer.getOutputStream().write(png);
            Screens.waitFor(() -> avatar.getDrawable() != null && avatar.getDrawable() != shown);
        }

        Activity check = Screens.start(Activity_shimingrenzheng.class, null);
        check.findViewById(R.id.relate_xuanzeyh).performClick();
        // Choosing a bank opens a dialog with a list; picking row 3 must fill the bank name into
        // the form.
        ListView banks = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview_dialog_bank001);
        banks.performItemClick(banks.getAdapter().getView(3, null, banks), 3, 3);
        assertTrue(Screens.texts(check).contains("工商银行"));
        Screens.type(check, R.id.edittext_smrz_name, "张三");
        Screens.type(check, R.id.edittext_smrz_sfz, "11010519900101123X");
        Screens.type(check, R.id.edittext_smrz_yhkh, "6222020200112233445");
        check.findViewById(R.id.button_smrz_true).performClick();
        WebView page = (WebView) Screens.nextOf(Web_touzi_detail.class).findViewById(R.id.webView);
        // The confirmation page is loaded from data and must name the card by its last four
        // digits: 6222020200112233445 ends in 3445.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("工商银行尾号3445"));
        // The backend stores the submitted name under oldVerify on the account; the refusal test
        // checks that this field stays absent.
        assertEquals("张三", server.state().account("13800138000").getAsJsonObject("oldVerify").get("name").getAsString());

        Screens.start(Activity_faqizhongchou.class, null).findViewById(R.id.button_ym_fqzc_tinajia_true).performClick();
        AccountTest.waitForToast("添加成功！");
        Activity sale = Screens.start(Activity_yimaixiangqing02.class, null);
        // One tap on plus raises the amount from 1 to 2, and buying then moves on to the calnovel
        // payment details.
        sale.findViewById(R.id.imagebutton_ymxq_jiahao).performClick();
        assertTrue(Screens.texts(sale).contains("2\n"));
        sale.findViewById(R.id.button_ym_wyzc02).performClick();
        Screens.nextOf(Activity_calnovel_fukuanxiangqing.class);
    }

    /**
     * The same valid form is first refused for lack of a login. Once logged in, it is refused for
     * a 10-character ID and then for a card number with a dash, with one field changed at a time
     * so only one rule fails per submit.
     */
    @Test
    public void oldRealNameCheckRefusesBadForms() throws Exception {
        Activity check = Screens.start(Activity_shimingrenzheng.class, null);
        Screens.type(check, R.id.edittext_smrz_name, "张三");
        Screens.type(check, R.id.edittext_smrz_sfz, "11010519900101123X");
        Screens.type(check, R.id.edittext_smrz_yhkh, "6222020200112233445");
        check.findViewById(R.id.button_smrz_true).performClick();
        AccountTest.waitForToast("请先登录");

        AccountTest.prefs("userinfo").edit().putString("login", "13800138000").putString("pwd", "123456").commit();
        Screens.type(check, R.id.edittext_smrz_sfz, "1101051990");
        check.findViewById(R.id.button_smrz_true).performClick();
        AccountTest.waitForToast("身份证号码格式不正确");
        Screens.type(check, R.id.edittext_smrz_sfz, "11010519900101123X");
        Screens.type(check, R.id.edittext_smrz_yhkh, "6222-0202");
        check.findViewById(R.id.button_smrz_true).performClick();
        AccountTest.waitForToast("银行卡号格式不正确");
        // No refused submit reaches the backend or starts a screen: the account has no oldVerify
        // and the queue of started intents is empty.
        assertFalse(server.state().account("13800138000").has("oldVerify"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
