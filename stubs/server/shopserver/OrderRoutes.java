// Stand-in for the shop's HTTP API: the cart, order confirm/submit, payment, the order lists and
// the after-sale steps (cancel, receipt, activation, comment, logistics).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.ApiException;
import shopserver.ShopServer.Req;

class OrderRoutes {

    // order statuses as the order screens show them
    static final int CANCELLED = -1;
    static final int UNPAID = 0;
    static final int PAID = 1;
    static final int SHIPPED = 2;
    static final int RECEIVED = 3;
    static final int COMMENTED = 4;

    private final ShopServer server;
    private final Store store;

    OrderRoutes(ShopServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("GET", "/server-shop/wap/cart/list", this::cartList);
        server.on("GET", "/server-shop/wap/cart/count", this::cartCount);
        server.on("POST", "/server-shop/wap/cart/save", this::cartSave);
        server.on("POST", "/server-shop/wap/cart/update", this::cartUpdate);
        server.on("POST", "/server-shop/wap/cart/remove", this::cartRemove);
        server.on("POST", "/server-shop/wap/order/confirm", this::confirm);
        server.on("POST", "/server-shop/wap/order/submit", this::submit);
        server.on("GET", "/server-open/getPayTypeConfig", this::payTypeConfig);
        server.on("POST", "/server-pay/order", this::pay);
        server.on("GET", "/server-shop/wap/order/list", this::orderList);
        server.on("GET", "/server-shop/wap/order/info", this::orderInfo);
        server.on("POST", "/server-shop/wap/order/cancel", this::cancel);
        server.on("POST", "/server-shop/wap/order/receipt", this::receipt);
        server.on("POST", "/server-shop/wap/order/activate", this::activate);
        server.on("POST", "/server-shop/wap/order/comment", this::comment);
        server.on("GET", "/server-shop/wap/order/syn", this::logistics);
    }

    // ------------------------------------------------------------------ cart

    /** One line of goods (cart line or order line) with the goods' name, picture, spec and price. */
    private JsonObject line(JsonObject goods, String skuId, String giftId, int num) throws ApiException {
        JsonObject l = new JsonObject();
        double price = ShopServer.dbl(goods, "goodsPrice");
        String spec = "";
        String img = ShopServer.str(goods, "goodsImg");
        int stock = ShopServer.num(goods, "goodsStocksTotal");
        if (skuId != null && !skuId.isEmpty() && !skuId.equals("0")) {
            JsonObject sku = ShopServer.byId(goods, "skus", skuId);
            if (sku == null) throw new ApiException(400, "商品规格不存在");
            price = ShopServer.dbl(sku, "goodsPrice");
            stock = ShopServer.num(sku, "goodsStock");
            // A two-key SKU's spec is stored as the detail screen builds it ({"颜色":"白色","内存":"256G"});
            // cart and order lines carry it readable (颜色:白色,内存:256G).
            spec = ShopServer.str(sku, "spec").replaceAll("[{}\"]", "");
            if (!ShopServer.str(sku, "img").isEmpty()) img = ShopServer.str(sku, "img");
        }
        JsonObject seller = store.find("sellers", "id", ShopServer.str(goods, "sellerId"));
        l.addProperty("goodsId", ShopServer.str(goods, "id"));
        l.addProperty("goodsSkuId", skuId == null ? "" : skuId);
        l.addProperty("giftId", giftId == null || giftId.isEmpty() ? "0" : giftId);
        l.addProperty("goodsName", ShopServer.str(goods, "goodsName"));
        l.addProperty("goodsImg", img);
        l.addProperty("goodsSpec", spec);
        l.addProperty("goodsPrice", price);
        l.addProperty("goodsNum", num);
        l.addProperty("goodsTotal", stock); // the stock the count may reach
        l.addProperty("goodsType", ShopServer.num(goods, "goodsType"));
        l.addProperty("goodsForm", ShopServer.num(goods, "goodsForm"));
        l.addProperty("transportFee", ShopServer.dbl(goods, "transportFee"));
        l.addProperty("isLimitRegion", ShopServer.num(goods, "isLimitRegion"));
        l.addProperty("giveBeans", ShopServer.num(goods, "giveBeans") * num);
        l.addProperty("giveHmbc", ShopServer.num(goods, "giveHmbc") * num);
        l.addProperty("sellerId", ShopServer.str(goods, "sellerId"));
        l.addProperty("sellerName", seller == null ? "" : ShopServer.str(seller, "sellerName"));
        l.addProperty("sellerItemCheck", false);
        return l;
    }

