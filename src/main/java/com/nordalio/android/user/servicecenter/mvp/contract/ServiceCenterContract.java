/*
 * Declares the three roles of the service-center screen. The model returns Observables for the
 * dictionary and nearby-shop requests, and the presenter starts those requests under the same
 * names. The view receives the successful beans, plus loading, empty and error callbacks.
 */
package com.nordalio.android.user.servicecenter.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.DictbizBean;
import com.nordalio.android.user.bean.NearbyShopBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface ServiceCenterContract {
    interface View extends BaseView {


        void getDictbizList(DictbizBean bean);


        void getNearbyList(NearbyShopBean bean);


        @Override
        void showLoading();

        @Override
        void dismissLoading();

        @Override
        void onEmpty(Object obj);

        @Override
        void onError(String errMessage);
    }

    interface ServiceCenterModel {
        Observable<DictbizBean> getDictbizList(String content);

        /**
         * The map holds the query parameters that are passed on to the API.
         */
        Observable<NearbyShopBean> getNearbyList(Map<String, String> maps);
    }

    interface ServiceCenterPresenter {
        void getDictbizList(String content);

        void getNearbyList(Map<String, String> maps);
    }
}
