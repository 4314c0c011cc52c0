/*
 * Drives the withdrawal screen. Each public method asks the model for one server call, shows the
 * loading indicator when the subscription starts, and turns the response into either a view
 * callback or a toast. A bean with code 200 goes to the matching View method, and codes 400, 401,
 * 404 and 500 show the server message. A stream failure goes to View.onError. Every method first
 * checks that a view is attached and binds its subscription through the view's bindAutoDispose.
 * getStartBusinessPage differs in when it hides the loading indicator.
 */
package com.nordalio.android.user.withdrawal.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.SWithdrawalParameterBean;
import com.nordalio.android.user.bean.StartBusinessPagedBean;
import com.nordalio.android.user.bean.StartupFundIncomeBean;
import com.nordalio.android.user.bean.WithdrawalRecordBean;
import com.nordalio.android.user.withdrawal.mvp.contract.WithdrawalContract;
import com.nordalio.android.user.withdrawal.mvp.model.WithdrawalModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class WithdrawalPresenter extends BasePresenter<WithdrawalContract.View> implements WithdrawalContract.WithdrawalPresenter {
    /**
     * One model instance is created with the presenter and shared by all five requests; it has no
     * fields, so one call does not affect another.
     */
    private WithdrawalContract.WithdrawalModel model = new WithdrawalModel();

    /**
     * Fetches withdrawal parameters for the token and delivers a 200 reply through
     * View.getWithdrawalParameter.
     */
    @Override
    public void getWithdrawalParameter(String token) {
        // Without an attached view the method returns before building the request, so nothing is
        // sent and no view callback can fire.
        if (!isViewAttached()) return;
        // compose runs before to, so the RxScheduler transformer is part of the stream that the
        // view's bindAutoDispose wraps; the observer below receives its events through that
        // binding.
        model.getWithdrawalParameter(token)
                .compose(RxScheduler.<SWithdrawalParameterBean>Obs_io_main())
                .to(mView.<SWithdrawalParameterBean>bindAutoDispose())
                .subscribe(new Observer<SWithdrawalParameterBean>() {
                    // Loading is shown on subscription, before any response arrives; the
                    // Disposable is not stored, so cancelling relies on the bindAutoDispose
                    // binding.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(SWithdrawalParameterBean response) {
                        LogUtils.e("onNext---", "onNext");
                        // Only the five listed codes are handled. Any other code, for example 403,
                        // matches no case, so neither a toast nor a view callback happens, and the
                        // loader is left for onComplete or onError to hide.
                        switch (response.getCode()) { //根据服务器返回的响应码 调用不同方法处理相
                            case 200:
                                // mView is read again here, because the attached check ran only
                                // when the request was started, not when the response arrives.
                                mView.getWithdrawalParameter(response);
                                break;
                            case 400:
                                ToastUtils.show(response.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(response.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(response.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(response.getMsg());
                                break;
                        }
                    }

                    // In RxJava, onError and onComplete are exclusive terminal events, so each
                    // finished request hides the loader in exactly one of them; here the view is
                    // told about the error first.
                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.e("onError---", throwable.getMessage());
                        mView.onError(throwable.getMessage());//处理5xx/4xx 错误结果
                        mView.dismissLoading();
                    }

                    // This is the normal end of the stream, and dismissLoading here pairs with
                    // showLoading in onSubscribe.
                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Follows the same flow as getWithdrawalParameter for one page of startup fund income. page
     * and pageSize reach the model as given with no range check, so a page of 0 or a negative size
     * is sent unchanged.
     */
    @Override
    public void getStartupFundIncomePage(String token, int page, int pageSize) {
        if (!isViewAttached()) return;
        model.getStartupFundIncomePage(token, page, pageSize)
                .compose(RxScheduler.<StartupFundIncomeBean>Obs_io_main())
                .to(mView.<StartupFundIncomeBean>bindAutoDispose())
                .subscribe(new Observer<StartupFundIncomeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(StartupFundIncomeBean response) {
                        LogUtils.e("onNext---", "onNext");
                        switch (response.getCode()) { //根据服务器返回的响应码 调用不同方法处理相
                            case 200:
                                mView.getStartupFundIncomePage(response);
                                break;
                            case 400:
                                ToastUtils.show(response.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(response.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(response.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(response.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.e("onError---", throwable.getMessage());
                        mView.onError(throwable.getMessage());//处理5xx/4xx 错误结果
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Submits a withdrawal of withdrawalMoney. On code 200 the reply, typed like the parameters
     * response, goes to View.getUpdateWithdrawal; the other listed codes only toast the server
     * message.
     */
    @Override
    public void getUpdateWithdrawal(String token, String withdrawalMoney) {
        if (!isViewAttached()) return;
        model.getUpdateWithdrawal(token, withdrawalMoney)
                .compose(RxScheduler.<SWithdrawalParameterBean>Obs_io_main())
                .to(mView.<SWithdrawalParameterBean>bindAutoDispose())
                .subscribe(new Observer<SWithdrawalParameterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(SWithdrawalParameterBean response) {
                        LogUtils.e("onNext---", "onNext");
                        switch (response.getCode()) { //根据服务器返回的响应码 调用不同方法处理相
                            case 200:
                                mView.getUpdateWithdrawal(response);
                                break;
                            case 400:
                                ToastUtils.show(response.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(response.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(response.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(response.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.e("onError---", throwable.getMessage());
                        mView.onError(throwable.getMessage());//处理5xx/4xx 错误结果
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Loads one page of withdrawal records with the same subscribe, code-switch and loading
     * sequence as the calls above.
     */
    @Override
    public void getWithdrawalRecord(String token, int page, int pageSize) {
        if (!isViewAttached()) return;
        model.getWithdrawalRecord(token, page, pageSize)
                .compose(RxScheduler.<WithdrawalRecordBean>Obs_io_main())
                .to(mView.<WithdrawalRecordBean>bindAutoDispose())
                .subscribe(new Observer<WithdrawalRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(WithdrawalRecordBean response) {
                        LogUtils.e("onNext---", "onNext");
                        switch (response.getCode()) { //根据服务器返回的响应码 调用不同方法处理相
                            case 200:
                                mView.getWithdrawalRecord(response);
                                break;
                            case 400:
                                ToastUtils.show(response.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(response.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(response.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(response.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.e("onError---", throwable.getMessage());
                        mView.onError(throwable.getMessage());//处理5xx/4xx 错误结果
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Loads one page of startup business records. Unlike the other four methods, it tests codes
     * with an if chain, logs nothing and hides the loader earlier.
     */
    @Override
    public void getStartBusinessPage(String token, int page, int pageSize) {
        if (!isViewAttached()) return;
        model.getStartBusinessPage(token, page, pageSize)
                .compose(RxScheduler.<StartBusinessPagedBean>Obs_io_main())
                .to(mView.<StartBusinessPagedBean>bindAutoDispose())
                .subscribe(new Observer<StartBusinessPagedBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(StartBusinessPagedBean response) {
                        // The loader is hidden as soon as a response arrives, before the code
                        // check. onComplete hides it again, so on a normal finish the view
                        // receives dismissLoading twice.
                        mView.dismissLoading();
                        // Uses the same code mapping as the switches above: 200 goes to the view,
                        // 400, 401, 404 and 500 toast the message, and any other code is ignored.
                        if (response.getCode() == 200) {
                            mView.getStartBusinessPage(response);
                        } else if (response.getCode() == 400) {
                            ToastUtils.show(response.getMsg());
                        } else if (response.getCode() == 401) {
                            ToastUtils.show(response.getMsg());
                        } else if (response.getCode() == 404) {
                            ToastUtils.show(response.getMsg());
                        } else if (response.getCode() == 500) {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Here the loader is hidden before the error is reported, the reverse of
                        // the order used in the other four methods.
                        mView.dismissLoading();
                        mView.onError(throwable.getMessage());//处理5xx/4xx 错误结果
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }
}
