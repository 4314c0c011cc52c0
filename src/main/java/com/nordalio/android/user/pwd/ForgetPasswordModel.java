/*
 * Issues the two password reset requests through the API held by the RetrofitClient singleton. The
 * observables are returned without any scheduling, so the caller decides threading and
 * subscription.
 */
package com.nordalio.android.user.pwd;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.ForgetPasswordBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 忘记密码
 */


public class ForgetPasswordModel implements ForgetPasswordContract.ForgetPasswordModel{

    /**
     * 获取找回密码验证码
     */
    @Override
    public Observable<ForgetPasswordBean> getRegisteredCode(String mobile) {
        // The mobile number is passed straight to forgetsmscode, with no validation in this class.
        return RetrofitClient.getInstance().getApi().
                forgetsmscode(mobile);
    }

    /**
     * 重置密码
     */
    @Override
    public Observable<ForgetPasswordBean> getForgetPwd(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().
                getForgetPwd(requestBody);
    }
}
