/*
 * Fetches a shop's share code by returning the API Observable from RetrofitClient's singleton as
 * is, leaving scheduling and subscription to StoreHomePresenter.
 */
package com.nordalio.android.index.storehomepage.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.index.storehomepage.mvp.contract.StoreHomeContract;
import com.nordalio.android.user.bean.ShareCodeBean;

import io.reactivex.rxjava3.core.Observable;

public class StoreHomeModel implements StoreHomeContract.StoreHomeModel {
    @Override
    public Observable<ShareCodeBean> getShareCode(String shopId) {
        Observable<ShareCodeBean> observable = RetrofitClient.getInstance().getApi().getShareCode(shopId);
        return observable;
    }
}
