// Part of the stand-in backend (see ShopServer): the state in memory, seeded from seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class State {

    final JsonObject seed;
    /** accounts by phone; each {"password", "account_info", "auth_info_list", ...} as account/profile returns it */
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** SMS codes by "way:phone" */
    final Map<String, String> smsCodes = new HashMap<>();
    /** picture codes by validate_way */
    final Map<String, String> captchas = new HashMap<>();
    /** delivery addresses of every account (sAsId = the account's aiId), as shipper/list returns them */
    final JsonArray shippers;
    /** cart rows {"ocId", "aiId", "goodId", "gaId", "number"} */
    final List<JsonObject> cart = new ArrayList<>();
    /**
     * orders by oId, each as order/info returns it plus the owner and kind:
     * {"aiId" (owner), "oWay" (sGood|aGood|iGood), "orderWay", "orderInfo":{"oId","oState","orderAmount","orderOeFee",
     * "ooIntegral","oiIntegral","orderName","orderTime","orderInfo" (buyer note)}, "oSupplierInfo":{"sId","supplierName",
     * "supplierPicture"}, "osExpressInfo":{"oeId","oeSsName","oeSsPhone","oeSsaOne","oeSsLocation"},
     * "oPayInfo":{"orderNumber","payChannel","payTime","payAmount","payState"}, "oGoodInfoList":[{"ogId","ogGoodId",
     * "ogGaId","ogName","ogAmount","ogGoodNumber","ogGaPicture","ogGaInfo":[{"i","n","v"}],"ocmId","ogState"}]}.
     * oState: U unpaid (stock held), P paid, then SO / SI / D as order/updateOState sets them.
     */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** payments by pId {"pId","aiId","payWay","payChannel","orderId","payAmount","payState","payTime","orderNumber","payName","payInfo","token"} */
    final Map<String, JsonObject> pays = new LinkedHashMap<>();
    final Random random = new Random();
    private int nextId = 1000;

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            accounts.put(Accounts.info(a).get("aInfoPhone").getAsString(), a);
        }
        shippers = seed.getAsJsonArray("shippers");
    }

    public JsonObject account(String phone) {
        return accounts.get(phone);
    }

    /** Every account's delivery addresses. */
    public JsonArray shippers() {
        return shippers;
    }

    /** The orders, oldest first, each as order/info returns it plus "aiId" (owner) and "oWay". */
    public List<JsonObject> orders() {
        return new ArrayList<>(orders.values());
    }

    /** The SMS code last sent to the phone for the way, as its console shows. */
    public String smsCode(String way, String phone) {
        return smsCodes.get(way + ":" + phone);
    }

    /** The picture code last drawn for the way, as its console shows. */
    public String captcha(String way) {
        return captchas.get(way);
    }

    /** A top-level table of the state (goods, collects, comments ...), for callers in this process. */
    public JsonArray table(String key) {
        return ShopServer.array(seed, key);
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
