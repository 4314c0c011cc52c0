/*
 * Fetches the user's info for the wallet screen and turns the outcome into view calls or toasts.
 * getUserInfo does nothing unless a view is attached. Otherwise it runs the model's request
 * through RxScheduler's io-to-main transformer, ties the subscription to the view's auto-dispose
 * converter, and shows loading when the subscription starts. Only response code 200 reaches the
 * view with data; 400, 401, 404 and 500 show the server message as a toast, and any other code is
 * ignored. Loading is dismissed on either completion or error.
 */
package com.nordalio.android.user.userwallet.mvp.presenter;

import android.accounts.NetworkErrorException;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.UserInfoBean;
import com.nordalio.android.user.userwallet.mvp.contract.UserWallerContract;
import com.nordalio.android.user.userwallet.mvp.model.UserWallerModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class UserWallerPresenter extends BasePresenter<UserWallerContract.View> implements UserWallerContract.UserWallerPresenter {

    /**
     * One model is created with each presenter and reused for every request it makes.
     */
    private UserWallerContract.UserWallerModel model = new UserWallerModel();

    @Override
    public void getUserInfo(String access_token) {
        // Without an attached view, mView could not take the loading and result calls below, so
        // the request is not made.
        if (!isViewAttached()) return;

        model.getUserInfo(access_token)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull UserInfoBean beans) {
                        int code = beans.getCode();
                        // For example, code 401 shows beans.getMsg() as a toast and leaves the
                        // view untouched, while an unlisted code such as 302 shows nothing at all.
                        switch (code) {
                            case 200:
                                mView.getUserInfo(beans);
                                break;
                            case 404:
                                ToastUtils.show(beans.getMsg());
                                break;
                            case 400:
                                ToastUtils.show(beans.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(beans.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(beans.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.v(e.getMessage());
                        // Connection failures, unknown hosts and NetworkErrorException show a
                        // fixed network toast, timeouts show a fixed timeout toast, and only other
                        // errors reach the view's onError with the raw message.
                        if ((e instanceof ConnectException) ||
                                (e instanceof NetworkErrorException) ||
                                (e instanceof UnknownHostException)) {
                            ToastUtils.show("请检查您的网络状态！");
                        } else if ((e instanceof TimeoutException) ||
                                (e instanceof SocketTimeoutException)) {
                            ToastUtils.show("请求超时！");
                        } else {
                            mView.onError(e.getMessage());
                        }
                        // RxJava calls no onComplete after onError, so loading must also be
                        // dismissed here.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the single onNext on success, so loading is cleared whatever
                        // the response code was.
                        mView.dismissLoading();
                    }
                });
    }

}
