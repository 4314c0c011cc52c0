/*
 * Sends the forgot-password reset and its SMS code request to the model, runs each returned
 * Observable through RxScheduler.Obs_io_main() and the view's bindAutoDispose(), and routes the
 * result back to the attached view. Both calls follow one pattern. Nothing is sent unless a view
 * is attached, loading is shown on subscribe and hidden on completion or error, and the response
 * code decides between the view callback and a toast.
 */
package com.nordalio.android.user.pwd;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.ForgetPasswordBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.RequestBody;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.ForgetPasswordPresenter {

    /**
     * Created once in the constructor, so every request from this presenter goes through the same
     * ForgetPasswordModel instance.
     */
    private ForgetPasswordContract.ForgetPasswordModel model;
    public ForgetPasswordPresenter(){
        model=new ForgetPasswordModel();
    }

    @Override
    public void getForgetPwd(RequestBody body) {
        // Returning here skips the request entirely, because every callback below dereferences
        // mView.
        if (!isViewAttached()) return;
        model.getForgetPwd(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ForgetPasswordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ForgetPasswordBean forgetPasswordBean) {
                        // getCode() must be non-null because equals is called on it; a code of 200
                        // counts as success and also shows a "password changed" toast.
                        if (forgetPasswordBean.getCode().equals(200)){
                            mView.getForgetPwd(forgetPasswordBean);
                            ToastUtils.show("密码修改成功");
                        }else {
                            // The view also receives the body on failure, with no toast, so the
                            // view must check the code itself.
                            mView.getForgetPwd(forgetPasswordBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // A transport or parsing error shows a fixed "password change failed"
                        // message instead of the exception text.
                        ToastUtils.show("密码修改失败");

                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getForgetSmscode(String phone) {
        if (!isViewAttached()) return;
        model.getRegisteredCode(phone)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ForgetPasswordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ForgetPasswordBean forgetPasswordBean) {
                        if (forgetPasswordBean.getCode().equals(200)){
                            mView.setForgetSmscode(forgetPasswordBean);
                        }else {
                            // Unlike the reset call, a non-200 code here never reaches the view;
                            // only the server's message is shown.
                            ToastUtils.show(forgetPasswordBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();

                    }
                });
    }
}
