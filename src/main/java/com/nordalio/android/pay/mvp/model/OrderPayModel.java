/*
 * Gives the presenter its network calls: each method looks up the API through
 * RetrofitClient.getInstance().getApi() on every call and returns that API's Observable unchanged,
 * with no mapping, caching or error handling. Subscribing, scheduling and checking response codes
 * are left to the presenter.
 */
package com.nordalio.android.pay.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.order.bean.PayOrderBean;
import com.nordalio.android.order.bean.PayTypeBean;
import com.nordalio.android.pay.bean.OrderInfoBean;
import com.nordalio.android.pay.bean.OrderReceicedBean;
import com.nordalio.android.pay.mvp.contract.OrderPayContract;
import com.nordalio.android.user.bean.ExitLoginBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class OrderPayModel implements OrderPayContract.OrderPayModel {

    @Override
    public Observable<OrderReceicedBean> getOrderActivate(String token, RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getOrderActivate(token, requestBody);
    }

    @Override
    public Observable<OrderReceicedBean> getOrderReceived(String token, RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getOrderReceived(token, requestBody);
    }

    @Override
    public Observable<PayOrderBean> getPayOrder(String token, RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getPayOrder(token, requestBody);
    }

    @Override
    public Observable<OrderInfoBean> getOrderPayInfo(String token, String status, int state, int pages) {
        // The model's getOrderPayInfo maps to the API's getPayOrderInfo, and the sell and all
        // variants use the same swapped word order, which matters when tracing an endpoint.
        return RetrofitClient.getInstance().getApi().getPayOrderInfo(token, status, state, pages);
    }

    @Override
    public Observable<OrderInfoBean> getOrderPayInfosell(String token, String status, int state, int pages) {
        return RetrofitClient.getInstance().getApi().getPayOrderInfosell(token, status, state, pages);
    }

    @Override
    public Observable<OrderInfoBean> getAllOrderPayInfo(String token, int state, int pages) {
        // Unlike the two status queries, this one sends no status, only the token and the two
        // integers.
        return RetrofitClient.getInstance().getApi().getAllPayOrderInfo(token, state, pages);
    }

    @Override
    public Observable<ExitLoginBean> getCancelOrder(String token, RequestBody requestBody) {
        // Returns an ExitLoginBean; the presenter checks its code and hands a 200 result to the
        // view's getCancelOrder.
        return RetrofitClient.getInstance().getApi().getCancelOrder(token, requestBody);
    }

    @Override
    public Observable<PayTypeBean> getPayType(String token) {
        return RetrofitClient.getInstance().getApi().getPayType(token);
    }
}
