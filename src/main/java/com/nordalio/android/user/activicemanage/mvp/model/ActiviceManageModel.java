/*
 * Fetches one page of the record list by passing the token, type and page straight to the shared
 * Retrofit API.
 */
package com.nordalio.android.user.activicemanage.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.activicemanage.mvp.contract.ActiviceManageContract;
import com.nordalio.android.user.bean.ActiviceManageBean;

import io.reactivex.rxjava3.core.Observable;

public class ActiviceManageModel implements ActiviceManageContract.ActiviceManageModel {


    @Override
    public Observable<ActiviceManageBean> getActiviceList(String accessToken, int type, int page) {
        // No request is made here. The returned Observable is cold until the presenter subscribes.
        return RetrofitClient.getInstance().getApi().getActiviceList(accessToken,type,page);
    }
}
