// Part of the stand-in backend (see ShopServer): the paths only the older screens call (xUtils, hand-parsed):
// home banners, the old cart list and the old real-name check.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

class Legacy {

    private final State state;

    Legacy(ShopServer server) {
        state = server.state;
        server.routes.put("service/showHomePromotionList", this::homePromotions);
        server.routes.put("index.php?a=verfiy", this::verify);
        server.routes.put("api/cart/list", req -> { // the old cart screen: the cart as cart/list answers it, under the old key
            JsonObject data = (JsonObject) server.routes.get("cart/list").handle(req);
            data.add("orderCartInfoList", data.remove("sOrderCartList"));
            return data;
        });
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The promotions shown on the home page that have not ended. */
    private Object homePromotions(ShopServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.table("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (!ShopServer.array(p, "showWay").contains(new JsonPrimitive("home"))
                    || str(p, "pEndTime").compareTo(State.now()) < 0) continue;
            JsonObject o = new JsonObject();
            for (String key : new String[]{"pId", "pName", "pInfo", "pPicture", "pLinkWay", "pStartTime", "pEndTime", "pState"}) {
                o.addProperty(key, str(p, key));
            }
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("homePromotionInfoList", list);
        return data;
    }

    /**
     * The old real-name check: the account (tel, pwd), name, ID number and bank card; a good form is kept on the
     * account and answered with the page that pays the check (status 2022), else with the reason.
     */
    private Object verify(ShopServer.Req req) {
        JsonObject answer = new JsonObject();
        JsonObject a = state.accounts.get(req.get("tel"));
        String reason = null;
        if (a == null || !str(a, "password").equals(req.get("pwd"))) reason = "请先登录";
        else if (req.get("name").isEmpty()) reason = "请输入真实姓名";
        else if (!req.get("idCardNo").matches("\\d{17}[\\dXx]")) reason = "身份证号码格式不正确";
        else if (!req.get("bCardNo").matches("\\d{16,19}")) reason = "银行卡号格式不正确";
        if (reason != null) {
            answer.addProperty("status", "2001");
            answer.addProperty("message", reason);
        } else {
            JsonObject form = new JsonObject();
            for (String key : new String[]{"name", "idCardNo", "bCardNo", "bCardName"}) form.addProperty(key, req.get(key));
            form.addProperty("time", State.now());
            a.add("oldVerify", form);
            String card = req.get("bCardNo");
            JsonObject result = new JsonObject();
            result.addProperty("html_text", "<html><body><h3>认证支付</h3><p>" + req.get("name") + "，请用" + req.get("bCardName")
                    + "尾号" + card.substring(card.length() - 4) + "的银行卡支付0.01元完成实名认证。</p></body></html>");
            answer.addProperty("status", "2022");
            answer.addProperty("message", "资料已提交");
            answer.add("result", result);
        }
        return ShopServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
    }
}
