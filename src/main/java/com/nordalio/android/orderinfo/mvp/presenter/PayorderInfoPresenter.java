/*
 * Runs one order-detail request for an attached view. The model's Observable goes through the
 * shared scheduler transformer and the view's auto-dispose converter, and its events are turned
 * into view callbacks and toasts. The loading indicator is shown on subscribe and hidden only when
 * the stream completes or fails. The response's code field decides what the view receives.
 */
package com.nordalio.android.orderinfo.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.orderinfo.bean.OrderDetailBean;
import com.nordalio.android.orderinfo.mvp.contract.PayorderInfoContract;
import com.nordalio.android.orderinfo.mvp.model.PayorderInfoModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class PayorderInfoPresenter extends BasePresenter<PayorderInfoContract.View> implements PayorderInfoContract.PayorderInfoPresenter {
    /**
     * Each presenter builds its own model; the model class holds no fields, so nothing is shared
     * between presenters.
     */
    private PayorderInfoContract.PayorderInfoModel model = new PayorderInfoModel();
    @Override
    public void getOrderInfo(String userId, String orderId) {
        // Without an attached view, mView could not receive any callback, so the request is never
        // started.
        if (!isViewAttached())
            return;
        model.getOrderInfo(userId, orderId)
                .compose(RxScheduler.<OrderDetailBean>Obs_io_main())
                .to(mView.<OrderDetailBean>bindAutoDispose())
                .subscribe(new Observer<OrderDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(OrderDetailBean docModel) {


                        // Codes map as follows: 200 passes the bean to the view; 400 signals empty
                        // to the view and also toasts the message; 404, 500 and 401 only toast;
                        // any other code is dropped silently. The loading indicator stays visible
                        // here until onComplete runs.
                        switch (docModel.getCode()) {
                            case 200:
                                mView.getOrderInfo(docModel);
                                break;
                            case 404:
                                ToastUtils.show(docModel.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(docModel.getMsg());
                                break;
                            case 400:
                                mView.onEmpty(docModel.getMsg());
                                ToastUtils.show(docModel.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(docModel.getMsg());
                                break;
                            default:
                                break;


                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without calling onComplete, so the loading
                        // indicator has to be hidden here as well; the message is both toasted and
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
