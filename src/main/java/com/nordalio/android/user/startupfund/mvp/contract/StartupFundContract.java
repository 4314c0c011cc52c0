/*
 * Declares the three roles of the startup-fund list screen. The model returns an Observable of the
 * response bean, the presenter takes the same keyword and three paging arguments, and the view
 * receives loading, error, empty and result callbacks.
 */
package com.nordalio.android.user.startupfund.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.StartupFundBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * 创业基金
 */
public interface StartupFundContract {


    interface StartupFundModel {

        Observable<StartupFundBean> getStartupFundList(String keyword, int pageNum, int pageSize, int pageAll);


    }

    interface StartupFundPresenter {

        void getStartupFundList(String keyword, int pageNum, int pageSize, int pageAll);


    }

    interface View extends BaseView {

        void showLoading();

        void dismissLoading();

        void onError(String msg);

        void onEmpty(Object msg);

        // 获取创投申请列表
        void getStartupFundList(StartupFundBean bean);






    }
}
