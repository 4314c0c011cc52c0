/*
 * Declares the three roles of the settings logout and update-check flow. The model returns the
 * server calls as Observables, and the presenter starts them. The view receives the beans or the
 * loading, empty and error signals.
 */
package com.nordalio.android.user.setting.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.bean.UpdateBean;

import io.reactivex.rxjava3.core.Observable;

public interface SettingContract {

    interface SettingModel {
        Observable<ExitLoginBean> getexitLogin(String token);

        Observable<UpdateBean> getUpdateVersion();
    }


    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void dismissLoading();

        @Override
        void onEmpty(Object o);

        @Override
        void onError(String msg);

        void getexitLogin(ExitLoginBean bean);

        void getUpdateVersion(UpdateBean bean);
    }


    interface SettingPresenter {

        void getexitLogin(String token);

        void getUpdateVersion();
    }
}
