/*
 * Runs the order payment requests for an attached view. Each public method checks isViewAttached,
 * calls one model method, composes the result with RxScheduler.Obs_io_main(), binds it to the view
 * with bindAutoDispose and subscribes an anonymous Observer. Every Observer follows the same
 * order: showLoading in onSubscribe, a switch on the bean's code in onNext, then dismissLoading in
 * onError or onComplete, whichever ends the stream. Code 200 always reaches the view's result
 * method and a few other codes do for some requests; the rest are logged or shown as toasts. The
 * only state is the model made in the constructor.
 */
package com.nordalio.android.pay.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.order.bean.PayOrderBean;
import com.nordalio.android.order.bean.PayTypeBean;
import com.nordalio.android.pay.bean.OrderInfoBean;
import com.nordalio.android.pay.bean.OrderReceicedBean;
import com.nordalio.android.pay.mvp.contract.OrderPayContract;
import com.nordalio.android.pay.mvp.model.OrderPayModel;
import com.nordalio.android.user.bean.ExitLoginBean;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.RequestBody;

public class OrderPayPresenter extends BasePresenter<OrderPayContract.View> implements OrderPayContract.OrderPayPresenter {
    /**
     * Set once in the constructor and shared by all six requests; every method uses it through the
     * contract interface, so another OrderPayContract.OrderPayModel can be swapped in at that one
     * place.
     */
    private OrderPayContract.OrderPayModel model;

    public OrderPayPresenter() {
        this.model = new OrderPayModel();
    }

