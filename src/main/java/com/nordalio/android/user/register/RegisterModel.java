/*
 * Maps each registration call directly onto the matching API method of RetrofitClient's shared
 * instance and returns the Observable without subscribing, so the presenter subscribes and handles
 * the result.
 */
package com.nordalio.android.user.register;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.RegisterBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class RegisterModel implements RegisterContract.RegisterModel {
    @Override
    public Observable<RegisterBean> getRegister(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getRegister(requestBody);
    }

    @Override
    public Observable<RegisterBean> getSmsCode(String phone) {
        return RetrofitClient.getInstance().getApi().getSmsCode(phone);
    }
}
