/*
 * Runs the model's two requests and routes each response by its code. Both requests go through
 * RxScheduler.Obs_io_main and are tied to the view by bindAutoDispose. A 200 response is handed to
 * the view. For 400, 401, 404 and 500 the response's message is only shown as a toast, and any
 * other code is dropped without notice. Transport errors go to the view's onError. Only the notice
 * request shows and dismisses the loading indicator.
 */
package com.nordalio.android.index.wholesale.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.index.home.bean.ProductBean;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.wholesale.mvp.contract.WholesaleContract;
import com.nordalio.android.index.wholesale.mvp.model.WholesaleModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class WholesalePresenter extends BasePresenter<WholesaleContract.View> implements
        WholesaleContract.WholesalePresenter {

    /**
     * One model instance per presenter, shared by both requests.
     */
    private WholesaleContract.WholesaleModel model = new WholesaleModel();


    @Override
    public void getProductNotice() {
        // The view is used in every callback below, so nothing is requested while it is detached.
        if (!isViewAttached()) {
            return;
        }
        model.getProductNotice()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts here and is dismissed in either onError or onComplete,
                        // whichever ends the stream.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ProductBean product) {
                        int code = product.getCode();
                        // A code not listed here, such as 403, produces no toast and no view call,
                        // and loading is still dismissed on completion.
                        switch (code) {
                            case 200:
                                mView.setProductdata(product);
                                break;
                            case 400:
                            case 401:
                                ToastUtils.show(product.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(product.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(product.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // The failure is logged and passed to the view's onError.
                        LogUtils.v("searchactivity" , e.getMessage());
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }

                });
    }

    @Override
    public void getProductPage(Map<String, String> parameter) {
        if (!isViewAttached()) {
            return;
        }
        model.getProductPage(parameter)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<SearchBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SearchBean productPage) {
                        int code = productPage.getCode();
                        // Only code 200 reaches seProductpage, which appends records and stops the
                        // indicators; the other listed codes toast and log the message.
                        switch (code) {
                            case 200:
                                mView.seProductpage(productPage);
                                break;
                            case 400:
                            case 401:
                                ToastUtils.show(productPage.getMsg());
                                LogUtils.v("product", productPage.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(productPage.getMsg());
                                LogUtils.v("product", productPage.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(productPage.getMsg());
                                LogUtils.v("product", productPage.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page request is logged and passed to the view's onError.
                        // seProductpage is not called.
                        LogUtils.v("searchpresenter" , e.getMessage());
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }
}
