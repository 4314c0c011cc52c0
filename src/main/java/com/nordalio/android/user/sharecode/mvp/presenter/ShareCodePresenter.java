/*
 * Runs the share-code request for an attached view and turns its outcome into view calls or
 * toasts. getShareCode subscribes to the model's Observable through the RxScheduler transformer
 * and the view's bindAutoDispose. Loading is shown on subscribe and hidden on completion or error.
 * A response reaches the view only when its code is 200.
 */
package com.nordalio.android.user.sharecode.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.ShareCodeBean;
import com.nordalio.android.user.sharecode.mvp.contract.ShareCodeContract;
import com.nordalio.android.user.sharecode.mvp.model.ShareCodeModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ShareCodePresenter extends BasePresenter<ShareCodeContract.View> implements ShareCodeContract.ShareCodePresenter {

    private ShareCodeContract.ShareCodeModel model = new ShareCodeModel();

    @Override
    public void getShareCode(String spu_id) {
        // The callbacks below use mView, so without an attached view the request is not started at
        // all.
        if (!isViewAttached()) {
            return;
        }
        model.getShareCode(spu_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ShareCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ShareCodeBean value) {
                        // The code in the response body picks the outcome: 200 hands the bean to
                        // the view; 400, 401, 404 and 500 only toast the body's msg; any other
                        // code is dropped silently. Example: with code 401 its msg is shown and
                        // the view's getShareCode is never called.
                        switch (value.getCode()) {
                            case 200:
                                mView.getShareCode(value);
                                break;
                            case 400:
                                ToastUtils.show(value.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(value.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(value.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(value.getMsg());
                                break;
                            default:
                        }
                    }

                    // A stream error is shown as a toast and logged, and the view's onError is not
                    // called here.
                    @Override
                    public void onError(Throwable e) {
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
