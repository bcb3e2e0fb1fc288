// Part of the stand-in backend (see ShopServer): what the old shop screens (Main02/03/04Activity) call that no other
// area answers. They ask good/list with page=0 and, as the old API answered, take only re_code 20001 as success.
package server;

class ShopAdmin {

    ShopAdmin(ShopServer server) {
        final ShopServer.Route list = server.routes.get("good/list");
        server.routes.put("good/list?page=0", req -> {
            req.form.put("page", "1");
            return new ShopServer.Coded(20001, list.handle(req));
        });
    }
}
