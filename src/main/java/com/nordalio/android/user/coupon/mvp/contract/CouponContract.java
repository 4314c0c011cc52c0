/*
 * Defines the coupon screen's three roles: a model that returns a coupon page as an Observable, a
 * presenter that starts that fetch, and a view that receives loading, error, empty and success
 * callbacks.
 */
package com.nordalio.android.user.coupon.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.CouponBean;

import io.reactivex.rxjava3.core.Observable;

public interface CouponContract {

    interface CouponModel {
        Observable<CouponBean> getCouponList(String accessToken, int page, int size, int flag);
    }

    interface CouponPresenter {
        public void getCouponList(String accessToken, int page, int size, int flag);
    }

    interface View extends BaseView {
        void showLoading();

        void dismissLoading();

        void onError(String msg);

        void onEmpty(Object msg);

        void getCouponListSuccess(CouponBean couponBean);
    }
}
