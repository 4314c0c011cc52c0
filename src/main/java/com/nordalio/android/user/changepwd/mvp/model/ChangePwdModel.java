/*
 * Implements the password model by passing each call unchanged to the API object from
 * RetrofitClient's singleton. It keeps no state and does no parsing, so each returned Observable
 * is exactly what that API method gives back, and any instance behaves like any other.
 */
package com.nordalio.android.user.changepwd.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.ChangePwdBean;
import com.nordalio.android.user.bean.RegisterBean;
import com.nordalio.android.user.changepwd.mvp.contract.ChangePwdContract;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class ChangePwdModel implements ChangePwdContract.ChangePwdModel {


    @Override
    public Observable<ChangePwdBean> getChangePwd(String aaccessToken, RequestBody login) {
        return RetrofitClient.getInstance().getApi().getChangePwd(aaccessToken, login);
    }

    @Override
    public Observable<ChangePwdBean> getChangeLoginpwd(String aaccessToken, RequestBody login) {
        return RetrofitClient.getInstance().getApi().getChangeLoginpwd(aaccessToken, login);
    }


    @Override
    public Observable<RegisterBean> getSmsCode(String mobile) {
        return RetrofitClient.getInstance().getApi().getSmsCode(mobile);
    }
}
