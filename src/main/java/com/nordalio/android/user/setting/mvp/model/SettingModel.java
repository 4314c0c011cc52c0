/*
 * Supplies the settings calls by forwarding each one to the API of the shared RetrofitClient
 * instance. Nothing is cached, so each call returns a new Observable from the API.
 */
package com.nordalio.android.user.setting.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.bean.UpdateBean;
import com.nordalio.android.user.setting.mvp.contract.SettingContract;

import io.reactivex.rxjava3.core.Observable;

public class SettingModel implements SettingContract.SettingModel{
    @Override
    public Observable<ExitLoginBean> getexitLogin(String token) {
        return RetrofitClient.getInstance().getApi().getexitlogin(token);
    }

    @Override
    public Observable<UpdateBean> getUpdateVersion() {
        return RetrofitClient.getInstance().getApi().getUpdateVersion();
    }
}
