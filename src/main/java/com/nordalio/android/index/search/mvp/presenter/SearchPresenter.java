/*
 * Runs search requests for an attached view. Each method asks SearchModel for an Observable,
 * applies the RxScheduler transformer, ties the subscription to the view's bindAutoDispose, and
 * maps the response code to a view callback or a toast. The argument-based search shows loading on
 * subscribe and dismisses it on completion or error. The map-based search touches no loading state
 * and toasts transport errors instead. Both return without requesting anything when no view is
 * attached.
 */
package com.nordalio.android.index.search.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.search.mvp.contract.SearchContract;
import com.nordalio.android.index.search.mvp.model.SearchModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.SearchPresenter {
    /**
     * Created once in the constructor and used for every request; SearchModel keeps no fields, so
     * one instance serves every call.
     */
    private SearchContract.SearchModel model;

    public SearchPresenter() {
        model = new SearchModel();
    }

    @Override
    public void getSearch(String merchantId, String keyword, int pageNum, int pageSize) {
        // Checked first because every callback below dereferences mView; with no view attached the
        // request is never made.
        if (!isViewAttached()) {
            return;
        }
        model.getSearch(merchantId, keyword, pageNum, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<SearchBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(SearchBean searchBean) {
                        // Only code 200 reaches the view. Codes 404, 500, 400 and 401 show the
                        // server's msg as a toast, and any other code matches no case and is
                        // dropped without a callback.
                        switch (searchBean.getCode()) {
                            case 200:
                                //处理自己的业务
                                mView.onsearch(searchBean);
                                break;
                            case 404:
                                ToastUtils.show(searchBean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(searchBean.getMsg());
                                break;
                            case 400:
                                ToastUtils.show(searchBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(searchBean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is dismissed here as well as in onComplete, since RxJava ends a
                        // stream with exactly one of the two; the error itself is only logged.
                        mView.dismissLoading();
                        LogUtils.v(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getSearchMap(Map<String, String> map) {
        if (!isViewAttached()) {
            return;
        }
        model.getSearch(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<SearchBean>() {
                    // No loading indicator is shown for map searches, which matches the empty
                    // onComplete below.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchBean searchBean) {
                        switch (searchBean.getCode()) {
                            case 200:
                                //处理自己的业务
                                mView.onsearch(searchBean);
                                break;
                            case 404:
                                ToastUtils.show(searchBean.getMsg());
                                // Each non-200 case both toasts and logs the msg, whereas
                                // getSearch only toasts.
                                LogUtils.v(searchBean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(searchBean.getMsg());
                                LogUtils.v(searchBean.getMsg());
                                break;
                            case 400:
                                ToastUtils.show(searchBean.getMsg());
                                LogUtils.v(searchBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(searchBean.getMsg());
                                LogUtils.v(searchBean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can be null for some Throwables, so the toast falls back to
                        // toString to always have text.
                        ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
                        LogUtils.v(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
