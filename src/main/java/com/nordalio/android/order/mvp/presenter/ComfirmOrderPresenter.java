/*
 * Drives the order screen. Each public method checks that a view is attached, asks the model for a
 * server response, and turns that response into view callbacks, toasts or log lines. Every stream
 * passes through the RxScheduler transformer and the view's bindAutoDispose before subscribing.
 * The observers share one pattern: onSubscribe shows loading (the cart update excepted), onNext
 * branches on the response code, and onError or onComplete dismisses loading. Response codes with
 * no branch produce no view call, only that dismissal.
 */
package com.nordalio.android.order.mvp.presenter;

import com.google.gson.Gson;
import com.nordalio.android.cart.bean.CartUpdateBean;
import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.order.bean.ComfirmOrderBean;
import com.nordalio.android.order.bean.PayOrderBean;
import com.nordalio.android.order.bean.PayTypeBean;
import com.nordalio.android.order.bean.SubmitPayBean;
import com.nordalio.android.order.mvp.contract.ComfirmOrderContract;
import com.nordalio.android.order.mvp.model.ComfirmOrderModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.RequestBody;

public class ComfirmOrderPresenter extends BasePresenter<ComfirmOrderContract.View>
        implements ComfirmOrderContract.ComfirmOrderPresenter {
    /**
     * Used by all five request methods; it is set once in the constructor and never replaced.
     */
    private ComfirmOrderContract.ComfirmOrderModel model;

    /**
     * Creates the concrete model directly, so each presenter instance has its own model and needs
     * no injection.
     */
    public ComfirmOrderPresenter() {
        this.model = new ComfirmOrderModel();
    }

    @Override
    public void getOrderComfirm(String token,RequestBody body) {
        // Without an attached view, mView cannot supply bindAutoDispose or receive callbacks, so
        // no request is made and the caller gets no notice.
        if (!isViewAttached()) {
            return;
        }
        // The transformer is applied before to(...), so the auto-dispose binding wraps the already
        // scheduled stream, and subscribe then starts the request.
        model.getOrderComfirm(token,body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ComfirmOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ComfirmOrderBean beans) {
                        // 400, 401, 404 and 500 reach getOrderComfirmError with the server
                        // message.
                        switch (beans.getCode()) {
                            case 200:
                                mView.getOrderComfirm(beans);
                                // Only the success path serialises the whole bean to JSON with a
                                // new Gson for logging; the error paths log just the message.
                                LogUtils.e(new Gson().toJson(beans));
                                break;
                            case 400:
                                mView.getOrderComfirmError(beans.getMsg());
                                LogUtils.v(beans.getMsg());
                                break;
                            case 401:
                                mView.getOrderComfirmError(beans.getMsg());
                                LogUtils.v(beans.getMsg());
                                break;
                            case 404:
                                mView.getOrderComfirmError(beans.getMsg());
                                LogUtils.v(beans.getMsg());
                                break;
                            case 500:
                                mView.getOrderComfirmError(beans.getMsg());
                                LogUtils.v(beans.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures land here rather than in onNext, so they
                        // reach the view's onError and not getOrderComfirmError.
                        LogUtils.v("订单的服务器异常--" + e.getMessage());
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // For a single response, onComplete follows onNext, so this dismissal
                        // covers every code; for example, a code of 302 falls through the switch
                        // and only this call runs.
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Sends a cart change through the model; unlike the other four requests it shows no loading
     * indicator and reports non-200 codes only through toasts.
     */
    @Override
    public void getCartUpadet(String token,RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        model.getCartUpadet(token,body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<CartUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CartUpdateBean cartUpdateBean) {
                        // Success goes to onUpdateSuccess, while 400, 401, 404 and 500 only toast
                        // the server message, and the view gets no callback for them.
                        if (cartUpdateBean.getCode() == 200) {
                            mView.onUpdateSuccess(cartUpdateBean);
                        } else if (cartUpdateBean.getCode() == 400) {
                            ToastUtils.show(cartUpdateBean.getMsg());
                        } else if (cartUpdateBean.getCode() == 401) {
                            ToastUtils.show(cartUpdateBean.getMsg());
                        } else if (cartUpdateBean.getCode() == 404) {
                            ToastUtils.show(cartUpdateBean.getMsg());
                        } else if (cartUpdateBean.getCode() == 500) {
                            ToastUtils.show(cartUpdateBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getOrderSubmit(String token,RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        LogUtils.v("222222222222222");
        model.getOrderSubmit(token,body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<SubmitPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(SubmitPayBean submitPayBean) {
                        // 400, 401, 404, 409 and 500 toast and log. Only 200 calls back into the
                        // view.
                        switch (submitPayBean.getCode()) {
                            case 200:
                                mView.getOrderSubmit(submitPayBean);
                                break;
                            case 400:
                                ToastUtils.show(submitPayBean.getMsg());
                                LogUtils.v(submitPayBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(submitPayBean.getMsg());
                                LogUtils.v(submitPayBean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(submitPayBean.getMsg());
                                LogUtils.v(submitPayBean.getMsg());
                                break;
                            case 409:
                                ToastUtils.show(submitPayBean.getMsg());
                                LogUtils.v(submitPayBean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(submitPayBean.getMsg());
                                LogUtils.v(submitPayBean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure skips the code switch entirely, so the user
                        // sees the view's onError handling instead of a toast.
                        LogUtils.v("订单的服务器异常--" + e.getMessage());
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getPayOrder(String token,RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // Pay-order responses use a wider set of codes than the other requests, and several
        // non-200 codes are forwarded to the view too.
        model.getPayOrder(token,body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<PayOrderBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(PayOrderBean payOrderBean) {
                        // Codes 200, 400, 409 and 410 all reach getPayOrder, so the view must read
                        // the bean's code itself to tell success from failure; 401, 404 and 500
                        // are only logged, and the view hears nothing but dismissLoading.
                        switch (payOrderBean.getCode()) {
                            case 200:
                                mView.getPayOrder(payOrderBean);
                                break;
                            case 400:
                                mView.getPayOrder(payOrderBean);
                                LogUtils.v("ddddddddddd1111" + payOrderBean.getMsg());
                                break;
                            case 401:
                                LogUtils.v(payOrderBean.getMsg());
                                break;
                            case 404:
                                LogUtils.v(payOrderBean.getMsg());
                                break;
                            case 409:
                                mView.getPayOrder(payOrderBean);
                                LogUtils.v(payOrderBean.getMsg());
                                break;
                            // 410 appears only in this switch; for example, a 410 response calls
                            // getPayOrder, logs the message, and then onComplete dismisses
                            // loading.
                            case 410:
                                mView.getPayOrder(payOrderBean);
                                LogUtils.v(payOrderBean.getMsg());
                                break;
                            case 500:
                                LogUtils.v(payOrderBean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v("订单的服务器异常--" + e.getMessage());
                        mView.dismissLoading();
                        // Failures here go to onOrderError instead of onError, which keeps
                        // payment-call failures apart from the other requests' errors on the view
                        // side.
                        mView.onOrderError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getPayType(String token) {

        // Only the token is passed; the payment-type lookup sends no request body.
        if (!isViewAttached()) {
            return;
        }
        LogUtils.v("type--------------");
        model.getPayType(token)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<PayTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(PayTypeBean payTypeBean) {
                        // Same shape as the submit switch: success hands the bean to getPayType,
                        // and 400, 401, 404, 409 and 500 toast and log the server message without
                        // a view callback.
                        switch (payTypeBean.getCode()) {
                            case 200:
                                mView.getPayType(payTypeBean);
                                break;
                            case 400:
                                ToastUtils.show(payTypeBean.getMsg());
                                LogUtils.v(payTypeBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(payTypeBean.getMsg());
                                LogUtils.v(payTypeBean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(payTypeBean.getMsg());
                                LogUtils.v(payTypeBean.getMsg());
                                break;
                            case 409:
                                ToastUtils.show(payTypeBean.getMsg());
                                LogUtils.v(payTypeBean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(payTypeBean.getMsg());
                                LogUtils.v(payTypeBean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v("订单的服务器异常--" + e.getMessage());
                        // As in the other observers, dismissLoading runs before the error
                        // callback, so the indicator is cleared before the view shows the message.
                        mView.dismissLoading();
                        mView.onError(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        // Dismissal on completion covers unlisted codes too; for example, a 403
                        // response shows loading, matches no case, and only this call runs.
                        mView.dismissLoading();
                    }

                });
    }


}
