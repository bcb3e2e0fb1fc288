// Part of the stand-in backend (see ShopServer): nickname, feedback, notices, points records, the invite QR code,
// the daily sign-in page, the app version check and the app download.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Registers the profile, feedback, notice, points, invite QR, sign-in, version check and download
 * routes on the shared State. Read notices and the last sign-in day are both kept per phone in
 * memory.
 */
class Common {

    private final ShopServer server;
    private final State state;

    Common(ShopServer server) {
        this.server = server;
        state = server.state;
        server.routes.put("account/update", req -> {
            Accounts.info(req.account()).addProperty("aInfoName", req.need("aInfoName", "昵称不能为空"));
            return "个人信息修改成功";
        });
        server.routes.put("common/feedback", this::feedback);
        server.routes.put("common/notifyList", this::notifyList);
        server.routes.put("common/notifyInfo", this::notifyInfo);
        server.routes.put("common/loadInviteQrCode", this::inviteQrCode);
        server.routes.put("common/sign", this::sign);
        server.routes.put("integral/list", req -> {
            JsonArray records = state.integrals.get(phone(req));
            JsonObject data = new JsonObject();
            data.add("integralInfoPage", page(records == null ? new JsonArray() : records, req));
            return data;
        });
        server.routes.put("service/checkAppUpdate", req -> {
            if (!req.need("runPlatform", "缺少运行平台").equals(state.appVersion().get("runPlatform").getAsString())) {
                throw new ShopServer.Fail("暂不支持该平台");
            }
            return state.appVersion();
        });
        server.routes.put(URI.create(state.appVersion().get("appUpdateUrl").getAsString()).getPath().substring(1), this::download);
    }

    private static String phone(ShopServer.Req req) {
        return Accounts.info(req.account()).get("aInfoPhone").getAsString();
    }

    /** One page of 10 items, as the app's lists read it. */
    private static JsonObject page(JsonArray all, ShopServer.Req req) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : all) list.add(e);
        return Catalog.page(list, req.get("page"), 10);
    }

    private Object feedback(ShopServer.Req req) {
        JsonObject f = new JsonObject();
        f.addProperty("phone", phone(req));
        f.addProperty("feedInfo", req.need("feedInfo", "内容不能为空"));
        f.addProperty("time", State.now());
        state.feedback.add(f);
        return "意见反馈提交成功";
    }

    /** The notice with the account's read state. */
    private JsonObject notice(JsonElement seed, String phone) {
        JsonObject n = seed.getAsJsonObject().deepCopy();
        Set<String> read = state.readNotices.get(phone);
        n.addProperty("notifyState", read != null && read.contains(n.get("niId").getAsString()) ? "Read" : "Unread");
        return n;
    }

    private Object notifyList(ShopServer.Req req) {
        String phone = phone(req);
        JsonArray all = new JsonArray();
        for (JsonElement n : state.seed.getAsJsonArray("notices")) all.add(notice(n, phone));
        JsonObject data = new JsonObject();
        data.add("notifyInfoList", page(all, req));
        return data;
    }

    private Object notifyInfo(ShopServer.Req req) {
        String phone = phone(req), id = req.need("niId", "缺少公告编号");
        for (JsonElement n : state.seed.getAsJsonArray("notices")) {
            if (n.getAsJsonObject().get("niId").getAsString().equals(id)) {
                if (!state.readNotices.containsKey(phone)) state.readNotices.put(phone, new HashSet<String>());
                state.readNotices.get(phone).add(id);
                JsonObject data = new JsonObject();
                data.add("notify_info", notice(n, phone));
                return data;
            }
        }
        throw new ShopServer.Fail("公告不存在");
    }

    private Object inviteQrCode(ShopServer.Req req) throws Exception {
        return qrPng(req, server.base() + "/account/register?sInviteCode=" + Accounts.info(req.account()).get("mInviteCode").getAsString());
    }

    /** A PNG of the text's QR code. */
    static byte[] qrPng(ShopServer.Req req, String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        req.contentType = "image/png";
        return out.toByteArray();
    }

    /** The daily sign-in page: the first visit of a day signs in (5 points), a visit the next day keeps the run. */
    private Object sign(ShopServer.Req req) {
        String text;
        try {
            String phone = phone(req), today = State.now().substring(0, 10);
            JsonObject info = Accounts.info(state.accounts.get(phone));
            if (today.equals(state.signDays.get(phone))) {
                text = "今天已经签到过了，已连续签到" + info.get("aSignDays").getAsString() + "天";
            } else {
                String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
                int days = yesterday.equals(state.signDays.get(phone)) ? Integer.parseInt(info.get("aSignDays").getAsString()) + 1 : 1;
                info.addProperty("aSignDays", String.valueOf(days));
                state.signDays.put(phone, today);
                state.addIntegral(phone, "pi_sign", 5, "每日签到");
                text = "签到成功，获得5积分，已连续签到" + days + "天";
            }
        } catch (ShopServer.Fail f) {
            text = "请先登录后再签到";
        }
        req.contentType = "text/html; charset=utf-8";
        return ("<html><head><title>每日签到</title></head><body><h3>每日签到</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The archive holds only a manifest entry and no AndroidManifest.xml or code, so unlike a real
     * Android package it cannot be installed on a device.
     */
    private Object download(ShopServer.Req req) throws Exception {
        JsonObject v = state.appVersion();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\r\nApp-Name: " + v.get("appName").getAsString() + "\r\nVersion-Code: " + v.get("versionCode").getAsInt()
                    + "\r\nVersion-Name: " + v.get("versionName").getAsString() + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        req.contentType = "application/vnd.android.package-archive";
        return out.toByteArray();
    }
}
