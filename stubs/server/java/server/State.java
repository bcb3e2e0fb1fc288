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
import java.util.Set;

public class State {

    final JsonObject seed;
    /** accounts by phone; each {"password", "account_info", "auth_info_list", ...} as account/profile returns it */
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** SMS codes by "way:phone" */
    final Map<String, String> smsCodes = new HashMap<>();
    /** picture codes by validate_way */
    final Map<String, String> captchas = new HashMap<>();
    /** certification records (identity, bank card, Red Cross volunteer) by id, as Certify keeps them */
    final Map<String, JsonObject> certifyRecords = new LinkedHashMap<>();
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
    /** pay records, oldest first; each {"pId","token","phone" (owner),"orderId","payWay","payChannel","payName","payAmount","payState","payTime","payInfo"} */
    final List<JsonObject> pays = new ArrayList<>();
    /** upload tokens handed out: {uploaderWay, uploaderId, uploaderInfo, upToken, phone} by upToken */
    final Map<String, JsonObject> upTokens = new HashMap<>();
    /** feedback received: {phone, feedInfo, time} */
    final JsonArray feedback = new JsonArray();
    /** points records by phone, newest first: {piTime, piWay, piIntegral, piName} */
    final Map<String, JsonArray> integrals = new HashMap<>();
    /** the notices (niId) each phone has read */
    final Map<String, Set<String>> readNotices = new HashMap<>();
    /** the day each phone last signed in */
    final Map<String, String> signDays = new HashMap<>();
    final Random random = new Random();
    private int nextId = 1000;

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            accounts.put(Accounts.info(a).get("aInfoPhone").getAsString(), a);
        }
        shippers = seed.getAsJsonArray("shippers");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("integralRecords").entrySet()) {
            integrals.put(e.getKey(), e.getValue().getAsJsonArray());
        }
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

    /** The pay records, oldest first. */
    public List<JsonObject> pays() {
        return new ArrayList<>(pays);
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

    /** How many upload tokens were handed out. */
    public int upTokens() {
        return upTokens.size();
    }

    /** A certification record: {"kind", "phone", "authState", the photos' keys and their states...}. */
    public JsonObject certifyRecord(String id) {
        return certifyRecords.get(id);
    }

    /** Feedback received so far. */
    public JsonArray feedback() {
        return feedback;
    }

    /** The app version the backend offers (service/checkAppUpdate). */
    public JsonObject appVersion() {
        return seed.getAsJsonObject("appVersion");
    }

    /** Adds (or with a "po_" way takes) points: the account's integral and its points record. */
    void addIntegral(String phone, String way, int amount, String name) {
        JsonObject info = Accounts.info(accounts.get(phone));
        info.addProperty("integral", String.valueOf(Integer.parseInt(info.get("integral").getAsString()) + (way.startsWith("po_") ? -amount : amount)));
        JsonObject record = new JsonObject();
        record.addProperty("piTime", now());
        record.addProperty("piWay", way);
        record.addProperty("piIntegral", String.valueOf(amount));
        record.addProperty("piName", name);
        JsonArray list = new JsonArray();
        list.add(record);
        if (integrals.containsKey(phone)) list.addAll(integrals.get(phone));
        integrals.put(phone, list);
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
