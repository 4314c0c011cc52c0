/*
 * Builds the share-code request by passing spu_id to the API of the RetrofitClient singleton, and
 * returns the Observable unsubscribed so the presenter decides threading and response handling.
 */
package com.nordalio.android.user.sharecode.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.ShareCodeBean;
import com.nordalio.android.user.sharecode.mvp.contract.ShareCodeContract;

import io.reactivex.rxjava3.core.Observable;

public class ShareCodeModel implements ShareCodeContract.ShareCodeModel {
    @Override
    public Observable<ShareCodeBean> getShareCode(String spu_id) {
        return RetrofitClient.getInstance().getApi().getShareCode(spu_id);
    }
}
