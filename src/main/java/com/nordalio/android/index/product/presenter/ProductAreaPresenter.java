/*
 * Fetches product-area data for an attached view and routes each response by its code field. Both
 * requests follow the same path: check that the view is attached, get an Observable from the
 * model, apply RxScheduler.Obs_io_main, tie the subscription to the view through bindAutoDispose,
 * then subscribe. A 200 response goes to the view's setter, and 400, 401, 404 and 500 show the
 * response's msg as a toast. Any other code is dropped without notifying the view. Only
 * getProductNotice drives the view's loading indicator.
 */
package com.nordalio.android.index.product.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.index.home.bean.ProductBean;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.product.contract.ProductAreaContract;
import com.nordalio.android.index.product.model.ProductAreaModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

/**
 * 需要什么数据就请求什么接口
 */

public class ProductAreaPresenter extends BasePresenter<ProductAreaContract.View>
        implements ProductAreaContract.ProductAreaPresenter {

    /**
     * There is one model per presenter. It only builds Observables, so nothing is sent until
     * subscribe is called.
     */
    private ProductAreaContract.ProductAreaModel model = new ProductAreaModel();


    @Override
    public void getProductNotice() {

        // When isViewAttached reports false, no request is made, so the callbacks below are only
        // set up with a view in place.
        if (!isViewAttached()) {
            return;
        }

        model.getProductNotice().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts on subscription and is hidden by onComplete or onError,
                        // one of which ends the stream unless it is disposed first.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ProductBean productBean) {
                        int code = productBean.getCode();

                        // Only 200 reaches the view. The four listed error codes show the msg as a
                        // toast, and any other code falls to default and does nothing.
                        switch (code) {
                            case 200:
                                mView.setProductdata(productBean);
                                break;
                            case 401:

                                ToastUtils.show(productBean.getMsg());
                                break;
                            case 404:

                                ToastUtils.show(productBean.getMsg());
                                break;
                            case 400:

                                ToastUtils.show(productBean.getMsg());
                                break;
                            case 500:

                                ToastUtils.show(productBean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure hides loading, logs the message and passes the error to the
                        // view's onError.
                        mView.dismissLoading();
                        LogUtils.v("searchactivity", e.getMessage());
                        mView.onError(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();

                    }
                });

    }

    //修改首页界面的内容
    @Override
    public void getProductPage( Map<String, String> pagemap) {
        if (!isViewAttached()) {
            return;
        }

        // This is the same pipeline as getProductNotice but with no loading callbacks. Non-200
        // codes here also log the msg under the tag product.
        model.getProductPage(pagemap).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<SearchBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchBean searchBean) {
                        //200 401 404 400 500
                        int code = searchBean.getCode();

                        // For example, a code of 401 shows and logs the msg but does not call
                        // setProductpage, so the view receives neither data nor an error for that
                        // page.
                        switch (code) {
                            case 200:
                                mView.setProductpage(searchBean);
                                break;
                            case 401:
                                ToastUtils.show(searchBean.getMsg());
                                LogUtils.v("product", searchBean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(searchBean.getMsg());
                                LogUtils.v("product", searchBean.getMsg());

                                break;
                            case 400:
                                ToastUtils.show(searchBean.getMsg());
                                LogUtils.v("product", searchBean.getMsg());

                                break;
                            case 500:
                                ToastUtils.show(searchBean.getMsg());
                                LogUtils.v("product", searchBean.getMsg());

                                break;
                            default:
                                break;

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is logged and passed to the view's onError, so the view can
                        // end its refresh state.
                        LogUtils.v("searchpresenter", e.getMessage());
                        mView.onError(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
