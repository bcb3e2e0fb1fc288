// Part of the stand-in backend (see ShopServer): accounts, sessions, codes and the terms page.
package server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

class Accounts {

    private final State state;

    Accounts(ShopServer server) {
        state = server.state;
        server.routes.put("account/login", this::login);
        server.routes.put("account/register", this::register);
        server.routes.put("account/logout", req -> {
            req.session.remove("phone");
            return "退出成功";
        });
        server.routes.put("account/profile", req -> profile(req.account()));
        server.routes.put("account/retrievePassword", this::retrievePassword);
        server.routes.put("service/getSecurityCode", this::securityCode);
        server.routes.put("service/loadAuthCodeVerifyImg", this::captcha);
        server.routes.put("service/loadAppLicense", req -> {
            req.contentType = "text/html; charset=utf-8";
            return ("<html><body><h3>用户协议</h3><p>" + state.seed.get("license").getAsString() + "</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
        });
    }

    static JsonObject info(JsonObject account) {
        return account.getAsJsonObject("account_info");
    }

    private Object login(ShopServer.Req req) {
        JsonObject a = state.accounts.get(req.get("login_name"));
        if (a == null || !a.get("password").getAsString().equals(req.get("password"))) {
            throw new ShopServer.Fail("账号或密码错误");
        }
        req.session.put("phone", req.get("login_name"));
        JsonObject info = info(a);
        info.addProperty("lastLogin", State.now());
        JsonObject out = info.deepCopy();
        out.addProperty("scIcAs", String.valueOf(certifiedInvitees(info)));
        out.addProperty("session_id", req.session.hashCode());
        JsonObject data = new JsonObject();
        data.add("account_info", out);
        return data;
    }

    /** invitees of this account whose identity is certified */
    private int certifiedInvitees(JsonObject info) {
        int n = 0;
        for (JsonObject other : state.accounts.values()) {
            if (info(other).get("sInviteCode").getAsString().equals(info.get("mInviteCode").getAsString())
                    && "authSuccess".equals(other.getAsJsonObject("auth_info_list").getAsJsonObject("identityAuthInfo").get("authState").getAsString())) {
                n++;
            }
        }
        return n;
    }

    private Object register(ShopServer.Req req) {
        String phone = req.need("register_phone", "请输入手机号");
        if (phone.length() != 11) throw new ShopServer.Fail("手机号不合法");
        if (state.accounts.containsKey(phone)) throw new ShopServer.Fail("该手机号已注册");
        checkSms(req, "register_account", phone);
        String password = req.get("password");
        if (password.length() < 6) throw new ShopServer.Fail("密码不能少于6位");
        String inviter = req.get("sInviteCode");
        if (!inviter.isEmpty() && inviterOf(inviter) == null) throw new ShopServer.Fail("邀请码不存在");
        JsonObject a = state.seed.getAsJsonObject("newAccount").deepCopy();
        a.addProperty("password", password);
        a.addProperty("registerTime", State.now());
        JsonObject info = info(a);
        String id = state.newId();
        info.addProperty("aiId", id);
        info.addProperty("asId", id);
        info.addProperty("accountId", id);
        info.addProperty("accountName", phone);
        info.addProperty("aInfoName", phone);
        info.addProperty("aInfoPhone", phone);
        info.addProperty("mInviteCode", "M" + id);
        info.addProperty("sInviteCode", inviter);
        if (!inviter.isEmpty()) {
            JsonObject up = info(inviterOf(inviter));
            up.addProperty("disInviteList", up.get("disInviteList").getAsString() + "|" + id);
        }
        state.accounts.put(phone, a);
        return profile(a);
    }

    private JsonObject inviterOf(String code) {
        for (JsonObject a : state.accounts.values()) {
            if (info(a).get("mInviteCode").getAsString().equals(code)) return a;
        }
        return null;
    }

    static JsonObject profile(JsonObject account) {
        JsonObject p = account.deepCopy();
        p.remove("password");
        return p;
    }

    private Object retrievePassword(ShopServer.Req req) {
        String phone = req.need("retrieve_phone", "请输入手机号");
        JsonObject a = state.accounts.get(phone);
        if (a == null) throw new ShopServer.Fail("该手机号未注册");
        checkSms(req, "retrieve_password", phone);
        String password = req.get("new_password");
        if (password.length() < 6) throw new ShopServer.Fail("密码不能少于6位");
        a.addProperty("password", password);
        return "密码修改成功";
    }

    private void checkSms(ShopServer.Req req, String way, String phone) {
        String code = state.smsCodes.get(way + ":" + phone);
        if (code == null || !code.equals(req.get("security_code"))) throw new ShopServer.Fail("短信验证码错误");
        state.smsCodes.remove(way + ":" + phone);
    }

    private Object securityCode(ShopServer.Req req) {
        String phone = req.need("validate_phone", "请输入手机号");
        String way = req.get("validate_way");
        if (phone.length() != 11) throw new ShopServer.Fail("手机号不合法");
        if (way.equals("register_account") && state.accounts.containsKey(phone)) throw new ShopServer.Fail("该手机号已注册");
        if (way.equals("retrieve_password") && !state.accounts.containsKey(phone)) throw new ShopServer.Fail("该手机号未注册");
        // 未登录时，发过图片验证码就要核对（登录后改密码的页面不显示图片验证码）
        String picture = req.session.containsKey("phone") ? null : state.captchas.remove(way);
        if (picture != null && !picture.equalsIgnoreCase(req.get("validate_code"))) throw new ShopServer.Fail("图片验证码错误");
        String code = state.digits(6);
        state.smsCodes.put(way + ":" + phone, code);
        // The code is only printed to the server console; no text message goes to the phone.
        ShopServer.console("SMS to " + phone + ": 验证码 " + code);
        return "验证码已发送";
    }

    private Object captcha(ShopServer.Req req) throws Exception {
        String code = state.digits(4);
        state.captchas.put(req.get("validate_way"), code);
        ShopServer.console("picture code (" + req.get("validate_way") + "): " + code);
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEEEEE));
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x333399));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 14, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        req.contentType = "image/png";
        return out.toByteArray();
    }
}
