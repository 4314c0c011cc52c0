// Stand-in for the shop's HTTP API: banners, version info, switches
// (params), dictionary entries and bulletins.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import shopserver.ShopServer.ApiException;
import shopserver.ShopServer.Req;

class ContentRoutes {

    private final ShopServer server;
    private final Store store;

    ContentRoutes(ShopServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("GET", "/server-base/wap/banner/list", this::banners);
        server.on("GET", "/server-base/wap/versions/info", r -> store.settings.get("version"));
        server.on("GET", "/server-open/param", this::param);
        server.on("GET", "/server-open/dict-biz/list", this::dict);
        server.on("GET", "/server-base/wap/bulletin/page", this::bulletinPage);
        server.on("GET", "/server-base/wap/bulletin/info", this::bulletinInfo);
    }

    private Object banners(Req r) {
        List<JsonObject> list = new ArrayList<>(store.table("banners"));
        list.sort(Comparator.comparingInt(b -> ShopServer.num(b, "sort")));
        return ShopServer.array(list);
    }

    /** The value of a switch (e.g. page.hiding, red.packet1). */
    private Object param(Req r) throws ApiException {
        String name = r.required("param");
        JsonElement value = store.settings.getAsJsonObject("params").get(name);
        if (value == null) throw new ApiException(404, "参数不存在");
        return value;
    }

    /** Dictionary entries of a code (seller_type, sesame_customer_service...). */
    private Object dict(Req r) throws ApiException {
        String code = r.required("code");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.table("dictBiz")) if (ShopServer.str(d, "code").equals(code)) out.add(d);
        return ShopServer.array(out);
    }

    /** Bulletins, newest first. */
    private Object bulletinPage(Req r) {
        List<JsonObject> list = new ArrayList<>(store.table("bulletins"));
        list.sort(Comparator.comparing((JsonObject b) -> ShopServer.str(b, "createTime")).reversed());
        return ShopServer.page(list, r);
    }

    private Object bulletinInfo(Req r) throws ApiException {
        JsonObject b = store.find("bulletins", "id", r.required("id"));
        if (b == null) throw new ApiException(404, "公告不存在");
        return b;
    }
}
