// Part of the stand-in backend (see ShopServer): certification records (identity, bank card, Red Cross volunteer)
// per user with their states, their photos, the stand-in's own review path, and the bank, branch and organisation lists.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Needs Cloud's upload route to be registered first, because it is read from the route table when
 * this class is built. The identity and bank-card send paths create or reopen the caller's record,
 * copy its state onto the account profile and return upload credentials. The wrapped upload routes
 * fill in the photo fields of that record. Apply then needs both photos to have been uploaded.
 * Only the admin review route moves a record on from applyAuth.
 */
class Certify {

    /** the account_info tag letter and the profile slot of each Red Cross way */
    private static final Map<String, String[]> RC_WAYS = new LinkedHashMap<>();

    static {
        RC_WAYS.put("RC-HHZYZ", new String[]{"U", "suRcAuthInfo"});
        RC_WAYS.put("RC-WCXX", new String[]{"V", "svRcAuthInfo"});
        RC_WAYS.put("RC-ZXGXB", new String[]{"W", "swRcAuthInfo"});
        RC_WAYS.put("RC-QGYT", new String[]{"X", "sxRcAuthInfo"});
        RC_WAYS.put("RC--QGYT", new String[]{"X", "sxRcAuthInfo"});
    }

    private final State state;
    /** records by id, each {"kind": identity|bankCard|rc, "phone": owner, ...the fields the app reads} */
    private final Map<String, JsonObject> records;

