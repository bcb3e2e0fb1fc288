// Part of the stand-in backend (see ShopServer): each account's cart (cart/*), rows of good, SKU and count in State.cart.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class Cart {

    private final State state;

    Cart(ShopServer server) {
        state = server.state;
        server.routes.put("cart/list", this::list);
        server.routes.put("cart/add", this::add);
        server.routes.put("cart/delete", req -> {
            state.cart.remove(row(state, aiId(req), req.need("ocId", "请选择商品")));
            return "删除成功";
        });
        server.routes.put("cart/empty", req -> {
            String me = aiId(req);
            state.cart.removeIf(row -> row.get("aiId").getAsString().equals(me));
            return "清空成功";
        });
    }

    private static String aiId(ShopServer.Req req) {
        return Accounts.info(req.account()).get("aiId").getAsString();
    }

    /** The account's cart row with this id, or a refusal. */
    static JsonObject row(State state, String aiId, String ocId) {
        for (JsonObject row : state.cart) {
            if (row.get("ocId").getAsString().equals(ocId) && row.get("aiId").getAsString().equals(aiId)) return row;
        }
        throw new ShopServer.Fail("购物车中没有该商品");
    }

    /** The whole cart on one page, one item per shop. */
    private Object list(ShopServer.Req req) {
        String me = aiId(req);
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (JsonObject row : state.cart) {
            if (!row.get("aiId").getAsString().equals(me)) continue;
            JsonObject good = Catalog.good(state, row.get("goodId").getAsString());
            JsonObject sku = Catalog.sku(good, row.get("gaId").getAsString());
            String sId = Orders.str(good, "supplierId");
            JsonObject shop = shops.get(sId);
            if (shop == null) {
                shops.put(sId, shop = new JsonObject());
                shop.addProperty("supplierName", Orders.str(Orders.supplier(state, sId), "supplierName"));
                shop.add("ocInfoList", new JsonArray());
            }
            JsonObject cartInfo = new JsonObject();
            cartInfo.addProperty("ocId", row.get("ocId").getAsString());
            cartInfo.addProperty("ocSupplierId", sId);
            cartInfo.addProperty("ocGoodId", Orders.str(good, "gId"));
            cartInfo.addProperty("ocName", Orders.str(good, "gName"));
            cartInfo.addProperty("ocGoodNumber", row.get("number").getAsString());
            JsonObject gaInfo = new JsonObject();
            gaInfo.addProperty("gaId", Orders.str(sku, "gaId"));
            gaInfo.addProperty("goodId", Orders.str(good, "gId"));
            gaInfo.addProperty("gaPicture", Orders.str(good, "gPicture"));
            gaInfo.addProperty("gaPrice", Orders.str(sku, "gaPrice"));
            gaInfo.addProperty("gaStock", Orders.str(sku, "gaStock"));
            gaInfo.add("gaAiInfoList", Orders.aiInfo(good, sku));
            JsonObject item = new JsonObject();
            item.add("ocCartInfo", cartInfo);
            item.add("ocGaInfo", gaInfo);
            shop.getAsJsonArray("ocInfoList").add(item);
        }
        JsonObject page = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject shop : shops.values()) items.add(shop);
        page.add("items", items);
        page.addProperty("current", 1);
        page.addProperty("last", 1);
        page.addProperty("total_pages", 1);
        page.addProperty("total_items", items.size());
        JsonObject data = new JsonObject();
        data.add("sOrderCartList", page);
        return data;
    }

    /** Puts the SKU into the cart with this count, or sets the count of the row already there. */
    private Object add(ShopServer.Req req) {
        String me = aiId(req);
        JsonObject good = Catalog.good(state, req.need("ocGoodId", "请选择商品"));
        JsonObject sku = Catalog.sku(good, req.need("ocGaId", "请选择商品规格"));
        int number;
        try {
            number = Integer.parseInt(req.get("ocGoodNumber"));
        } catch (NumberFormatException e) {
            number = 0;
        }
        if (number < 1) throw new ShopServer.Fail("购买数量不能低于1件");
        if (number > Integer.parseInt(Orders.str(sku, "gaStock"))) throw new ShopServer.Fail("库存不足");
        JsonObject row = null;
        for (JsonObject r : state.cart) {
            if (r.get("aiId").getAsString().equals(me) && r.get("gaId").getAsString().equals(Orders.str(sku, "gaId"))
                    && r.get("goodId").getAsString().equals(Orders.str(good, "gId"))) row = r;
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("ocId", state.newId());
            row.addProperty("aiId", me);
            row.addProperty("goodId", Orders.str(good, "gId"));
            row.addProperty("gaId", Orders.str(sku, "gaId"));
            state.cart.add(row);
        }
        row.addProperty("number", String.valueOf(number));
        JsonObject out = new JsonObject();
        out.addProperty("ocId", row.get("ocId").getAsString());
        return out;
    }
}
