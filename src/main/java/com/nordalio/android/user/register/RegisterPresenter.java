/*
 * Runs the registration and SMS code requests from RegisterContract's model, passes each through
 * RxScheduler.Obs_io_main() and the view's bindAutoDispose(), and reports back to the attached
 * view. Both methods return without sending when no view is attached. They show loading on
 * subscribe and hide it on completion or error. A response code of 200 goes to the view callback;
 * any other code only shows the server's message as a toast.
 */
package com.nordalio.android.user.register;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.RegisterBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.RequestBody;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.RegisterPresenter {

    /**
     * One RegisterModel per presenter, created in the constructor.
     */
    private RegisterContract.RegisterModel model;

    public RegisterPresenter() {
        model = new RegisterModel();

    }


    @Override
    public void getRegister(RequestBody requestBody) {
        // mView is dereferenced in every callback, so the request is skipped rather than sent with
        // no view to report to.
        if (!isViewAttached()) {
            return;
        }
        model.getRegister(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<RegisterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(RegisterBean registerBean) {
                        // getCode() must be non-null for equals. Only 200 reaches the view's
                        // getRegister; any other code leaves the view untouched apart from the
                        // toast.
                        if (registerBean.getCode().equals(200)){
                            mView.getRegister(registerBean);
                        }else {
                            ToastUtils.show(registerBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors hide loading and show the error message.
                        mView.dismissLoading();
                        ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // A successful response is followed by onComplete, so loading is hidden
                        // once whether the request succeeds or fails.
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getSmscode(String phone) {
        if (!isViewAttached()) {
            return;
        }
        model.getSmsCode(phone)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<RegisterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(RegisterBean registerBean) {
                        if (registerBean.getCode().equals(200)){
                            // Only a 200 reply reaches getSmsCode, so the view can start its
                            // countdown knowing the server accepted the request.
                            mView.getSmsCode(registerBean);
                        }else {
                            ToastUtils.show(registerBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // A null exception message falls back to toString, so the toast always has
                        // text, at least the exception class name.
                        ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();

                    }
                });
    }
}