    private JsonObject cartLine(JsonObject cart) throws ApiException {
        JsonObject goods = store.find("goods", "id", ShopServer.str(cart, "goodsId"));
        JsonObject l = line(goods, ShopServer.str(cart, "goodsSkuId"), ShopServer.str(cart, "giftId"),
                ShopServer.num(cart, "goodsNum"));
        l.addProperty("cartId", ShopServer.str(cart, "id"));
        return l;
    }

    /** Lines grouped by seller, in the order the sellers first appear. */
    private static JsonArray bySeller(List<JsonObject> lines, String itemsKey) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject l : lines) {
            String sellerId = ShopServer.str(l, "sellerId");
            JsonObject g = groups.get(sellerId);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("sellerId", sellerId);
                g.addProperty("sellerName", ShopServer.str(l, "sellerName"));
                g.addProperty("sellerCheck", false);
                g.add(itemsKey, new JsonArray());
                groups.put(sellerId, g);
            }
            g.getAsJsonArray(itemsKey).add(l);
        }
        return ShopServer.array(new ArrayList<>(groups.values()));
    }

    private Object cartList(Req r) throws ApiException {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject c : store.ofUser("carts", r.user())) lines.add(cartLine(c));
        return bySeller(lines, "shopCartItems");
    }

    private Object cartCount(Req r) throws ApiException {
        int count = 0;
        for (JsonObject c : store.ofUser("carts", r.user())) count += ShopServer.num(c, "goodsNum");
        return count;
    }

    /** Adds goods (goodsId, goodsSkuId, giftId, goodsNum) or raises the count of the same line. */
    private Object cartSave(Req r) throws ApiException {
        JsonObject user = r.user();
        String goodsId = r.required("goodsId");
        JsonObject goods = store.find("goods", "id", goodsId);
        if (goods == null) throw new ApiException(404, "商品不存在");
        int num = r.intParam("goodsNum", 0);
        if (num < 1) throw new ApiException(400, "商品数量不正确");
        String skuId = r.param("goodsSkuId", "");
        String giftId = r.param("giftId", "0");
        line(goods, skuId, giftId, num); // checks the SKU
        for (JsonObject c : store.ofUser("carts", user)) {
            if (ShopServer.str(c, "goodsId").equals(goodsId) && ShopServer.str(c, "goodsSkuId").equals(skuId)) {
                c.addProperty("goodsNum", ShopServer.num(c, "goodsNum") + num);
                return null;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", store.newId());
        c.addProperty("userId", ShopServer.str(user, "id"));
        c.addProperty("goodsId", goodsId);
        c.addProperty("goodsSkuId", skuId);
        c.addProperty("giftId", giftId);
        c.addProperty("goodsNum", num);
        store.table("carts").add(c);
        return null;
    }

    private JsonObject ownCart(JsonObject user, String cartId) throws ApiException {
        for (JsonObject c : store.ofUser("carts", user)) if (ShopServer.str(c, "id").equals(cartId)) return c;
        throw new ApiException(404, "购物车商品不存在");
    }

    /** Sets the count of a cart line (cartId, goodsNumber). */
    private Object cartUpdate(Req r) throws ApiException {
        JsonObject c = ownCart(r.user(), r.required("cartId"));
        int num = r.intParam("goodsNumber", 0);
        if (num < 1) throw new ApiException(400, "商品数量不正确");
        c.addProperty("goodsNum", num);
        return null;
    }

    /** Removes the cart lines named by ids (comma-separated). */
    private Object cartRemove(Req r) throws ApiException {
        JsonObject user = r.user();
        List<String> ids = Arrays.asList(r.required("ids").split(","));
        String userId = ShopServer.str(user, "id");
        store.table("carts").removeIf(c -> ShopServer.str(c, "userId").equals(userId) && ids.contains(ShopServer.str(c, "id")));
        return null;
    }

    // ------------------------------------------------------------------ confirm / submit

    /**
     * Prices what the user is about to order: the cart lines named by cartIds, or the single
     * orderItem (goodsId, goodsSkuId, giftId, goodsNum); with the address addrId (0: the default)
     * and the user's service centre. It is remembered as the user's checkout for submit.
     */
    private Object confirm(Req r) throws ApiException {
        JsonObject user = r.user();
        JsonObject body = r.body();
        List<JsonObject> lines = new ArrayList<>();
        List<String> cartIds = new ArrayList<>();
        if (body.has("cartIds") && body.get("cartIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("cartIds")) {
                JsonObject c = ownCart(user, e.getAsString());
                cartIds.add(ShopServer.str(c, "id"));
                lines.add(cartLine(c));
            }
        } else if (body.has("orderItem") && body.get("orderItem").isJsonObject()) {
            JsonObject item = body.getAsJsonObject("orderItem");
            JsonObject goods = store.find("goods", "id", ShopServer.str(item, "goodsId"));
            if (goods == null) throw new ApiException(404, "商品不存在");
            int num = ShopServer.num(item, "goodsNum");
            if (num < 1) throw new ApiException(400, "商品数量不正确");
            lines.add(line(goods, ShopServer.str(item, "goodsSkuId"), ShopServer.str(item, "giftId"), num));
        }
        if (lines.isEmpty()) throw new ApiException(400, "请选择商品");
        double goodsPrice = 0;
        double transportFee = 0;
        for (JsonObject l : lines) {
            if (ShopServer.num(l, "goodsNum") > ShopServer.num(l, "goodsTotal")) {
                throw new ApiException(400, ShopServer.str(l, "goodsName") + " 库存不足");
            }
            goodsPrice += ShopServer.dbl(l, "goodsPrice") * ShopServer.num(l, "goodsNum");
            transportFee += ShopServer.dbl(l, "transportFee");
        }
        JsonObject data = new JsonObject();
        data.add("sellerCartList", bySeller(lines, "sellerCartItemList"));
        data.addProperty("transportFee", ShopServer.money(transportFee));
        data.addProperty("orderPriceTotal", ShopServer.money(goodsPrice + transportFee));
        data.add("userAddress", address(user, r.param("addrId", "0")));
        JsonObject bind = new JsonObject();
        JsonObject centre = store.find("sellers", "id", ShopServer.str(user, "serviceCenterId"));
        if (centre != null) {
            bind.addProperty("sellerName", ShopServer.str(centre, "sellerName"));
            bind.addProperty("address", ShopServer.str(centre, "address"));
        }
        data.add("userBindSellerInfo", bind);
        JsonObject checkout = data.deepCopy();
        checkout.addProperty("goodsPriceTotal", ShopServer.money(goodsPrice));
        checkout.add("cartIds", ShopServer.GSON.toJsonTree(cartIds));
        checkout.addProperty("logisticsType", r.intParam("logisticsType", 2));
        store.checkouts.put(ShopServer.str(user, "id"), checkout);
        return data;
    }

    private JsonElement address(JsonObject user, String addrId) {
        List<JsonObject> mine = store.ofUser("addresses", user);
        for (JsonObject a : mine) if (ShopServer.str(a, "id").equals(addrId)) return a;
        for (JsonObject a : mine) if (ShopServer.num(a, "isDefault") == 1) return a;
        return mine.isEmpty() ? JsonNull.INSTANCE : mine.get(0);
    }

    /** Turns the user's last confirmed checkout into an unpaid order. */
    private Object submit(Req r) throws ApiException {
        JsonObject user = r.user();
        String userId = ShopServer.str(user, "id");
        JsonObject checkout = store.checkouts.remove(userId);
        if (checkout == null) throw new ApiException(400, "请先确认订单");
        if (checkout.get("userAddress").isJsonNull()) throw new ApiException(400, "请选择收货地址");
        JsonArray details = new JsonArray();
        int giveBeans = 0;
        int giveHmbc = 0;
        int goodsForm = 0;
        String sellerName = null;
        for (JsonElement g : checkout.getAsJsonArray("sellerCartList")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("sellerCartItemList")) {
                JsonObject l = e.getAsJsonObject();
                if (sellerName == null) {
                    sellerName = ShopServer.str(l, "sellerName");
                    goodsForm = ShopServer.num(l, "goodsForm");
                }
                giveBeans += ShopServer.num(l, "giveBeans");
                giveHmbc += ShopServer.num(l, "giveHmbc");
                JsonObject goods = store.find("goods", "id", ShopServer.str(l, "goodsId"));
                takeStock(goods, l);
                JsonObject detail = new JsonObject();
                detail.addProperty("id", ShopServer.str(goods, "id")); // the order screens open the goods by it
                detail.addProperty("categoryId", ShopServer.str(goods, "categoryId"));
                for (String key : new String[]{"goodsName", "goodsImg", "goodsSpec", "goodsPrice", "goodsType", "goodsForm", "goodsNum"}) {
                    detail.add(key, l.get(key));
                }
                JsonObject gift = ShopServer.byId(goods, "gifts", ShopServer.str(l, "giftId"));
                detail.add("goodsGift", gift == null ? JsonNull.INSTANCE : gift);
                JsonObject wrap = new JsonObject();
                wrap.addProperty("goodsId", ShopServer.str(goods, "id"));
                wrap.add("orderDetail", detail);
                details.add(wrap);
            }
        }
        String orderNo = "NO" + System.currentTimeMillis() + store.newId();
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", userId);
        order.addProperty("orderStatus", UNPAID);
        boolean points = goodsForm == 4;
        order.addProperty("orderType", points ? 2 : 1);
        order.addProperty("orderForm", goodsForm);
        order.addProperty("payType", points ? 4 : 0);
        order.addProperty("isActivate", 0);
        order.addProperty("startupStatus", 0);
        order.addProperty("logisticsType", ShopServer.num(checkout, "logisticsType"));
        order.addProperty("goodsPrice", ShopServer.dbl(checkout, "goodsPriceTotal"));
        order.addProperty("logisticsFee", ShopServer.dbl(checkout, "transportFee"));
        order.addProperty("couponMoney", 0.0);
        order.addProperty("orderPrice", ShopServer.dbl(checkout, "orderPriceTotal"));
        order.addProperty("giveBeans", giveBeans);
        order.addProperty("giveHmbc", giveHmbc);
        order.addProperty("sellerName", sellerName);
        order.addProperty("createTime", Store.now());
        for (String time : new String[]{"payTime", "sendTime", "consignmentTime", "finishTime", "shippingName", "shippingNo"}) {
            order.addProperty(time, "");
        }
        order.add("orderUserAddr", checkout.get("userAddress"));
        order.add("orderDetailList", details);
        store.orders.put(orderNo, order);
        List<JsonElement> cartIds = new ArrayList<>();
        checkout.getAsJsonArray("cartIds").forEach(cartIds::add);
        store.table("carts").removeIf(c -> ShopServer.str(c, "userId").equals(userId)
                && cartIds.stream().anyMatch(id -> id.getAsString().equals(ShopServer.str(c, "id"))));
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", orderNo);
        return data;
    }

    /** The ordered count leaves the stock (of the SKU when there is one) and joins the sales. */
    private static void takeStock(JsonObject goods, JsonObject line) {
        int num = ShopServer.num(line, "goodsNum");
        goods.addProperty("goodsStocksTotal", Math.max(0, ShopServer.num(goods, "goodsStocksTotal") - num));
        goods.addProperty("salesVolume", ShopServer.num(goods, "salesVolume") + num);
        JsonObject sku = ShopServer.byId(goods, "skus", ShopServer.str(line, "goodsSkuId"));
        if (sku != null) sku.addProperty("goodsStock", Math.max(0, ShopServer.num(sku, "goodsStock") - num));
    }

    private Object payTypeConfig(Req r) throws ApiException {
        r.user();
        return store.settings.get("payConfig");
    }

    // ------------------------------------------------------------------ pay

    private JsonObject ownOrder(JsonObject user, String orderNo) throws ApiException {
        JsonObject order = orderNo == null ? null : store.orders.get(orderNo);
        if (order == null || !ShopServer.str(order, "userId").equals(ShopServer.str(user, "id"))) {
            throw new ApiException(404, "订单不存在");
        }
        return order;
    }

    /**
     * Pays an unpaid order (orderNo, payType, password). payType 3 pays from the balance and 4 from
     * the points: with the pay password on, 409 asks for it and 410 refuses a wrong one; the order
     * becomes paid and the answer's payType is 0. payType 1 answers an Alipay order string (the
     * order stays unpaid until Alipay says otherwise); payType 2 follows the pay type config.
     */
    private Object pay(Req r) throws ApiException {
        JsonObject user = r.user();
        JsonObject order = ownOrder(user, r.required("orderNo"));
        if (ShopServer.num(order, "orderStatus") != UNPAID) throw new ApiException(400, "订单状态不正确");
        int payType = r.intParam("payType", 0);
        double price = ShopServer.dbl(order, "orderPrice");
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", ShopServer.str(order, "orderNo"));
        JsonObject app = store.settings.getAsJsonObject("payConfig").getAsJsonObject("app");
        switch (payType) {
            case 1:
                if (ShopServer.num(app, "aliPay") == 0) throw new ApiException(400, "暂不支持支付宝支付");
                data.addProperty("payType", 1);
                data.addProperty("data", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no="
                        + ShopServer.str(order, "orderNo") + "&total_amount=" + String.format("%.2f", price)
                        + "&subject=" + ShopServer.str(order, "sellerName"));
                return data;
            case 2:
                if (ShopServer.num(app, "wxPay") == 0) throw new ApiException(400, "暂不支持微信支付");
                data.addProperty("payType", 2);
                data.addProperty("data", "prepay_id=" + ShopServer.str(order, "orderNo"));
                return data;
            case 3:
            case 4:
                checkPayPassword(user, r.param("password"));
                String field = payType == 3 ? "money" : "integral";
                double balance = ShopServer.dbl(user, field);
                if (balance < price) throw new ApiException(400, payType == 3 ? "余额不足" : "积分不足");
                user.addProperty(field, ShopServer.money(balance - price));
                store.walletRecord(user, payType == 3 ? 1 : 2, 2, price, balance - price,
                        "订单支付 " + ShopServer.str(order, "orderNo"));
                int beans = ShopServer.num(order, "giveBeans");
                if (beans > 0) {
                    int had = ShopServer.num(user, "beans");
                    user.addProperty("beans", had + beans);
                    store.walletRecord(user, 3, 1, beans, had + beans, "购物赠送红豆");
                }
                order.addProperty("orderStatus", PAID);
                order.addProperty("payType", payType);
                order.addProperty("payTime", Store.now());
                data.addProperty("payType", 0);
                return data;
            default:
                throw new ApiException(400, "不支持的支付方式");
        }
    }

    static void checkPayPassword(JsonObject user, String password) throws ApiException {
        if (ShopServer.num(user, "isOpenPayPassword") != 1) return;
        if (password == null || password.isEmpty()) throw new ApiException(409, "请输入支付密码");
        if (!ShopServer.str(user, "payPassword").equalsIgnoreCase(password)) throw new ApiException(410, "支付密码错误");
    }

    // ------------------------------------------------------------------ order lists and steps

    /** The user's orders, newest first, narrowed by orderStatus or startupStatus when sent. */
    private Object orderList(Req r) throws ApiException {
        JsonObject user = r.user();
        String status = r.param("orderStatus", "");
        String startup = r.param("startupStatus", "");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : store.orders.values()) {
            if (!ShopServer.str(o, "userId").equals(ShopServer.str(user, "id"))) continue;
            if (!status.isEmpty() && !ShopServer.str(o, "orderStatus").equals(status)) continue;
            if (!startup.isEmpty() && !ShopServer.str(o, "startupStatus").equals(startup)) continue;
            mine.add(0, o);
        }
        return ShopServer.page(mine, r);
    }

    private Object orderInfo(Req r) throws ApiException {
        return ownOrder(r.user(), r.required("orderNo"));
    }

    private JsonObject step(Req r, int from, int to) throws ApiException {
        JsonObject order = ownOrder(r.user(), r.required("orderNo"));
        int status = ShopServer.num(order, "orderStatus");
        if (status != from && !(from == SHIPPED && status == PAID)) throw new ApiException(400, "订单状态不正确");
        order.addProperty("orderStatus", to);
        return order;
    }

    private Object cancel(Req r) throws ApiException {
        step(r, UNPAID, CANCELLED);
        return null;
    }

    /** Confirms receipt of a shipped (or paid, not yet shipped) order. */
    private Object receipt(Req r) throws ApiException {
        JsonObject order = step(r, SHIPPED, RECEIVED);
        order.addProperty("finishTime", Store.now());
        return null;
    }

    /** Activates a paid activation order (orderType 1, orderForm 1). */
    private Object activate(Req r) throws ApiException {
        JsonObject user = r.user();
        JsonObject order = ownOrder(user, r.required("orderNo"));
        if (ShopServer.num(order, "orderStatus") < PAID || ShopServer.num(order, "isActivate") != 0) {
            throw new ApiException(400, "订单不可激活");
        }
        order.addProperty("isActivate", 1);
        JsonObject a = new JsonObject();
        a.addProperty("userId", ShopServer.str(user, "id"));
        a.addProperty("nickName", ShopServer.str(user, "nickName"));
        a.addProperty("realName", ShopServer.str(user, "realName"));
        a.addProperty("goodsForm", ShopServer.num(order, "orderForm"));
        a.addProperty("createTime", Store.now());
        store.table("activations").add(0, a);
        return null;
    }

    /** Comments a received order (content, img): each of its goods gets the comment. */
    private Object comment(Req r) throws ApiException {
        JsonObject user = r.user();
        String content = r.required("content");
        JsonObject order = step(r, RECEIVED, COMMENTED);
        for (JsonElement e : order.getAsJsonArray("orderDetailList")) {
            JsonObject c = new JsonObject();
            c.addProperty("goodsId", ShopServer.str(e.getAsJsonObject(), "goodsId"));
            c.addProperty("nickName", ShopServer.str(user, "nickName"));
            c.addProperty("avatar", ShopServer.str(user, "avatar"));
            c.addProperty("content", content);
            c.addProperty("img", r.param("img", ""));
            c.addProperty("createTime", Store.now());
            store.table("comments").add(c);
        }
        return null;
    }

    /** The trace of a shipped order, as the JSON text the logistics screen parses. */
    private Object logistics(Req r) throws ApiException {
        JsonObject order = ownOrder(r.user(), r.required("orderNo"));
        if (ShopServer.str(order, "shippingNo").isEmpty()) throw new ApiException(400, "暂无物流信息");
        int status = ShopServer.num(order, "orderStatus");
        JsonObject result = new JsonObject();
        result.addProperty("number", ShopServer.str(order, "shippingNo"));
        result.addProperty("expName", ShopServer.str(order, "shippingName"));
        result.addProperty("logo", "");
        result.addProperty("deliverystatus", status >= RECEIVED ? 3 : 1);
        JsonArray list = new JsonArray();
        if (status >= RECEIVED) list.add(trace(ShopServer.str(order, "finishTime"), "已签收"));
        list.add(trace(ShopServer.str(order, "sendTime"), "快件已由" + ShopServer.str(order, "shippingName") + "揽收"));
        result.add("list", list);
        JsonObject text = new JsonObject();
        text.add("result", result);
        return text.toString();
    }

    private static JsonObject trace(String time, String status) {
        JsonObject t = new JsonObject();
        t.addProperty("time", time);
        t.addProperty("status", status);
        return t;
    }
}
