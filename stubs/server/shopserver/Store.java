// Stand-in for the shop's HTTP API: the in-memory state of the stand-in server, seeded from the
// seed file (tables of JSON records) and changed by the routes.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Tables of records (users, goods, addresses, carts, orders...) plus tokens, SMS codes and files. */
class Store {

    /** An uploaded file kept in memory and served back under /files/{name}. */
    static class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Single objects of the seed: params, version, payConfig, withdrawal... */
    final JsonObject settings = new JsonObject();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** The last confirmed (not yet submitted) order per user id. */
    final Map<String, JsonObject> checkouts = new HashMap<>();
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                tables.put(e.getKey(), ShopServer.list(e.getValue().getAsJsonArray()));
            } else {
                settings.add(e.getKey(), e.getValue());
            }
        }
        // Seeded orders join the orders the routes make.
        for (JsonObject o : tables.getOrDefault("orders", new ArrayList<>())) {
            orders.put(ShopServer.str(o, "orderNo"), o);
        }
    }

    /** A table of the seed (created empty when the seed has none). */
    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Records of a table that belong to a user (field userId). */
    List<JsonObject> ofUser(String table, JsonObject user) {
        List<JsonObject> l = new ArrayList<>();
        String id = ShopServer.str(user, "id");
        for (JsonObject o : table(table)) if (ShopServer.str(o, "userId").equals(id)) l.add(o);
        return l;
    }

    JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : table(table)) if (ShopServer.str(o, field).equals(value)) return o;
        return null;
    }

    JsonObject userByMobile(String mobile) {
        return find("users", "mobile", mobile);
    }

    JsonObject userByToken(String token) {
        String id = accessTokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Issues a random 6-digit code for the phone, remembers it and logs it for a tester. */
    String issueSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[shop server] SMS code for " + mobile + ": " + code);
        return code;
    }

    boolean smsCodeMatches(String mobile, String code) {
        return mobile != null && code != null && code.equals(smsCodes.get(mobile));
    }

    /** Adds a wallet record (amountType: 1 money, 2 integral, 3 beans, 4 hmbc; type 1 in, 2 out). */
    void walletRecord(JsonObject user, int amountType, int type, double amount, double amountLast, String remark) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", ShopServer.str(user, "id"));
        r.addProperty("amountType", amountType);
        r.addProperty("type", type);
        r.addProperty("amount", ShopServer.money(amount));
        r.addProperty("amountLast", ShopServer.money(amountLast));
        r.addProperty("remark", remark);
        r.addProperty("createTime", now());
        table("walletRecords").add(0, r);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
