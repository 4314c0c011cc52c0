/*
 * Thin data layer for the offline-centre screen. Each method forwards its arguments to the shared
 * Retrofit API and hands back that call's Observable unchanged.
 */
package com.nordalio.android.index.offlinecenter.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.index.home.bean.HomeLike;
import com.nordalio.android.index.home.bean.HomePicBean;
import com.nordalio.android.index.home.bean.HomeTodaySell;
import com.nordalio.android.index.home.bean.LineNewBean;
import com.nordalio.android.index.offlinecenter.mvp.contract.LineCenterContract;
import com.nordalio.android.user.bean.ChangePwdBean;
import com.nordalio.android.user.bean.NearbyShopBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * Every method looks up RetrofitClient.getInstance().getApi() at call time and adds no operators.
 * Threading, error handling and checks on the code field are all left to the presenter.
 */
public class LineCenterModel implements LineCenterContract.LineCenterModel {
    //猜你喜欢
    @Override
    public Observable<HomeLike> getCenterGoodsMap(Map<String, String> map) {
        Observable<HomeLike> centerGoodsMap = RetrofitClient.getInstance().getApi().getCenterGoodsMap(map);
        return centerGoodsMap;
    }

    //线下新货
    @Override
    public Observable<LineNewBean> getCenterIsHot(String centerId, int page, int pageSize) {
        // The new-goods feed comes from the API's getCenterIsHot method, with centerId, page and
        // pageSize passed through as given.
        Observable<LineNewBean> centerIsHot = RetrofitClient.getInstance().getApi().getCenterIsHot(centerId, page, pageSize);
        return centerIsHot;
    }

    //今日卖货（今日到货
    @Override
    public Observable<HomeTodaySell> getCenterDay(String id,int page, int pageSize) {
        // Today's-sell data is fetched through the API method getCenterIsRecommend, not through an
        // API method named getCenterDay.
        Observable<HomeTodaySell> centerIsRecommend = RetrofitClient.getInstance().getApi().getCenterIsRecommend(id, page, pageSize);
        return centerIsRecommend;
    }

    //线下推荐
    @Override
    public Observable<HomePicBean> getCenterPicList(String id,String type) {
        // The type argument is what the contract calls resType, and it reaches the API untouched.
        Observable<HomePicBean> centerPicList = RetrofitClient.getInstance().getApi().getCenterPicList(id, type);
        return centerPicList;
    }

    //附近门店
    @Override
    public Observable<NearbyShopBean> getNearbyList(Map<String, String> map) {
        Observable<NearbyShopBean> nearbyList = RetrofitClient.getInstance().getApi().getNearbyList(map);
        return nearbyList;
    }

    //设置用户所选择的门店
    @Override
    public Observable<ChangePwdBean> getBindUserServiceCenter(String userId, String centerId) {
        Observable<ChangePwdBean> bindUserServiceCenter = RetrofitClient.getInstance().getApi().getBindUserServiceCenter(userId,centerId);
        return bindUserServiceCenter;
    }
}