    @Override
    public void getOrderPayInfo(String token, String status, int page, int pages, int type) {
        // With no attached view the method returns before any request is built, so no Observer
        // that calls mView is subscribed; the same guard opens every other request method.
        if (!isViewAttached()) {
            return;
        }
        LogUtils.e("orderstatus" + status);
        if (type == 0) {
            model.getAllOrderPayInfo(token, page, pages)
                    .compose(RxScheduler.Obs_io_main())
                    .to(mView.<OrderInfoBean>bindAutoDispose())
                    .subscribe(new Observer<OrderInfoBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // onSubscribe runs when subscribe is called, before any bean arrives,
                            // so the indicator stays up for the whole request and comes down only
                            // in onError or onComplete.
                            mView.showLoading();
                        }

                        @Override
                        public void onNext(@NonNull OrderInfoBean orderInfoBean) {
                            // The switch reads the code carried in the bean; only 200 hands the
                            // bean to the view's getOrderPayInfo, so the view never receives list
                            // data for any other code.
                            int code = orderInfoBean.getCode();
                            switch (code) {

                                case 200:
                                    mView.getOrderPayInfo(orderInfoBean);
                                    break;
                                case 404:
                                    LogUtils.v(orderInfoBean.getMsg());
                                    break;
                                case 500:
                                    LogUtils.v(orderInfoBean.getMsg());
                                    break;
                                case 400:
                                    LogUtils.v("oooooooo" + orderInfoBean.getMsg());
                                    break;
                                // 401 is the one non-200 code that reaches the view here, through
                                // onError with the server message, so the view gets the same
                                // callback as for a transport failure and cannot tell the two
                                // apart by method.
                                case 401:
                                    mView.onError(orderInfoBean.getMsg());
                                    LogUtils.v(orderInfoBean.getMsg());
                                    break;
                                // Codes 404, 500 and 400 are only logged and unlisted codes are
                                // dropped; in both cases the view gets no result, only
                                // dismissLoading from onComplete.
                                default:
                                    break;
                            }
                        }

                        // As in the type 1 branch, this hides the loading indicator and passes the
                        // message to the view's onError.
                        @Override
                        public void onError(@NonNull Throwable e) {
                            LogUtils.v("订单详情的服务器异常--" + e.getMessage());
                            mView.dismissLoading();
                            mView.onError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // Runs after onNext whatever the code was, so the indicator is hidden
                            // even when the bean was only logged; a stream ends with either
                            // onComplete or onError, so dismissLoading runs once per request.
                            mView.dismissLoading();
                        }
                    });
        } else if (type == 1) {
            // Filters by status through getOrderPayInfo; its Observer repeats the type 0 handling,
            // with 200 going to getOrderPayInfo and 401 to onError.
            model.getOrderPayInfo(token, status, page, pages)
                    .compose(RxScheduler.Obs_io_main())
                    .to(mView.<OrderInfoBean>bindAutoDispose())
                    .subscribe(new Observer<OrderInfoBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mView.showLoading();
                        }

                        @Override
                        public void onNext(@NonNull OrderInfoBean orderInfoBean) {
                            int code = orderInfoBean.getCode();
                            switch (code) {
                                case 200:
                                    mView.getOrderPayInfo(orderInfoBean);
                                    break;
                                case 404:
                                    LogUtils.v(orderInfoBean.getMsg());
                                    break;
                                case 500:
                                    LogUtils.v(orderInfoBean.getMsg());
                                    break;
                                case 400:
                                    LogUtils.v("ddddddddddd1111" + orderInfoBean.getMsg());
                                    break;
                                case 401:
                                    mView.onError(orderInfoBean.getMsg());
                                    LogUtils.v(orderInfoBean.getMsg());
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            LogUtils.v("订单的服务器异常--" + e.getMessage());
                            mView.dismissLoading();
                            // e.getMessage() can be null for exceptions built without a message,
                            // so the view's onError has to accept a null string.
                            mView.onError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            mView.dismissLoading();
                        }
                    });
        } else {
            // Every type other than 0 and 1 lands here, so an unexpected type still issues the
            // getOrderPayInfosell query instead of failing, and its results reach the same
            // getOrderPayInfo callback.
            model.getOrderPayInfosell(token, status, page, pages)
                    .compose(RxScheduler.Obs_io_main())
                    .to(mView.<OrderInfoBean>bindAutoDispose())
                    .subscribe(new Observer<OrderInfoBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mView.showLoading();
                        }

                        @Override
                        public void onNext(@NonNull OrderInfoBean orderInfoBean) {
                            int code = orderInfoBean.getCode();
                            switch (code) {
                                case 200:
                                    mView.getOrderPayInfo(orderInfoBean);
                                    break;
                                case 404:
                                    LogUtils.v(orderInfoBean.getMsg());
                                    break;
                                case 500:
                                    LogUtils.v(orderInfoBean.getMsg());
                                    break;
                                case 400:
                                    LogUtils.v("ddddddddddd1111" + orderInfoBean.getMsg());
                                    break;
                                case 401:
                                    mView.onError(orderInfoBean.getMsg());
                                    LogUtils.v(orderInfoBean.getMsg());
                                    break;
                                default:
                                    break;
                            }
                        }

                        // As in the type 0 and type 1 branches, a transport failure hides loading
                        // and the view is told through onError.
                        @Override
                        public void onError(@NonNull Throwable e) {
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
    }

    @Override
    public void getPayOrder(String token, RequestBody requestBody) {
        if (!isViewAttached()) {
            return;
        }
        model.getPayOrder(token, requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.<PayOrderBean>bindAutoDispose())
                .subscribe(new Observer<PayOrderBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull PayOrderBean payOrderBean) {
                        int code = payOrderBean.getCode();
                        switch (code) {
                            case 200:
                                mView.getPayOrder(payOrderBean);
                                break;
                            case 404:
                                LogUtils.v(payOrderBean.getMsg());
                                break;
                            case 500:
                                LogUtils.v(payOrderBean.getMsg());
                                break;
                            case 400:
                                // 400 reaches the view as well as the log, so a rejected payment
                                // still produces a getPayOrder callback carrying the server
                                // message.
                                mView.getPayOrder(payOrderBean);
                                LogUtils.v("ddddddddddd1111" + payOrderBean.getMsg());
                                break;
                            case 409:
                                mView.getPayOrder(payOrderBean);
                                LogUtils.v(payOrderBean.getMsg());
                                break;
                            // Unlike the order list queries, 401 here is only logged, so the view
                            // gets no error callback for it, only dismissLoading.
                            case 401:
                                LogUtils.v(payOrderBean.getMsg());
                                break;
                            case 410:
                                mView.getPayOrder(payOrderBean);
                                LogUtils.v(payOrderBean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.v("订单的服务器异常--" + e.getMessage());
                        mView.dismissLoading();
                        // The payment request is the only one that reports transport failures
                        // through onOrderError.
                        mView.onOrderError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getOrderActivate(String token, RequestBody requestBody) {
        if (!isViewAttached()) {
            return;
        }
        model.getOrderActivate(token, requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.<OrderReceicedBean>bindAutoDispose())
                .subscribe(new Observer<OrderReceicedBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull OrderReceicedBean orderReceicedBean) {
                        int code = orderReceicedBean.getCode();
                        switch (code) {
                            case 200:
                                mView.getOrderActivate(orderReceicedBean);
                                break;
                            case 404:
                                LogUtils.v(orderReceicedBean.getMsg());
                                break;
                            case 500:
                                LogUtils.v(orderReceicedBean.getMsg());
                                break;
                            case 400:
                                LogUtils.v("ddddddddddd1111" + orderReceicedBean.getMsg());
                                break;
                            case 401:
                                LogUtils.v(orderReceicedBean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.v("确认激活--" + e.getMessage());
                        mView.dismissLoading();
                        // Activation failures reach onError, as the order list failures do, not
                        // onOrderError, so the view shows them through its general error path.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getOrderReceived(String token, RequestBody requestBody) {
        if (!isViewAttached()) {
            return;
        }
        model.getOrderReceived(token, requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.<OrderReceicedBean>bindAutoDispose())
                .subscribe(new Observer<OrderReceicedBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull OrderReceicedBean orderReceicedBean) {
                        int code = orderReceicedBean.getCode();
                        switch (code) {
                            case 200:
                                mView.getOrderReceived(orderReceicedBean);
                                break;
                            case 404:
                                LogUtils.v(orderReceicedBean.getMsg());
                                break;
                            case 500:
                                LogUtils.v(orderReceicedBean.getMsg());
                                break;
                            case 400:
                                LogUtils.v("ddddddddddd1111" + orderReceicedBean.getMsg());
                                break;
                            case 401:
                                LogUtils.v(orderReceicedBean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.v("确认收货--" + e.getMessage());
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
    public void getCancelOrder(String token, RequestBody requestBody) {
        if (!isViewAttached()) {
            return;
        }
        model.getCancelOrder(token, requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.<ExitLoginBean>bindAutoDispose())
                .subscribe(new Observer<ExitLoginBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull ExitLoginBean exitLoginBean) {
                        int code = exitLoginBean.getCode();
                        switch (code) {
                            case 200:
                                mView.getCancelOrder(exitLoginBean);
                                break;
                            case 404:
                                LogUtils.v(exitLoginBean.getMsg());
                                break;
                            case 500:
                                LogUtils.v(exitLoginBean.getMsg());
                                break;
                            case 400:
                                // 400 is the one code here that reaches the user, as a toast with
                                // the server message, though the view itself gets no callback for
                                // it.
                                ToastUtils.show(exitLoginBean.getMsg());
                                LogUtils.v("ddddddddddd1111" + exitLoginBean.getMsg());
                                break;
                            case 401:
                                LogUtils.v(exitLoginBean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.v("取消订单--" + e.getMessage());
                        mView.dismissLoading();
                        // dismissLoading comes before onError, so the indicator is gone before the
                        // view handles the message; every onError in this class keeps that order.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getPayType(String token) {
        if (!isViewAttached()) {
            return;
        }
        LogUtils.v("type--------------");
        model.getPayType(token)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.<PayTypeBean>bindAutoDispose())
                .subscribe(new Observer<PayTypeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull PayTypeBean payTypeBean) {
                        int code = payTypeBean.getCode();
                        switch (code) {
                            case 200:
                                mView.getPayType(payTypeBean);
                                break;
                            case 404:
                                ToastUtils.show(payTypeBean.getMsg());
                                LogUtils.v(payTypeBean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(payTypeBean.getMsg());
                                LogUtils.v(payTypeBean.getMsg());
                                break;
                            case 400:
                                ToastUtils.show(payTypeBean.getMsg());
                                LogUtils.v(payTypeBean.getMsg());
                                break;
                            case 409:
                                ToastUtils.show(payTypeBean.getMsg());
                                LogUtils.v(payTypeBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(payTypeBean.getMsg());
                                LogUtils.v(payTypeBean.getMsg());
                                break;
                            // Codes outside the listed set neither show a toast nor reach the
                            // view; the request just ends with dismissLoading.
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.v("支付类型订单的服务器异常--" + e.getMessage());
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // As in every request here, the indicator is hidden here or in onError,
                        // never in onNext.
                        mView.dismissLoading();
                    }
                });
    }
}
