/*
 * Fetches an order's logistics through LogisticsModel and routes the outcome to the attached view.
 * getOrderLogistics does nothing unless a view is attached. Otherwise it composes the model's
 * Observable with RxScheduler.Obs_io_main, converts it through the view's bindAutoDispose and
 * subscribes. Loading is shown on subscribe and dismissed when the stream errors or completes.
 */
package com.nordalio.android.user.logistics.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.LogisticsBean;
import com.nordalio.android.user.logistics.mvp.contract.LogisticsContract;
import com.nordalio.android.user.logistics.mvp.model.LogisticsModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class LogisticsPresenter extends BasePresenter<LogisticsContract.View>
        implements LogisticsContract.LogisticsPresenter {
    private LogisticsContract.LogisticsModel model = new LogisticsModel();

    @Override
    public void getOrderLogistics(String orderNumber, String accessToken) {
        if (!isViewAttached()) {
            return;
        }
        model.getOrderLogistics(orderNumber, accessToken)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<LogisticsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(LogisticsBean data) {
                        // Dispatches on the code inside the response body, not the HTTP status.
                        // 200 hands the whole bean to the view. 400 reports no logistics and
                        // toasts the message. 401, 404 and 500 only toast it, and any other code
                        // leaves the view untouched.
                        switch (data.getCode()) {
                            case 200:
                                mView.getOrderLogistics(data);
                                break;
                            case 400:
                                mView.noLogistics(data.getMsg());
                                ToastUtils.show( data.getMsg());
                                break;
                            case 401:
                                ToastUtils.show( data.getMsg());
                                break;
                            case 404:
                                ToastUtils.show( data.getMsg());
                                break;
                            case 500:
                                ToastUtils.show( data.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so loading has to be
                        // dismissed here as well; the throwable's message is both toasted and
                        // logged.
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
