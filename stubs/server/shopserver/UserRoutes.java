// Stand-in for the shop's HTTP API: the user centre (profile, addresses, pay password, closing
// the account, wallet, withdrawals, startup fund, beans, HMBC, coupons, red packets, sign-ins,
// activations, share code) and file upload.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer.ApiException;
import shopserver.ShopServer.Part;
import shopserver.ShopServer.Req;

class UserRoutes {

    private static final String[] BASE_FIELDS = {"avatar", "nickName"};
    private static final String[] DETAIL_FIELDS = {"alipay", "bank", "bankAddr", "bankAddrDetail", "bankNumber",
            "idCard", "idCardBack", "idCardFront", "realName"};

    private final ShopServer server;
    private final Store store;

    UserRoutes(ShopServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("GET", "/server-user/wap/user/info", r -> userInfo(r.user()));
        server.on("POST", "/server-user/wap/user/update/base", r -> update(r, BASE_FIELDS));
        server.on("POST", "/server-user/wap/user/update/detail", r -> update(r, DETAIL_FIELDS));
        server.on("POST", "/server-user/wap/user/update/safePwd", this::safePwd);
        server.on("POST", "/server-user/wap/user/closeAccount", this::closeAccount);
        server.on("GET", "/server-user/wap/user/share/code", this::shareCode);
        server.on("GET", "/server-shop/wap/user/address/list", r -> ShopServer.array(store.ofUser("addresses", r.user())));
        server.on("POST", "/server-shop/wap/user/address/submit", this::addressSubmit);
        server.on("POST", "/server-shop/wap/user/address/remove", this::addressRemove);
        server.on("GET", "/server-shop/wap/region/tree", r -> regionTree("0"));
        server.on("GET", "/server-user/wap/user/wallet/list", this::walletList);
        server.on("GET", "/server-user/wap/user/wallet/beans/list", r -> records(r, "walletRecords", "amountType", "3"));
        server.on("POST", "/server-user/wap/user/wallet/beans/activate", r -> activateBeans(r, "beans"));
        server.on("POST", "/server-user/wap/user/wallet/business/beans/activate", r -> activateBeans(r, "businessBeans"));
        server.on("POST", "/server-user/wap/user/exchangeHmbc", this::exchangeHmbc);
        server.on("GET", "/server-third-party/wap/telephone/charges/getTelephoneChargesRecord", r -> records(r, "telephoneCharges", null, null));
        server.on("GET", "/server-shop/wap/goods/getWithdrawalParameter", r -> withdrawalParameter(r.user()));
        server.on("GET", "/server-shop/wap/goods/updateWithdrawal", this::withdraw);
        server.on("GET", "/server-shop/wap/goods/getWithdrawalRecord", r -> records(r, "withdrawals", null, null));
        server.on("GET", "/server-shop/wap/goods/startupFundList", r -> records(r, "startupFunds", "type", r.param("type", "")));
        server.on("GET", "/server-shop/wap/goods/startupFundIncomePage", r -> records(r, "startupFundIncomes", null, null));
        server.on("GET", "/server-shop/wap/order/startBusinessPage", this::startBusinessPage);
        server.on("GET", "/server-shop/wap/coupon/user/page", r -> records(r, "coupons", "status", r.param("status", "")));
        server.on("GET", "/server-user/wap/user/sign/list", r -> records(r, "signs", null, null));
        server.on("GET", "/server-user/wap/user/order/activate/list", r -> records(r, "activations", null, null));
        server.on("GET", "/server-user/wap/redPack/list", this::redPackList);
        server.on("POST", "/server-user/wap/redPack/status", this::redPackStatus);
        server.on("POST", "/server-user/wap/redPack/open", this::redPackOpen);
        server.on("POST", "/server-resource/wap/oss/put/file", this::putFile);
    }

    // ------------------------------------------------------------------ profile

    /** The user without the password fields, with the count of unused coupons. */
    private JsonObject userInfo(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("password");
        o.remove("payPassword");
        int unused = 0;
        for (JsonObject c : store.ofUser("coupons", user)) if (ShopServer.num(c, "status") == 0) unused++;
        o.addProperty("totalCoupon", unused);
        return o;
    }

