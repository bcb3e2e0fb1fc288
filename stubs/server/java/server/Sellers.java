// Part of the stand-in backend (see ShopServer): a member's shop (micro-store) and the goods it sells.
package server;

import com.google.gson.JsonObject;

class Sellers {

    private final State state;

    Sellers(ShopServer server) {
        state = server.state;
        server.routes.put("supplier/apply", this::apply);
        server.routes.put("supplier/update", this::update);
        server.routes.put("supplier/profile", this::profile);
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

    /** The account whose shop has this id. */
    JsonObject owner(String sId) {
        for (JsonObject a : state.accounts.values()) {
            if (!"0".equals(sId) && a.getAsJsonObject("supplier_info").get("sId").getAsString().equals(sId)) return a;
        }
        throw new ShopServer.Fail("店铺不存在");
    }
}
