// Part of the stand-in backend (see ShopServer): the mall's catalogue. Categories, goods, suppliers, promotions,
// favourites and comments, all kept in the seed's top-level arrays (state.seed):
//  goods:      {gId, kind (product | limit | integral), ciId, igTag, supplierId, gName, gInfo, gPrice, gmPrice, gPicture,
//               goIntegral, giIntegral, gExpressFee, gMsVolume, gdAmount, gUnit, gType, gState ("up" = listed),
//               gHeadList, gBodyList, specs [{pAiId, pAiName, fsAiList [{aiId, aiName}]}],
//               skus [{gaId, gaName, gaPrice, gaStock, gaAiList [aiId]}] (a good's stock is the sum of its skus' gaStock),
//               pieJoined [aiId of accounts that took this free good]}
//  promotions: {pId, pName, pInfo, pPicture, pLinkWay, pLinkInfo, pStartTime, pEndTime, pState, postPriority,
//               showWay [home | gs], goods [gId], suppliers [sId], pAtTag [qualification letters]}
//  comments:   {cId, cmWay (sGood | aGood | iGood | weal), cmId (good or weal id), coId (order id), aiId,
//               cAsInfo {aInfoName, aInfoPicture}, cmRating, cmInfo, cmAnonymous (Y|N), cmTime, cmImageList, cmReplyList}
//  collects:   {cId, aiId, coWay, coId}
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

class Catalog {

    static final int PAGE_SIZE = 6;
    private final State state;

    Catalog(ShopServer server) {
        state = server.state;
        server.routes.put("good/siCate", req -> named("siCateList", table("categories")));
        server.routes.put("good/igCate", req -> named("igCateList", table("igCates")));
        server.routes.put("good/list", this::goodList);
        server.routes.put("good/list?page=0", this::legacyGoodList);
        server.routes.put("good/info", this::goodInfo);
        server.routes.put("promotion/showMpList", this::showMpList);
        server.routes.put("promotion/pmList", this::pmList);
        server.routes.put("collect/list", this::collectList);
        server.routes.put("collect/create", this::collectCreate);
        server.routes.put("collect/delete", this::collectDelete);
        server.routes.put("comment/list", this::commentList);
        for (String table : new String[]{"goods", "promotions", "suppliers", "comments"}) {
            for (JsonElement e : table(table)) {
                for (String key : new String[]{"gHeadList", "gBodyList", "pPicture", "supplierPicture", "cmImageList"}) {
                    JsonElement pictures = e.getAsJsonObject().get(key);
                    if (pictures == null) continue;
                    for (JsonElement picture : pictures.isJsonArray() ? pictures.getAsJsonArray() : Collections.singletonList(pictures)) {
                        server.routes.put(picture.getAsString(), req -> picture(req, picture.getAsString()));
                    }
                }
            }
        }
    }

