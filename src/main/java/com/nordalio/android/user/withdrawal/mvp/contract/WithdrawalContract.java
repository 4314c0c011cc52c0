/*
 * Declares the three roles of the withdrawal screen. The model returns one Observable per server
 * call, the presenter starts each call from a token plus paging or amount values, and the view
 * receives the resulting bean. Each of the five operations has a method of the same name in all
 * three interfaces, so adding a call means adding it to each of them.
 */
package com.nordalio.android.user.withdrawal.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.SWithdrawalParameterBean;
import com.nordalio.android.user.bean.StartBusinessPagedBean;
import com.nordalio.android.user.bean.StartupFundIncomeBean;
import com.nordalio.android.user.bean.WithdrawalRecordBean;

import io.reactivex.rxjava3.core.Observable;

public interface WithdrawalContract {

    /**
     * Callbacks the presenter invokes on success, plus the loading, empty and error hooks
     * redeclared from BaseView.
     */
    interface View extends BaseView {

        void getWithdrawalParameter(SWithdrawalParameterBean bean);

        void getStartupFundIncomePage(StartupFundIncomeBean bean);

        void getUpdateWithdrawal(SWithdrawalParameterBean bean);

        void getWithdrawalRecord(WithdrawalRecordBean bean);

        void getStartBusinessPage(StartBusinessPagedBean bean);

        @Override
        void showLoading();

        @Override
        void dismissLoading();

        @Override
        void onEmpty(Object tag);

        @Override
        void onError(String error);
    }

    /**
     * These methods return nothing; results reach the view only through its callbacks.
     */
    interface WithdrawalPresenter {

        void getWithdrawalParameter(String token);

        void getStartupFundIncomePage(String token, int page, int pageSize);

        void getUpdateWithdrawal(String token, String withdrawalMoney);

        void getWithdrawalRecord(String token, int page, int pageSize);

        void getStartBusinessPage(String token, int page, int pageSize);
    }

    /**
     * Each method yields an Observable of the response bean and leaves subscribing to the caller.
     */
    interface WithdrawalModel {

        Observable<SWithdrawalParameterBean> getWithdrawalParameter(String token);

        Observable<StartupFundIncomeBean> getStartupFundIncomePage(String token, int page, int pageSize);

        Observable<SWithdrawalParameterBean> getUpdateWithdrawal(String token, String withdrawalMoney);

        Observable<WithdrawalRecordBean> getWithdrawalRecord(String token, int page, int pageSize);

        Observable<StartBusinessPagedBean> getStartBusinessPage(String token, int page, int pageSize);
    }

}
