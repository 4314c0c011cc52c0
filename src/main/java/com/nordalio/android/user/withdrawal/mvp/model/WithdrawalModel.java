/*
 * Implements the withdrawal model by forwarding every call, with its arguments unchanged, to the
 * API object obtained from RetrofitClient. It adds no scheduling, response-code checks or error
 * handling; the presenter applies all of that to the returned Observable.
 */
package com.nordalio.android.user.withdrawal.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.SWithdrawalParameterBean;
import com.nordalio.android.user.bean.StartBusinessPagedBean;
import com.nordalio.android.user.bean.StartupFundIncomeBean;
import com.nordalio.android.user.bean.WithdrawalRecordBean;
import com.nordalio.android.user.withdrawal.mvp.contract.WithdrawalContract;

import io.reactivex.rxjava3.core.Observable;

public class WithdrawalModel implements WithdrawalContract.WithdrawalModel {

    @Override
    public Observable<SWithdrawalParameterBean> getWithdrawalParameter(String token) {
        // getInstance() is called on every request rather than cached in a field, so each call
        // uses whatever getInstance() returns at that moment.
        return RetrofitClient.getInstance().getApi().getWithdrawalParameter(token);
    }

    @Override
    public Observable<StartupFundIncomeBean> getStartupFundIncomePage(String token, int page, int pageSize) {
        return RetrofitClient.getInstance().getApi().getStartupFundIncomePage(token, page, pageSize);
    }

    @Override
    public Observable<SWithdrawalParameterBean> getUpdateWithdrawal(String token, String withdrawalMoney) {
        // The amount travels as a String exactly as the caller passed it; nothing here parses it
        // or checks its range.
        return RetrofitClient.getInstance().getApi().getUpdateWithdrawal(token, withdrawalMoney);
    }

    @Override
    public Observable<WithdrawalRecordBean> getWithdrawalRecord(String token, int page, int pageSize) {
        return RetrofitClient.getInstance().getApi().getWithdrawalRecord(token, page, pageSize);
    }

    @Override
    public Observable<StartBusinessPagedBean> getStartBusinessPage(String token, int page, int pageSize) {
        return RetrofitClient.getInstance().getApi().getStartBusinessPage(token, page, pageSize);
    }
}
