/*
 * Runs the logout and update-check requests for the settings view and turns their results into
 * view callbacks or toast messages. Each method does nothing unless a view is attached. It then
 * subscribes to the model's Observable through the shared RxScheduler transformer and the view's
 * bindAutoDispose converter. Loading is shown on subscribe and dismissed on completion or error,
 * and only a response code of 200 reaches the view.
 */
package com.nordalio.android.user.setting.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.bean.UpdateBean;
import com.nordalio.android.user.setting.mvp.contract.SettingContract;
import com.nordalio.android.user.setting.mvp.model.SettingModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.SettingPresenter {
    /**
     * Created once in the constructor, so both requests go through the same model.
     */
    private SettingContract.SettingModel  model;
    public SettingPresenter() {
        model = new SettingModel();
    }

    @Override
    public void getexitLogin(String token) {
        // mView would have nowhere to deliver results without an attached view, so the request is
        // not started at all.
        if (!isViewAttached()) return;
        model.getexitLogin(token)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ExitLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // dismissLoading is called from onError or onComplete, whichever ends the
                        // stream; if the subscription is disposed first, neither runs.
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(ExitLoginBean bean) {
                        // Only 200 is passed to the view; 400, 401, 404 and 500 toast the server's
                        // message. Any other code matches no case, so for example a 403 does
                        // nothing here.
                        int code = bean.getCode();
                        switch (code){
                            case 200:
                                mView.getexitLogin(bean);
                                break;
                            case 400:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures arrive here instead of onNext; the
                        // exception message is both toasted and logged.
                        mView.dismissLoading();
                        ToastUtils.show(e.getMessage());
                        LogUtils.v(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext, so a 200 result reaches the view before
                        // loading is dismissed.
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getUpdateVersion() {
        if (!isViewAttached()) return;
        model.getUpdateVersion().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<UpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(UpdateBean bean) {
                        // Same code handling as getexitLogin: only 200 hands the bean to the
                        // view's getUpdateVersion, and the four listed error codes toast the
                        // message.
                        int code = bean.getCode();
                        switch (code) {
                            case 200:
                                mView.getUpdateVersion(bean);
                                break;
                            case 400:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends loading and reports the failure the same way as the logout request.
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
