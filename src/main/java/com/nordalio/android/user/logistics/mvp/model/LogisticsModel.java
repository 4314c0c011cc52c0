/*
 * Supplies logistics data by passing the order number and access token straight to the
 * getOrderLogistics call of the shared RetrofitClient API and returning its Observable as it is;
 * nothing is subscribed here.
 */
package com.nordalio.android.user.logistics.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.LogisticsBean;
import com.nordalio.android.user.logistics.mvp.contract.LogisticsContract;

import io.reactivex.rxjava3.core.Observable;

public class LogisticsModel implements LogisticsContract.LogisticsModel {
    @Override
    public Observable<LogisticsBean> getOrderLogistics(String orderNumber,String accessToken) {
        return RetrofitClient.getInstance().getApi().getOrderLogistics(orderNumber, accessToken);
    }
}