    private Object update(Req r, String[] fields) throws ApiException {
        JsonObject user = r.user();
        for (String f : fields) {
            String v = r.param(f);
            if (v != null) user.addProperty(f, v);
        }
        return userInfo(user);
    }

    /** Turns the pay password off (isOpenPayPassword 0) or sets it (1, password MD5): needs the SMS code. */
    private Object safePwd(Req r) throws ApiException {
        JsonObject user = r.user();
        String mobile = ShopServer.str(user, "mobile");
        if (!store.smsCodeMatches(mobile, r.param("smsCode"))) throw new ApiException(400, "验证码错误");
        int open = r.intParam("isOpenPayPassword", 1);
        if (open == 1) user.addProperty("payPassword", r.required("password"));
        user.addProperty("isOpenPayPassword", open);
        store.smsCodes.remove(mobile);
        return null;
    }

    /** Closes the account (smsCode): the user, tokens and own records go. */
    private Object closeAccount(Req r) throws ApiException {
        JsonObject user = r.user();
        String mobile = ShopServer.str(user, "mobile");
        if (!store.smsCodeMatches(mobile, r.param("smsCode"))) throw new ApiException(400, "验证码错误");
        store.smsCodes.remove(mobile);
        String id = ShopServer.str(user, "id");
        store.table("users").remove(user);
        store.accessTokens.values().removeIf(id::equals);
        store.refreshTokens.values().removeIf(id::equals);
        for (String t : new String[]{"addresses", "carts", "coupons", "footprints"}) {
            store.table(t).removeIf(o -> ShopServer.str(o, "userId").equals(id));
        }
        return null;
    }

    /** The link a new user signs up with, carrying this user's share code. */
    private Object shareCode(Req r) throws ApiException {
        return r.url("/share?shareCode=" + ShopServer.str(r.user(), "shareCode"));
    }

    // ------------------------------------------------------------------ addresses

    private Object addressSubmit(Req r) throws ApiException {
        JsonObject user = r.user();
        String userId = ShopServer.str(user, "id");
        String id = r.param("id", "");
        JsonObject a = null;
        if (!id.isEmpty() && !id.equals("0")) {
            for (JsonObject o : store.ofUser("addresses", user)) if (ShopServer.str(o, "id").equals(id)) a = o;
            if (a == null) throw new ApiException(404, "地址不存在");
        } else {
            a = new JsonObject();
            a.addProperty("id", store.newId());
            a.addProperty("userId", userId);
            store.table("addresses").add(a);
        }
        a.addProperty("consignee", r.required("consignee"));
        a.addProperty("mobile", r.required("mobile"));
        for (String f : new String[]{"province", "city", "district", "address", "provinceId", "cityId", "districtId"}) {
            a.addProperty(f, r.param(f, ""));
        }
        int isDefault = r.intParam("isDefault", 0);
        if (store.ofUser("addresses", user).size() == 1) isDefault = 1;
        if (isDefault == 1) for (JsonObject o : store.ofUser("addresses", user)) o.addProperty("isDefault", 0);
        a.addProperty("isDefault", isDefault);
        return a;
    }

    private Object addressRemove(Req r) throws ApiException {
        JsonObject user = r.user();
        String id = r.required("id");
        List<JsonObject> mine = store.ofUser("addresses", user);
        JsonObject a = null;
        for (JsonObject o : mine) if (ShopServer.str(o, "id").equals(id)) a = o;
        if (a == null) throw new ApiException(404, "地址不存在");
        store.table("addresses").remove(a);
        mine.remove(a);
        if (ShopServer.num(a, "isDefault") == 1 && !mine.isEmpty()) mine.get(0).addProperty("isDefault", 1);
        return null;
    }

    private JsonArray regionTree(String parentId) {
        JsonArray nodes = new JsonArray();
        for (JsonObject region : store.table("regions")) {
            if (!ShopServer.str(region, "parentId").equals(parentId)) continue;
            JsonObject node = region.deepCopy();
            JsonArray children = regionTree(ShopServer.str(region, "id"));
            node.addProperty("hasChildren", children.size() > 0);
            node.add("children", children);
            nodes.add(node);
        }
        return nodes;
    }

