/*
 * Holds the backend base addresses. getSERVER returns the URL saved under SP.server, and falls
 * back to the debug address when nothing or an empty string was saved.
 */
package com.nordalio.android.ipchange;

/**
 * 所有的URL
 */
public class URL {
    //接口
    //智能  正式
    public static final String BASEAPI = "https://api.shop.example";
    //开发环境
    public static final String BASEDEVAPI = "http://apitest.shoptest.example";
    //调试环境
    public static final String BASEDEBUGAPI = "http://api.shop.example";

    public static String getSERVER() {
        if (!SP.getPublic().getString(SP.server).isEmpty()) {
            return SP.getPublic().getString(SP.server);
        } else {
            return BASEDEBUGAPI;
        }
    }
}
