/*
 * Supplies the startup-fund list by passing the keyword and paging arguments unchanged to the
 * shared Retrofit API.
 */
package com.nordalio.android.user.startupfund.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.StartupFundBean;
import com.nordalio.android.user.startupfund.mvp.contract.StartupFundContract;

import io.reactivex.rxjava3.core.Observable;

public class StartupFundModel implements StartupFundContract.StartupFundModel {



    @Override
    public Observable<StartupFundBean> getStartupFundList(String keyword, int pageNum, int pageSize, int pageAll) {
        // The returned Observable has no scheduler applied here; the presenter adds thread
        // handling and lifecycle binding.
        return RetrofitClient.getInstance().getApi().getStartupFundList(keyword, pageNum, pageSize, pageAll);
    }


}
