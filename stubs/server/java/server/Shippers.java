// Part of the stand-in backend (see ShopServer): delivery addresses (shipper/*), each account's own.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Shippers {

    private final State state;

    Shippers(ShopServer server) {
        state = server.state;
        server.routes.put("shipper/list", this::list);
        server.routes.put("shipper/create", this::create);
        server.routes.put("shipper/update", this::update);
        server.routes.put("shipper/delete", req -> {
            state.shippers.remove(mine(req));
            return "删除成功";
        });
    }

    private Object list(ShopServer.Req req) {
        String owner = Accounts.info(req.account()).get("aiId").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : state.shippers) {
            if (e.getAsJsonObject().get("sAsId").getAsString().equals(owner)) list.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("shipperInfoList", list);
        return data;
    }

    private Object create(ShopServer.Req req) {
        JsonObject s = new JsonObject();
        s.addProperty("sId", state.newId());
        s.addProperty("sAsId", Accounts.info(req.account()).get("aiId").getAsString());
        for (String key : new String[]{"shipperName", "shipperPhone", "shipperPicture", "saSerial", "shipperLat", "shipperLng", "shipperLocation", "saOne", "saLine"}) {
            s.addProperty(key, req.get(key));
        }
        s.addProperty("sState", "A");
        check(s);
        state.shippers.add(s);
        setState(req, s);
        return reply(s);
    }

    private Object update(ShopServer.Req req) {
        JsonObject s = mine(req);
        for (String key : new String[]{"shipperName", "shipperPhone", "shipperPicture", "saSerial", "shipperLat", "shipperLng", "shipperLocation", "saOne", "saLine"}) {
            if (!req.get(key).isEmpty()) s.addProperty(key, req.get(key));
        }
        check(s);
        setState(req, s);
        return reply(s);
    }

    /** sState "S" makes this the account's one default address; "A" an ordinary one. */
    private void setState(ShopServer.Req req, JsonObject s) {
        if (req.get("sState").equals("S")) {
            for (JsonElement e : state.shippers) {
                JsonObject other = e.getAsJsonObject();
                if (other.get("sAsId").equals(s.get("sAsId"))) other.addProperty("sState", "A");
            }
            s.addProperty("sState", "S");
        } else if (req.get("sState").equals("A")) {
            s.addProperty("sState", "A");
        }
        s.addProperty("upTime", State.now());
    }

    private static void check(JsonObject s) {
        if (s.get("shipperName").getAsString().isEmpty()) throw new ShopServer.Fail("请输入收货人姓名");
        if (!s.get("shipperPhone").getAsString().matches("1\\d{10}")) throw new ShopServer.Fail("手机号不合法");
        if (s.get("shipperLocation").getAsString().isEmpty()) throw new ShopServer.Fail("请输入详细地址");
    }

    /** The logged-in account's address named by shipperId. */
    private JsonObject mine(ShopServer.Req req) {
        JsonObject s = find(state, req.need("shipperId", "请选择收货地址"));
        if (s == null || !s.get("sAsId").equals(Accounts.info(req.account()).get("aiId"))) throw new ShopServer.Fail("收货地址不存在");
        return s;
    }

    /** The address with the id, or null. */
    static JsonObject find(State state, String shipperId) {
        for (JsonElement e : state.shippers) {
            if (e.getAsJsonObject().get("sId").getAsString().equals(shipperId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject reply(JsonObject s) {
        JsonObject data = new JsonObject();
        data.addProperty("shipperId", s.get("sId").getAsString());
        return data;
    }
}
