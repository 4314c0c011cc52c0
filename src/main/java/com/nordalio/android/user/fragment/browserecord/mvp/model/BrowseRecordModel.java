/*
 * Fetches one page of browse records by passing the token, page and size to the shared Retrofit
 * API and returning that call as an Observable for the presenter to subscribe to.
 */
package com.nordalio.android.user.fragment.browserecord.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.BrowseRecordBean;
import com.nordalio.android.user.fragment.browserecord.mvp.contract.BrowseRecordContract;

import io.reactivex.rxjava3.core.Observable;

public class BrowseRecordModel implements BrowseRecordContract.BrowseRecordModel {
    @Override
    public Observable<BrowseRecordBean> getBrowseRecord(String aaccessToken,int current, int size) {
        return RetrofitClient.getInstance().getApi().getBrowseRecord(aaccessToken,current,size);
    }
}
