/*
 * Supplies coupon pages by passing the token, page, size and flag unchanged to the shared Retrofit
 * API client.
 */
package com.nordalio.android.user.coupon.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.CouponBean;
import com.nordalio.android.user.coupon.mvp.contract.CouponContract;

import io.reactivex.rxjava3.core.Observable;

public class CouponModel implements CouponContract.CouponModel {
    @Override
    public Observable<CouponBean> getCouponList(String accessToken, int page, int size, int flag) {
        // The request is not sent here; it runs only when the returned Observable is subscribed.
        return RetrofitClient.getInstance().getApi().getCouponList(accessToken, page, size, flag);
    }
}
