// Part of the stand-in backend (see ShopServer): order preview and create, for buy now and for the cart;
// totals, freight, points and stock come from the goods in the seed. The orders live in State.orders.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Orders {

    private final State state;

    Orders(ShopServer server) {
        state = server.state;
        server.routes.put("order/preview", req -> preview(req, buyNow(req), req.get("orderWay")));
        server.routes.put("order/create", req -> create(req, buyNow(req), req.get("orderWay")));
        server.routes.put("cart/previewCartOrder", req -> preview(req, fromCart(req, "ocIdList[%d]"), "os_buy"));
        server.routes.put("cart/createCartOrder", req -> {
            List<Line> lines = fromCart(req, "ocInfoList[%d][ocId]");
            JsonObject created = create(req, lines, "os_buy");
            for (Line line : lines) state.cart.remove(line.row);
            return created;
        });
    }

    /** One good of an order: the good, its SKU, the count and (from the cart) the cart row. */
    static class Line {
        JsonObject good, sku, row;
        int number;
    }

    private List<Line> buyNow(ShopServer.Req req) {
        req.account();
        Line line = new Line();
        line.good = Catalog.good(state, req.need("goodId", "请选择商品"));
        line.sku = Catalog.sku(line.good, req.need("goodAiId", "请选择商品规格"));
        line.number = number(req.get("goodNumber"));
        List<Line> lines = new ArrayList<>();
        lines.add(line);
        return lines;
    }

    private List<Line> fromCart(ShopServer.Req req, String key) {
        String aiId = Accounts.info(req.account()).get("aiId").getAsString();
        List<Line> lines = new ArrayList<>();
        for (int i = 0; !req.get(String.format(key, i)).isEmpty(); i++) {
            JsonObject row = Cart.row(state, aiId, req.get(String.format(key, i)));
            Line line = new Line();
            line.row = row;
            line.good = Catalog.good(state, row.get("goodId").getAsString());
            line.sku = Catalog.sku(line.good, row.get("gaId").getAsString());
            line.number = row.get("number").getAsInt();
            if (!str(line.good, "supplierId").equals(req.get("supplierId"))) throw new ShopServer.Fail("所购买的物品需在同一店铺！");
            lines.add(line);
        }
        if (lines.isEmpty()) throw new ShopServer.Fail("请勾选要购买的商品");
        return lines;
    }

    private JsonObject preview(ShopServer.Req req, List<Line> lines, String orderWay) {
        boolean free = free(orderWay);
        JsonObject out = new JsonObject();
        out.add("coInfo", totals(lines, orderWay));
        JsonObject supplier = supplier(state, str(lines.get(0).good, "supplierId"));
        JsonObject gSupplierInfo = new JsonObject();
        gSupplierInfo.addProperty("sId", str(supplier, "sId"));
        gSupplierInfo.addProperty("supplierName", str(supplier, "supplierName"));
        out.add("gSupplierInfo", gSupplierInfo);
        out.add("sPromotionList", new JsonArray());
        JsonArray goods = new JsonArray();
        for (Line line : lines) {
            double price = free ? 0 : num(line.sku, "gaPrice");
            JsonObject goInfo = new JsonObject();
            goInfo.addProperty("gAmount", round(price * line.number));
            goInfo.addProperty("gdAmount", round(num(line.good, "gdAmount") * line.number));
            goInfo.addProperty("gPiAmount", 0.0);
            goInfo.addProperty("gExpressFee", str(line.good, "gExpressFee"));
            goInfo.addProperty("ogNumber", String.valueOf(line.number));
            JsonObject oGoodInfo = new JsonObject();
            for (String key : new String[]{"gId", "gName", "gPrice", "gExpressFee", "gUnit"}) oGoodInfo.addProperty(key, str(line.good, key));
            oGoodInfo.addProperty("gStock", str(line.sku, "gaStock"));
            JsonObject ai = new JsonObject();
            ai.addProperty("gaId", str(line.sku, "gaId"));
            ai.addProperty("goodId", str(line.good, "gId"));
            ai.addProperty("gaName", str(line.sku, "gaName"));
            ai.addProperty("gaPicture", str(line.good, "gPicture"));
            ai.addProperty("gaPrice", money(price));
            ai.addProperty("gaStock", str(line.sku, "gaStock"));
            ai.addProperty("gaState", "up");
            ai.add("gaAiInfoList", aiInfo(line.good, line.sku));
            ai.add("gaAiList", line.sku.getAsJsonArray("gaAiList"));
            JsonObject item = new JsonObject();
            item.add("goInfo", goInfo);
            if (line.row != null) {
                JsonObject ocInfo = new JsonObject();
                ocInfo.addProperty("ocId", str(line.row, "ocId"));
                ocInfo.addProperty("ocGoodNumber", String.valueOf(line.number));
                item.add("ocInfo", ocInfo);
            }
            item.add("oGoodInfo", oGoodInfo);
            item.add("oGoodAiInfo", ai);
            item.add("gPromotionList", new JsonArray());
            goods.add(item);
        }
        out.add("oGoodInfoList", goods);
        return out;
    }

    /** Creates an unpaid order (oState U) from the lines and holds their stock. */
    private JsonObject create(ShopServer.Req req, List<Line> lines, String orderWay) {
        JsonObject account = req.account();
        JsonObject info = Accounts.info(account);
        String aiId = info.get("aiId").getAsString();
        JsonObject co = totals(lines, orderWay);
        double amount = co.get("coAmount").getAsDouble();
        double asked;
        try {
            asked = Double.parseDouble(req.get("orderAmount"));
        } catch (NumberFormatException e) {
            asked = -1;
        }
        if (Math.abs(asked - amount) > 0.005) throw new ShopServer.Fail("订单金额已变化，请重新下单");
        if (co.get("ogoIntegral").getAsInt() > Integer.parseInt(info.get("integral").getAsString())) throw new ShopServer.Fail("可用积分不足");
        for (Line line : lines) {
            if ("oa_buy".equals(orderWay) && ShopServer.array(line.good, "pieJoined").contains(info.get("aiId"))) throw new ShopServer.Fail("您已参加过该活动");
        }
        JsonObject shipper = address(aiId, req.get("shipperId"));
        if (shipper == null) throw new ShopServer.Fail("请填写收货地址");
        boolean free = free(orderWay);
        String oId = state.newId();
        JsonObject order = new JsonObject();
        order.addProperty("aiId", aiId);
        order.addProperty("oWay", "oa_buy".equals(orderWay) ? "aGood" : "oi_buy".equals(orderWay) ? "iGood" : "sGood");
        order.addProperty("orderWay", orderWay);
        JsonObject orderInfo = new JsonObject();
        orderInfo.addProperty("oId", oId);
        orderInfo.addProperty("oState", "U");
        orderInfo.addProperty("orderAmount", money(amount));
        orderInfo.addProperty("orderOeFee", money(co.get("cgExpressFee").getAsDouble()));
        orderInfo.addProperty("ooIntegral", co.get("ogoIntegral").getAsString());
        orderInfo.addProperty("oiIntegral", co.get("ogiIntegral").getAsString());
        orderInfo.addProperty("orderName", str(lines.get(0).good, "gName") + (lines.size() > 1 ? " 等" + lines.size() + "件商品" : ""));
        orderInfo.addProperty("orderTime", State.now());
        orderInfo.addProperty("orderInfo", req.get("oecNote"));
        order.add("orderInfo", orderInfo);
        JsonObject supplier = supplier(state, str(lines.get(0).good, "supplierId"));
        JsonObject oSupplierInfo = new JsonObject();
        for (String key : new String[]{"sId", "supplierName", "supplierPicture"}) oSupplierInfo.addProperty(key, str(supplier, key));
        order.add("oSupplierInfo", oSupplierInfo);
        JsonObject express = new JsonObject();
        express.addProperty("oeId", state.newId());
        express.addProperty("oeSsName", str(shipper, "shipperName"));
        express.addProperty("oeSsPhone", str(shipper, "shipperPhone"));
        express.addProperty("oeSsaOne", str(shipper, "saOne"));
        express.addProperty("oeSsLocation", str(shipper, "saLine") + str(shipper, "shipperLocation"));
        order.add("osExpressInfo", express);
        JsonObject payInfo = new JsonObject();
        payInfo.addProperty("orderNumber", State.now().replaceAll("\\D", "") + oId);
        payInfo.addProperty("payChannel", "");
        payInfo.addProperty("payTime", "");
        payInfo.addProperty("payAmount", money(amount));
        payInfo.addProperty("payState", "waitingPay");
        order.add("oPayInfo", payInfo);
        JsonArray goods = new JsonArray();
        for (Line line : lines) {
            JsonObject og = new JsonObject();
            og.addProperty("ogId", state.newId());
            og.addProperty("ogGoodId", str(line.good, "gId"));
            og.addProperty("ogGaId", str(line.sku, "gaId"));
            og.addProperty("ogName", str(line.good, "gName"));
            og.addProperty("ogAmount", money(free ? 0 : num(line.sku, "gaPrice")));
            og.addProperty("ogGoodNumber", String.valueOf(line.number));
            og.addProperty("ogGaPicture", str(line.good, "gPicture"));
            og.add("ogGaInfo", aiInfo(line.good, line.sku));
            og.addProperty("ocmId", "0");
            og.addProperty("ogState", "");
            goods.add(og);
            line.sku.addProperty("gaStock", String.valueOf(Integer.parseInt(str(line.sku, "gaStock")) - line.number));
        }
        order.add("oGoodInfoList", goods);
        if ("oa_buy".equals(orderWay)) {
            for (Line line : lines) ShopServer.array(line.good, "pieJoined").add(aiId);
        }
        state.orders.put(oId, order);
        JsonObject out = new JsonObject();
        out.addProperty("orderId", oId);
        return out;
    }

    /** coInfo: goods amount, donation share, freight (one parcel: the highest fee), points cost and granted, total. */
    private static JsonObject totals(List<Line> lines, String orderWay) {
        if (!"os_buy".equals(orderWay) && !"oa_buy".equals(orderWay) && !"oi_buy".equals(orderWay) && !"oc_buy".equals(orderWay)) {
            throw new ShopServer.Fail("不支持的下单方式");
        }
        boolean free = free(orderWay);
        double goods = 0, donated = 0, express = 0;
        int cost = 0, granted = 0;
        for (Line line : lines) {
            if (line.number > Integer.parseInt(str(line.sku, "gaStock"))) throw new ShopServer.Fail(str(line.good, "gName") + " 库存不足");
            goods += (free ? 0 : num(line.sku, "gaPrice")) * line.number;
            donated += num(line.good, "gdAmount") * line.number;
            express = Math.max(express, num(line.good, "gExpressFee"));
            if ("oi_buy".equals(orderWay)) cost += Integer.parseInt(str(line.good, "goIntegral")) * line.number;
            else granted += (int) num(line.good, "giIntegral") * line.number;
        }
        JsonObject co = new JsonObject();
        co.addProperty("coAmount", round(goods + express));
        co.addProperty("cgAmount", round(goods));
        co.addProperty("cgdAmount", round(donated));
        co.addProperty("cgPiAmount", 0.0);
        co.addProperty("cgExpressFee", round(express));
        co.addProperty("ogiIntegral", String.valueOf(granted));
        co.addProperty("ogoIntegral", String.valueOf(cost));
        return co;
    }

    /** limit goods (oa_buy) are free and points goods (oi_buy) cost points: only the freight is paid */
    private static boolean free(String orderWay) {
        return "oa_buy".equals(orderWay) || "oi_buy".equals(orderWay);
    }

    private static int number(String text) {
        try {
            int n = Integer.parseInt(text);
            if (n >= 1) return n;
        } catch (NumberFormatException ignored) {
        }
        throw new ShopServer.Fail("购买数量不能低于1件");
    }

    /** the account's delivery address with this id, or null */
    private JsonObject address(String aiId, String shipperId) {
        for (JsonElement e : state.shippers) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "sId").equals(shipperId) && str(s, "sAsId").equals(aiId)) return s;
        }
        return null;
    }

    static JsonObject supplier(State state, String sId) {
        for (JsonElement e : state.seed.getAsJsonArray("suppliers")) {
            if (e.getAsJsonObject().get("sId").getAsString().equals(sId)) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail("店铺不存在");
    }

    /** the SKU's attribute values [{"i": aiId, "n": group name, "v": value name}] */
    static JsonArray aiInfo(JsonObject good, JsonObject sku) {
        JsonArray out = new JsonArray();
        for (JsonElement id : sku.getAsJsonArray("gaAiList")) {
            for (JsonElement group : good.getAsJsonArray("specs")) {
                for (JsonElement value : group.getAsJsonObject().getAsJsonArray("fsAiList")) {
                    if (value.getAsJsonObject().get("aiId").getAsString().equals(id.getAsString())) {
                        JsonObject ai = new JsonObject();
                        ai.addProperty("i", id.getAsString());
                        ai.addProperty("n", group.getAsJsonObject().get("pAiName").getAsString());
                        ai.addProperty("v", value.getAsJsonObject().get("aiName").getAsString());
                        out.add(ai);
                    }
                }
            }
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static double num(JsonObject o, String key) {
        String v = str(o, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
