/*
 * Runs the two service-center requests for an attached view. Each request gets its Observable from
 * ServiceCenterModel, does its work on IO with results on the main thread via RxScheduler, and is
 * tied to the view's lifecycle through bindAutoDispose. Loading shows until the stream ends. Only
 * a body code of 200 reaches the view's callback; codes 400, 401, 404 and 500 toast the server
 * message, any other code gives no feedback, and failures go to the view's onError.
 */
package com.nordalio.android.user.servicecenter.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.DictbizBean;
import com.nordalio.android.user.bean.NearbyShopBean;
import com.nordalio.android.user.servicecenter.mvp.contract.ServiceCenterContract;
import com.nordalio.android.user.servicecenter.mvp.model.ServiceCenterModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class ServiceCenterPresenter extends BasePresenter<ServiceCenterContract.View> implements ServiceCenterContract.ServiceCenterPresenter {

    /**
     * Created in the constructor, so each presenter owns its own model.
     */
    private ServiceCenterContract.ServiceCenterModel model;

    public ServiceCenterPresenter() {
        model = new ServiceCenterModel();
    }

    @Override
    public void getDictbizList(String content) {
        // The request is only sent while a view is attached, since every callback below uses
        // mView.
        if (!isViewAttached()) {
            return;
        }

        model.getDictbizList( content )
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<DictbizBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading appears as soon as the subscription starts, before any network
                        // result.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(DictbizBean bean) {
                        // A response can arrive while its body code reports failure, so the code
                        // picks the path: 200 hands the bean to the view, the listed error codes
                        // toast bean.getMsg(), and anything else does nothing.
                        switch (bean.getCode()) {
                            case 200://成功
                                mView.getDictbizList( bean );
                                break;
                            case 401://未授权
                                ToastUtils.show( bean.getMsg() );
                                break;
                            case 400://参数错误
                                ToastUtils.show( bean.getMsg() );
                                break;
                            case 404://找不到
                                ToastUtils.show( bean.getMsg() );
                                break;
                            case 500://系统异常
                                ToastUtils.show( bean.getMsg() );
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v("browseRecord---", e.getMessage());
                        // The error is shown before loading is dismissed. RxJava never calls
                        // onComplete after onError, so this is the only place the spinner closes
                        // on failure.
                        mView.onError( e.getMessage() );
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Closes the loading shown in onSubscribe after onNext has run.
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getNearbyList(Map<String, String> maps) {
        if (!isViewAttached()) {
            return;
        }

        model.getNearbyList( maps )
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<NearbyShopBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(NearbyShopBean bean) {

                        // Same code handling as getDictbizList: only 200 reaches getNearbyList on
                        // the view.
                        switch (bean.getCode()) {
                            case 200://成功
                                mView.getNearbyList( bean );
                                break;
                            case 401://未授权
                                ToastUtils.show( bean.getMsg() );
                                break;
                            case 400://参数错误
                                ToastUtils.show( bean.getMsg() );
                                break;
                            case 404://找不到
                                ToastUtils.show( bean.getMsg() );
                                break;
                            case 500://系统异常
                                ToastUtils.show( bean.getMsg() );
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v("browseRecord---", e.getMessage());
                        // As above, the error is shown first and then the spinner is closed.
                        mView.onError( e.getMessage() );
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

}
