// Part of the stand-in backend (see ShopServer): paying an order (pay/create with payWay orderPay) and the notify url
// the app then POSTs for the wallet (ab_pay) and zero-amount (no_pay) channels. Alipay and WeChat get their SDK
// order data; no payment platform runs here, so their payments stay waiting and the order unpaid.
package server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;

class Pays {

    private final ShopServer server;
    private final State state;

    Pays(ShopServer server) {
        this.server = server;
        state = server.state;
        server.routes.put("pay/create?payWay=orderPay", this::create);
        server.routes.put("pay/updatePayState?payWay=orderPay", this::notifyPaid);
    }

    private Object create(ShopServer.Req req) throws Exception {
        JsonObject account = req.account();
        JsonObject info = Accounts.info(account);
        JsonObject order = state.orders.get(req.need("orderId", "订单不存在"));
        if (order == null || !order.get("aiId").getAsString().equals(info.get("aiId").getAsString())) throw new ShopServer.Fail("订单不存在");
        JsonObject orderInfo = order.getAsJsonObject("orderInfo");
        if (!Orders.str(orderInfo, "oState").equals("U")) throw new ShopServer.Fail("订单已支付或已关闭");
        String channel = req.need("payChannel", "请选择支付方式");
        double amount = Orders.num(orderInfo, "orderAmount");
        if (channel.equals("no_pay") && amount > 0) throw new ShopServer.Fail("该订单需要支付");
        if (channel.equals("ab_pay")) {
            if (!req.get("payPw").equals(account.get("password").getAsString())) throw new ShopServer.Fail("支付密码错误");
            if (Orders.num(info, "balance") < amount) throw new ShopServer.Fail("钱包余额不足");
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("pId", state.newId());
        pay.addProperty("phone", info.get("aInfoPhone").getAsString());
        pay.addProperty("payWay", "orderPay");
        pay.addProperty("payChannel", channel);
        pay.addProperty("orderId", Orders.str(orderInfo, "oId"));
        pay.addProperty("payAmount", Orders.money(amount));
        pay.addProperty("payState", "waitingPay");
        pay.addProperty("payTime", State.now());
        pay.addProperty("orderNumber", Orders.str(order.getAsJsonObject("oPayInfo"), "orderNumber"));
        pay.addProperty("payName", "订单支付");
        pay.addProperty("payInfo", Orders.str(orderInfo, "orderName"));
        pay.addProperty("token", state.digits(16));
        state.pays.add(pay);

        JsonObject payInfo = new JsonObject();
        payInfo.addProperty("payUri", "");
        payInfo.addProperty("payNotifyUri", server.base() + "/pay/updatePayState?payWay=orderPay&updatePayToken="
                + pay.get("token").getAsString() + "&updatePayId=" + pay.get("pId").getAsString());
        payInfo.addProperty("payQrUri", "");
        JsonObject ali = state.seed.getAsJsonObject("alipay"), wx = state.seed.getAsJsonObject("wechatPay");
        payInfo.addProperty("payAliInfo", !channel.startsWith("ali_") ? "" : "partner=\"" + Orders.str(ali, "partner")
                + "\"&seller_id=\"" + Orders.str(ali, "seller") + "\"&out_trade_no=\"" + Orders.str(pay, "orderNumber")
                + "\"&subject=\"" + Orders.str(orderInfo, "orderName") + "\"&total_fee=\"" + Orders.money(amount) + "\"");
        JsonObject wc = new JsonObject();
        boolean wechat = channel.startsWith("wc_");
        wc.addProperty("appId", wechat ? Orders.str(wx, "appId") : "");
        wc.addProperty("partnerId", wechat ? Orders.str(wx, "partnerId") : "");
        wc.addProperty("prepayId", wechat ? "wx" + Orders.str(pay, "orderNumber") : "");
        wc.addProperty("nonceStr", wechat ? state.digits(16) : "");
        wc.addProperty("timestamp", wechat ? String.valueOf(System.currentTimeMillis() / 1000) : "");
        wc.addProperty("packageValue", wechat ? "Sign=WXPay" : "");
        wc.addProperty("sign", wechat ? md5("appid=" + Orders.str(wc, "appId") + "&noncestr=" + Orders.str(wc, "nonceStr")
                + "&package=Sign=WXPay&partnerid=" + Orders.str(wc, "partnerId") + "&prepayid=" + Orders.str(wc, "prepayId")
                + "&timestamp=" + Orders.str(wc, "timestamp")) : "");
        payInfo.add("payWcInfo", wc);
        JsonObject data = new JsonObject();
        data.add("pay_info", payInfo);
        return data;
    }

    /** Completes the payment: the wallet is debited, the order paid, points taken and granted. */
    private Object notifyPaid(ShopServer.Req req) {
        JsonObject pay = null;
        for (JsonObject p : state.pays) {
            if (Orders.str(p, "pId").equals(req.get("updatePayId")) && Orders.str(p, "token").equals(req.get("updatePayToken"))) pay = p;
        }
        if (pay == null) throw new ShopServer.Fail("支付信息无效");
        if (!Orders.str(pay, "payState").equals("waitingPay")) throw new ShopServer.Fail("该笔支付已处理");
        JsonObject order = state.orders.get(Orders.str(pay, "orderId"));
        JsonObject orderInfo = order.getAsJsonObject("orderInfo");
        if (!Orders.str(orderInfo, "oState").equals("U")) throw new ShopServer.Fail("订单已支付或已关闭");
        JsonObject info = Accounts.info(state.accounts.get(Orders.str(pay, "phone")));
        double amount = Orders.num(pay, "payAmount");
        int cost = Integer.parseInt(Orders.str(orderInfo, "ooIntegral")), granted = Integer.parseInt(Orders.str(orderInfo, "oiIntegral"));
        if (Integer.parseInt(Orders.str(info, "integral")) < cost) throw new ShopServer.Fail("可用积分不足");
        if (Orders.str(pay, "payChannel").equals("ab_pay")) {
            if (Orders.num(info, "balance") < amount) {
                pay.addProperty("payState", "payFailed");
                throw new ShopServer.Fail("钱包余额不足");
            }
            info.addProperty("balance", Orders.money(Orders.num(info, "balance") - amount));
        }
        if (cost > 0) state.addIntegral(Orders.str(pay, "phone"), "po_orderPay", cost, "兑换 " + Orders.str(orderInfo, "orderName"));
        if (granted > 0) state.addIntegral(Orders.str(pay, "phone"), "pi_orderPay", granted, "购物赠送 " + Orders.str(orderInfo, "orderName"));
        pay.addProperty("payState", "paySuccess");
        pay.addProperty("payTime", State.now());
        orderInfo.addProperty("oState", "P");
        JsonObject payInfo = order.getAsJsonObject("oPayInfo");
        payInfo.addProperty("payChannel", Orders.str(pay, "payChannel"));
        payInfo.addProperty("payTime", Orders.str(pay, "payTime"));
        payInfo.addProperty("payAmount", Orders.str(pay, "payAmount"));
        payInfo.addProperty("payState", "paySuccess");
        return "支付成功";
    }

    private static String md5(String text) throws Exception {
        return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
    }
}
