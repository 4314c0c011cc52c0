/*
 * Declares the customer-service list roles: the presenter takes two page arguments, the model
 * returns a CustomServiceBean Observable for them, and the view receives the bean, an error text,
 * loading start and end, and an empty signal.
 */
package com.nordalio.android.user.customerservice.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.customerservice.bean.CustomServiceBean;

import io.reactivex.rxjava3.core.Observable;

public interface CustomServiceContract {
    interface CustomServicePresenter {
        void getCustomList(String currPage,String current);
    }

    interface CustomServiceModel {
        Observable<CustomServiceBean> getCustomList(String currPage, String current);
    }

    interface View extends BaseView {
        void getCustomList(CustomServiceBean customServiceBean);

        void onError(String error);

        void showLoading();

        void dismissLoading();

        void onEmpty(Object tag);
    }
}
