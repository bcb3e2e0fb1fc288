// Part of the stand-in backend (see ShopServer): a member's shop (micro-store) and the goods it sells.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

class Sellers {

    private final State state;

    Sellers(ShopServer server) {
        state = server.state;
        server.routes.put("supplier/apply", this::apply);
        server.routes.put("supplier/update", this::update);
        server.routes.put("supplier/profile", this::profile);
        server.routes.put("good/create", this::createGood);
        server.routes.put("good/update", this::updateGood);
        server.routes.put("good/delete", req -> {
            myGood(req).addProperty("gState", "down");
            return "商品已删除";
        });
        server.routes.put("statistics/order", this::statistics);
        ShopServer.Route upload = server.routes.get(""); // Cloud's upload: stores the file; an edited good's pictures also change
        server.routes.put("?x:uploaderWay=uploadGoodInfoPicture", req -> {
            JsonObject good = myGood(req, req.get("x:uploaderId"));
            JsonObject data = (JsonObject) upload.handle(req);
            String key = data.get("fileUniqueKey").getAsString();
            if (req.get("x:uploaderInfo").equals("goodBodyImageAssociation")) {
                ShopServer.array(good, "gBodyList").add(key);
            } else {
                good.addProperty("gPicture", key);
                JsonArray head = ShopServer.array(good, "gHeadList");
                if (head.size() == 0) head.add(key);
                else head.set(0, new com.google.gson.JsonPrimitive(key));
            }
            return data;
        });
    }

