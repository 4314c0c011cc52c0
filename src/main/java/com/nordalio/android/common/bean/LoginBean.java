/*
 * Login response: status code, message, and data holding the access and refresh tokens, user id,
 * nickname and avatar. Field names follow the reply's underscore keys, so the getters keep them.
 * BaseApplication's setUser, setRefreshToken and setAaccessToken take these values.
 */
package com.nordalio.android.common.bean;

/**
 * 登录令牌
 */
public class LoginBean {
    /**
     * An Integer, so it is null when the reply omits code; comparing it to an int unboxes it and
     * would then throw.
     */
    private Integer code;
    private String msg;
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String access_token;
        private String refresh_token;
        private String user_id;
        private String nick_name;
        private String avatar;

        public String getAccess_token() {
            return access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
