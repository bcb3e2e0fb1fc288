// Part of the stand-in backend (see ShopServer): what the old shop screens call that no other area answers. The old
// category grids (Main02/03/04Activity) ask good/list with listWay Category and page=0 and, as the old API answered,
// take their goods only under re_code 20001; the mall's own pages count from 1 and go on to the catalogue as before.
package server;

class ShopAdmin {

    ShopAdmin(ShopServer server) {
        final ShopServer.Route list = server.routes.get("good/list");
        server.routes.put("good/list?listWay=Category", req -> {
            if (!req.get("page").equals("0")) return list.handle(req);
            req.form.put("page", "1");
            return new ShopServer.Coded(ShopServer.FAIL, "分类商品", list.handle(req));
        });
    }
}
