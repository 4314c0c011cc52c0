package com.nordalio.android.common.net;

/**
 * Request parameter values shared by the screens.
 */
public class Constant {
    //今日新发、最新推荐：isSpecial / isRecommend 取值
    public static final String TODAY = "1";
    //首页显示的分类：isIdxShow 取值
    public static final String isIdxShow = "1";
}
