/*
 * Defines the registration screen's view callbacks, the model calls that return
 * Observable<RegisterBean> for registering and for requesting an SMS code, and the presenter entry
 * points that connect the two.
 */
package com.nordalio.android.user.register;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.RegisterBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface RegisterContract {

    interface View extends BaseView {

        void getRegister(RegisterBean registerBean);

        void getSmsCode(RegisterBean smsCodeBean);
    }
    interface RegisterModel {
        Observable<RegisterBean> getRegister(RequestBody requestBody);

        Observable<RegisterBean> getSmsCode(String phone);
    }

    interface RegisterPresenter {

        void getRegister(RequestBody requestBody);

        void getSmscode(String phone);
    }
}
