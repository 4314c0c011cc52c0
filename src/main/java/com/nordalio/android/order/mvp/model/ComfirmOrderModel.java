/*
 * Supplies the order model by passing every call straight to the API obtained from
 * RetrofitClient.getInstance(), with token and body unchanged. It keeps no state and does no
 * threading or error handling of its own. The presenter subscribes to the returned Observables and
 * handles scheduling and results.
 */
package com.nordalio.android.order.mvp.model;

import com.nordalio.android.cart.bean.CartUpdateBean;
import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.order.bean.ComfirmOrderBean;
import com.nordalio.android.order.bean.PayOrderBean;
import com.nordalio.android.order.bean.PayTypeBean;
import com.nordalio.android.order.bean.SubmitPayBean;
import com.nordalio.android.order.mvp.contract.ComfirmOrderContract;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class ComfirmOrderModel implements ComfirmOrderContract.ComfirmOrderModel {
    @Override
    public Observable<ComfirmOrderBean> getOrderComfirm(String token,RequestBody body) {
        return RetrofitClient.getInstance().getApi().getOrderComfirm(token,body);
    }
    @Override
    public Observable<CartUpdateBean> getCartUpadet(String token,RequestBody body) {
        return RetrofitClient.getInstance().getApi().getCartUpdate(token,body);
    }
    @Override
    public Observable<SubmitPayBean> getOrderSubmit(String token,RequestBody body) {
        return RetrofitClient.getInstance().getApi().getOrderSubmit(token,body);
    }
    @Override
    public Observable<PayOrderBean> getPayOrder(String token,RequestBody body) {
        return RetrofitClient.getInstance().getApi().getPayOrder(token,body);
    }
    @Override
    public Observable<PayTypeBean> getPayType(String token) {
        return RetrofitClient.getInstance().getApi().getPayType(token);
    }



}
