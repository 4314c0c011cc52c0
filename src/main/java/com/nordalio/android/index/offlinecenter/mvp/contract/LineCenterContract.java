/*
 * Declares the three nested MVP roles for the offline-centre feature. The presenter takes request
 * parameters and returns nothing. The model turns the same parameters into RxJava Observables of
 * response beans. The view receives each bean after the presenter has checked its code. Presenter
 * and model methods pair by name, except that the presenter's getCenterNewList is backed by the
 * model's getCenterIsHot.
 */
package com.nordalio.android.index.offlinecenter.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.index.home.bean.HomeLike;
import com.nordalio.android.index.home.bean.HomePicBean;
import com.nordalio.android.index.home.bean.HomeTodaySell;
import com.nordalio.android.index.home.bean.LineNewBean;
import com.nordalio.android.user.bean.ChangePwdBean;
import com.nordalio.android.user.bean.NearbyShopBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface LineCenterContract {
    /**
     * The presenter calls these after a request. The get-prefixed methods here are result
     * callbacks too: on a 200 response the presenter passes them the fetched bean.
     */
    interface View extends BaseView {
        //猜你喜欢
        void setHomeLikeList(HomeLike homeLike);

        //线下推荐
        void setHomePic(HomePicBean homePicList);

        //线下新货
        void setNewData(LineNewBean lineNewBean);

        //今日卖货
        void setTodaySell(HomeTodaySell setTodayShip);

        /**
         * In the presenter, only the nearby-shop and bind-centre requests call
         * showLoading/dismissLoading. Only the nearby-shop request calls onError.
         */
        @Override
        void showLoading();

        @Override
        void dismissLoading();

        @Override
        void onEmpty(Object o);

        @Override
        void onError(String errorMsg);

        //附近门店
        void getNearbyList(NearbyShopBean nearbyShopBean);

        //设置用户所选择的门店
        void getBindUserServiceCenter(ChangePwdBean changePwdBean);
    }

    /**
     * Each method starts one asynchronous request, and its outcome arrives later through View.
     */
    interface LineCenterPresenter {
        //猜你喜欢
        void getCenterGoodsMap(Map<String, String> map);

        //线下推荐
        void getCenterPicList(String id,String resType);

        //线下新货

        void getCenterNewList(String id,int page, int pageSize);

        //今日卖货
        void getCenterDay(String id,int  page, int pageSize);

        //附近门店
        void getNearbyList(Map<String, String> map);

        //设置用户所选择的门店
        void getBindUserServiceCenter(String id,String cId);
    }

    /**
     * Returns Observables without subscribing to them, so the caller decides scheduling and when
     * the request actually runs.
     */
    interface LineCenterModel {
        //猜你喜欢
        Observable<HomeLike> getCenterGoodsMap(Map<String, String> map);

        //线下推荐
        Observable<HomePicBean> getCenterPicList(String id,String resType);

        //线下新货
        Observable<LineNewBean> getCenterIsHot(String id,int page, int pageSize);

        //今日卖货（今日到货
        Observable<HomeTodaySell> getCenterDay(String id,int page, int pageSize);

        //附近门店
        Observable<NearbyShopBean> getNearbyList(Map<String,String> map);

        //设置用户所选择的门店
        Observable<ChangePwdBean> getBindUserServiceCenter(String userId, String centerId);
    }
}
