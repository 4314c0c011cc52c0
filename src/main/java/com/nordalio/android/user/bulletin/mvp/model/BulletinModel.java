/*
 * Forwards bulletin detail and paged-list requests to the shared API client from
 * RetrofitClient.getInstance().getApi(), passing the token, id, page number and page size through
 * unchanged, and returns each resulting Observable for the presenter to schedule and subscribe to.
 */
package com.nordalio.android.user.bulletin.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.BulletinInfoBean;
import com.nordalio.android.user.bean.BulletinPageBean;
import com.nordalio.android.user.bulletin.mvp.contract.BulletinContract;

import io.reactivex.rxjava3.core.Observable;

public class BulletinModel implements BulletinContract.BulletinModel {
    @Override
    public Observable<BulletinInfoBean> getBulletinInfo(String accessToken, String id) {
        return RetrofitClient.getInstance().getApi().getBulletinInfo(accessToken, id);
    }

    @Override
    public Observable<BulletinPageBean> getBulletinPage(String accessToken, int current, int size) {
        return RetrofitClient.getInstance().getApi().getBulletinPage(accessToken, current, size);
    }
}
