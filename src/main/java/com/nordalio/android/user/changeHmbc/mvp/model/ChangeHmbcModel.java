/*
 * Passes each contract call straight to the shared RetrofitClient API and returns the Observable,
 * so the presenter decides threads and lifecycle binding.
 */
package com.nordalio.android.user.changeHmbc.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.BeansListBean;
import com.nordalio.android.user.changeHmbc.mvp.contract.ChangeHmbcContract;

import io.reactivex.rxjava3.core.Observable;

public class ChangeHmbcModel implements ChangeHmbcContract.ChangeHmbcModel {
    @Override
    public Observable<BeansListBean> getexchangeHmbc(String token, String score) {
        // Token and score pass to the API unchanged.
        return RetrofitClient.getInstance().getApi().getexchangeHmbc(token, score);
    }

    @Override
    public Observable<BeansListBean> getTelephoneChargesRecord(String token, int page, int pageSize) {
        return RetrofitClient.getInstance().getApi().getTelephoneChargesRecord(token,page,pageSize);
    }
}
