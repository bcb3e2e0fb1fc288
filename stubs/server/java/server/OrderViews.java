// Part of the stand-in backend (see ShopServer): the member's goods orders as the "me" screens see them (order/cList,
// order/info), their state changes (order/updateOState: cancel, delete, confirm receipt), shipping and tracking
// (service/showOrderExpressInfo), and reviews of received goods (comment/create, into Catalog's comments).
// order/ship is the stand-in's own path (the app has no seller screen for it): it ships a paid order.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class OrderViews {

    private final State state;

    OrderViews(ShopServer server) {
        state = server.state;
        server.routes.put("order/cList", this::list);
        server.routes.put("order/info", req -> view(mine(req, req.need("orderId", "订单不存在"))));
        server.routes.put("order/updateOState", this::updateState);
        server.routes.put("order/ship", this::ship);
        server.routes.put("service/showOrderExpressInfo", this::express);
        server.routes.put("comment/create", this::comment);
    }

    /** The logged-in account's order with the id. */
    private JsonObject mine(ShopServer.Req req, String orderId) {
        String aiId = Accounts.info(req.account()).get("aiId").getAsString();
        JsonObject order = state.orders.get(orderId);
        if (order == null || !Orders.str(order, "aiId").equals(aiId)) throw new ShopServer.Fail("订单不存在");
        return order;
    }

    private static String oState(JsonObject order) {
        return Orders.str(order.getAsJsonObject("orderInfo"), "oState");
    }

    private static JsonObject view(JsonObject order) {
        JsonObject o = order.deepCopy();
        o.remove("aiId");
        return o;
    }

    /** listWay unPayOrder: the unpaid orders; payOrder: the paid ones, whatever became of them; newest first. */
    private Object list(ShopServer.Req req) {
        String aiId = Accounts.info(req.account()).get("aiId").getAsString();
        boolean unpaid = req.get("listWay").equals("unPayOrder");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject order : state.orders.values()) {
            String s = oState(order);
            if (Orders.str(order, "aiId").equals(aiId) && Orders.str(order, "oWay").equals(req.get("oWay"))
                    && !s.equals("D") && s.equals("U") == unpaid) {
                all.add(0, view(order));
            }
        }
        JsonObject data = new JsonObject();
        data.add("orderInfoPage", Catalog.page(all, req.get("page")));
        return data;
    }

    /** D cancels an unpaid order (its stock is freed) or deletes a failed one; SI confirms receipt of a shipped one. */
    private Object updateState(ShopServer.Req req) {
        JsonObject order = mine(req, req.need("orderId", "订单不存在"));
        String from = oState(order), to = req.get("oState");
        JsonObject express = order.getAsJsonObject("osExpressInfo");
        String done;
        if (to.equals("D") && from.equals("U")) {
            for (JsonElement e : order.getAsJsonArray("oGoodInfoList")) {
                JsonObject og = e.getAsJsonObject();
                JsonObject good = Catalog.good(state, Orders.str(og, "ogGoodId"));
                JsonObject sku = Catalog.sku(good, Orders.str(og, "ogGaId"));
                sku.addProperty("gaStock", String.valueOf(Integer.parseInt(Orders.str(sku, "gaStock")) + Integer.parseInt(Orders.str(og, "ogGoodNumber"))));
                ShopServer.array(good, "pieJoined").remove(order.get("aiId"));
            }
            done = "订单已取消";
        } else if (to.equals("D") && from.equals("F")) {
            done = "订单已删除";
        } else if (to.equals("SI") && from.equals("SO")) {
            express.addProperty("oeState", "SI");
            express.addProperty("oeSignTime", State.now());
            done = "已确认收货";
        } else {
            throw new ShopServer.Fail("订单当前状态不能进行此操作");
        }
        order.getAsJsonObject("orderInfo").addProperty("oState", to);
        return done;
    }

    /** The seller ships a paid order: carrier (eiName) and waybill number (oeNumber). */
    private Object ship(ShopServer.Req req) {
        JsonObject order = state.orders.get(req.need("orderId", "订单不存在"));
        if (order == null) throw new ShopServer.Fail("订单不存在");
        if (!oState(order).equals("P") && !oState(order).equals("SU")) throw new ShopServer.Fail("只有已支付的订单可以发货");
        JsonObject express = order.getAsJsonObject("osExpressInfo");
        express.addProperty("eiName", req.need("eiName", "请填写快递公司"));
        express.addProperty("oeNumber", req.need("oeNumber", "请填写运单号"));
        express.addProperty("oeTime", State.now());
        express.addProperty("oeState", "SO");
        order.getAsJsonObject("orderInfo").addProperty("oState", "SO");
        return "发货成功";
    }

    /** The shipment's tracking, newest first, from what became of the order: paid, shipped, signed for. */
    private Object express(ShopServer.Req req) {
        String aiId = Accounts.info(req.account()).get("aiId").getAsString(), oeId = req.need("oeId", "物流信息不存在");
        JsonObject order = null;
        for (JsonObject o : state.orders.values()) {
            if (Orders.str(o, "aiId").equals(aiId) && Orders.str(o.getAsJsonObject("osExpressInfo"), "oeId").equals(oeId)) order = o;
        }
        if (order == null) throw new ShopServer.Fail("物流信息不存在");
        JsonObject express = order.getAsJsonObject("osExpressInfo"), orderInfo = order.getAsJsonObject("orderInfo");
        if (Orders.str(express, "oeNumber").isEmpty()) throw new ShopServer.Fail("该订单尚未发货");
        List<String[]> steps = new ArrayList<>();
        steps.add(new String[]{Orders.str(order.getAsJsonObject("oPayInfo"), "payTime"), "订单已支付，商家正在备货"});
        steps.add(new String[]{Orders.str(express, "oeTime"), "【" + Orders.str(order.getAsJsonObject("oSupplierInfo"), "supplierName") + "】已发货，"
                + Orders.str(express, "eiName") + " 运单号 " + Orders.str(express, "oeNumber")});
        if (!Orders.str(express, "oeSignTime").isEmpty()) {
            steps.add(new String[]{Orders.str(express, "oeSignTime"), "已签收，签收人：" + Orders.str(express, "oeSsName")});
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = steps.size() - 1; i >= 0; i--) {
            JsonObject step = new JsonObject();
            step.addProperty("time", steps.get(i)[0]);
            step.addProperty("ftime", steps.get(i)[0]);
            step.addProperty("context", steps.get(i)[1]);
            newestFirst.add(step);
        }
        JsonObject data = new JsonObject(), oe = new JsonObject(), eOrder = new JsonObject(), ei = new JsonObject(), info = new JsonObject();
        oe.addProperty("oeId", oeId);
        oe.addProperty("orderId", Orders.str(orderInfo, "oId"));
        oe.addProperty("oeNumber", Orders.str(express, "oeNumber"));
        oe.addProperty("oeState", Orders.str(express, "oeState"));
        for (String key : new String[]{"oId", "orderName", "oState", "orderTime"}) eOrder.addProperty(key, Orders.str(orderInfo, key));
        ei.addProperty("eiName", Orders.str(express, "eiName"));
        info.addProperty("nu", Orders.str(express, "oeNumber"));
        info.addProperty("com", Orders.str(express, "eiName"));
        info.addProperty("ischeck", Orders.str(express, "oeSignTime").isEmpty() ? "0" : "1");
        info.addProperty("message", "ok");
        info.add("data", newestFirst);
        data.add("oExpressInfo", oe);
        data.add("eOrderInfo", eOrder);
        data.add("eExpressInfo", ei);
        data.add("expressInfo", info);
        return data;
    }

    /** A review of one good of a received order, shown with the good's reviews. */
    private Object comment(ShopServer.Req req) {
        JsonObject account = req.account();
        JsonObject order = mine(req, req.need("coId", "订单不存在"));
        if (!oState(order).equals("SI") && !oState(order).equals("W")) throw new ShopServer.Fail("确认收货后才能评价");
        JsonObject og = null;
        for (JsonElement e : order.getAsJsonArray("oGoodInfoList")) {
            if (Orders.str(e.getAsJsonObject(), "ogGoodId").equals(req.get("cmId"))) og = e.getAsJsonObject();
        }
        if (og == null) throw new ShopServer.Fail("订单中没有该商品");
        if (!Orders.str(og, "ocmId").equals("0")) throw new ShopServer.Fail("该商品已评价");
        int rating;
        try {
            rating = Integer.parseInt(req.get("cmRating"));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) throw new ShopServer.Fail("请选择星级");
        JsonObject c = comment(state, req, account, order, Orders.str(order, "oWay"), Orders.str(og, "ogGoodId"), rating);
        og.addProperty("ocmId", Orders.str(c, "cId"));
        JsonObject data = new JsonObject();
        data.addProperty("cId", Orders.str(c, "cId"));
        return data;
    }

    /** The account's comment on the order's item (cmWay, cmId), kept with the catalogue's comments. */
    static JsonObject comment(State state, ShopServer.Req req, JsonObject account, JsonObject order, String way, String id, int rating) {
        JsonObject info = Accounts.info(account), who = new JsonObject(), c = new JsonObject();
        who.addProperty("aInfoName", Orders.str(info, "aInfoName"));
        who.addProperty("aInfoPicture", Orders.str(info, "aInfoPicture"));
        c.addProperty("cId", state.newId());
        c.addProperty("cmWay", way);
        c.addProperty("cmId", id);
        c.addProperty("coId", Orders.str(order.getAsJsonObject("orderInfo"), "oId"));
        c.addProperty("aiId", Orders.str(info, "aiId"));
        c.add("cAsInfo", who);
        c.addProperty("cmRating", rating);
        c.addProperty("cmInfo", req.get("cmInfo"));
        c.addProperty("cmAnonymous", req.get("cmAnonymous").equals("Y") ? "Y" : "N");
        c.addProperty("cmTime", State.now());
        JsonArray images = new JsonArray();
        for (int i = 0; !req.get("cmImages[" + i + "]").isEmpty(); i++) images.add(req.get("cmImages[" + i + "]"));
        c.add("cmImageList", images);
        c.add("cmReplyList", new JsonArray());
        state.table("comments").add(c);
        return c;
    }
}
