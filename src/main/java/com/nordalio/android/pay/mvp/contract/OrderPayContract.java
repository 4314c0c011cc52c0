/*
 * Ties together the order payment screen: the View receives loading state, errors and result
 * beans, the OrderPayModel returns one Observable per server call, and the OrderPayPresenter takes
 * a token and request data, asks the model and reports back to the View. Data flows from View to
 * presenter to model, and each result returns through the View's matching get method.
 */
package com.nordalio.android.pay.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.order.bean.PayOrderBean;
import com.nordalio.android.order.bean.PayTypeBean;
import com.nordalio.android.pay.bean.OrderInfoBean;
import com.nordalio.android.pay.bean.OrderReceicedBean;
import com.nordalio.android.user.bean.ExitLoginBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface OrderPayContract {
    /**
     * 视图UI的相应操作
     */
    interface View extends BaseView {
        public void showLoading();

        //隐藏进度条
        public void dismissLoading();

        public void onError(String error);

        /**
         * The presenter calls this only when the getPayOrder request itself fails; failures of
         * every other request go to onError.
         */
        void onOrderError(String error);

        public void onEmpty(Object emptyMessage);

        void getOrderPayInfo(OrderInfoBean orderInfoBean);

        /**
         * The presenter passes beans with code 200, 400, 409 or 410 here, so an implementation
         * must read the code itself.
         */
        void getPayOrder(PayOrderBean payOrderBean);

        void getOrderActivate(OrderReceicedBean orderReceicedBean);

        void getOrderReceived(OrderReceicedBean orderReceicedBean);

        void getCancelOrder(ExitLoginBean exitLoginBean);

        void getPayType(PayTypeBean payTypeBean);
    }

    /**
     * Model数据的相关操作：网络请求
     */
    interface OrderPayModel {

        Observable<PayOrderBean> getPayOrder(String token, RequestBody requestBody);

        Observable<OrderReceicedBean> getOrderActivate(String token, RequestBody requestBody);

        Observable<OrderReceicedBean> getOrderReceived(String token, RequestBody requestBody);

        Observable<OrderInfoBean> getOrderPayInfo(String token, String status, int state, int pages);

        Observable<OrderInfoBean> getOrderPayInfosell(String token, String status, int state, int pages);

        Observable<OrderInfoBean> getAllOrderPayInfo(String token, int state, int pages);

        Observable<ExitLoginBean> getCancelOrder(String token, RequestBody requestBody);

        Observable<PayTypeBean> getPayType(String token);
    }

    interface OrderPayPresenter {
        /**
         * type chooses the query: 0 lists all orders without a status, while 1 and every other
         * value filter by status through two different model calls.
         */
        void getOrderPayInfo(String token, String status, int page, int pageSize, int type);

        void getPayOrder(String token, RequestBody requestBody);

        void getOrderActivate(String token, RequestBody requestBody);

        void getOrderReceived(String token, RequestBody requestBody);

        void getCancelOrder(String token, RequestBody requestBody);

        void getPayType(String token);
    }

}
