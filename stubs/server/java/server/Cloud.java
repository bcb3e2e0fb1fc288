// Part of the stand-in backend (see ShopServer): upload tokens, the upload itself (Qiniu's form upload, answered
// with the app server's callback JSON) and the uploaded files, served under their keys.
package server;

import com.google.gson.JsonObject;

class Cloud {

    private final ShopServer server;

    Cloud(ShopServer server) {
        this.server = server;
        server.routes.put("cloud/createCloudFileUpToken", this::token);
        server.routes.put("", this::upload);
    }

    private Object token(ShopServer.Req req) {
        JsonObject account = req.account();
        JsonObject t = new JsonObject();
        t.addProperty("uploaderWay", req.need("uploaderWay", "缺少上传方式"));
        t.addProperty("uploaderId", req.get("uploaderId"));
        t.addProperty("uploaderInfo", req.get("uploaderInfo"));
        t.addProperty("upToken", "UT-" + server.state.newId() + "-" + server.state.digits(8));
        t.addProperty("sessionId", String.valueOf(req.session.hashCode()));
        JsonObject kept = t.deepCopy();
        kept.addProperty("phone", Accounts.info(account).get("aInfoPhone").getAsString());
        server.state.upTokens.put(t.get("upToken").getAsString(), kept);
        return t;
    }

    /**
     * Qiniu checks a form upload's token signature and stores the file in a bucket; this stub only
     * looks the token up among its own and serves the file from memory.
     */
    private Object upload(ShopServer.Req req) {
        JsonObject t = server.state.upTokens.get(req.get("token"));
        if (t == null) throw new ShopServer.Fail("上传凭证无效");
        final byte[] file = req.files.get("file");
        if (file == null || file.length == 0) throw new ShopServer.Fail("没有上传文件");
        String key = req.get("key").isEmpty() ? "Cloud-" + server.state.newId() + ".jpg" : req.get("key");
        server.routes.put(key, get -> {
            get.contentType = key.endsWith(".png") ? "image/png" : "image/jpeg";
            return file;
        });
        if (t.get("uploaderWay").getAsString().equals("uploadAInfoPicture")) {
            Accounts.info(server.state.accounts.get(t.get("phone").getAsString())).addProperty("aInfoPicture", key);
        }
        JsonObject data = new JsonObject();
        data.addProperty("fileUniqueKey", key);
        return data;
    }
}
