/*
 * Robolectric tests of the welfare tab against a ShopServer backend. They cover a limited free
 * good whose countdown ticks and which is ordered at zero cost, a points purchase the backend
 * refuses after the points were spent elsewhere, and the daily lottery, which needs a login.
 * asMember writes the logged-in state straight into the userinfo prefs instead of using the login
 * screen. Results are checked in the server's orders, goods and account records as well as on
 * screen.
 */
package com.elvaren;

import android.support.v7.widget.RecyclerView;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.activity.Activity_shangpingxiangqing_lijigoumai;
import com.google.gson.JsonObject;
import com.login.Activity_login;
import com.norvarel.Activity_choujiang;
import com.pay.WalletResultActivity;
import com.quarevex.Fragment_mianfei;
import com.wellatro.Activity_wellatro_shangpingxiangqing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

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
     * MEMBER's account_info on the server, read again on each call so that changes made during a
     * test show up.
     */
    JsonObject member() {
        return server.state().account(AccountTest.MEMBER).getAsJsonObject("account_info");
    }

    /**
     * Marks MEMBER as logged in, with the given aInfoTag, by writing the userinfo prefs before
     * launch.
     */
    static void asMember(String tags) {
        AccountTest.prefs("userinfo").edit().putBoolean("isLogin", true).putString("login_name", AccountTest.MEMBER).putString("pass_word", "123456")
                .putString("aInfoTag", tags).commit();
    }

    /** The welfare tab's free goods, the lottery row first. */
    static RecyclerView freeGoods(MainActivity main) throws Exception {
        MainActivity.tabhost.setCurrentTab(2);
        Screens.idle(100);
        // Row 0 of this list is the lottery and row 1 is the limited good; CharityTest.rows is
        // called for those two rows.
        RecyclerView free = (RecyclerView) MallTest.fragment(main.getSupportFragmentManager(), Fragment_mianfei.class).getView().findViewById(R.id.recycle_view);
        CharityTest.rows(free, 2);
        return free;
    }

    /** What the lottery page answers the WebView (which sends the app's session cookie). */
    static String page(String url) throws Exception {
        HttpURLConnection web = (HttpURLConnection) new URL(url).openConnection();
        // The Cookie header is only set when CookieManager holds a cookie for the URL.
        String cookie = CookieManager.getInstance().getCookie(url);
        if (cookie != null) web.setRequestProperty("Cookie", cookie);
        try (InputStream in = web.getInputStream()) {
            // The \A delimiter makes next() return the whole stream as one token.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void limitedGoodCountsDownAndIsOrderedFree() throws Exception {
        // The ASU tag is put on the server record before launch, matching the prefs written next.
        server.state().account(AccountTest.MEMBER).getAsJsonObject("account_info").addProperty("aInfoTag", "ASU");
        asMember("ASU");
        MainActivity main = Screens.launch();
        RecyclerView free = freeGoods(main);
        TextView seconds = (TextView) free.getLayoutManager().findViewByPosition(1).findViewById(R.id.seconds_tv);
        assertTrue(Screens.texts(main), Screens.texts(main).contains("爱心雨伞") && Screens.texts(main).contains("立即开抢"));
        String before = seconds.getText().toString();
        Screens.idle(1000);
        // The row is looked up again after a second of idle time, and its countdown text must
        // differ from the earlier reading.
        assertNotEquals(before, ((TextView) free.getLayoutManager().findViewByPosition(1).findViewById(R.id.seconds_tv)).getText().toString());

        MallTest.tapRow(free, 1);
        Activity_wellatro_shangpingxiangqing umbrella = Screens.nextOf(Activity_wellatro_shangpingxiangqing.class);
        // buyNow expects ￥0.00 on the confirm screen for this free good.
        Activity_shangpingxiangqing_lijigoumai confirm = PayTest.buyNow(umbrella, null, "￥0.00");
        confirm.findViewById(R.id.button_tijiaodingdan).performClick();
        WalletResultActivity result = Screens.nextOf(WalletResultActivity.class);
        assertTrue(Screens.texts(result), Screens.texts(result).contains("支付成功"));
        List<JsonObject> orders = server.state().orders();
        JsonObject order = orders.get(orders.size() - 1);
        // The newest order is the last in the list: placed as aGood and in state P.
        assertEquals("aGood", order.get("oWay").getAsString());
        assertEquals("P", order.getAsJsonObject("orderInfo").get("oState").getAsString());
        // Goods row 10 is checked after the order: its first sku's stock reads 19, and pieJoined
        // contains "1".
        assertEquals("19", server.state().table("goods").get(10).getAsJsonObject().getAsJsonArray("skus").get(0).getAsJsonObject().get("gaStock").getAsString());
        assertTrue(server.state().table("goods").get(10).getAsJsonObject().getAsJsonArray("pieJoined").toString().contains("\"1\""));
    }

    @Test
    public void pointsSpentElsewhereAreRefusedAsTheBackendAnswers() throws Exception {
        asMember("A");
        MainActivity main = PayTest.launchAsMember();
        member().addProperty("integral", "100"); // spent on another phone since the app last heard
        Activity_wellatro_shangpingxiangqing cup = PayTest.openCup(main);
        Screens.waitForText(main, "陶瓷马克杯");
        Activity_shangpingxiangqing_lijigoumai confirm = PayTest.buyNow(cup, null, "￥0.00");
        // The confirm screen still shows 1000 points from its own data while the server holds 100,
        // so the refusal must come from the backend.
        Screens.waitForText(confirm, "可用积分：1000");
        confirm.findViewById(R.id.button_tijiaodingdan).performClick();
        AccountTest.waitForToast("可用积分不足");
        // No order is stored and the points stay at 100.
        assertTrue(server.state().orders().isEmpty());
        assertEquals("100", member().get("integral").getAsString());
    }

    @Test
    public void lotteryNeedsALoginAndDrawsOnceADay() throws Exception {
        MainActivity main = Screens.launch();
        // Not logged in yet, so tapping the lottery row opens the login screen instead.
        MallTest.tapRow(freeGoods(main), 0);
        Screens.nextOf(Activity_login.class);
        Screens.closeAll();

        asMember("A");
        main = PayTest.launchAsMember();
        CookieSyncManager.createInstance(RuntimeEnvironment.getApplication()); // on Android the page's WebView does this
        MallTest.tapRow(freeGoods(main), 0);
        Activity_choujiang lottery = Screens.nextOf(Activity_choujiang.class);
        assertTrue(Screens.texts(lottery).contains("爱心大抽奖"));
        String url = shadowOf((WebView) lottery.findViewById(R.id.webView)).getLastLoadedUrl();
        // The page URL carries the daily mode, the web source and the invite code M1.
        assertEquals(server.base() + "/common/lottery?loWay=lotteryDay&loSource=web&sInviteCode=M1", url);
        String drawn = page(url);
        assertTrue(drawn, drawn.contains("恭喜您抽中"));
        // The regex takes the digits between 抽中 and 积分; a page saying 抽中20积分 gives 20, so the
        // expected integral is 1000 + 20 = 1020.
        int prize = Integer.parseInt(drawn.replaceAll("(?s).*抽中(\\d+)积分.*", "$1"));
        assertEquals(String.valueOf(1000 + prize), member().get("integral").getAsString());
        // A second fetch on the same day is refused, and the integral stays unchanged.
        assertTrue(page(url).contains("今天已经抽过奖了"));
        assertEquals(String.valueOf(1000 + prize), member().get("integral").getAsString());
    }
}
