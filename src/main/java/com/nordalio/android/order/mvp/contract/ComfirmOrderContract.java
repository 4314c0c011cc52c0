/*
 * Declares the contract for five server calls used by the order screen: order confirm, cart
 * update, order submit, pay order and pay types. The presenter side takes a token, and a request
 * body for all but the pay-type call, and returns nothing. The model side makes the same calls but
 * returns an Observable of the matching bean. The view side gets each bean, or an error message,
 * back through callbacks, so the presenter's job is to turn model streams into view calls.
 */
package com.nordalio.android.order.mvp.contract;

import com.nordalio.android.cart.bean.CartUpdateBean;
import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.order.bean.ComfirmOrderBean;
import com.nordalio.android.order.bean.PayOrderBean;
import com.nordalio.android.order.bean.PayTypeBean;
import com.nordalio.android.order.bean.SubmitPayBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface ComfirmOrderContract  {
    abstract interface ComfirmOrderPresenter {
        void getOrderComfirm(String token, RequestBody body);

        void getCartUpadet(String token, RequestBody body);

        void getOrderSubmit(String token, RequestBody body);

        void getPayOrder(String token, RequestBody body);
        void getPayType(String token);



    }

    abstract interface ComfirmOrderModel { // 网络请求接口
        /**
         * Each method mirrors the presenter method of the same name but returns the response
         * stream instead of void.
         */
        Observable<ComfirmOrderBean> getOrderComfirm(String token, RequestBody body);

        Observable<CartUpdateBean> getCartUpadet(String token, RequestBody body);

        Observable<SubmitPayBean> getOrderSubmit(String token, RequestBody body);

        Observable<PayOrderBean> getPayOrder(String token, RequestBody body);
        Observable<PayTypeBean> getPayType(String token);

    }

    /**
     * Success callbacks take the whole bean, while the error callbacks take only a message string;
     * showLoading and dismissLoading come from BaseView and are declared again here.
     */
    interface View extends BaseView {
        void getOrderComfirm(ComfirmOrderBean bean);

        void getOrderComfirmError(String msg);

        void onEmpty(Object tag);

        void onError(String msg);

        void onOrderError(String msg);

        void onUpdateSuccess(CartUpdateBean bean);

        void getOrderSubmit(SubmitPayBean bean);

        void getPayOrder(PayOrderBean bean);
        void getPayType(PayTypeBean bean);

        @Override
        void showLoading();

        @Override
        void dismissLoading();

    }
}
