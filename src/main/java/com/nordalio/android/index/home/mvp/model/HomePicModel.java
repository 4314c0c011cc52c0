/*
 * Forwards each contract call straight to the shared RetrofitClient API and returns the resulting
 * Observable without subscribing to it or scheduling it, so the caller decides threads and
 * subscription.
 */
package com.nordalio.android.index.home.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.index.home.bean.HomeLike;
import com.nordalio.android.index.home.bean.HomePicBean;
import com.nordalio.android.index.home.bean.HomeTitleBean;
import com.nordalio.android.index.home.mvp.contract.HomePicContract;

import io.reactivex.rxjava3.core.Observable;

public class HomePicModel implements HomePicContract.HomePicModel {
    /**
     * Always uses the home-index endpoint getIdxHomePic, whereas the presenter picks getHomePic
     * for any type other than "0".
     */
    @Override
    public Observable<HomePicBean> getHomePic(String type,String isShow) {
        return RetrofitClient.getInstance().getApi().getIdxHomePic(type,isShow);
    }

    @Override
    public Observable<HomeTitleBean> getHomeTitle(String language, String code) {
        return RetrofitClient.getInstance().getApi().getHometitle(language,code);
    }

    @Override
    public Observable<HomeLike> getisRefresh(String type,int page,int pageSize) {
        return RetrofitClient.getInstance().getApi().getLike(type,page,pageSize);
    }

}
