/*
 * Tests the charity flow under Robolectric against a ShopServer backend: project details and
 * reviews, unpaid donations through Alipay and WeChat, and reviewing a paid donation with a photo.
 * setUp and tearDown give each test a fresh backend and close all screens afterwards. Helpers open
 * the first project from the charity tab, wait for a RecyclerView to lay out rows, drive the
 * donation screen, and read donation orders from the backend's state. Logged-in tests write the
 * userinfo prefs before launching instead of using the login screen.
 */
package com.elvaren;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RatingBar;

import com.activity.Activity_shangpinxinagqing_pingjia;
import com.calnovel.Activity_calnovel_zhifuxiangqing;
import com.calnovel.Activity_wodejuanzhu;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.elvaren.wxapi.WXPayEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.login.Activity_login;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.me.Activity_calnovel_pinglun;
import com.pay.AliPay.AliResultActivity;
import com.quarevex.Fragment_gonyi;
import com.torrilix.Activity_gongyi_juanzhuxiangqing;
import com.torrilix.Activity_juanzhufukuan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CharityTest {

    /**
     * Created per test in setUp and stopped in tearDown. donations() reads the backend's orders
     * from it.
     */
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

    /** From the charity tab: the details of the first project. */
    static Activity_gongyi_juanzhuxiangqing openProject(MainActivity main) throws Exception {
        // The list is found in the charity tab's fragment. The helper waits for the first
        // project's title and its first row before tapping row 0, which is the first project.
        RecyclerView projects = (RecyclerView) MallTest.fragment(main.getSupportFragmentManager(), Fragment_gonyi.class).getView().findViewById(R.id.recycle_view);
        Screens.waitForText(main, "山区儿童营养午餐");
        rows(projects, 1);
        MallTest.tapRow(projects, 0);
        Activity_gongyi_juanzhuxiangqing project = Screens.nextOf(Activity_gongyi_juanzhuxiangqing.class);
        Screens.waitForText(project, "山区儿童营养午餐");
        return project;
    }

    /** Waits until the list shows the given number of rows. */
    static void rows(final RecyclerView list, final int n) throws Exception {
        // A row counts as laid out once the layout manager can find its position, so n=2 waits for
        // position 1. Each poll idles 50 ms so layout can run.
        Screens.waitFor(() -> {
            Screens.idle(50);
            return list.getLayoutManager() != null && list.getLayoutManager().findViewByPosition(n - 1) != null;
        });
    }

    /** The member's donations, oldest first. */
    List<JsonObject> donations() {
        // Keeps only orders whose oWay is weal and returns their orderInfo, in the order the
        // backend lists its orders.
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : server.state().orders()) {
            if (o.get("oWay").getAsString().equals("weal")) out.add(o.getAsJsonObject("orderInfo"));
        }
        return out;
    }

    /** From the project's details: the donation screen, the amount typed and the way chosen, donated. */
    static void donate(Activity_gongyi_juanzhuxiangqing project, String amount, int way) throws Exception {
        // The way is clicked after the amount, and the idle lets that selection register before
        // the donate button is pressed.
        project.findViewById(R.id.gyxq_sure).performClick();
        Activity_juanzhufukuan pay = Screens.nextOf(Activity_juanzhufukuan.class);
        Screens.type(pay, R.id.et_donate_money, amount);
        pay.findViewById(way).performClick();
        Screens.idle(100);
        pay.findViewById(R.id.btn_donate_money).performClick();
    }

    @Test
    public void projectShowsDetailsAndReviewsAndDonatingNeedsALogin() throws Exception {
        MainActivity main = Screens.launch();
        Screens.waitForText(main, "留守老人冬日温暖包");
        Activity_gongyi_juanzhuxiangqing project = openProject(main);
        String shown = Screens.texts(project);
        // The shown totals give the bar's value: 12680.00 of 50000.00 is 25.36%, displayed as 25.
        assertTrue(shown, shown.contains("还剩45天") && shown.contains("50000.00") && shown.contains("12680.00") && shown.contains("326"));
        assertEquals(25, ((NumberProgressBar) project.findViewById(R.id.number_progress_bar)).getProgress());

        project.findViewById(R.id.relate_jzxq_qbpj).performClick();
        Activity_shangpinxinagqing_pingjia reviews = Screens.nextOf(Activity_shangpinxinagqing_pingjia.class);
        Screens.waitForText(reviews, "希望孩子们都能吃饱饭，好好读书");
        assertTrue(Screens.texts(reviews).contains("感谢您的爱心，午餐已送到孩子们手中"));

        // Without a login, the donate button opens the login screen.
        project.findViewById(R.id.gyxq_sure).performClick();
        Screens.nextOf(Activity_login.class);
    }

    @Test
    public void donationEndsUnpaidAndShowsInMyDonations() throws Exception {
        // The login prefs are written before launch, so the app starts as the member without the
        // login screen.
        AccountTest.prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", AccountTest.MEMBER).putString("pass_word", "123456").commit();
        MainActivity main = Screens.launch();
        Activity_gongyi_juanzhuxiangqing project = openProject(main);

        project.findViewById(R.id.gyxq_sure).performClick();
        Activity_juanzhufukuan pay = Screens.nextOf(Activity_juanzhufukuan.class);
        // An empty amount and a zero amount each stop with their own toast, and no order is
        // created.
        Screens.type(pay, R.id.et_donate_money, "");
        pay.findViewById(R.id.btn_donate_money).performClick();
        AccountTest.waitForToast("请输入捐款金额");
        Screens.type(pay, R.id.et_donate_money, "0");
        pay.findViewById(R.id.rl_ali_pay).performClick();
        Screens.idle(100);
        pay.findViewById(R.id.btn_donate_money).performClick();
        AccountTest.waitForToast("捐款金额须大于0");
        assertTrue(donations().isEmpty());

        // Alipay ends on a failure screen for ￥20 and WeChat on a cancelled screen for ￥50. Both
        // orders exist but stay in state U.
        donate(project, "20", R.id.rl_ali_pay);
        AliResultActivity ali = Screens.nextOf(AliResultActivity.class);
        assertTrue(Screens.texts(ali), Screens.texts(ali).contains("支付失败") && Screens.texts(ali).contains("￥20"));
        donate(project, "50", R.id.rl_wechat_pay);
        WXPayEntryActivity weChat = Screens.nextOf(WXPayEntryActivity.class);
        assertTrue(Screens.texts(weChat), Screens.texts(weChat).contains("支付已取消") && Screens.texts(weChat).contains("￥50"));
        assertEquals(2, donations().size());
        assertEquals("U", donations().get(0).get("oState").getAsString());
        assertEquals("U", donations().get(1).get("oState").getAsString());

        Screens.closeAll();
        main = Screens.launch();
        // After a relaunch the raised total is unchanged, because neither donation was paid.
        Screens.waitForText(main, "12680.00"); // raised only by paid donations
        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        main.findViewById(R.id.relate_me_wdaxjl).performClick();
        Activity_wodejuanzhu mine = Screens.nextOf(Activity_wodejuanzhu.class);
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.recycle_view);
        rows(list, 2);
        assertTrue(Screens.texts(mine), Screens.texts(mine).contains("山区儿童营养午餐\n为贵州山区小学的孩子送上一份热乎的午餐\n进行中"));
        // Row 0 is the 50 donation: the list puts the later one first, the reverse of donations().
        MallTest.tapRow(list, 0);
        Activity_calnovel_zhifuxiangqing details = Screens.nextOf(Activity_calnovel_zhifuxiangqing.class);
        Screens.waitForText(details, "未支付");
        String shown = Screens.texts(details);
        // An unpaid donation offers no 评价 entry.
        assertTrue(shown, shown.contains("50.00元") && !shown.contains("评价"));
    }

    @Test
    public void paidDonationIsReviewedWithAPhotoShownInTheProjectReviews() throws Exception {
        OrderTest phone = new OrderTest(); // the member pays a donation on the other phone; Alipay confirms it
        phone.server = server;
        phone.call("account/login", "login_name", AccountTest.MEMBER, "password", "123456");
        // The order is created and a pay request made, then the notify URI the backend returns is
        // called to confirm the payment. The raised total becomes 12680 + 30 = 12710.
        String id = phone.call("order/create", "orderWay", "ow_buy", "wealId", "1", "wealNumber", "1", "orderAmount", "30")
                .getAsJsonObject().get("orderId").getAsString();
        JsonElement payInfo = phone.call("pay/create", "paySource", "android", "payWay", "orderPay", "payChannel", "ali_rc_app_pay",
                "orderId", id, "payAmount", "30");
        phone.call(payInfo.getAsJsonObject().getAsJsonObject("pay_info").get("payNotifyUri").getAsString());
        // A small file named lunch.jpg in DCIM, so the picker has one photo to offer.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "lunch.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});

        AccountTest.prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", AccountTest.MEMBER).putString("pass_word", "123456").commit();
        MainActivity main = Screens.launch();
        Screens.waitForText(main, "12710.00");
        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        main.findViewById(R.id.relate_me_wdaxjl).performClick();
        Activity_wodejuanzhu mine = Screens.nextOf(Activity_wodejuanzhu.class);
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.recycle_view);
        Screens.waitForText(mine, "山区儿童营养午餐");
        rows(list, 1);
        MallTest.tapRow(list, 0);
        Activity_calnovel_zhifuxiangqing details = Screens.nextOf(Activity_calnovel_zhifuxiangqing.class);
        Screens.waitForText(details, "已支付");
        assertTrue(Screens.texts(details), Screens.texts(details).contains("30.00元") && Screens.texts(details).contains("支付宝支付"));

        details.findViewById(R.id.pinglun_calnovel).performClick();
        final Activity_calnovel_pinglun review = Screens.nextOf(Activity_calnovel_pinglun.class);
        // The review screen asks the backend for an upload token. Waiting for exactly one makes
        // sure the photo upload can use it.
        Screens.waitFor(() -> server.state().upTokens() == 1);
        Screens.settle(); // the app has the token too
        RecyclerView photos = (RecyclerView) review.findViewById(R.id.recycle_img);
        rows(photos, 1);
        photos.getChildAt(0).performClick();
        ImageGridActivity picker = Screens.nextOf(ImageGridActivity.class);
        // The picker's views are reached by child index: child 1's first child is the grid, and
        // child 0's third child is the finish button.
        ViewGroup page = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((GridView) ((ViewGroup) page.getChildAt(1)).getChildAt(0)).performItemClick(null, 0, 0);
        ((ViewGroup) page.getChildAt(0)).getChildAt(2).performClick(); // 完成
        shadowOf(review).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The screen's private pics list is read by reflection.
        Field pics = Activity_calnovel_pinglun.class.getDeclaredField("pics");
        pics.setAccessible(true);
        Screens.waitFor(() -> !((List<?>) pics.get(review)).isEmpty()); // the photo's upload has answered
        ((RatingBar) review.findViewById(R.id.ratingBar1)).setRating(5);
        Screens.type(review, R.id.weal_pinglun_neirong, "孩子们吃得开心，我也开心");
        review.findViewById(R.id.toolbar_right).performClick();
        AccountTest.waitForToast("评论成功");
        // The last row of the comments table is the comment just saved.
        JsonObject saved = server.state().table("comments").get(server.state().table("comments").size() - 1).getAsJsonObject();
        assertEquals("weal", saved.get("cmWay").getAsString());
        assertEquals(1, saved.getAsJsonArray("cmImageList").size());
        // Back on the details screen, the donation shows as complete and the review entry is
        // hidden.
        Screens.back(details, review);
        Screens.waitForText(details, "支付完成");
        assertFalse(details.findViewById(R.id.pinglun_calnovel).isShown());

        details.findViewById(R.id.linearlayou_zfxq).performClick();
        Activity_gongyi_juanzhuxiangqing project = Screens.nextOf(Activity_gongyi_juanzhuxiangqing.class);
        // The project's review count rises from 326 to 327. The new review appears with the
        // reviewer's name masked.
        Screens.waitForText(project, "327");
        project.findViewById(R.id.relate_jzxq_qbpj).performClick();
        Activity_shangpinxinagqing_pingjia reviews = Screens.nextOf(Activity_shangpinxinagqing_pingjia.class);
        Screens.waitForText(reviews, "孩子们吃得开心，我也开心");
        assertTrue(Screens.texts(reviews), Screens.texts(reviews).contains("爱***"));
    }
}