    /** The seeded picture stored under the key: a plain placeholder, one colour per key. */
    static byte[] picture(ShopServer.Req req, String key) throws Exception {
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((key.hashCode() & 0xFF) / 255f, 0.35f, 0.9f)));
        g.fillRect(0, 0, 240, 240);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        req.contentType = "image/png";
        return out.toByteArray();
    }

    private JsonArray table(String key) {
        return state.table(key);
    }

    private static JsonObject named(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The good with this id, or a refusal. */
    static JsonObject good(State state, String gId) {
        for (JsonElement e : ShopServer.array(state.seed, "goods")) {
            if (str(e.getAsJsonObject(), "gId").equals(gId)) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail("商品不存在");
    }

    /** The good's sku with this id, or a refusal. */
    static JsonObject sku(JsonObject good, String gaId) {
        for (JsonElement e : ShopServer.array(good, "skus")) {
            if (str(e.getAsJsonObject(), "gaId").equals(gaId)) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail("商品规格不存在");
    }

    static int stock(JsonObject good) {
        int n = 0;
        for (JsonElement e : ShopServer.array(good, "skus")) n += Integer.parseInt(str(e.getAsJsonObject(), "gaStock"));
        return n;
    }

    /** The logged-in account, or null for a guest. */
    private JsonObject guestOr(ShopServer.Req req) {
        String phone = req.session.get("phone");
        return phone == null ? null : state.accounts.get(phone);
    }

    private static String aiId(JsonObject account) {
        return Accounts.info(account).get("aiId").getAsString();
    }

    static JsonObject page(List<JsonObject> all, String pageParam) {
        return page(all, pageParam, PAGE_SIZE);
    }

    /** One page (page counts from 1) of the list, as every paged answer carries it. */
    static JsonObject page(List<? extends JsonElement> all, String pageParam, int size) {
        int page = Math.max(1, pageParam.isEmpty() ? 1 : Integer.parseInt(pageParam));
        int pages = Math.max(1, (all.size() + size - 1) / size);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("current", page);
        o.addProperty("last", pages);
        o.addProperty("total_pages", pages);
        o.addProperty("total_items", all.size());
        return o;
    }

    /** The promotions whose list (goods or suppliers) holds the id. */
    private List<JsonObject> promotionsOf(String listKey, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table("promotions")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement g : ShopServer.array(p, listKey)) {
                if (g.getAsString().equals(id)) out.add(p);
            }
        }
        return out;
    }

    private JsonObject pieOf(JsonObject good) {
        for (JsonObject p : promotionsOf("goods", str(good, "gId"))) {
            if (str(p, "pLinkWay").equals("GoodPie")) return p;
        }
        return null;
    }

    private static String unixSeconds(String time) throws Exception {
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000);
    }

    /** A good as lists show it (good/list, promotion/pmList, collect/list). */
    JsonObject item(JsonObject good) throws Exception {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"gId", "gName", "gInfo", "gPrice", "gmPrice", "gPicture", "goIntegral", "gExpressFee", "gUnit", "gState"}) {
            o.addProperty(key, str(good, key));
        }
        o.addProperty("gStock", String.valueOf(stock(good)));
        JsonObject pie = pieOf(good);
        o.addProperty("gp_start_time", pie == null ? "0" : unixSeconds(str(pie, "pStartTime")));
        o.addProperty("gp_end_time", pie == null ? "0" : unixSeconds(str(pie, "pEndTime")));
        o.add("pAtTag", pie == null ? new JsonArray() : ShopServer.array(pie, "pAtTag").deepCopy());
        return o;
    }

    private Object goodList(ShopServer.Req req) throws Exception {
        String way = req.need("listWay", "缺少列表方式");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : table("goods")) {
            JsonObject g = e.getAsJsonObject();
            boolean take;
            if (way.equals("Category")) {
                take = str(g, "kind").equals("product") && str(g, "ciId").equals(req.need("ciId", "缺少分类"));
            } else if (way.equals("Supplier")) {
                take = str(g, "kind").equals("product") && str(g, "supplierId").equals(req.need("supplierId", "缺少店铺"));
            } else if (way.equals("Home")) {
                take = str(g, "kind").equals("product");
            } else if (way.equals("GoodPie")) {
                take = str(g, "kind").equals("limit");
            } else if (way.equals("iGood")) {
                take = str(g, "kind").equals("integral") && (req.get("igTag").isEmpty() || str(g, "igTag").equals(req.get("igTag")));
            } else {
                throw new ShopServer.Fail("不支持的列表方式：" + way);
            }
            if (take && str(g, "gState").equals("up")) all.add(item(g));
        }
        return named("good_info_list", page(all, req.get("page")));
    }

    /** The older screens (xUtils, page 0) read the first page and take re_code 20001 as success. */
    private Object legacyGoodList(ShopServer.Req req) throws Exception {
        JsonObject info = new JsonObject();
        info.addProperty("result", true);
        info.addProperty("re_code", ShopServer.FAIL);
        info.addProperty("re_desc", "获取商品成功");
        JsonObject reply = named("re_info", info);
        reply.add("re_data", (JsonElement) goodList(req));
        req.contentType = "application/json; charset=utf-8";
        return ShopServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
    }

    private Object goodInfo(ShopServer.Req req) {
        JsonObject good = good(state, req.need("goodId", "缺少商品"));
        JsonObject account = guestOr(req);
        JsonObject info = new JsonObject();
        for (String key : new String[]{"gId", "gName", "gInfo", "gPrice", "gmPrice", "gPicture", "goIntegral", "giIntegral",
                "gExpressFee", "gMsVolume", "gdAmount", "gType", "gUnit", "supplierId"}) {
            info.addProperty(key, str(good, key));
        }
        info.addProperty("gStock", stock(good));
        info.addProperty("gsId", str(good, "supplierId"));
        info.add("gHeadList", ShopServer.array(good, "gHeadList").deepCopy());
        info.add("gBodyList", ShopServer.array(good, "gBodyList").deepCopy());
        String cId = "0";
        for (JsonElement e : table("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (account != null && str(c, "aiId").equals(aiId(account)) && str(c, "coWay").equals("good") && str(c, "coId").equals(str(good, "gId"))) {
                cId = str(c, "cId");
            }
        }
        info.add("coInfo", named("cId", new JsonPrimitive(cId)));
        JsonObject data = named("goodInfo", info);

        JsonObject supplier = new JsonObject();
        for (JsonElement e : table("suppliers")) {
            if (str(e.getAsJsonObject(), "sId").equals(str(good, "supplierId"))) supplier = e.getAsJsonObject().deepCopy();
        }
        supplier.add("coInfo", named("cId", new JsonPrimitive(0)));
        data.add("supplierInfo", supplier);

        JsonArray groups = ShopServer.array(good, "specs");
        JsonArray skus = new JsonArray();
        for (JsonElement e : ShopServer.array(good, "skus")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            JsonArray ai = new JsonArray(), names = new JsonArray(), values = new JsonArray();
            for (JsonElement id : ShopServer.array(s, "gaAiList")) {
                for (JsonElement g : groups) {
                    for (JsonElement v : ShopServer.array(g.getAsJsonObject(), "fsAiList")) {
                        if (str(v.getAsJsonObject(), "aiId").equals(id.getAsString())) {
                            JsonObject one = new JsonObject();
                            one.addProperty("i", id.getAsString());
                            one.addProperty("n", str(g.getAsJsonObject(), "pAiName"));
                            one.addProperty("v", str(v.getAsJsonObject(), "aiName"));
                            ai.add(one);
                            names.add(str(g.getAsJsonObject(), "pAiName"));
                            values.add(str(v.getAsJsonObject(), "aiName"));
                        }
                    }
                }
            }
            s.addProperty("goodId", str(good, "gId"));
            s.addProperty("gaPicture", str(good, "gPicture"));
            s.addProperty("gaState", "up");
            s.add("gaAiInfoList", ai);
            s.add("gaAnList", names);
            s.add("gaAvList", values);
            skus.add(s);
        }
        data.add("gaInfoList", skus);
        data.add("gCiAiList", groups.deepCopy());

        JsonArray goodPromotions = new JsonArray(), shopPromotions = new JsonArray();
        for (JsonObject p : promotionsOf("goods", str(good, "gId"))) {
            JsonObject o = promotion(p);
            o.add("pAtTag", ShopServer.array(p, "pAtTag").deepCopy());
            o.addProperty("pDisMax", account != null && ShopServer.array(good, "pieJoined").contains(Accounts.info(account).get("aiId")) ? "0" : "1");
            goodPromotions.add(o);
        }
        for (JsonObject p : promotionsOf("suppliers", str(good, "supplierId"))) {
            if (str(p, "pLinkWay").equals("SupplierPromote")) shopPromotions.add(promotion(p));
        }
        data.add("gPromotionList", goodPromotions);
        data.add("sPromotionList", shopPromotions);
        return data;
    }

    /** A promotion as the app reads it, without the stand-in's own keys. */
    private static JsonObject promotion(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("showWay");
        o.remove("goods");
        o.remove("suppliers");
        o.remove("pAtTag");
        return o;
    }

    private Object showMpList(ShopServer.Req req) {
        String show = req.need("showWay", "缺少展示位置");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table("promotions")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement w : ShopServer.array(p, "showWay")) {
                if (w.getAsString().equals(show) && State.now().compareTo(str(p, "pEndTime")) < 0) list.add(promotion(p));
            }
        }
        list.sort((a, b) -> Integer.parseInt(str(b, "postPriority")) - Integer.parseInt(str(a, "postPriority")));
        JsonArray out = new JsonArray();
        for (JsonObject p : list) out.add(p);
        return named("mPromotionList", out);
    }

    private Object pmList(ShopServer.Req req) throws Exception {
        String pId = req.need("qPromotionId", "缺少活动");
        JsonObject promotion = null;
        for (JsonElement e : table("promotions")) {
            if (str(e.getAsJsonObject(), "pId").equals(pId)) promotion = e.getAsJsonObject();
        }
        if (promotion == null) throw new ShopServer.Fail("活动不存在");
        List<JsonObject> all = new ArrayList<>();
        if (req.get("pLinkWay").equals("SupplierPromote")) {
            for (JsonElement id : ShopServer.array(promotion, "suppliers")) {
                for (JsonElement e : table("suppliers")) {
                    JsonObject s = e.getAsJsonObject();
                    if (!str(s, "sId").equals(id.getAsString())) continue;
                    int goods = 0, sold = 0;
                    for (JsonElement g : table("goods")) {
                        if (str(g.getAsJsonObject(), "supplierId").equals(str(s, "sId")) && str(g.getAsJsonObject(), "gState").equals("up")) {
                            goods++;
                            sold += Integer.parseInt(str(g.getAsJsonObject(), "gMsVolume"));
                        }
                    }
                    JsonObject o = s.deepCopy();
                    o.addProperty("sSalesGood", String.valueOf(goods));
                    o.addProperty("sSalesOrder", String.valueOf(sold));
                    all.add(o);
                }
            }
            return named("pSupplierPageList", page(all, req.get("page")));
        }
        for (JsonElement id : ShopServer.array(promotion, "goods")) {
            JsonObject g = good(state, id.getAsString());
            if (str(g, "gState").equals("up")) all.add(item(g));
        }
        return named("pGoodPageList", page(all, req.get("page")));
    }

    private Object collectList(ShopServer.Req req) throws Exception {
        String me = aiId(req.account());
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : table("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "aiId").equals(me) || !str(c, "coWay").equals("good")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cId", str(c, "cId"));
            o.add("coInfo", item(good(state, str(c, "coId"))));
            all.add(o);
        }
        return named("collectInfoPage", page(all, req.get("page")));
    }

    private Object collectCreate(ShopServer.Req req) {
        String me = aiId(req.account());
        String gId = str(good(state, req.need("coId", "缺少收藏对象")), "gId");
        for (JsonElement e : table("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "aiId").equals(me) && str(c, "coWay").equals("good") && str(c, "coId").equals(gId)) {
                return named("cId", new JsonPrimitive(Integer.parseInt(str(c, "cId"))));
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("cId", state.newId());
        c.addProperty("aiId", me);
        c.addProperty("coWay", "good");
        c.addProperty("coId", gId);
        table("collects").add(c);
        return named("cId", new JsonPrimitive(Integer.parseInt(str(c, "cId"))));
    }

    private Object collectDelete(ShopServer.Req req) {
        String me = aiId(req.account());
        String cId = req.need("cId", "缺少收藏");
        JsonArray collects = table("collects");
        for (int i = 0; i < collects.size(); i++) {
            JsonObject c = collects.get(i).getAsJsonObject();
            if (str(c, "cId").equals(cId) && str(c, "aiId").equals(me)) {
                collects.remove(i);
                return "已取消收藏";
            }
        }
        throw new ShopServer.Fail("收藏不存在");
    }

    private Object commentList(ShopServer.Req req) {
        String way = req.need("cmWay", "缺少评价类型"), id = req.need("cmId", "缺少评价对象");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : table("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "cmWay").equals(way) || !str(c, "cmId").equals(id)) continue;
            JsonObject who = c.has("cAsInfo") ? c.getAsJsonObject("cAsInfo").deepCopy() : new JsonObject();
            String name = str(who, "aInfoName");
            if (str(c, "cmAnonymous").equals("Y") && !name.isEmpty()) who.addProperty("aInfoName", name.charAt(0) + "***");
            JsonObject info = c.deepCopy();
            info.remove("cAsInfo");
            JsonObject o = named("cAsInfo", who);
            o.add("commentInfo", info);
            all.add(o);
        }
        all.sort((a, b) -> str(b.getAsJsonObject("commentInfo"), "cmTime").compareTo(str(a.getAsJsonObject("commentInfo"), "cmTime")));
        return named("commentInfoPage", page(all, req.get("page")));
    }
}
