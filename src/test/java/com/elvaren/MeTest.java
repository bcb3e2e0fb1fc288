/*
 * Covers the me tab, the settings screens, notices, pushes and the update check under Robolectric
 * against a local shop backend. Most tests log the member in through the login screen, click
 * entries and check the screen that Screens.nextOf returns. The info helper reads the member's
 * account_info on the backend, so a change made in the app can be checked where it is stored.
 * Where Robolectric leaves the platform's part undone, the test does it itself: it returns the
 * image picker's result, sends the sign-in page's request over HTTP and broadcasts the
 * opened-notification intent.
 */
package com.elvaren;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.activity.Activity_gerenzhongxin_yijianfankui;
import com.activity.Activity_me_setting;
import com.activity.Activity_me_wodeyaoqingma;
import com.activity.Activity_setting_changjianwenti;
import com.activity.Activity_setting_guanyuwomen;
import com.activity.BankCardActivity;
import com.elvaren.wxapi.WXEntryActivity;
import com.elvaren.yxapi.YXEntryActivity;
import com.me.Activity_dingdanxiangqing;
import com.me.ServiceActivity;
import com.me.UpdateInfoActivity;
import com.synerel.VolunteerAddressActivity;
import com.wellatro.Activity_wellatro_shangpingxiangqing;
import com.google.gson.JsonObject;

