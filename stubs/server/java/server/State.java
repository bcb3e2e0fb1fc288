// Part of the stand-in backend (see ShopServer): the state in memory, seeded from seed.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
    /** upload tokens handed out: {uploaderWay, uploaderId, uploaderInfo, upToken, phone} by upToken */
    final Map<String, JsonObject> upTokens = new HashMap<>();
    /** certification records (identity, bank card, Red Cross volunteer) by id, as Certify keeps them */
    final Map<String, JsonObject> certifyRecords = new LinkedHashMap<>();
    final Random random = new Random();
    private int nextId = 1000;

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            accounts.put(Accounts.info(a).get("aInfoPhone").getAsString(), a);
        }
    }

    public JsonObject account(String phone) {
        return accounts.get(phone);
    }

    /** The SMS code last sent to the phone for the way, as its console shows. */
    public String smsCode(String way, String phone) {
        return smsCodes.get(way + ":" + phone);
    }

    /** The picture code last drawn for the way, as its console shows. */
    public String captcha(String way) {
        return captchas.get(way);
    }

    /** How many upload tokens were handed out. */
    public int upTokens() {
        return upTokens.size();
    }

    /** A certification record: {"kind", "phone", "authState", the photos' keys and their states...}. */
    public JsonObject certifyRecord(String id) {
        return certifyRecords.get(id);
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
