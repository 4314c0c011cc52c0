/*
 * Defines how the password reset screen splits its work: the model returns observables for the SMS
 * code request and the reset request, the presenter starts them, and the view receives each
 * result. Both requests use ForgetPasswordBean as their response type.
 */
package com.nordalio.android.user.pwd;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.ForgetPasswordBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 忘记密码
 */


public interface ForgetPasswordContract {
    interface ForgetPasswordModel {
        /**
         * 获取找回密码验证码
         */
        Observable<ForgetPasswordBean> getRegisteredCode(String mobile);

        /**
         * 重置密码
         */
        Observable<ForgetPasswordBean> getForgetPwd(RequestBody requestBody);
    }

    interface ForgetPasswordPresenter {
        /**
         * 获取找回密码验证码
         */
        void getForgetSmscode(String mobile);

        /**
         * 重置密码
         */
        void getForgetPwd(RequestBody requestBody);

    }

    interface View extends BaseView {
        /**
         * 获取找回密码验证码
         */
        void setForgetSmscode(ForgetPasswordBean bean);


        /**
         * 重置密码
         */
        void getForgetPwd(ForgetPasswordBean bean);

    }
}
