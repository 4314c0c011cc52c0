/*
 * Declares the close-account roles. The model returns Observables of RegisterBean, both for the
 * close request (token and SMS code) and for the code request by mobile number. The presenter
 * takes the same arguments, and the view receives each bean plus error, loading and empty
 * callbacks.
 */
package com.nordalio.android.user.closeAccount;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.RegisterBean;

import io.reactivex.rxjava3.core.Observable;

public interface CloseAccountContract {

    interface CloseAccountModel {
        Observable<RegisterBean> getCloseAccountr(String aaccessToken, String smsCode);

        Observable<RegisterBean> getSmsCode(String mobile);
    }

    interface CloseAccountPresenter {
        void getCloseAccountr(String aaccessToken, String smsCode);

        void getSmsCode(String mobile);
    }

    interface View extends BaseView {
        void getCloseAccountr(RegisterBean registerBean);

        void getSmsCode(RegisterBean codebean);

        void onError(String errorMessage);

        void showLoading();

        void dismissLoading();

        void onEmpty(Object o);
    }
}
