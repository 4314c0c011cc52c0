// Stand-in for the shop's HTTP API: categories, goods lists and details, comments, browsing
// footprints and the nearby sellers / service centres.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shopserver.ShopServer.ApiException;
import shopserver.ShopServer.Req;

class CatalogRoutes {

    private final ShopServer server;
    private final Store store;

    CatalogRoutes(ShopServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("GET", "/server-shop/wap/goods/category/list", this::categoryList);
        server.on("GET", "/server-shop/wap/goods/category/tree", r -> categoryTree("0"));
        server.on("GET", "/server-shop/wap/goods/page", r -> goodsPage(r, null));
        server.on("GET", "/server-shop/wap/goods/serviceCenterGoodsPage", r -> goodsPage(r, "isServiceCenter"));
        server.on("GET", "/server-shop/wap/goods/redGoodsPage", r -> goodsPage(r, "isRed"));
        server.on("GET", "/server-shop/wap/goods/productPage", r -> goodsPage(r, "product"));
        server.on("GET", "/server-shop/wap/goods/wholesalePage", r -> goodsPage(r, "wholesale"));
        server.on("GET", "/server-shop/wap/goods/info", this::goodsInfo);
        server.on("GET", "/server-shop/wap/goods/getGoodsCommentPage", this::commentPage);
        server.on("GET", "/server-shop/wap/goods/getProductOpenNotice", r -> notice("productOpenNotice"));
        server.on("GET", "/server-shop/wap/goods/getWholesaleOpenNotice", r -> notice("wholesaleOpenNotice"));
        server.on("GET", "/server-shop/wap/goods/footprint/list", this::footprints);
        server.on("GET", "/server-shop/wap/seller/nearby", this::nearby);
        server.on("POST", "/server-shop/wap/seller/bindUserServiceCenter", this::bindServiceCenter);
    }

    // ------------------------------------------------------------------ categories

