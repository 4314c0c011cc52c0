/*
 * Delegates the user-info request to the API from RetrofitClient's shared instance and returns its
 * Observable unchanged, leaving threading and subscription to the presenter.
 */
package com.nordalio.android.user.userwallet.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.UserInfoBean;
import com.nordalio.android.user.userwallet.mvp.contract.UserWallerContract;

import io.reactivex.rxjava3.core.Observable;

public class UserWallerModel implements UserWallerContract.UserWallerModel {
    @Override
    public Observable<UserInfoBean> getUserInfo(String access_token) {
        return RetrofitClient.getInstance().getApi().getUserInfo(access_token);
    }
}
