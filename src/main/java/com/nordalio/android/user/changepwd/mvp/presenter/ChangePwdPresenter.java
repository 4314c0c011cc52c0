/*
 * Runs the three password-screen requests and routes their results to the attached view. Each
 * method returns early when no view is attached and builds the request from the model. It moves
 * the request through RxScheduler's io-to-main transformer and ties it to the view with
 * bindAutoDispose. It then subscribes an Observer that shows loading on subscribe and hides it on
 * completion or error. Response beans are sorted by their code field: 200 reaches the view
 * callback, while the listed failure codes become toasts of the server message.
 */
package com.nordalio.android.user.changepwd.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.ChangePwdBean;
import com.nordalio.android.user.bean.RegisterBean;
import com.nordalio.android.user.changepwd.mvp.contract.ChangePwdContract;
import com.nordalio.android.user.changepwd.mvp.model.ChangePwdModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.RequestBody;

public class ChangePwdPresenter extends BasePresenter<ChangePwdContract.View> implements ChangePwdContract.ChangePwdPresenter {

    /**
     * Created with the presenter and never replaced, so every call goes to the Retrofit-backed
     * model.
     */
    private ChangePwdContract.ChangePwdModel model = new ChangePwdModel();

    /**
     * 修改密码
     */
    @Override
    public void getChangePwd(String aaccessToken, RequestBody login) {
        // The callbacks below call mView without a check, so no request is started while no view
        // is attached.
        if (!isViewAttached()) return;
        model.getChangePwd(aaccessToken, login)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ChangePwdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ChangePwdBean bean) {
                        // Only 200 reaches the view, and 400, 401, 404 and 500 toast the server
                        // message. Any other code, such as 403, produces neither, and onComplete
                        // then only dismisses the loading indicator.
                        switch (bean.getCode()) {
                            case 200:
                                mView.getChangePwd(bean);
                                break;
                            case 400:
                            case 401:
                            case 404:
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is dismissed here because RxJava never calls onComplete after
                        // onError. The message then goes to the view, a toast and the verbose log.
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                        ToastUtils.show(e.getMessage());
                        LogUtils.v(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the single response, so the loading shown in onSubscribe also
                        // closes on success.
                        mView.dismissLoading();
                    }
                });
    }


    /**
     * 登录密码修改
     */
    @Override
    public void getChangeLoginPwd(String aaccessToken, RequestBody login) {
        // Same flow as getChangePwd, but against the login-password endpoint, and a 200 goes to
        // getChangeLoginPwd on the view.
        if (!isViewAttached()) return;
        model.getChangeLoginpwd(aaccessToken, login)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ChangePwdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ChangePwdBean bean) {
                        switch (bean.getCode()) {
                            case 200:
                                mView.getChangeLoginPwd(bean);
                                break;
                            case 400:
                            case 401:
                            case 404:
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                        ToastUtils.show(e.getMessage());
                        LogUtils.v(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }


    /**
     * 获取验证码
     */
    @Override
    public void getSmsCode(String mobile) {
        if (!isViewAttached()) return;
        model.getSmsCode(mobile)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<RegisterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(RegisterBean bean) {
                        // A code of 200 passes the bean to the view. Every other code, including
                        // the failure codes the password calls check for, toasts the server
                        // message instead.
                        if (bean.getCode().equals(200)) {
                            mView.getSmsCode(bean);
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure hides loading and shows a toast. Unlike the two password
                        // calls, it does not reach the view's onError, which logs the user out.
                        mView.dismissLoading();
                        ToastUtils.show(e.getMessage());
                        LogUtils.v(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }


}
