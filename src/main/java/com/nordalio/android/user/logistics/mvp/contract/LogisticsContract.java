/*
 * Declares the three roles of the logistics screen: the model returns an Observable of
 * LogisticsBean for an order number and access token, the presenter starts that request, and the
 * view receives the result, messages, empty state, errors and loading toggles.
 */
package com.nordalio.android.user.logistics.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.LogisticsBean;

import io.reactivex.rxjava3.core.Observable;

public interface LogisticsContract {
    interface View extends BaseView {
        void getOrderLogistics(LogisticsBean result);
        void noLogistics(String msg);
        void onEmpty(Object result);
        void onError(String msg);
        void showLoading();
        void dismissLoading();
    }

    interface LogisticsPresenter {
        void getOrderLogistics(String orderNumber, String accessToken);
    }

    interface LogisticsModel {
        Observable<LogisticsBean> getOrderLogistics(String orderNumber, String accessToken);
    }
}
