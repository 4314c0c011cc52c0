/*
 * Bundles one row of a multi-type list: an integer row type plus whichever data list or record
 * that row type needs. The row type is fixed by the constructor, can be changed with setFieldType,
 * and is reported through getItemType so a multi-item adapter can choose a layout per row. The
 * data fields start null and are filled only through their setters.
 */
package com.nordalio.android.index.offlinecenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nordalio.android.index.home.bean.HomeLike;
import com.nordalio.android.index.home.bean.HomePicBean;
import com.nordalio.android.index.home.bean.HomeTodaySell;

import java.util.List;

public class LineAdapterBean implements MultiItemEntity {

    /**
     * Row-type codes returned by getItemType; a multi-item adapter matches a row to its layout by
     * these values, so each code must stay distinct.
     */
    public static final int IMAGEDATA = 1;

    public static final int INDICATOR = 2;

    public static final int TODAYDATA = 3;

    public static final int LIKEDATA = 4;
    /**
     * Set in the constructor or by setFieldType and read back unchanged by getItemType.
     */
    private int fieldType;

    public List<HomeTodaySell.Data.Records> getHomeTodayDataLists() {
        return homeTodayDataLists;
    }

    public void setHomeTodayDataLists(List<HomeTodaySell.Data.Records> homeTodayDataLists) {
        this.homeTodayDataLists = homeTodayDataLists;
    }

    private List<HomeTodaySell.Data.Records> homeTodayDataLists ;



    public void setHomeLikeListdata(List<HomeLike.Data.Records> homeLikeListdata) {
        this.homeLikeListdata = homeLikeListdata;
    }

    public List<HomeLike.Data.Records> getHomeLikeListdata() {
        return homeLikeListdata;
    }

    private List<HomeLike.Data.Records> homeLikeListdata ;

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    /**
     *
     * @param fieldType 数据类型
     */
    public LineAdapterBean(int fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Returns whatever code was passed in, with no check that it is one of the four constants.
     */
    @Override
    public int getItemType() {
        return fieldType;
    }

    /**
     * 今日新品
     */
    private HomeTodaySell.Data homeTodaySell ;


    public HomeTodaySell.Data getHomeTodaySell() {
        return homeTodaySell;
    }

    public void setHomeTodaySell(HomeTodaySell.Data homeTodaySell) {
        this.homeTodaySell = homeTodaySell;
    }


    private List<HomePicBean.Data> homePicdata;


    public List<HomePicBean.Data> getHomePicdata() {
        return homePicdata;
    }

    public void setHomePicdata(List<HomePicBean.Data> homePicdata) {
        this.homePicdata = homePicdata;
    }
}
