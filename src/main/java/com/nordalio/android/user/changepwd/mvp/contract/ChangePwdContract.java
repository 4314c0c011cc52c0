/*
 * Declares the three roles of the password screens. The model turns a token and request body, or a
 * mobile number, into RxJava Observables of response beans: ChangePwdBean for the two password
 * changes and RegisterBean for the SMS code. The presenter takes the same arguments and returns
 * nothing. The view receives each bean through a method of matching name, plus error, loading and
 * empty callbacks.
 */
package com.nordalio.android.user.changepwd.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.ChangePwdBean;
import com.nordalio.android.user.bean.RegisterBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface ChangePwdContract {

    interface ChangePwdModel {
        Observable<ChangePwdBean> getChangePwd(String aaccessToken, RequestBody login);

        Observable<ChangePwdBean> getChangeLoginpwd(String aaccessToken, RequestBody login);

        Observable<RegisterBean> getSmsCode(String mobile);
    }

    interface ChangePwdPresenter {
        void getChangePwd(String aaccessToken, RequestBody login);

        void getChangeLoginPwd(String aaccessToken, RequestBody login);

        void getSmsCode(String mobile);

    }

    interface View extends BaseView {
        void getChangePwd(ChangePwdBean bean);

        void getChangeLoginPwd(ChangePwdBean bean);

        void getSmsCode(RegisterBean codebean);

        void onError(String errorMessage);

        void showLoading();

        void dismissLoading();

        void onEmpty(Object o);
    }
}
