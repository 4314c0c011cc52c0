/*
 * Supplies the customer-service list from the shared Retrofit API, passing both page arguments
 * through unchanged.
 */
package com.nordalio.android.user.customerservice.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.customerservice.bean.CustomServiceBean;
import com.nordalio.android.user.customerservice.mvp.contract.CustomServiceContract;

import io.reactivex.rxjava3.core.Observable;

public class CustomServiceModel implements CustomServiceContract.CustomServiceModel {
    @Override
    public Observable<CustomServiceBean> getCustomList(String currPage, String current) {
        // No schedulers are applied here; the caller chooses the threads and the lifecycle
        // binding.
        return RetrofitClient.getInstance().getApi().getCustomList(currPage, current);
    }
}