    /** Children of parentId, filtered by the isIdxShow / isNavShow / isRedShow flags when sent. */
    private Object categoryList(Req r) {
        String parentId = r.param("parentId", "0");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : store.table("categories")) {
            if (!ShopServer.str(c, "parentId").equals(parentId)) continue;
            if (!flagMatches(r, c, "isIdxShow") || !flagMatches(r, c, "isNavShow") || !flagMatches(r, c, "isRedShow")) {
                continue;
            }
            result.add(c);
        }
        result.sort(Comparator.comparingInt(c -> ShopServer.num(c, "sort")));
        return ShopServer.array(result);
    }

    private static boolean flagMatches(Req r, JsonObject o, String flag) {
        String want = r.param(flag);
        return want == null || want.isEmpty() || ShopServer.str(o, flag).equals(want);
    }

    /** The tree under parentId: id, title, content (the icon), hasChildren, children. */
    private JsonArray categoryTree(String parentId) {
        JsonArray nodes = new JsonArray();
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject c : store.table("categories")) {
            if (ShopServer.str(c, "parentId").equals(parentId)) children.add(c);
        }
        children.sort(Comparator.comparingInt(c -> ShopServer.num(c, "sort")));
        for (JsonObject c : children) {
            JsonObject node = new JsonObject();
            String id = ShopServer.str(c, "id");
            node.addProperty("id", id);
            node.addProperty("title", ShopServer.str(c, "categoryName"));
            node.addProperty("content", ShopServer.str(c, "icon"));
            JsonArray sub = categoryTree(id);
            node.addProperty("hasChildren", sub.size() > 0);
            node.add("children", sub);
            nodes.add(node);
        }
        return nodes;
    }

    /** The category and all categories under it. */
    private Set<String> categoryAndBelow(String id) {
        Set<String> ids = new HashSet<>();
        ids.add(id);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject c : store.table("categories")) {
                if (ids.contains(ShopServer.str(c, "parentId")) && ids.add(ShopServer.str(c, "id"))) grew = true;
            }
        }
        return ids;
    }

    // ------------------------------------------------------------------ goods

    /**
     * One page of goods. area narrows to an area of the shop (service-centre goods, red-bean goods,
     * product or wholesale area); the query narrows by categoryId, goodsName, isHot, isRecommend,
     * isSpecial and sorts by descs (a column, descending) or beansSort / priceSort (1 up, 2 down).
     */
    private Object goodsPage(Req r, String area) {
        String categoryId = r.param("categoryId", "0");
        Set<String> categories = categoryId.equals("0") ? null : categoryAndBelow(categoryId);
        String name = r.param("goodsName", "");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject g : store.table("goods")) {
            if (area != null) {
                if (area.equals("product") && ShopServer.num(g, "isPorW") != 2) continue;
                if (area.equals("wholesale") && ShopServer.num(g, "isPorW") != 1) continue;
                if ((area.equals("isServiceCenter") || area.equals("isRed")) && ShopServer.num(g, area) != 1) continue;
            }
            if (categories != null && !categories.contains(ShopServer.str(g, "categoryId"))) continue;
            if (!name.isEmpty() && !ShopServer.str(g, "goodsName").contains(name)) continue;
            if (!flagMatches(r, g, "isHot") || !flagMatches(r, g, "isRecommend") || !flagMatches(r, g, "isSpecial")) {
                continue;
            }
            result.add(g);
        }
        String descs = r.param("descs", "");
        if (!descs.isEmpty()) {
            String field = camel(descs);
            result.sort(Comparator.comparingDouble((JsonObject g) -> ShopServer.dbl(g, field)).reversed());
        }
        sortBy(result, r.param("priceSort", ""), "goodsPrice");
        sortBy(result, r.param("beansSort", ""), "giveBeans");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : result) out.add(goodsJson(g, false));
        return ShopServer.page(out, r);
    }

    private static void sortBy(List<JsonObject> list, String order, String field) {
        Comparator<JsonObject> up = Comparator.comparingDouble(g -> ShopServer.dbl(g, field));
        if (order.equals("1")) list.sort(up);
        if (order.equals("2")) list.sort(up.reversed());
    }

    /** goods_price -> goodsPrice */
    private static String camel(String column) {
        StringBuilder sb = new StringBuilder();
        boolean upper = false;
        for (char ch : column.toCharArray()) {
            if (ch == '_') {
                upper = true;
            } else {
                sb.append(upper ? Character.toUpperCase(ch) : ch);
                upper = false;
            }
        }
        return sb.toString();
    }

    /** The goods as the app's goods beans read it; with detail, also specs, SKUs, gifts, comments. */
    JsonObject goodsJson(JsonObject g, boolean detail) {
        JsonObject o = new JsonObject();
        for (String key : g.keySet()) {
            if (!key.equals("specs") && !key.equals("skus") && !key.equals("gifts") && (detail || !key.equals("goodsDetail"))) {
                o.add(key, g.get(key));
            }
        }
        if (!detail) return o;
        JsonObject seller = store.find("sellers", "id", ShopServer.str(g, "sellerId"));
        o.addProperty("sellerName", seller == null ? "" : ShopServer.str(seller, "sellerName"));
        o.addProperty("sellerLogo", seller == null ? "" : ShopServer.str(seller, "sellerLogo"));
        JsonArray specKeys = new JsonArray();
        for (JsonElement e : arr(g, "specs")) {
            JsonObject spec = e.getAsJsonObject();
            JsonObject key = new JsonObject();
            key.addProperty("specKey", ShopServer.str(spec, "specKey"));
            JsonArray values = new JsonArray();
            for (JsonElement v : spec.getAsJsonArray("values")) {
                JsonObject value = new JsonObject();
                value.addProperty("specKey", ShopServer.str(spec, "specKey"));
                value.addProperty("specValue", v.getAsString());
                values.add(value);
            }
            key.add("goodsSpecList", values);
            specKeys.add(key);
        }
        o.add("goodsSpecKeyList", specKeys);
        o.add("goodsSkuList", arr(g, "skus"));
        o.add("goodsGiftList", arr(g, "gifts"));
        StringBuilder giftIds = new StringBuilder();
        for (JsonElement e : arr(g, "gifts")) {
            if (giftIds.length() > 0) giftIds.append(',');
            giftIds.append(ShopServer.str(e.getAsJsonObject(), "id"));
        }
        o.addProperty("giftIds", giftIds.toString());
        List<JsonObject> comments = comments(ShopServer.str(g, "id"));
        o.addProperty("goodsCommentCount", comments.size());
        o.add("goodsCommentList", ShopServer.array(comments.subList(0, Math.min(2, comments.size()))));
        return o;
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private Object goodsInfo(Req r) throws ApiException {
        JsonObject g = store.find("goods", "id", r.required("id"));
        if (g == null) throw new ApiException(404, "商品不存在");
        JsonObject user = r.userOrNull();
        if (user != null) footprint(user, g);
        return goodsJson(g, true);
    }

    /** Remembers that the user looked at the goods (newest first, once per goods). */
    private void footprint(JsonObject user, JsonObject g) {
        String userId = ShopServer.str(user, "id");
        String goodsId = ShopServer.str(g, "id");
        List<JsonObject> prints = store.table("footprints");
        prints.removeIf(p -> ShopServer.str(p, "userId").equals(userId) && ShopServer.str(p, "goodsId").equals(goodsId));
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        p.addProperty("goodsId", goodsId);
        prints.add(0, p);
    }

    private Object footprints(Req r) throws ApiException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.ofUser("footprints", r.user())) {
            JsonObject g = store.find("goods", "id", ShopServer.str(p, "goodsId"));
            if (g == null) continue;
            JsonObject o = goodsJson(g, false);
            o.addProperty("goodsId", ShopServer.str(g, "id"));
            out.add(o);
        }
        return ShopServer.page(out, r);
    }

    List<JsonObject> comments(String goodsId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : store.table("comments")) if (ShopServer.str(c, "goodsId").equals(goodsId)) l.add(c);
        l.sort(Comparator.comparing((JsonObject c) -> ShopServer.str(c, "createTime")).reversed());
        return l;
    }

    private Object commentPage(Req r) throws ApiException {
        return ShopServer.page(comments(r.required("goodsId")), r);
    }

    private Object notice(String key) {
        JsonObject data = new JsonObject();
        data.add(key, store.settings.getAsJsonObject("notices").get(key));
        return data;
    }

    // ------------------------------------------------------------------ sellers

    /** Sellers by distance from lat/lng (km), narrowed by sellerName when sent. */
    private Object nearby(Req r) {
        double lat = parse(r.param("lat"));
        double lng = parse(r.param("lng"));
        String name = r.param("sellerName", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.table("sellers")) {
            if (!name.isEmpty() && !ShopServer.str(s, "sellerName").contains(name)) continue;
            JsonObject o = s.deepCopy();
            o.addProperty("distance", ShopServer.money(km(lat, lng, ShopServer.dbl(s, "lat"), ShopServer.dbl(s, "lng"))));
            out.add(o);
        }
        out.sort(Comparator.comparingDouble(o -> ShopServer.dbl(o, "distance")));
        return ShopServer.page(out, r);
    }

    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Object bindServiceCenter(Req r) throws ApiException {
        JsonObject user = r.user();
        JsonObject seller = store.find("sellers", "id", r.required("id"));
        if (seller == null || ShopServer.num(seller, "isServiceCenter") != 1) throw new ApiException(400, "服务中心不存在");
        user.addProperty("serviceCenterId", ShopServer.str(seller, "id"));
        return null;
    }
}
