// Part of the stand-in backend (see ShopServer): charity projects (weal/list, weal/info, seed "weals"), donations as
// orders of their own kind (order/create with orderWay ow_buy, order/cList and order/info with oWay weal; paid through
// Pays like every order), comments on a paid donation (comment/create with cmWay weal, into Catalog's comments; seed
// "wealComments" joins them), and the lottery page (common/lottery, prizes from seed "lotteryPrizes" paid in points).
// A project's raised amount and donors are its seeded ones plus its paid donations.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Weal {

    private final ShopServer server;
    private final State state;
    /** the day each phone last drew, by phone + "|" + loWay */
    private final Map<String, String> draws = new HashMap<>();

    Weal(ShopServer server) {
        this.server = server;
        state = server.state;
        state.table("comments").addAll(state.table("wealComments"));
        for (JsonElement e : state.table("weals")) {
            JsonObject w = e.getAsJsonObject();
            server.routes.put(Orders.str(w, "wPicture"), req -> Catalog.picture(req, Orders.str(w, "wPicture")));
            for (JsonElement body : ShopServer.array(w, "wBodyList")) server.routes.put(body.getAsString(), req -> Catalog.picture(req, body.getAsString()));
        }
        server.routes.put("weal/list", req -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : state.table("weals")) all.add(view(e.getAsJsonObject()));
            JsonObject data = new JsonObject();
            data.add("weal_info_list", Catalog.page(all, req.get("page")));
            return data;
        });
        server.routes.put("weal/info", req -> {
            JsonObject data = new JsonObject();
            data.add("wealInfo", view(weal(req.need("wealId", "项目不存在"))));
            return data;
        });
        server.routes.put("order/create?orderWay=ow_buy", this::donate);
        server.routes.put("order/cList?oWay=weal", this::list);
        server.routes.put("order/info?oWay=weal", req -> info(mine(req, req.need("orderId", "订单不存在"))));
        server.routes.put("comment/create?cmWay=weal", this::comment);
        server.routes.put("common/lottery", this::lottery);
    }

    private JsonObject weal(String wId) {
        for (JsonElement e : state.table("weals")) {
            if (Orders.str(e.getAsJsonObject(), "wId").equals(wId)) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail("项目不存在");
    }

    /** The project as the app reads it: raised amount and donors include its paid donations. */
    private JsonObject view(JsonObject w) {
        double raised = Orders.num(w, "wHsAmount");
        int donors = Integer.parseInt(Orders.str(w, "wHsVolume"));
        for (JsonObject order : state.orders.values()) {
            JsonObject orderInfo = order.getAsJsonObject("orderInfo");
            if (Orders.str(order, "oWay").equals("weal") && Orders.str(order, "wealId").equals(Orders.str(w, "wId"))
                    && Orders.str(orderInfo, "oState").equals("P")) {
                raised += Orders.num(orderInfo, "orderAmount");
                donors++;
            }
        }
        JsonObject o = w.deepCopy();
        o.addProperty("wHsAmount", Orders.money(raised));
        o.addProperty("wHsVolume", String.valueOf(donors));
        return o;
    }

    /** A donation to a running project: an unpaid order of the typed amount, paid through pay/create. */
    private Object donate(ShopServer.Req req) {
        JsonObject info = Accounts.info(req.account());
        JsonObject w = weal(req.need("wealId", "项目不存在"));
        if (!Orders.str(w, "wState").equals("onShow")) throw new ShopServer.Fail("该项目已结束");
        double amount;
        try {
            amount = Orders.round(Double.parseDouble(req.need("orderAmount", "请输入捐款金额")));
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("请输入正确的捐款金额");
        }
        if (amount <= 0) throw new ShopServer.Fail("捐款金额须大于0");
        String oId = state.newId();
        JsonObject order = new JsonObject(), orderInfo = new JsonObject(), pay = new JsonObject(), owInfo = new JsonObject();
        order.addProperty("aiId", Orders.str(info, "aiId"));
        order.addProperty("oWay", "weal");
        order.addProperty("orderWay", "ow_buy");
        order.addProperty("wealId", Orders.str(w, "wId"));
        orderInfo.addProperty("oId", oId);
        orderInfo.addProperty("oState", "U");
        orderInfo.addProperty("orderAmount", Orders.money(amount));
        orderInfo.addProperty("orderOeFee", "0.00");
        orderInfo.addProperty("ooIntegral", "0");
        orderInfo.addProperty("oiIntegral", "0");
        orderInfo.addProperty("orderName", "捐助：" + Orders.str(w, "wName"));
        orderInfo.addProperty("orderTime", State.now());
        order.add("orderInfo", orderInfo);
        owInfo.addProperty("owWealId", Orders.str(w, "wId"));
        owInfo.addProperty("ocmId", "0");
        order.add("oWealInfo", owInfo);
        pay.addProperty("orderNumber", State.now().replaceAll("\\D", "") + oId);
        pay.addProperty("payChannel", "");
        pay.addProperty("payTime", "");
        pay.addProperty("payAmount", Orders.money(amount));
        pay.addProperty("payState", "waitingPay");
        order.add("oPayInfo", pay);
        order.add("osExpressInfo", new JsonObject());
        order.add("oGoodInfoList", new JsonArray());
        state.orders.put(oId, order);
        JsonObject out = new JsonObject();
        out.addProperty("orderId", oId);
        return out;
    }

    private JsonObject mine(ShopServer.Req req, String orderId) {
        JsonObject order = state.orders.get(orderId);
        if (order == null || !Orders.str(order, "oWay").equals("weal")
                || !Orders.str(order, "aiId").equals(Accounts.info(req.account()).get("aiId").getAsString())) {
            throw new ShopServer.Fail("订单不存在");
        }
        return order;
    }

    /** A donation as order/info and order/cList show it. */
    private JsonObject info(JsonObject order) {
        JsonObject w = weal(Orders.str(order, "wealId")), wealInfo = new JsonObject(), o = new JsonObject();
        for (String key : new String[]{"wId", "wName", "wPicture", "wInfo", "wState"}) wealInfo.addProperty(key, Orders.str(w, key));
        o.add("wealInfo", wealInfo);
        o.add("orderInfo", order.getAsJsonObject("orderInfo").deepCopy());
        o.add("oWealInfo", order.getAsJsonObject("oWealInfo").deepCopy());
        o.add("oPayInfo", order.getAsJsonObject("oPayInfo").deepCopy());
        return o;
    }

    /** The member's donations, newest first. */
    private Object list(ShopServer.Req req) {
        String aiId = Accounts.info(req.account()).get("aiId").getAsString();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject order : state.orders.values()) {
            if (Orders.str(order, "oWay").equals("weal") && Orders.str(order, "aiId").equals(aiId)
                    && !Orders.str(order.getAsJsonObject("orderInfo"), "oState").equals("D")) {
                all.add(0, info(order));
            }
        }
        JsonObject data = new JsonObject();
        data.add("orderInfoPage", Catalog.page(all, req.get("page")));
        return data;
    }

    /** A comment on a paid donation, shown with the project's comments. */
    private Object comment(ShopServer.Req req) {
        JsonObject account = req.account();
        JsonObject order = mine(req, req.need("coId", "订单不存在"));
        JsonObject owInfo = order.getAsJsonObject("oWealInfo");
        if (!Orders.str(order.getAsJsonObject("orderInfo"), "oState").equals("P")) throw new ShopServer.Fail("捐助支付成功后才能评价");
        if (!Orders.str(owInfo, "ocmId").equals("0")) throw new ShopServer.Fail("该捐助已评价");
        int rating;
        try {
            rating = Integer.parseInt(req.get("cmRating"));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) throw new ShopServer.Fail("请选择星级");
        JsonObject c = OrderViews.comment(state, req, account, order, "weal", Orders.str(owInfo, "owWealId"), rating);
        owInfo.addProperty("ocmId", Orders.str(c, "cId"));
        JsonObject data = new JsonObject();
        data.addProperty("cId", Orders.str(c, "cId"));
        return data;
    }

    /**
     * The lottery page. lotteryDay: one draw a day; shareApp: one more draw a day after sharing; registerApp: the page a
     * shared link opens, asking the friend to register with the invite code. The drawer is the session's account, else
     * the owner of the invite code in the link; the prize is paid in points.
     */
    private Object lottery(ShopServer.Req req) {
        String way = req.get("loWay"), code = req.get("sInviteCode"), text;
        String phone = req.session.get("phone");
        for (Map.Entry<String, JsonObject> e : state.accounts.entrySet()) {
            if (phone == null && !code.isEmpty() && Orders.str(Accounts.info(e.getValue()), "mInviteCode").equals(code)) phone = e.getKey();
        }
        if (way.equals("registerApp")) {
            text = "您的好友邀请您加入爱心商城，注册时填写邀请码 " + code + "，一起献爱心。<a href=\"" + server.base()
                    + "/account/register?sInviteCode=" + code + "#!home\">立即注册</a>";
        } else if (!way.equals("lotteryDay") && !way.equals("shareApp")) {
            text = "活动不存在";
        } else if (phone == null) {
            text = "请先登录后再抽奖";
        } else if (State.now().substring(0, 10).equals(draws.get(phone + "|" + way))) {
            text = way.equals("lotteryDay") ? "今天已经抽过奖了，分享给好友可再抽一次" : "今天的分享抽奖机会已用完";
        } else {
            int total = 0, pick;
            for (JsonElement e : state.table("lotteryPrizes")) total += e.getAsJsonObject().get("weight").getAsInt();
            pick = state.random.nextInt(total);
            JsonObject prize = null;
            for (JsonElement e : state.table("lotteryPrizes")) {
                prize = e.getAsJsonObject();
                pick -= prize.get("weight").getAsInt();
                if (pick < 0) break;
            }
            draws.put(phone + "|" + way, State.now().substring(0, 10));
            state.addIntegral(phone, "pi_lottery", prize.get("integral").getAsInt(), "爱心抽奖");
            text = "恭喜您抽中" + Orders.str(prize, "name") + "，已存入您的积分";
        }
        req.contentType = "text/html; charset=utf-8";
        return ("<html><head><title>爱心大抽奖</title></head><body><h3>爱心大抽奖</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
