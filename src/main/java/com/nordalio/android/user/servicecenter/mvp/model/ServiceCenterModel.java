/*
 * Implements the model by forwarding each request to the shared API from RetrofitClient and
 * returning its Observable without subscribing, so threading and subscription are left to the
 * presenter.
 */
package com.nordalio.android.user.servicecenter.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.DictbizBean;
import com.nordalio.android.user.bean.NearbyShopBean;
import com.nordalio.android.user.servicecenter.mvp.contract.ServiceCenterContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class ServiceCenterModel implements ServiceCenterContract.ServiceCenterModel {
    @Override
    public Observable<DictbizBean> getDictbizList(String content) {
        // The content string goes to the API call as given, with no checks here.
        return RetrofitClient.getInstance().getApi().getDictbizList( content );
    }

    @Override
    public Observable<NearbyShopBean> getNearbyList(Map<String, String> maps) {
        return RetrofitClient.getInstance().getApi().getNearbyList( maps );
    }
}