    Certify(ShopServer server) {
        state = server.state;
        records = state.certifyRecords;
        ShopServer.Route upload = server.routes.get(""); // Cloud's upload: stores the file; these ways also fill in the record
        for (String way : new String[]{"uploadAuthIdentityCertifyInfo", "uploadAuthBankCardCertifyInfo", "uploadAuthRcCertifyInfo", "uploadRcImageList"}) {
            server.routes.put("?x:uploaderWay=" + way, req -> {
                JsonObject token = state.upTokens.get(req.get("token"));
                JsonObject r = token == null ? null : records.get(req.get("x:uploaderId"));
                if (r == null || !r.get("phone").equals(token.get("phone"))) throw new ShopServer.Fail("认证信息不存在");
                JsonObject data = (JsonObject) upload.handle(req);
                uploaded(r, way, req.get("x:uploaderInfo"), data.get("fileUniqueKey").getAsString(), req.get("x:cloudId"));
                return data;
            });
        }
        for (JsonElement e : state.seed.getAsJsonArray("certifyRecords")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            records.put(r.get("id").getAsString(), r);
        }
        server.routes.put("certify/loadIdentityCertifyInfo", req -> {
            JsonObject out = new JsonObject();
            out.add("identityAuthInfo", view(find(req, "icId", "identity"), "identityCard"));
            return out;
        });
        server.routes.put("certify/sendIdentityCertifyInfo", req -> {
            String name = req.need("identityCardName", "请输入本人身份姓名");
            String no = req.need("identityCardNo", "请输入本人身份卡号");
            if (!no.matches("\\d{17}[\\dXx]")) throw new ShopServer.Fail("身份证号码格式不正确");
            JsonObject r = editable(req, "icId", "identity", "identityCard");
            r.addProperty("identityCardName", name);
            r.addProperty("identityCardNo", no.toUpperCase());
            JsonObject account = req.account();
            JsonObject s = account.getAsJsonObject("sIdentityCardAuthInfo");
            s.addProperty("icId", id(r));
            s.addProperty("identityCardName", name);
            JsonObject out = upInfo(r, "uploadAuthIdentityCertifyInfo", "identityCardForwardInfo|identityCardBackwardInfo");
            out.addProperty("icId", id(r));
            out.addProperty("bcId", account.getAsJsonObject("auth_info_list").getAsJsonObject("bankCardAuthInfo").get("authId").getAsString());
            return out;
        });
        server.routes.put("certify/applyIdentityCertifyInfo", req -> apply(find(req, "icId", "identity"), "identityCard", "Backward", "请上传身份证正反面照片"));
        server.routes.put("certify/loadBankCardCertifyInfo", req -> {
            JsonObject r = find(req, "bcId", "bankCard");
            JsonObject out = new JsonObject();
            out.add("bankCardAuthInfo", view(r, "bankCard"));
            out.add("bankInfo", bank(r.get("bankId").getAsString()));
            out.add("branchInfo", branch(r.get("branchId").getAsString()));
            return out;
        });
        server.routes.put("certify/sendBankCardCertifyInfo", req -> {
            String name = req.need("bankCardName", "请填写持卡人");
            String no = req.need("bankCardNo", "请填写银行卡号");
            if (!no.matches("\\d{12,19}")) throw new ShopServer.Fail("银行卡号格式不正确");
            JsonObject bank = bank(req.need("bankId", "请选择所属银行"));
            JsonObject branch = branch(req.need("branchId", "请选择开户网点"));
            if (bank.get("bId").isJsonNull() || branch.get("bbId").isJsonNull()) throw new ShopServer.Fail("银行或网点不存在");
            if (!branch.get("bankId").getAsString().equals(bank.get("bId").getAsString())) throw new ShopServer.Fail("网点不属于所选银行");
            JsonObject r = editable(req, "bcId", "bankCard", "bankCard");
            r.addProperty("bankCardName", name);
            r.addProperty("bankCardNo", no);
            r.add("bankId", bank.get("bId"));
            r.add("bankName", bank.get("bankName"));
            r.add("branchId", branch.get("bbId"));
            JsonObject s = req.account().getAsJsonObject("sBankCardAuthInfo");
            s.addProperty("bcId", id(r));
            s.add("bankName", bank.get("bankName"));
            s.addProperty("bankCardNo", no);
            JsonObject out = upInfo(r, "uploadAuthBankCardCertifyInfo", "bankCardForwardInfo|bankCardHandleInfo");
            out.addProperty("bcId", id(r));
            return out;
        });
        server.routes.put("certify/applyBankCardCertifyInfo", req -> apply(find(req, "bcId", "bankCard"), "bankCard", "Handle", "请上传银行卡照片"));
        server.routes.put("certify/loadRcCertifyInfo", req -> {
            JsonObject r = find(req, "rcId", "rc");
            JsonObject out = new JsonObject();
            out.add("rcAuthInfo", view(r, "rc"));
            out.add("rcCiList", r.get("rcCiList"));
            return out;
        });
        server.routes.put("certify/sendRcCertifyInfo", req -> {
            String way = req.need("rcWay", "认证类型不正确");
            if (!RC_WAYS.containsKey(way)) throw new ShopServer.Fail("认证类型不正确");
            JsonObject r = editable(req, "rcId", "rc", "rc");
            JsonObject out = new JsonObject();
            out.addProperty("rcId", id(r));
            return out;
        });
        server.routes.put("certify/applyRcCertifyInfo", req -> {
            JsonObject r = find(req, "rcId", "rc");
            return apply(r, "rc", r.get("rcWay").getAsString().equals("RC--QGYT") ? "Forward" : "Handle", "请上传证书照片");
        });
        // the stand-in's reviewer (not an app path): POST kind, id, result=authSuccess|authFailed, authResult (reason)
        server.routes.put("admin/certify/review", this::review);
        server.routes.put("common/loadBankList", req -> {
            JsonObject out = new JsonObject();
            out.add("bankInfoList", state.seed.get("banks"));
            return out;
        });
        server.routes.put("common/loadBranchList", req -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : state.seed.getAsJsonArray("branches")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("bankId").getAsString().equals(req.get("bankId")) && b.get("bbAs").getAsString().startsWith(area(req.get("branchAs")))
                        && b.get("bbName").getAsString().contains(req.get("search"))) found.add(b);
            }
            JsonObject page = page(found, req.get("page"));
            page.addProperty("total_items", found.size());
            page.addProperty("total_pages", page.remove("last").getAsInt());
            page.remove("current");
            JsonObject out = new JsonObject();
            out.add("branchInfoList", page);
            return out;
        });
        server.routes.put("common/loadRcList", req -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : state.seed.getAsJsonArray("rcList")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("rcAs").getAsString().startsWith(area(req.get("rcAs"))) && o.get("rcName").getAsString().contains(req.get("search"))) found.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("rcInfoList", page(found, req.get("page")));
            return out;
        });
    }

    private static String id(JsonObject r) {
        return r.get("id").getAsString();
    }

    /** The record of the given id and kind of the logged-in user. */
    private JsonObject find(ShopServer.Req req, String key, String kind) {
        String phone = Accounts.info(req.account()).get("aInfoPhone").getAsString();
        JsonObject r = records.get(req.get(key));
        if (r == null || !r.get("kind").getAsString().equals(kind) || !r.get("phone").getAsString().equals(phone)) {
            throw new ShopServer.Fail("认证信息不存在");
        }
        return r;
    }

    /** The user's record to fill in: the one the request names, or a new one ("0" or none); never one under review or passed. */
    private JsonObject editable(ShopServer.Req req, String key, String kind, String prefix) {
        String id = req.get(key);
        JsonObject r;
        if (id.isEmpty() || id.equals("0")) {
            r = new JsonObject();
            r.addProperty("id", state.newId());
            r.addProperty("kind", kind);
            r.addProperty("phone", Accounts.info(req.account()).get("aInfoPhone").getAsString());
            r.addProperty("authState", "unAuth");
            r.addProperty("authResult", "");
            r.addProperty("authTime", "");
            String[] sides = prefix.equals("identityCard") ? new String[]{"Forward", "Backward"} : new String[]{"Forward", "Handle"};
            for (String side : sides) {
                r.addProperty(prefix + side + "Info", "");
                r.addProperty(prefix + side + "Certify", "unCertify");
            }
            if (kind.equals("rc")) r.add("rcCiList", new JsonArray());
            records.put(id(r), r);
        } else {
            r = find(req, key, kind);
        }
        String s = r.get("authState").getAsString();
        if (s.equals("applyAuth") || s.equals("authSuccess")) throw new ShopServer.Fail(s.equals("applyAuth") ? "认证信息审核中，请耐心等待" : "认证已通过，无需重复提交");
        if (kind.equals("rc")) r.addProperty("rcWay", req.get("rcWay"));
        profile(r, s);
        return r;
    }

    /** Upload credentials for the record's photos (the upload itself stores them: see uploaded). */
    private JsonObject upInfo(JsonObject r, String way, String info) {
        JsonObject up = new JsonObject();
        up.addProperty("sessionId", "S" + state.digits(12));
        up.addProperty("uploaderId", id(r));
        up.addProperty("upToken", "UT-" + state.newId() + "-" + state.digits(8));
        up.addProperty("uploaderInfo", info);
        up.addProperty("uploaderWay", way);
        JsonObject kept = up.deepCopy();
        kept.add("phone", r.get("phone"));
        state.upTokens.put(up.get("upToken").getAsString(), kept);
        JsonArray list = new JsonArray();
        list.add(up);
        JsonObject out = new JsonObject();
        out.add("cloudUpInfoList", list);
        return out;
    }

    /** An uploaded photo of a certification record: way and info as the upload's x: fields name them. */
    private void uploaded(JsonObject r, String way, String info, String fileKey, String cloudId) {
        if (way.equals("uploadRcImageList")) {
            for (JsonElement e : r.getAsJsonArray("rcCiList")) {
                if (e.getAsJsonObject().get("cloudId").getAsString().equals(cloudId)) {
                    e.getAsJsonObject().addProperty("fileKey", fileKey);
                    return;
                }
            }
            JsonObject ci = new JsonObject();
            ci.addProperty("cloudId", state.newId());
            ci.add("asId", Accounts.info(state.accounts.get(r.get("phone").getAsString())).get("asId"));
            ci.addProperty("referenceId", id(r));
            ci.addProperty("fileKey", fileKey);
            r.getAsJsonArray("rcCiList").add(ci);
        } else if (r.has(info) && info.endsWith("Info")) {
            r.addProperty(info, fileKey);
            r.addProperty(info.replace("Info", "Certify"), "applyCertify");
        }
    }

    private Object apply(JsonObject r, String prefix, String side, String missing) {
        String s = r.get("authState").getAsString();
        if (s.equals("applyAuth") || s.equals("authSuccess")) throw new ShopServer.Fail("认证信息已提交");
        for (String photo : new String[]{prefix + "ForwardCertify", prefix + side + "Certify"}) {
            if (r.get(photo).getAsString().matches("unCertify|certifyFailed")) throw new ShopServer.Fail(missing);
        }
        r.addProperty("authState", "applyAuth");
        r.addProperty("authResult", "认证资料已提交，正在审核中，请耐心等待");
        r.addProperty("authTime", State.now());
        profile(r, "applyAuth");
        ShopServer.console(r.get("kind").getAsString() + " certification " + id(r) + " of " + r.get("phone").getAsString()
                + " waits for review: POST /admin/certify/review kind=" + r.get("kind").getAsString() + "&id=" + id(r) + "&result=authSuccess|authFailed");
        return "提交成功";
    }

    private Object review(ShopServer.Req req) {
        JsonObject r = records.get(req.get("id"));
        if (r == null || !r.get("kind").getAsString().equals(req.get("kind"))) throw new ShopServer.Fail("认证信息不存在");
        if (!r.get("authState").getAsString().equals("applyAuth")) throw new ShopServer.Fail("该认证未在审核中");
        boolean ok = req.get("result").equals("authSuccess");
        if (!ok && !req.get("result").equals("authFailed")) throw new ShopServer.Fail("审核结果不正确");
        for (Map.Entry<String, JsonElement> e : r.deepCopy().entrySet()) {
            if (e.getKey().endsWith("Certify")) r.addProperty(e.getKey(), ok ? "certifySuccess" : "certifyFailed");
        }
        r.addProperty("authState", ok ? "authSuccess" : "authFailed");
        r.addProperty("authResult", ok ? "认证已通过" : req.get("authResult").isEmpty() ? "认证未通过，请重新提交" : req.get("authResult"));
        r.addProperty("authTime", State.now());
        profile(r, r.get("authState").getAsString());
        return "审核完成";
    }

    /** Reports the record's state where account/profile shows it (and the tag letter once it passed). */
    private void profile(JsonObject r, String authState) {
        JsonObject account = state.accounts.get(r.get("phone").getAsString());
        String kind = r.get("kind").getAsString();
        String tag;
        if (kind.equals("rc")) {
            String[] way = RC_WAYS.get(r.get("rcWay").getAsString());
            tag = way[0];
            JsonObject slot = account.getAsJsonObject(way[1]);
            slot.addProperty("rcId", id(r));
            slot.add("rcWay", r.get("rcWay"));
            slot.addProperty("authState", authState);
        } else {
            tag = kind.equals("identity") ? "I" : "";
            JsonObject auth = account.getAsJsonObject("auth_info_list").getAsJsonObject(kind + "AuthInfo");
            auth.addProperty("authWay", kind);
            auth.addProperty("authId", id(r));
            auth.addProperty("authState", authState);
            account.getAsJsonObject(kind.equals("identity") ? "sIdentityCardAuthInfo" : "sBankCardAuthInfo").addProperty("authState", authState);
        }
        JsonObject info = Accounts.info(account);
        String tags = info.get("aInfoTag").getAsString();
        if (authState.equals("authSuccess") && !tag.isEmpty() && !tags.contains(tag)) info.addProperty("aInfoTag", tags + tag);
    }

    /** The record as the app's load path shows it. */
    private static JsonObject view(JsonObject r, String prefix) {
        JsonObject v = r.deepCopy();
        v.remove("kind");
        v.remove("phone");
        v.remove("rcCiList");
        v.addProperty(prefix.equals("identityCard") ? "icId" : prefix.equals("bankCard") ? "bcId" : "rcId", id(r));
        v.remove("id");
        return v;
    }

    private JsonObject bank(String id) {
        for (JsonElement e : state.seed.getAsJsonArray("banks")) {
            if (e.getAsJsonObject().get("bId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        JsonObject none = new JsonObject();
        none.add("bId", null);
        none.addProperty("bankName", "");
        return none;
    }

    private JsonObject branch(String id) {
        for (JsonElement e : state.seed.getAsJsonArray("branches")) {
            if (e.getAsJsonObject().get("bbId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        JsonObject none = new JsonObject();
        none.add("bbId", null);
        for (String k : new String[]{"bankId", "bbName", "bbAddress", "bbLink"}) none.addProperty(k, "");
        return none;
    }

    /** An area code without its trailing "00" pairs (430000 -> 43, 440300 -> 4403): the prefix of the codes inside it. */
    private static String area(String code) {
        return code.replaceAll("(00)+$", "");
    }

    /** One page (10 items, page from 1) with "current" and "last" (the last page). */
    private static JsonObject page(JsonArray all, String page) {
        int p = page.matches("\\d+") ? Math.max(1, Integer.parseInt(page)) : 1;
        JsonArray items = new JsonArray();
        for (int i = (p - 1) * 10; i < Math.min(all.size(), p * 10); i++) items.add(all.get(i));
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("current", p);
        out.addProperty("last", (all.size() + 9) / 10);
        return out;
    }
}
