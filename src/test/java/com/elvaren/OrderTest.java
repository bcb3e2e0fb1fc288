/*
 * Drives the order screens of the "me" tab against a backend seeded with a member. A second
 * client, call(), acts as the member through form POSTs to create, pay and ship orders. setUp logs
 * that client in first, so its session cookie is captured once and sent with every later call.
 * Tests then compare the screens with the server state found through orderInfo: pending orders
 * cancelled or paid, and a shipped order followed through details, logistics, receipt and review.
 */
package com.elvaren;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;

import com.activity.Activity_me_dengdaifukuan;
import com.activity.Activity_shangpinxinagqing_pingjia;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.me.Activity_dingdanxiangqing;
import com.me.Activity_pinglun;
import com.me.Activity_wodedingdan;
import com.me.Activity_wuliu;
import com.pay.PayWayActivity;
import com.pay.WalletResultActivity;
import com.wellatro.Activity_wellatro_shangpingxiangqing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    ShopServer server;
    /**
     * Cookie name=value pair from the first reply; it is null until login and is not replaced
     * afterwards.
     */
    private String session;

    @Before
    public void setUp() throws Exception {
        server = AddressTest.backendWithMember();
        // Logging in before anything else makes this the call whose reply fixes the session.
        call("account/login", "login_name", AccountTest.MEMBER, "password", "123456");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /** The member's other phone calls the stand-in (form POST, its own session); re_data, or a failure. */
    JsonElement call(String path, String... form) throws Exception {
        // A path that already starts with http, such as a pay notify URI, is used unchanged; any
        // other path is joined to the server base.
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : server.base() + "/" + path).openConnection();
        c.setDoOutput(true);
        if (session != null) c.setRequestProperty("Cookie", session);
        StringBuilder body = new StringBuilder();
        // Arguments come as name, value pairs, and only the values are URL-encoded, so
        // "a","1","b","x y" gives a=1&b=x+y. An odd count throws on the missing last value.
        for (int i = 0; i < form.length; i += 2) body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The first reply must carry Set-Cookie, and only the part before the first semicolon is
        // kept, so "s=abc; Path=/" becomes "s=abc".
        if (session == null) session = c.getHeaderField("Set-Cookie").split(";")[0];
        // Error replies are read from the error stream, so a refusal still parses and then fails
        // as an AssertionError holding the whole reply.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            // The \A delimiter makes next() return the whole body as one token.
            JsonObject reply = new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
            if (reply.getAsJsonObject("re_info").get("re_code").getAsInt() != ShopServer.OK) throw new AssertionError(reply.toString());
            return reply.get("re_data");
        }
    }

    /** The member orders one of the good's SKU, sent to the seeded address; the order's id. */
    String order(String orderWay, String goodId, String gaId, String amount) throws Exception {
        // shipperId "1" is the seeded address and the count is always one; the amount is sent
        // exactly as given, not computed.
        return call("order/create", "orderWay", orderWay, "shipperId", "1", "goodId", goodId, "goodAiId", gaId, "goodNumber", "1",
                "orderAmount", amount).getAsJsonObject().get("orderId").getAsString();
    }

    JsonObject orderInfo(String oId) {
        // Linear search by oId over every stored order; an unknown id fails the test.
        for (JsonObject o : server.state().orders()) {
            if (o.getAsJsonObject("orderInfo").get("oId").getAsString().equals(oId)) return o.getAsJsonObject("orderInfo");
        }
        throw new AssertionError("no order " + oId);
    }

    static <T extends android.app.Activity> T openFromMe(int entry, Class<T> screen) throws Exception {
        MainActivity main = Screens.launch();
        // Tab 3 is the "me" tab, and the short idle lets its view come up before the entry is
        // clicked.
        MainActivity.tabhost.setCurrentTab(3);
        Screens.idle(100);
        main.findViewById(entry).performClick();
        return Screens.nextOf(screen);
    }

    /**
     * Two orders are paid with money and one is a free oa_buy order at 0.00, which the pending
     * list keeps under its second tab; that is why the first tab shows two rows.
     */
    @Test
    public void pendingOrdersAreCancelledOrPaid() throws Exception {
        String cancelled = order("os_buy", "3", "301", "39.00");
        String paid = order("os_buy", "2", "201", "29.80");
        String free = order("oa_buy", "11", "1101", "0.00");
        Activity_me_dengdaifukuan pending = openFromMe(R.id.textview_me_dengdaifukuan, Activity_me_dengdaifukuan.class);
        Screens.waitForText(pending, "39.00");
        ListView rows = AddressTest.layout((ListView) pending.findViewById(R.id.listview_ddfk));
        assertEquals(2, rows.getChildCount());

        rows.getChildAt(1).findViewById(R.id.button_ddfk_quxiao).performClick(); // the older order
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming marks the order D on the server and returns its stock, so the SKU is back at
        // 150, the stock the specs screen shows for good 3. The row also leaves the list.
        AccountTest.waitForToast("订单已删除");
        assertEquals("D", orderInfo(cancelled).get("oState").getAsString());
        assertEquals("150", server.state().table("goods").get(2).getAsJsonObject().getAsJsonArray("skus").get(0).getAsJsonObject().get("gaStock").getAsString());
        assertFalse(Screens.texts(pending).contains("39.00"));

        // After the removal the list is laid out again, so the remaining order is now child 0.
        AddressTest.layout(rows).getChildAt(0).findViewById(R.id.button_ddfk_fukuan).performClick();
        PayWayActivity payWay = Screens.nextOf(PayWayActivity.class);
        // The payment screen receives the order id as a string extra and the amount as a float
        // extra, so 29.80 arrives as 29.8f and is compared with a tolerance.
        assertEquals(paid, payWay.getIntent().getStringExtra("id"));
        assertEquals(29.8f, payWay.getIntent().getFloatExtra("money", 0), 0.001);
        Screens.back(pending, payWay);
        Screens.settle(); // the list reloaded on return is in before the tab changes

        ((ViewGroup) pending.findViewById(R.id.switchButton)).getChildAt(1).performClick(); // 福利: the free goods' orders
        Screens.waitForText(pending, "0.00");
        // The 0.00 order pays straight away without a payment choice: the wallet result screen
        // opens and the order turns P.
        AddressTest.layout(rows).getChildAt(0).findViewById(R.id.button_ddfk_fukuan).performClick();
        WalletResultActivity result = Screens.nextOf(WalletResultActivity.class);
        assertTrue(Screens.texts(result).contains("支付成功"));
        assertEquals("P", orderInfo(free).get("oState").getAsString());
    }

    /**
     * Setup runs entirely through call(): the order is paid from the wallet, the notify URI is hit
     * to settle it, and it is shipped, so the list opens on a shipped order.
     */
    @Test
    public void shippedOrderShowsDetailsAndLogisticsThenIsReceivedAndReviewed() throws Exception {
        String id = order("os_buy", "2", "201", "29.80");
        String notify = call("pay/create", "paySource", "android", "payWay", "orderPay", "payChannel", "ab_pay", "payPw", "123456",
                "orderId", id, "payAmount", "29.80").getAsJsonObject().getAsJsonObject("pay_info").get("payNotifyUri").getAsString();
        // With no form arguments, the notify URI gets an empty POST that carries the session
        // cookie.
        call(notify);
        call("order/ship", "orderId", id, "eiName", "顺丰速运", "oeNumber", "SF1000200030");

        Activity_wodedingdan orders = openFromMe(R.id.textview_me_wodedingdan, Activity_wodedingdan.class);
        Screens.waitForText(orders, "确认签收");
        assertTrue(Screens.texts(orders).contains("已发货"));
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.recycle_view);
        Screens.tap(list.getChildAt(0).findViewById(R.id.dingdan_name));
        Activity_dingdanxiangqing details = Screens.nextOf(Activity_dingdanxiangqing.class);
        // The details load after the screen starts, so the test waits for the consignee name
        // before reading the address, goods and payment method.
        Screens.waitForText(details, "王芳");
        String shown = Screens.texts(details);
        assertTrue(shown, shown.contains("广东省 广州市 天河区天河路123号") && shown.contains("有机小米") && shown.contains("支付方式：钱包余额支付"));

        details.findViewById(R.id.ddxq_left).performClick();
        Activity_wuliu logistics = Screens.nextOf(Activity_wuliu.class);
        Screens.waitForText(logistics, "运单编号：SF1000200030");
        shown = Screens.texts(logistics);
        assertTrue(shown, shown.contains("承运来源：顺丰速运") && shown.contains("订单编号：" + id)
                && shown.contains("【爱心农场旗舰店】已发货，顺丰速运 运单号 SF1000200030") && shown.contains("订单已支付，商家正在备货"));
        Screens.back(details, logistics);

        // The right button confirms receipt, which moves the order to SI on the server.
        details.findViewById(R.id.ddxq_right).performClick();
        AccountTest.waitForToast("已确认收货");
        assertEquals("SI", orderInfo(id).get("oState").getAsString());
        Screens.back(orders, details);
        Screens.waitForText(orders, "已完成");

        // On a finished order the row button opens the review screen; after the review is sent,
        // that button is hidden on the row.
        Screens.tap(list.getChildAt(0).findViewById(R.id.dingdan_btn));
        Activity_pinglun review = Screens.nextOf(Activity_pinglun.class);
        Screens.waitForText(review, "有机小米");
        ((RatingBar) review.findViewById(R.id.pinglun_rating)).setRating(5);
        Screens.type(review, R.id.pinglun_neirong, "小米很新鲜，熬粥很香");
        review.findViewById(R.id.toolbar_right).performClick();
        AccountTest.waitForToast("评价成功");
        Screens.back(orders, review);
        Screens.waitForText(orders, "已完成");
        assertFalse(list.getChildAt(0).findViewById(R.id.dingdan_btn).isShown());

        Screens.tap(list.getChildAt(0).findViewById(R.id.dingdan_name));
        details = Screens.nextOf(Activity_dingdanxiangqing.class);
        Screens.waitForText(details, "已签收");
        // The first goods row leads to the good's page, whose all-reviews link must show the
        // review just submitted.
        Screens.tap(((RecyclerView) details.findViewById(R.id.recycle_view)).getChildAt(0));
        Activity_wellatro_shangpingxiangqing good = Screens.nextOf(Activity_wellatro_shangpingxiangqing.class);
        good.findViewById(R.id.relate_spxq_qbpj).performClick();
        Activity_shangpinxinagqing_pingjia reviews = Screens.nextOf(Activity_shangpinxinagqing_pingjia.class);
        Screens.waitForText(reviews, "小米很新鲜，熬粥很香");
    }
}