import cn.jpush.android.api.JPushInterface;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.me.AccountActivity;
import com.norvarel.MyIntegralActivity;
import com.torrilix.Activity_gonggao;
import com.torrilix.Activity_gonggaoxiangqing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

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

    /**
     * Reads a field of the member's account_info as a string; a key the backend lacks makes Gson's
     * get return null, and the call then throws NullPointerException.
     */
    String info(String key) {
        return server.state().account(AccountTest.MEMBER).getAsJsonObject("account_info").get(key).getAsString();
    }

    /** Logged in, on the me tab with the profile loaded. */
    static MainActivity meTab() throws Exception {
        // Logs in through the login screen, then shows tab 3; the profile counts as loaded once
        // the member-level text appears.
        final MainActivity main = AccountTest.logIn(AccountTest.openLogin(), AccountTest.MEMBER, "123456");
        MainActivity.tabhost.setCurrentTab(3);
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Screens.texts(main).contains("爱心会员");
            }
        });
        return main;
    }

    @Test
    public void avatarPickedIsUploadedAndKeptInTheProfile() throws Exception {
        MainActivity main = meTab();
        // A tiny file in the public DCIM folder gives the image picker one picture to list as its
        // first cell.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "me.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});

        main.findViewById(R.id.relate_tuxiang).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Opening the sheet makes the app ask the backend for one upload token; the picture is
        // picked only after that request.
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.state().upTokens() == 1;
            }
        });
        Screens.settle(); // the app has the token too
        sheet.findViewById(R.id.button_bdsc).performClick();
        ImageGridActivity picker = Screens.nextOf(ImageGridActivity.class);
        // The picker's grid is reached by its position in the layout: the content's first child,
        // then that view's second child's first child.
        ViewGroup page = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) ((ViewGroup) page.getChildAt(1)).getChildAt(0);
        // Clicks position 0, the one picture, without passing a row view.
        grid.performItemClick(null, 0, 0);
        if (!picker.isFinishing()) CertifyTest.find(picker.getWindow().getDecorView(), android.widget.Button.class, "完成").performClick(); // left in multi-select by another screen
        // Robolectric does not deliver the picker's result on its own, so its result code and data
        // are handed to main as the answer to the picker's intent.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !AccountTest.prefs("userinfo").getString("aInfoPicture", "").isEmpty();
            }
        });
        // The saved session's picture must match what the backend stored, which shows the upload
        // reached the backend and the app kept its answer.
        assertEquals(info("aInfoPicture"), AccountTest.prefs("userinfo").getString("aInfoPicture", ""));
    }

    @Test
    public void nicknameChangeShowsInTheProfile() throws Exception {
        Activity_me_setting settings = AccountTest.openSettings(meTab());
        settings.findViewById(R.id.rl_user_info).performClick();
        AccountActivity account = Screens.nextOf(AccountActivity.class);
        Screens.waitForText(account, AccountTest.MEMBER);
        account.findViewById(R.id.iv_shared).performClick();
        // An empty name is refused with a toast; the second attempt with a name succeeds, closes
        // the screen and reaches the backend's aInfoName.
        Screens.type(account, R.id.tv_user_name, "");
        account.findViewById(R.id.btn_change_info).performClick();
        AccountTest.waitForToast("名字不能为空");
        Screens.type(account, R.id.tv_user_name, "小明");
        account.findViewById(R.id.btn_change_info).performClick();
        AccountTest.waitForToast("个人信息修改成功!");
        assertTrue(account.isFinishing());
        assertEquals("小明", info("aInfoName"));
    }

    @Test
    public void feedbackIsKeptAndEmptyFeedbackRefused() throws Exception {
        Activity_me_setting settings = AccountTest.openSettings(meTab());
        settings.findViewById(R.id.relate_yjfk).performClick();
        Activity_gerenzhongxin_yijianfankui feedback = Screens.nextOf(Activity_gerenzhongxin_yijianfankui.class);
        feedback.findViewById(R.id.button_tijiao).performClick();
        AccountTest.waitForToast("内容不能为空");
        // The refused submission must leave the backend's feedback list empty.
        assertEquals(0, server.state().feedback().size());
        Screens.type(feedback, R.id.inputEdit, "希望增加更多公益项目");
        feedback.findViewById(R.id.button_tijiao).performClick();
        AccountTest.waitForToast("意见反馈提交成功");
        assertEquals("希望增加更多公益项目", server.state().feedback().get(0).getAsJsonObject().get("feedInfo").getAsString());
    }

    @Test
    public void noticeOpensWithItsText() throws Exception {
        MainActivity main = AccountTest.logIn(AccountTest.openLogin(), AccountTest.MEMBER, "123456");
        // Tab 0 holds the notice strip.
        MainActivity.tabhost.setCurrentTab(0);
        Screens.settle();
        Screens.waitForText(main, "系统公告");
        main.findViewById(R.id.line_gonggao).performClick();
        Activity_gonggao notices = Screens.nextOf(Activity_gonggao.class);
        Screens.waitForText(notices, "元旦发货安排");
        ListView list = (ListView) notices.findViewById(R.id.listview_gonggao);
        // Row 1 is the second notice, the one whose details hold the sign-in text checked below;
        // no row view is passed.
        list.performItemClick(null, 1, 0);
        Activity_gonggaoxiangqing notice = Screens.nextOf(Activity_gonggaoxiangqing.class);
        Screens.waitForText(notice, "每天签到可获得5积分，积分可在积分商城兑换礼品。");
        assertTrue(Screens.texts(notice).contains("每日签到送积分"));
    }

    @Test
    public void pointsListShowsTheRecords() throws Exception {
        meTab().findViewById(R.id.rl_my_integral).performClick();
        MyIntegralActivity points = Screens.nextOf(MyIntegralActivity.class);
        Screens.waitForText(points, "积分兑换商品");
        String seen = Screens.texts(points);
        // Each record's title must be followed on the next line by its signed amount, minus for
        // spending and plus for rewards.
        assertTrue(seen, seen.contains("积分兑换商品\n-100") && seen.contains("邀请好友奖励\n+800"));
    }

    @Test
    public void dailySignInPageSignsTheSessionIn() throws Exception {
        meTab().findViewById(R.id.relate_me_qiandao).performClick();
        H5Activity page = Screens.nextOf(H5Activity.class);
        // Robolectric's WebView only records the URL it is given, so the test makes the page's
        // request itself.
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(server.base() + "/common/sign", url);
        HttpURLConnection web = (HttpURLConnection) new URL(url).openConnection(); // what the WebView sends
        // Sends the cookies CookieManager holds for this URL, so the backend sees the logged-in
        // session.
        web.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url));
        try (InputStream in = web.getInputStream()) {
            // The \A delimiter makes the Scanner return the whole body as one token.
            assertTrue(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("签到成功"));
        }
        // The single request must change the member's sign-in count and points on the backend.
        assertEquals("1", info("aSignDays"));
        assertEquals("1005", info("integral"));
    }

    @Test
    public void inviteCodeShowsTheCodeAndItsQrCode() throws Exception {
        meTab().findViewById(R.id.fragment_wdyqm).performClick();
        final Activity_me_wodeyaoqingma invite = Screens.nextOf(Activity_me_wodeyaoqingma.class);
        assertTrue(Screens.texts(invite).contains("我的邀请码M1"));
        // The QR image appears after the screen opens, so the test waits for the drawable.
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ImageView) invite.findViewById(R.id.w_erweima)).getDrawable() != null;
            }
        });
        invite.findViewById(R.id.button_me_fenxiang).performClick();
        // The share attempt is expected to end in the failure toast, as on the good's details
        // screen.
        AccountTest.waitForToast("WEIXIN 分享失败啦");
    }

    @Test
    public void newerVersionOffersTheUpdateAndTheSameVersionDoesNot() throws Exception {
        // With the backend's version unchanged, no update dialog may appear once the launch
        // settles.
        Screens.launch();
        Screens.settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Screens.closeAll();
        // With versionCode raised to 2 on the backend, the relaunch must offer the update with the
        // backend's message.
        server.state().appVersion().addProperty("versionCode", 2);
        Screens.launch();
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null;
            }
        });
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题，提升稳定性。", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The download comes before the install screen starts, so the test polls for the
                // started activity.
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The install intent carries the APK MIME type, and the downloaded file must be a real zip
        // with a manifest entry.
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk");
        assertTrue(new java.util.zip.ZipFile(apk).getEntry("META-INF/MANIFEST.MF") != null);
    }

    /**
     * Broadcasts the opened-notification intent JPush uses, limited to the app's package, with the
     * given JSON as its extras, then idles so the receiver runs and starts its screen.
     */
    static void pushOpened(String extras) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage("com.elvaren").putExtra(JPushInterface.EXTRA_EXTRA, extras));
        Screens.idle(0);
    }

    @Test
    public void openedPushesOpenTheirScreens() throws Exception {
        AccountTest.logIn(AccountTest.openLogin(), AccountTest.MEMBER, "123456");
        // Each payload names a path and its parameters in pParams; the screen started must carry
        // the id given there.
        pushOpened("{\"pWay\":\"link\",\"path\":\"order/info\",\"pParams\":{\"oWay\":\"product\",\"orderId\":\"7\"}}");
        assertEquals("7", Screens.nextOf(Activity_dingdanxiangqing.class).getIntent().getStringExtra("orderId"));
        pushOpened("{\"pWay\":\"link\",\"path\":\"good/info\",\"pParams\":{\"goodId\":\"3\"}}");
        assertEquals("3", Screens.nextOf(Activity_wellatro_shangpingxiangqing.class).getIntent().getStringExtra("goodId"));
        // A notice push passes ntId 3, and the notice opened must show that notice's title.
        pushOpened("{\"pWay\":\"link\",\"path\":\"common/notifyInfo\",\"pParams\":{\"ntId\":\"3\"}}");
        Screens.waitForText(Screens.nextOf(Activity_gonggaoxiangqing.class), "元旦发货安排");
    }

    @Test
    public void meAndSettingsEntriesOpenTheirScreens() throws Exception {
        // Seeds a bank card with a successful check on the backend, so settings shows it as
        // verified and the bank screen shows the card.
        JsonObject card = server.state().account(AccountTest.MEMBER).getAsJsonObject("sBankCardAuthInfo");
        card.addProperty("bcId", "5");
        card.addProperty("bankCardNo", "6222020200112233");
        card.addProperty("authState", "authSuccess");
        MainActivity main = meTab();
        main.findViewById(R.id.relate_guanyuwomen).performClick();
        Screens.nextOf(Activity_setting_guanyuwomen.class);
        main.findViewById(R.id.callkefutel).performClick();
        Screens.nextOf(ServiceActivity.class).findViewById(R.id.ll_my_service).performClick();
        // The service entry is expected to report that the chat app it needs is not installed.
        AccountTest.waitForToast("本机未安装QQ应用");
        main.findViewById(R.id.rl_about_us).performClick();
        Screens.waitForText(Screens.nextOf(VolunteerAddressActivity.class), "办公地址");

        Activity_me_setting settings = AccountTest.openSettings(main);
        Screens.settle();
        assertTrue(Screens.texts(settings).contains("已认证"));
        settings.findViewById(R.id.relate_cjwt).performClick();
        Screens.nextOf(Activity_setting_changjianwenti.class);
        settings.findViewById(R.id.relate_setting_xgmm).performClick();
        assertEquals("1", Screens.nextOf(Activity_wangjimima.class).getIntent().getStringExtra("Flag"));
        settings.findViewById(R.id.rl_bank_info).performClick();
        // 2233 is the last four digits of the seeded card number.
        Screens.waitForText(Screens.nextOf(BankCardActivity.class), "2233");

        // These screens are started directly with no intent extras; UpdateInfoActivity shows its
        // checking text, and the WX and YX entry screens finish as soon as they start.
        Screens.waitForText(Screens.start(UpdateInfoActivity.class, null), "正在检查更新");
        assertTrue(Screens.start(WXEntryActivity.class, null).isFinishing());
        assertTrue(Screens.start(YXEntryActivity.class, null).isFinishing());
    }
}
