/*
 * Declares the view, presenter and model roles for the paged record list. The presenter passes an
 * access token, a type and a page number to the model, which returns an Observable. The resulting
 * bean is handed to the view, along with loading, empty and error callbacks.
 */
package com.nordalio.android.user.activicemanage.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.ActiviceManageBean;

import io.reactivex.rxjava3.core.Observable;

public interface ActiviceManageContract {

    interface View extends BaseView{

        @Override
        void dismissLoading();

        void getActiviceList(ActiviceManageBean activiceManageBean);

        @Override
        void onEmpty(Object object);

        @Override
        void onError(String message);

        @Override
        void showLoading();

    }

    interface ActiviceManagePresenter {

        /**
         * Takes the same three arguments as the model method below and forwards them unchanged.
         */
        void getActiviceList(String accessToken,int type,int page);

    }

    interface ActiviceManageModel {

        Observable<ActiviceManageBean> getActiviceList(String accessToken, int type, int page);
    }
}
