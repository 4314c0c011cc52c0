/*
 * Fetches order details by passing the user id and order id unchanged to the shared Retrofit
 * client's API and returning its Observable, with no scheduling or error handling of its own.
 */
package com.nordalio.android.orderinfo.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.orderinfo.bean.OrderDetailBean;
import com.nordalio.android.orderinfo.mvp.contract.PayorderInfoContract;

import io.reactivex.rxjava3.core.Observable;

public class PayorderInfoModel implements PayorderInfoContract.PayorderInfoModel {
    @Override
    public Observable<OrderDetailBean> getOrderInfo(String userId, String orderId) {
        return RetrofitClient.getInstance().getApi().getOrderInfo(userId,orderId);
    }
}
