// Stand-in for the shop's HTTP API: sign-up, SMS codes, log-in tokens, log-out and the login
// password reset.
package shopserver;

import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;

import shopserver.ShopServer.ApiException;
import shopserver.ShopServer.Req;

class AuthRoutes {

    private final ShopServer server;
    private final Store store;

    AuthRoutes(ShopServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("GET", "/server-auth/sign-up/sms/code", this::signUpCode);
        server.on("GET", "/server-auth/oauth/sms/code", this::loginCode);
        server.on("POST", "/server-auth/sign-up", this::signUp);
        server.on("POST", "/server-auth/oauth/token", this::token);
        server.on("GET", "/server-auth/oauth/logout", this::logout);
        server.on("POST", "/server-user/wap/user/update/loginPwd", this::loginPwd);
    }

    /** Code for signing up; the app also asks it for password changes and closing the account. */
    private Object signUpCode(Req r) throws ApiException {
        String mobile = mobile(r);
        store.issueSmsCode(mobile);
        return null;
    }

    /** Code for the forgotten password: only for a registered phone. */
    private Object loginCode(Req r) throws ApiException {
        String mobile = mobile(r);
        if (store.userByMobile(mobile) == null) throw new ApiException(400, "该手机号未注册");
        store.issueSmsCode(mobile);
        return null;
    }

    private static String mobile(Req r) throws ApiException {
        String mobile = r.required("mobile");
        if (!mobile.matches("1\\d{10}")) throw new ApiException(400, "手机号格式不正确");
        return mobile;
    }

    private Object signUp(Req r) throws ApiException {
        String mobile = mobile(r);
        String password = r.required("password");
        if (store.userByMobile(mobile) != null) throw new ApiException(400, "该手机号已注册");
        if (!store.smsCodeMatches(mobile, r.param("smsCode"))) throw new ApiException(400, "验证码错误");
        store.smsCodes.remove(mobile);
        JsonObject user = new JsonObject();
        user.addProperty("id", store.newId());
        user.addProperty("mobile", mobile);
        user.addProperty("account", mobile);
        user.addProperty("password", Store.md5(password));
        user.addProperty("payPassword", "");
        user.addProperty("isOpenPayPassword", 0);
        user.addProperty("nickName", r.param("nickName", mobile));
        user.addProperty("avatar", "");
        for (String zero : new String[]{"money", "beans", "businessBeans", "integral", "credit", "level",
                "myStartupFund", "startupFundIncome", "redCodeCoupon"}) {
            user.addProperty(zero, 0);
        }
        user.addProperty("shareCode", "SC" + mobile.substring(mobile.length() - 6));
        for (String empty : new String[]{"realName", "idCard", "idCardFront", "idCardBack", "alipay", "bank",
                "bankAddr", "bankAddrDetail", "bankNumber", "serviceCenterId"}) {
            user.addProperty(empty, "");
        }
        user.addProperty("createTime", Store.now());
        store.table("users").add(user);
        return null;
    }

    /** Password log-in (username + MD5 password), or grant_type refresh_token with refresh_token. */
    private Object token(Req r) throws ApiException {
        JsonObject user;
        if ("refresh_token".equals(r.param("grant_type"))) {
            String refresh = r.required("refresh_token");
            String userId = store.refreshTokens.remove(refresh);
            user = userId == null ? null : store.find("users", "id", userId);
            if (user == null) throw new ApiException(401, "登录已过期,请重新登录");
        } else {
            String username = r.required("username");
            String password = r.required("password");
            user = store.userByMobile(username);
            if (user == null) throw new ApiException(400, "用户不存在");
            if (!ShopServer.str(user, "password").equalsIgnoreCase(password)) {
                throw new ApiException(400, "用户名或密码错误");
            }
        }
        String userId = ShopServer.str(user, "id");
        String access = store.newToken();
        String refresh = store.newToken();
        store.accessTokens.put(access, userId);
        store.refreshTokens.put(refresh, userId);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", access);
        data.addProperty("refresh_token", refresh);
        data.addProperty("user_id", userId);
        data.addProperty("nick_name", ShopServer.str(user, "nickName"));
        data.addProperty("avatar", ShopServer.str(user, "avatar"));
        return data;
    }

    private Object logout(Req r) throws ApiException {
        JsonObject user = r.user();
        store.accessTokens.remove(r.token);
        dropRefreshTokens(ShopServer.str(user, "id"));
        return null;
    }

    /** A sign-out or a new password ends the user's refresh-token sign-ins. */
    private void dropRefreshTokens(String userId) {
        for (Iterator<Map.Entry<String, String>> it = store.refreshTokens.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue().equals(userId)) it.remove();
        }
    }

    /** Forgotten password (no token) or change of the login password (token): needs the SMS code. */
    private Object loginPwd(Req r) throws ApiException {
        // The screens read data.success on a refusal too: it answers false there.
        JsonObject data = new JsonObject();
        data.addProperty("success", false);
        try {
            String mobile = r.required("mobile");
            String password = r.required("password");
            JsonObject user = store.userByMobile(mobile);
            if (user == null) throw new ApiException(400, "该手机号未注册");
            if (r.token != null) {
                JsonObject me = r.user();
                if (me != user) throw new ApiException(400, "手机号与当前账号不一致");
            }
            if (!store.smsCodeMatches(mobile, r.param("smsCode"))) throw new ApiException(400, "验证码错误");
            store.smsCodes.remove(mobile);
            user.addProperty("password", Store.md5(password));
            dropRefreshTokens(ShopServer.str(user, "id"));
        } catch (ApiException refused) {
            refused.data = data;
            throw refused;
        }
        data.addProperty("success", true);
        return data;
    }
}
