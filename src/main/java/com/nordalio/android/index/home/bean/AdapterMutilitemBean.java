/*
 * Holds one row of the home screen's multi-type list. The int given to the constructor or to
 * setFieldType is what getItemType returns, and a MultiItemEntity adapter reads it to choose the
 * row's layout. Each row carries only the payload its type needs, set through the matching setter,
 * and unset fields stay null. Nothing ties a setter to a type, so callers must fill the field that
 * matches fieldType.
 */
package com.nordalio.android.index.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AdapterMutilitemBean implements MultiItemEntity {
    public static final int BANNERDATA = 1; //轮播图数据
    public static final int IMAGEDATA = 2;   //分类图片数据
    public static final int NEWDATA = 3;    //新品推荐
    public static final int TODAYDATA = 4;  //今日爆款
    public static final int LIKEDATA = 5;   //猜你喜欢
    /**
     * Meant to be one of the five constants above, but it is not checked, so any other int becomes
     * an item type with no named constant.
     */
    private int fieldType;//标志多种条目类型

    private List<BannerBean.Data> bannerdata;
    private List<HomePicBean.Data> homePicdata;
    private HomeNewBean.Data homenewdata;
    /**
     * The bean and its records list are separate fields, so either getter can return null while
     * the other is set.
     */
    private List<HomeNewBean.Data.Records> homenewdataLists;
    private HomeTodaySell.Data homeTodaySell;  //今日爆款
    private List<HomeTodaySell.Data.Records>  homeTodayDataLists;//今日爆款
    private List<HomeLike.Data.Records> homeLikeListdata; //猜你喜欢

    //新品推荐
    public List<HomeNewBean.Data.Records> getHomenewdataLists() {
        return homenewdataLists;
    }

    public void setHomenewdataLists(List<HomeNewBean.Data.Records> homenewdataLists) {
        this.homenewdataLists = homenewdataLists;
    }

    //今日爆款
    public List<HomeTodaySell.Data.Records> getHomeTodayDataLists() {
        return homeTodayDataLists;
    }

    public void setHomeTodayDataLists(List<HomeTodaySell.Data.Records> homeTodayDataLists) {
        this.homeTodayDataLists = homeTodayDataLists;
    }

    //猜你喜欢
    public void setHomeLikeListdata(List<HomeLike.Data.Records> homeLikeListdata) {
        this.homeLikeListdata = homeLikeListdata;
    }

    public List<HomeLike.Data.Records> getHomeLikeListdata() {
        return homeLikeListdata;
    }

    /**
     * Overwrites the constructor's type but leaves every payload field as it is, so a row retyped
     * to LIKEDATA still returns a banner list set earlier.
     */
    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public AdapterMutilitemBean(int fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Returns the stored type as is; for example, new AdapterMutilitemBean(NEWDATA) reports 3.
     */
    @Override
    public int getItemType() {
        return fieldType;
    }

    //轮播图
    public void setBannerData(List<BannerBean.Data> bannerdata) {
        this.bannerdata = bannerdata;
    }

    public List<BannerBean.Data> getBannerData() {
        return bannerdata;
    }

    public void setHomenewData(HomeNewBean.Data  homenewdata){
        this.homenewdata = homenewdata;
    }

    public HomeNewBean.Data getHomenewData(){
        return homenewdata;
    }

    public HomeTodaySell.Data getHomeTodaySell() {
        return homeTodaySell;
    }

    public void setHomeTodaySell(HomeTodaySell.Data homeTodaySell) {
        this.homeTodaySell = homeTodaySell;
    }

    //分类图片
    public List<HomePicBean.Data> getHomePicdata() {
        return homePicdata;
    }

    public void setHomePicdata(List<HomePicBean.Data> homePicdata) {
        this.homePicdata = homePicdata;
    }
}
