/*
 * Passes the close-account and SMS-code calls unchanged to the API object from RetrofitClient's
 * singleton. It keeps no state, so any instance behaves like any other.
 */
package com.nordalio.android.user.closeAccount;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.RegisterBean;

import io.reactivex.rxjava3.core.Observable;

public class CloseAccountModel implements CloseAccountContract.CloseAccountModel {

    @Override
    public Observable<RegisterBean> getCloseAccountr(String aaccessToken, String smsCode) {
        return RetrofitClient.getInstance().getApi().getCloseAccountr(aaccessToken, smsCode);
    }

    @Override
    public Observable<RegisterBean> getSmsCode(String mobile) {
        return RetrofitClient.getInstance().getApi().getSmsCode(mobile);
    }
}
