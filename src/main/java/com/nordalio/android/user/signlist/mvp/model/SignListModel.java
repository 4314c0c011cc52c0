/*
 * Builds the sign-list request by passing the access token, page number and page size unchanged to
 * the API of the RetrofitClient singleton, and returns the Observable unsubscribed for the
 * presenter.
 */
package com.nordalio.android.user.signlist.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.SignListBean;
import com.nordalio.android.user.signlist.mvp.contract.SignListContract;

import io.reactivex.rxjava3.core.Observable;

public class SignListModel implements SignListContract.SignListModel {
    @Override
    public Observable<SignListBean> getSignList(String accessToken, int current, int pageSize) {
        return RetrofitClient.getInstance().getApi().getSignList(accessToken, current, pageSize);
    }
}
