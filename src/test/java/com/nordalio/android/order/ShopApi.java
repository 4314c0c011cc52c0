package com.nordalio.android.order;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordalio.android.common.utils.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Test set-up through the stand-in server's HTTP API, as the signed-in user of the app (the token
 * the app stored at sign-in): puts goods in the cart and makes unpaid orders.
 */
public final class ShopApi {
    private final int port;

    public ShopApi(int port) {
        this.port = port;
    }

    /** Calls the API with a JSON body (GET sends the same fields as a query) and gives the answer. */
    public JsonObject call(String method, String path, String json) throws Exception {
        String query = "";
        if (method.equals("GET") && json != null) {
            StringBuilder q = new StringBuilder("?");
            JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e ->
                    q.append(e.getKey()).append('=').append(e.getValue().getAsString()).append('&'));
            query = q.toString();
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path + query).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", SPUtils.getString("AaccessToken", ""));
        if (!method.equals("GET") && json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            JsonObject answer = JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
            if (answer.get("code").getAsInt() != 200) {
                throw new AssertionError(path + ": " + answer);
            }
            return answer;
        }
    }

    public void addToCart(String goodsId, int num) throws Exception {
        call("POST", "/server-shop/wap/cart/save", "{\"goodsId\":\"" + goodsId + "\",\"goodsNum\":" + num + "}");
    }

    /** An unpaid order of num of the goods (to the default address); gives its number. */
    public String unpaidOrder(String goodsId, int num) throws Exception {
        call("POST", "/server-shop/wap/order/confirm",
                "{\"orderItem\":{\"goodsId\":\"" + goodsId + "\",\"goodsNum\":" + num + "}}");
        return call("POST", "/server-shop/wap/order/submit", "{}")
                .getAsJsonObject("data").get("orderNo").getAsString();
    }

    public JsonObject order(String orderNo) throws Exception {
        return call("GET", "/server-shop/wap/order/info", "{\"orderNo\":\"" + orderNo + "\"}")
                .getAsJsonObject("data");
    }

    public JsonObject user() throws Exception {
        return call("GET", "/server-user/wap/user/info", null).getAsJsonObject("data");
    }
}