    // ------------------------------------------------------------------ wallet and lists

    /** A page of the user's records of a table, narrowed by field = value when value is not empty. */
    private Object records(Req r, String table, String field, String value) throws ApiException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.ofUser(table, r.user())) {
            if (field != null && value != null && !value.isEmpty() && !ShopServer.str(o, field).equals(value)) continue;
            out.add(o);
        }
        return ShopServer.page(out, r);
    }

    private Object walletList(Req r) throws ApiException {
        return records(r, "walletRecords", "amountType", r.param("amountType", ""));
    }

    /** Moves the user's (business) beans into points, one for one. */
    private Object activateBeans(Req r, String field) throws ApiException {
        JsonObject user = r.user();
        int beans = ShopServer.num(user, field);
        if (beans <= 0) throw new ApiException(400, "暂无可激活的红豆");
        int integral = ShopServer.num(user, "integral");
        user.addProperty(field, 0);
        user.addProperty("integral", integral + beans);
        store.walletRecord(user, 3, 2, beans, 0, "激活红豆");
        store.walletRecord(user, 2, 1, beans, integral + beans, "红豆激活为积分");
        return null;
    }

    /** Exchanges price points for as many HMBC. */
    private Object exchangeHmbc(Req r) throws ApiException {
        JsonObject user = r.user();
        int price = r.intParam("price", 0);
        if (price <= 0) throw new ApiException(400, "请输入兑换数量");
        int integral = ShopServer.num(user, "integral");
        if (price > integral) throw new ApiException(400, "积分不足");
        user.addProperty("integral", integral - price);
        store.walletRecord(user, 2, 2, price, integral - price, "兑换 " + price + " HMBC");
        JsonObject record = new JsonObject();
        record.addProperty("userId", ShopServer.str(user, "id"));
        record.addProperty("amount", price);
        record.addProperty("amountType", 2);
        record.addProperty("type", 2);
        record.addProperty("remark", "兑换 " + price + " HMBC");
        record.addProperty("createTime", Store.now());
        store.table("telephoneCharges").add(0, record);
        return null;
    }

    private JsonObject withdrawalParameter(JsonObject user) {
        JsonObject o = store.settings.getAsJsonObject("withdrawal").deepCopy();
        o.add("startupFundIncome", user.get("startupFundIncome"));
        return o;
    }

    /** Withdraws money from the startup fund income: at least the minimum, at most the income. */
    private Object withdraw(Req r) throws ApiException {
        JsonObject user = r.user();
        double money;
        try {
            money = Double.parseDouble(r.required("money"));
        } catch (NumberFormatException e) {
            throw new ApiException(400, "提现金额不正确");
        }
        JsonObject params = store.settings.getAsJsonObject("withdrawal");
        double income = ShopServer.dbl(user, "startupFundIncome");
        if (money < ShopServer.dbl(params, "minimum")) throw new ApiException(400, "提现金额不能低于" + ShopServer.dbl(params, "minimum"));
        if (money > income) throw new ApiException(400, "可提现金额不足");
        user.addProperty("startupFundIncome", ShopServer.amount(income - money));
        JsonObject record = new JsonObject();
        record.addProperty("userId", ShopServer.str(user, "id"));
        record.addProperty("withdrawalMoney", ShopServer.money(money));
        record.addProperty("createTime", Store.now());
        store.table("withdrawals").add(0, record);
        return withdrawalParameter(user);
    }

    /** The goods of the user's paid orders with their startup status. */
    private Object startBusinessPage(Req r) throws ApiException {
        JsonObject user = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : store.orders.values()) {
            if (!ShopServer.str(order, "userId").equals(ShopServer.str(user, "id"))) continue;
            if (ShopServer.num(order, "orderStatus") < OrderRoutes.PAID) continue;
            for (JsonElement e : order.getAsJsonArray("orderDetailList")) {
                JsonObject d = e.getAsJsonObject().getAsJsonObject("orderDetail");
                JsonObject goods = store.find("goods", "id", ShopServer.str(d, "id"));
                JsonObject o = new JsonObject();
                o.addProperty("goodsName", ShopServer.str(d, "goodsName"));
                o.addProperty("goodsNum", ShopServer.num(d, "goodsNum"));
                o.addProperty("marketPrice", goods == null ? 0 : ShopServer.dbl(goods, "marketPrice"));
                o.addProperty("startupStatus", ShopServer.num(order, "startupStatus"));
                o.addProperty("createTime", ShopServer.str(order, "payTime"));
                out.add(0, o);
            }
        }
        return ShopServer.page(out, r);
    }

    // ------------------------------------------------------------------ red packets

    private List<JsonObject> claims(String redPackId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : store.table("redPackDetails")) if (ShopServer.str(d, "redPackId").equals(redPackId)) l.add(d);
        return l;
    }

    private JsonObject redPackJson(JsonObject pack) {
        JsonObject o = pack.deepCopy();
        List<JsonObject> claims = claims(ShopServer.str(pack, "id"));
        o.addProperty("surplusNumber", ShopServer.num(pack, "number") - claims.size());
        o.add("redPackDetailList", ShopServer.array(claims));
        return o;
    }

    private Object redPackList(Req r) throws ApiException {
        r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.table("redPacks")) out.add(redPackJson(p));
        return ShopServer.page(out, r);
    }

    private JsonObject redPack(Req r) throws ApiException {
        JsonObject pack = store.find("redPacks", "id", r.required("id"));
        if (pack == null) throw new ApiException(404, "福袋不存在");
        return pack;
    }

    private Object redPackStatus(Req r) throws ApiException {
        r.user();
        return redPackJson(redPack(r));
    }

    /** Claims the red packet once per user while claims are left: code 1 and the claim, else code 0. */
    private Object redPackOpen(Req r) throws ApiException {
        JsonObject user = r.user();
        JsonObject pack = redPack(r);
        String userId = ShopServer.str(user, "id");
        List<JsonObject> claims = claims(ShopServer.str(pack, "id"));
        JsonObject data = new JsonObject();
        boolean claimed = claims.stream().anyMatch(c -> ShopServer.str(c, "userId").equals(userId));
        if (claimed || claims.size() >= ShopServer.num(pack, "number")) {
            data.addProperty("code", 0);
            data.add("redPackDetail", JsonNull.INSTANCE);
            return data;
        }
        double money = ShopServer.dbl(pack, "money");
        JsonObject claim = new JsonObject();
        claim.addProperty("id", store.newId());
        claim.addProperty("redPackId", ShopServer.str(pack, "id"));
        claim.addProperty("userId", userId);
        claim.addProperty("money", money);
        claim.addProperty("content", ShopServer.str(pack, "content"));
        claim.addProperty("sourceId", ShopServer.str(pack, "sourceId"));
        claim.addProperty("sourceType", ShopServer.num(pack, "sourceType"));
        claim.addProperty("createTime", ShopServer.str(pack, "createTime"));
        claim.addProperty("receiveTime", Store.now());
        store.table("redPackDetails").add(claim);
        double had = ShopServer.dbl(user, "money");
        user.addProperty("money", ShopServer.money(had + money));
        store.walletRecord(user, 1, 1, money, had + money, "领取福袋");
        data.addProperty("code", 1);
        data.add("redPackDetail", claim);
        return data;
    }

    // ------------------------------------------------------------------ files

    /** Keeps the uploaded part "file" in memory and answers the URL it is served back under. */
    private Object putFile(Req r) throws ApiException {
        r.user();
        Part part = r.parts.get("file");
        if (part == null || part.bytes == null) throw new ApiException(400, "请选择文件");
        String original = part.filename == null ? "file" : part.filename;
        int dot = original.lastIndexOf('.');
        String name = store.newId() + (dot >= 0 ? original.substring(dot) : "");
        store.files.put(name, new Store.StoredFile(part.contentType, part.bytes));
        JsonObject data = new JsonObject();
        data.addProperty("link", r.url("/files/" + name));
        return data;
    }
}
