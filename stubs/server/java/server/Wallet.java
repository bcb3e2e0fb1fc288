// Part of the stand-in backend (see ShopServer): the wallet. Recharge and merchant collect (pay/create payWay abIn)
// with their pay page, QR code and state poll; withdraw (payWay abOut) and its notify; bills (pay/list); invitees.
// The payment channels (quick pay, WeChat, Alipay) can't be reached here: a payment tried on the pay page is cancelled.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Wallet {

    private static final BigDecimal RECHARGE_DAY_MAX = new BigDecimal("10000");
    private static final BigDecimal DEPOSIT_MIN = new BigDecimal("100");
    private static final BigDecimal DEPOSIT_DAY_MAX = new BigDecimal("100000");
    private static final String[] RATE_LEVELS = {"I", "II", "III", "O", "OO", "OOO", "N"};
    private static final int PAGE_SIZE = 10;

    private final ShopServer server;
    private final State state;

    Wallet(ShopServer server) {
        this.server = server;
        state = server.state;
        for (JsonElement e : state.seed.getAsJsonArray("invitees")) { // accounts registered with another's invite code
            JsonObject a = merge(state.seed.getAsJsonObject("newAccount").deepCopy(), e.getAsJsonObject());
            state.accounts.put(Accounts.info(a).get("aInfoPhone").getAsString(), a);
        }
        for (JsonElement e : state.seed.getAsJsonArray("pays")) state.pays.add(e.getAsJsonObject().deepCopy());
        server.routes.put("pay/create?payWay=abIn", this::payIn);
        server.routes.put("pay/loadPayInfo?payWay=abIn", this::payPage);
        server.routes.put("pay/loadPayQrCode?payWay=abIn", this::qrCode);
        server.routes.put("pay/mPayInfo?payWay=abIn", req -> {
            JsonObject p = pay(req, "m");
            JsonObject info = new JsonObject();
            info.add("payChannel", p.get("payChannel"));
            info.add("payState", p.get("payState"));
            JsonObject data = new JsonObject();
            data.add("mTradePayInfo", info);
            return data;
        });
        server.routes.put("pay/create?payWay=abOut", this::payOut);
        server.routes.put("pay/updatePayState?payWay=abOut", req -> {
            JsonObject p = pay(req, "update");
            if (!p.get("phone").getAsString().equals(Accounts.info(req.account()).get("aInfoPhone").getAsString())) {
                throw new ShopServer.Fail("支付信息不存在");
            }
            if (p.get("payState").getAsString().equals("waitingPay")) p.addProperty("payState", "pendingPay");
            return "提现申请已提交，等待出款";
        });
        server.routes.put("pay/list", this::list);
        server.routes.put("account/msInviteInfo", this::inviteInfo);
        server.routes.put("account/msInviteList", this::inviteList);
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getValue().isJsonObject() && into.has(e.getKey()) && into.get(e.getKey()).isJsonObject()) {
                merge(into.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
        return into;
    }

    /** Recharge (ns_kj_pay) or merchant collect (wc_scan_pay / ali_scan_pay): a payment waiting on its pay page. */
    private Object payIn(ShopServer.Req req) {
        JsonObject a = req.account();
        String channel = req.get("payChannel");
        String name = channel.equals("ns_kj_pay") ? "余额充值" : channel.equals("wc_scan_pay") ? "微信收款"
                : channel.equals("ali_scan_pay") ? "支付宝收款" : null;
        if (name == null) throw new ShopServer.Fail("不支持的支付方式");
        BigDecimal amount = amount(req);
        if (channel.equals("ns_kj_pay") && today(a, "abIn", channel).add(amount).compareTo(RECHARGE_DAY_MAX) > 0) {
            throw new ShopServer.Fail("充值金额单日单卡最高10000元");
        }
        JsonObject p = record(req, a, name, amount);
        String query = "?payWay=abIn&loadPayToken=" + p.get("token").getAsString() + "&loadPayId=" + p.get("pId").getAsString();
        return payInfo(server.base() + "/pay/loadPayInfo" + query, server.base() + "/pay/loadPayQrCode" + query, "");
    }

    /** Withdraw to the verified bank card: checks the password and the rules, holds the amount off the balance. */
    private Object payOut(ShopServer.Req req) {
        JsonObject a = req.account();
        JsonObject info = Accounts.info(a);
        if (!req.get("payChannel").equals("ab_pay")) throw new ShopServer.Fail("不支持的支付方式");
        JsonObject bank = a.getAsJsonObject("sBankCardAuthInfo");
        if (!"authSuccess".equals(a.getAsJsonObject("sIdentityCardAuthInfo").get("authState").getAsString())
                || !"authSuccess".equals(bank.get("authState").getAsString())) {
            throw new ShopServer.Fail("请先完成实名、银行卡认证");
        }
        // the shop's withdraw (Activity_dianpuguanli_jinertixian) asks for no password
        if (req.form.containsKey("payPw") && !a.get("password").getAsString().equals(req.get("payPw"))) throw new ShopServer.Fail("支付密码错误");
        BigDecimal amount = amount(req);
        if (amount.compareTo(DEPOSIT_MIN) < 0) throw new ShopServer.Fail("最低提现金额为100元");
        if (today(a, "abOut", "ab_pay").add(amount).compareTo(DEPOSIT_DAY_MAX) > 0) {
            throw new ShopServer.Fail("提现金额超出单日提现金额,请重新输入!");
        }
        BigDecimal balance = new BigDecimal(info.get("balance").getAsString());
        if (amount.compareTo(balance) > 0) throw new ShopServer.Fail("余额不足");
        info.addProperty("balance", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        BigDecimal fee = new BigDecimal(amount.compareTo(new BigDecimal("50000")) <= 0 ? "0.30" : "0.60");
        JsonObject p = record(req, a, "余额提现", amount);
        String card = bank.get("bankCardNo").getAsString();
        p.addProperty("payInfo", "提现到" + bank.get("bankName").getAsString() + "(" + card.substring(card.length() - 4) + ")，到账"
                + amount.subtract(fee).toPlainString() + "元，手续费" + fee.toPlainString() + "元");
        return payInfo("", "", server.base() + "/pay/updatePayState?payWay=abOut&updatePayToken=" + p.get("token").getAsString()
                + "&updatePayId=" + p.get("pId").getAsString());
    }

    private static BigDecimal amount(ShopServer.Req req) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.need("payAmount", "请输入金额"));
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("金额格式不正确");
        }
        if (amount.signum() <= 0) throw new ShopServer.Fail("金额须大于0");
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    /** what the account paid in or out today by that way and channel, cancelled payments left out */
    private BigDecimal today(JsonObject a, String way, String channel) {
        String phone = Accounts.info(a).get("aInfoPhone").getAsString();
        String day = State.now().substring(0, 10);
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject p : state.pays) {
            if (p.get("phone").getAsString().equals(phone) && p.get("payWay").getAsString().equals(way)
                    && p.get("payChannel").getAsString().equals(channel) && p.get("payTime").getAsString().startsWith(day)
                    && !p.get("payState").getAsString().equals("payFailed")) {
                sum = sum.add(new BigDecimal(p.get("payAmount").getAsString()));
            }
        }
        return sum;
    }

    private JsonObject record(ShopServer.Req req, JsonObject a, String name, BigDecimal amount) {
        JsonObject p = new JsonObject();
        p.addProperty("pId", state.newId());
        p.addProperty("token", state.digits(16));
        p.addProperty("phone", Accounts.info(a).get("aInfoPhone").getAsString());
        p.addProperty("orderId", req.get("orderId"));
        p.addProperty("payWay", req.get("payWay"));
        p.addProperty("payChannel", req.get("payChannel"));
        p.addProperty("payName", name);
        p.addProperty("payAmount", amount.toPlainString());
        p.addProperty("payState", "waitingPay");
        p.addProperty("payTime", State.now());
        p.addProperty("payInfo", "");
        state.pays.add(p);
        return p;
    }

    private static JsonObject payInfo(String payUri, String payQrUri, String payNotifyUri) {
        JsonObject info = new JsonObject();
        info.addProperty("payUri", payUri);
        info.addProperty("payNotifyUri", payNotifyUri);
        info.addProperty("payQrUri", payQrUri);
        info.addProperty("payAliInfo", "");
        JsonObject wc = new JsonObject();
        for (String key : new String[]{"appId", "partnerId", "prepayId", "nonceStr", "timestamp", "packageValue", "sign"}) {
            wc.addProperty(key, "");
        }
        info.add("payWcInfo", wc);
        JsonObject data = new JsonObject();
        data.add("pay_info", info);
        return data;
    }

    /** the pay record the link names (prefix load / m / update, as the app rewrites it) */
    private JsonObject pay(ShopServer.Req req, String prefix) {
        for (JsonObject p : state.pays) {
            if (p.get("pId").getAsString().equals(req.get(prefix + "PayId")) && p.has("token")
                    && p.get("token").getAsString().equals(req.get(prefix + "PayToken"))) {
                return p;
            }
        }
        throw new ShopServer.Fail("支付信息不存在");
    }

    /** The pay page a payer opens (the recharge's web page, or the collect QR scanned): paying here is cancelled. */
    private Object payPage(ShopServer.Req req) {
        JsonObject p = pay(req, "load");
        if (req.get("act").equals("pay") && p.get("payState").getAsString().equals("waitingPay")) {
            p.addProperty("payState", "payFailed");
            p.addProperty("payInfo", "支付渠道未接通，支付已取消");
            ShopServer.console("payment " + p.get("pId").getAsString() + " (" + p.get("payChannel").getAsString() + ") cancelled: no payment channel here");
        }
        String stateText = p.get("payState").getAsString().equals("waitingPay") ? "待支付"
                : p.get("payState").getAsString().equals("paySuccess") ? "支付成功" : "未支付（" + p.get("payInfo").getAsString() + "）";
        String self = "pay/loadPayInfo?payWay=abIn&loadPayToken=" + p.get("token").getAsString() + "&loadPayId=" + p.get("pId").getAsString();
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>收银台</title></head><body>")
                .append("<h3>").append(p.get("payName").getAsString()).append("</h3>")
                .append("<p>金额：￥").append(p.get("payAmount").getAsString()).append("</p>")
                .append("<p>状态：").append(stateText).append("</p>");
        if (p.get("payState").getAsString().equals("waitingPay")) {
            html.append("<form method=\"post\" action=\"/").append(self).append("\"><input type=\"hidden\" name=\"act\" value=\"pay\">")
                    .append("<button type=\"submit\">确认支付</button></form>");
        }
        req.contentType = "text/html; charset=utf-8";
        return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** the collect QR: a PNG of the pay page's address */
    private Object qrCode(ShopServer.Req req) throws Exception {
        JsonObject p = pay(req, "load");
        return Common.qrPng(req, server.base() + "/pay/loadPayInfo?payWay=abIn&loadPayToken=" + p.get("token").getAsString()
                + "&loadPayId=" + p.get("pId").getAsString());
    }

    /** Bills: pays (all), abo (withdrawals), abi (money in), asi (share income), msa_abi (collections in one's circle). */
    private Object list(ShopServer.Req req) throws ParseException {
        JsonObject info = Accounts.info(req.account());
        String phone = info.get("aInfoPhone").getAsString();
        String way = req.get("pWay");
        long start = req.get("startTs").isEmpty() ? 0 : Long.parseLong(req.get("startTs"));
        long end = req.get("endTs").isEmpty() ? Long.MAX_VALUE : Long.parseLong(req.get("endTs"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<JsonObject> found = new ArrayList<>();
        for (int i = state.pays.size() - 1; i >= 0; i--) {
            JsonObject p = state.pays.get(i);
            boolean mine = p.get("phone").getAsString().equals(phone);
            String payWay = p.get("payWay").getAsString();
            boolean take;
            if (way.equals("pays")) {
                take = mine;
            } else if (way.equals("abo")) {
                take = mine && payWay.equals("abOut");
            } else if (way.equals("abi")) {
                take = mine && payWay.equals("abIn");
            } else if (way.equals("asi")) {
                take = mine && payWay.equals("asi");
            } else if (way.equals("msa_abi")) {
                JsonObject owner = state.accounts.get(p.get("phone").getAsString());
                take = payWay.equals("abIn") && p.get("payChannel").getAsString().endsWith("_scan_pay")
                        && p.get("payState").getAsString().equals("paySuccess")
                        && (mine || owner != null && invitedBy(owner, info));
            } else {
                throw new ShopServer.Fail("不支持的账单类型");
            }
            long time = format.parse(p.get("payTime").getAsString()).getTime() / 1000;
            if (take && time >= start && time <= end) found.add(p);
        }
        found.sort(Comparator.comparing((JsonObject p) -> p.get("payTime").getAsString()).reversed());
        int page = req.get("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(req.get("page")));
        int pages = (found.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray items = new JsonArray();
        for (JsonObject p : found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE))) {
            JsonObject payInfo = new JsonObject();
            for (String key : new String[]{"pId", "payTime", "payAmount", "payChannel", "payWay", "payName", "payState", "payInfo"}) {
                payInfo.add(key, p.get(key));
            }
            JsonObject user = new JsonObject();
            user.addProperty("aInfoPhone", p.has("from") ? p.get("from").getAsString() : p.get("phone").getAsString());
            JsonObject item = new JsonObject();
            item.add("payInfo", payInfo);
            item.add("o_iUserInfo", user);
            items.add(item);
        }
        JsonObject pageObject = new JsonObject();
        pageObject.add("items", items);
        pageObject.addProperty("current", page);
        pageObject.addProperty("last", pages);
        pageObject.addProperty("total_pages", pages);
        pageObject.addProperty("total_items", found.size());
        JsonObject data = new JsonObject();
        data.add("payInfoPage", pageObject);
        return data;
    }

    private static boolean invitedBy(JsonObject account, JsonObject inviterInfo) {
        return Accounts.info(account).get("sInviteCode").getAsString().equals(inviterInfo.get("mInviteCode").getAsString());
    }

    private List<JsonObject> invitees(JsonObject info) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : state.accounts.values()) {
            if (invitedBy(a, info)) out.add(a);
        }
        return out;
    }

    /** how many of one's invitees stand at each rate level */
    private Object inviteInfo(ShopServer.Req req) {
        List<JsonObject> invitees = invitees(Accounts.info(req.account()));
        JsonObject levels = new JsonObject();
        for (String level : RATE_LEVELS) {
            int n = 0;
            for (JsonObject a : invitees) {
                if (Accounts.info(a).get("aRateLevel").getAsString().equals(level)) n++;
            }
            levels.addProperty(level, String.valueOf(n));
        }
        JsonObject data = new JsonObject();
        data.addProperty("sRateSum", String.valueOf(invitees.size()));
        data.add("sRateList", levels);
        return data;
    }

    /** one's invitees at one rate level, with their identity certification as a tag */
    private Object inviteList(ShopServer.Req req) {
        String level = req.need("sRateLevel", "请选择等级");
        JsonArray list = new JsonArray();
        for (JsonObject a : invitees(Accounts.info(req.account()))) {
            JsonObject info = Accounts.info(a);
            if (!info.get("aRateLevel").getAsString().equals(level)) continue;
            String auth = a.getAsJsonObject("auth_info_list").getAsJsonObject("identityAuthInfo").get("authState").getAsString();
            JsonObject item = new JsonObject();
            item.add("sInfoPicture", info.get("aInfoPicture"));
            item.add("sInfoPhone", info.get("aInfoPhone"));
            item.addProperty("sIcAuthTag", auth.equals("authSuccess") ? "S" : auth.equals("applyAuth") ? "A" : auth.equals("authFailed") ? "F" : "U");
            item.addProperty("sRegisterTime", a.has("registerTime") ? a.get("registerTime").getAsString() : "");
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("msiAccountList", list);
        return data;
    }
}
