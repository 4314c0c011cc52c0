/*
 * Requests a shop's share code for an attached view, following the same pattern as
 * SearchPresenter. A StoreHomeModel Observable is composed with the RxScheduler transformer and
 * bound with the view's bindAutoDispose. Its response code then decides between the view's
 * getShareCode callback and a toast. Loading is shown on subscribe and dismissed on completion or
 * error.
 */
package com.nordalio.android.index.storehomepage.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.index.storehomepage.mvp.contract.StoreHomeContract;
import com.nordalio.android.index.storehomepage.mvp.model.StoreHomeModel;
import com.nordalio.android.user.bean.ShareCodeBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class StoreHomePresenter extends BasePresenter<StoreHomeContract.View> implements StoreHomeContract.StoreHomePresenter {
    private StoreHomeContract.StoreHomeModel model;

    public StoreHomePresenter() {
        model = new StoreHomeModel();
    }
    @Override
    public void getShareCode(String shopId) {
        // With no view attached the method returns before any request, since every callback uses
        // mView.
        if (!isViewAttached()) {
            return;
        }
        model.getShareCode(shopId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ShareCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) { mView.showLoading(); }

                    @Override
                    public void onNext(ShareCodeBean result) {
                        // Only 200 delivers the bean to the view. Codes 404, 500, 400 and 401
                        // toast its msg, and any other code is ignored.
                        switch (result.getCode()) {
                            case 200:
                                mView.getShareCode(result);
                                break;
                            case 404:
                                ToastUtils.show(result.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(result.getMsg());
                                break;
                            case 400:
                                ToastUtils.show(result.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(result.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissed here so the loading indicator also closes on a failed request;
                        // RxJava calls either this or onComplete, not both.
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
