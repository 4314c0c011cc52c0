/*
 * Implements the login model by handing each call straight to the shared RetrofitClient API, so
 * every method returns that API's Observable with no local caching, transformation or threading;
 * scheduling is left to whoever subscribes.
 */
package com.nordalio.android.user.login.mvp.model;

import com.nordalio.android.common.bean.LoginBean;
import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.index.home.bean.IndexAdBean;
import com.nordalio.android.user.bean.UpdateBean;
import com.nordalio.android.user.login.mvp.contract.LoginContract;

import io.reactivex.rxjava3.core.Observable;

/**
 * 类描述: 登陆的Model
 */
public class LoginModel implements LoginContract.LoginModel {

    @Override
    public Observable<LoginBean> getLogin(String userName, String userPwd) {
        return RetrofitClient.getInstance().getApi().login(userName, userPwd);
    }

    @Override
    public Observable<LoginBean> refreshTokenLogin(String nickName, String refreshToken) {
        return RetrofitClient.getInstance().getApi().refreshTokenLogin(nickName,refreshToken);
    }

    @Override
    public Observable<IndexAdBean> getIndexAd() {
        // getIndexAd is served by the API's getIndex call rather than one of the same name.
        return RetrofitClient.getInstance().getApi().getIndex();
    }

    @Override
    public Observable<UpdateBean> getUpdateVersion() {
        return   RetrofitClient.getInstance().getApi().getUpdateVersion();
    }
}