    private Object apply(ShopServer.Req req) {
        JsonObject a = req.account();
        JsonObject shop = a.getAsJsonObject("supplier_info");
        if (!"0".equals(shop.get("sId").getAsString())) throw new ShopServer.Fail("您已申请过店铺");
        String name = req.need("supplierName", "请填写店铺名称");
        String sId = state.newId();
        shop.addProperty("sId", sId);
        shop.addProperty("sManId", Accounts.info(a).get("aiId").getAsString());
        shop.addProperty("supplierName", name);
        shop.addProperty("authState", "applyAuth");
        JsonObject listed = new JsonObject();
        listed.addProperty("sId", sId);
        listed.addProperty("supplierName", name);
        listed.addProperty("supplierPicture", "");
        listed.addProperty("supplierContact", Accounts.info(a).get("aInfoPhone").getAsString());
        listed.addProperty("supplierQQ", "");
        state.table("suppliers").add(listed);
        JsonObject auth = a.getAsJsonObject("auth_info_list").getAsJsonObject("supplierAuthInfo");
        auth.addProperty("authId", sId);
        auth.addProperty("authState", "applyAuth");
        if (Accounts.info(a).get("sInviteCode").getAsString().isEmpty()) {
            Accounts.info(a).addProperty("sInviteCode", req.get("sInviteCode"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("sId", sId);
        out.addProperty("supplierName", name);
        return out;
    }

    private Object update(ShopServer.Req req) {
        JsonObject shop = req.account().getAsJsonObject("supplier_info");
        if (!shop.get("sId").getAsString().equals(req.get("sId"))) throw new ShopServer.Fail("店铺不存在");
        shop.addProperty("supplierName", req.need("supplierName", "请填写店铺名称"));
        for (JsonElement e : state.table("suppliers")) {
            if (e.getAsJsonObject().get("sId").getAsString().equals(req.get("sId"))) e.getAsJsonObject().add("supplierName", shop.get("supplierName"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("sId", req.get("sId"));
        out.addProperty("supplierName", shop.get("supplierName").getAsString());
        return out;
    }

    private Object profile(ShopServer.Req req) {
        JsonObject owner = owner(req.get("supplierId"));
        JsonObject out = new JsonObject();
        out.add("supplier_info", owner.get("supplier_info").deepCopy());
        out.add("sIdentityCardAuthInfo", owner.get("sIdentityCardAuthInfo").deepCopy());
        out.add("sBankCardAuthInfo", owner.get("sBankCardAuthInfo").deepCopy());
        return out;
    }

    /** The logged-in member's shop id, or a refusal when the member has none. */
    private String myShop(ShopServer.Req req) {
        String sId = req.account().getAsJsonObject("supplier_info").get("sId").getAsString();
        if (sId.equals("0")) throw new ShopServer.Fail("请先申请开通店铺");
        return sId;
    }

    private JsonObject myGood(ShopServer.Req req) {
        return myGood(req, req.need("goodId", "缺少商品"));
    }

    /** A listed good of the member's own shop. */
    private JsonObject myGood(ShopServer.Req req, String gId) {
        JsonObject good = Catalog.good(state, gId);
        if (!good.get("supplierId").getAsString().equals(myShop(req)) || !good.get("gState").getAsString().equals("up")) {
            throw new ShopServer.Fail("商品不存在");
        }
        return good;
    }

    /** Name, model, price and stock as the product form sends them. */
    private static void fill(JsonObject good, ShopServer.Req req) {
        good.addProperty("gName", req.need("goodName", "请填写产品名称"));
        good.addProperty("gInfo", req.get("goodInfo"));
        String price;
        int stock;
        try {
            price = new BigDecimal(req.need("goodPrice", "请填写产品定价")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            stock = Integer.parseInt(req.need("goodStock", "请填写产品数量"));
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("产品定价或数量不正确");
        }
        if (new BigDecimal(price).signum() <= 0 || stock < 0) throw new ShopServer.Fail("产品定价或数量不正确");
        good.addProperty("gPrice", price);
        good.addProperty("gmPrice", price);
        JsonObject sku = ShopServer.array(good, "skus").get(0).getAsJsonObject();
        sku.addProperty("gaName", good.get("gName").getAsString());
        sku.addProperty("gaPrice", price);
        sku.addProperty("gaStock", String.valueOf(stock));
    }

    private Object createGood(ShopServer.Req req) {
        JsonObject good = new JsonObject();
        good.addProperty("gId", state.newId());
        good.addProperty("kind", "product");
        good.addProperty("ciId", "");
        good.addProperty("igTag", "");
        good.addProperty("supplierId", myShop(req));
        for (String key : new String[]{"goIntegral", "giIntegral", "gMsVolume"}) good.addProperty(key, "0");
        good.addProperty("gExpressFee", "0.00");
        good.addProperty("gdAmount", "0.00");
        good.addProperty("gUnit", "件");
        good.addProperty("gType", "product");
        good.addProperty("gState", "up");
        good.addProperty("gPicture", req.get("goodPicture"));
        JsonArray head = new JsonArray(), body = new JsonArray();
        if (!req.get("goodPicture").isEmpty()) head.add(req.get("goodPicture"));
        for (int i = 0; req.form.containsKey("goodBody[" + i + "]"); i++) body.add(req.get("goodBody[" + i + "]"));
        good.add("gHeadList", head);
        good.add("gBodyList", body);
        good.add("specs", new JsonArray());
        JsonObject sku = new JsonObject();
        sku.addProperty("gaId", state.newId());
        sku.add("gaAiList", new JsonArray());
        good.add("skus", new JsonArray());
        good.getAsJsonArray("skus").add(sku);
        good.add("pieJoined", new JsonArray());
        fill(good, req);
        state.table("goods").add(good);
        JsonObject info = new JsonObject();
        for (String key : new String[]{"gId", "gName", "gPrice", "gPicture", "gInfo", "gState"}) info.add(key, good.get(key));
        info.addProperty("gStock", String.valueOf(Catalog.stock(good)));
        JsonObject out = new JsonObject();
        out.add("good_info", info);
        return out;
    }

    private Object updateGood(ShopServer.Req req) {
        fill(myGood(req), req);
        return "商品信息已修改";
    }

    /** Today's and all paid orders of the member's shop, and their amounts. */
    private Object statistics(ShopServer.Req req) {
        String sId = myShop(req), today = State.now().substring(0, 10);
        int todayNum = 0, allNum = 0;
        BigDecimal todayMoney = BigDecimal.ZERO, allMoney = BigDecimal.ZERO;
        for (JsonObject o : state.orders.values()) {
            JsonObject info = o.getAsJsonObject("orderInfo");
            String oState = info.get("oState").getAsString();
            if (!o.getAsJsonObject("oSupplierInfo").get("sId").getAsString().equals(sId) || oState.equals("U") || oState.equals("D")) continue;
            BigDecimal amount = new BigDecimal(info.get("orderAmount").getAsString());
            allNum++;
            allMoney = allMoney.add(amount);
            if (info.get("orderTime").getAsString().startsWith(today)) {
                todayNum++;
                todayMoney = todayMoney.add(amount);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("today_order_num", todayNum);
        out.addProperty("today_order_money", todayMoney.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        out.addProperty("all_order_num", allNum);
        out.addProperty("all_order_money", allMoney.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return out;
    }

    /** The account whose shop has this id. */
    JsonObject owner(String sId) {
        for (JsonObject a : state.accounts.values()) {
            if (!"0".equals(sId) && a.getAsJsonObject("supplier_info").get("sId").getAsString().equals(sId)) return a;
        }
        throw new ShopServer.Fail("店铺不存在");
    }
}
