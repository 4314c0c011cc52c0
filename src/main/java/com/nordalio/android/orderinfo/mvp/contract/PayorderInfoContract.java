/*
 * Declares the three roles of the pay-order info screen: a model that fetches an order by user id
 * and order id, a view that receives loading, error, empty and result callbacks, and a presenter
 * that starts the fetch.
 */
package com.nordalio.android.orderinfo.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.orderinfo.bean.OrderDetailBean;

import io.reactivex.rxjava3.core.Observable;

public interface PayorderInfoContract {


    interface PayorderInfoModel {
        Observable<OrderDetailBean> getOrderInfo(String userId,String orderId);

    }

    interface View extends BaseView {
        public void onError(String msg);

        public void onEmpty(Object msg);

        public void showLoading();

        public void dismissLoading();

       public void getOrderInfo(OrderDetailBean bean);

    }

    interface PayorderInfoPresenter {
       public void getOrderInfo(String userId,String orderId);
    }
}
