/*
 * Loads one page of sign-list records for an attached view and routes the outcome. getSignList
 * subscribes to the model's Observable through the RxScheduler transformer and the view's
 * bindAutoDispose. Loading is shown on subscribe and hidden on completion or error. A code of 200
 * passes the bean to the view's getSignList, and a stream error reaches the view's onError.
 */
package com.nordalio.android.user.signlist.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.SignListBean;
import com.nordalio.android.user.signlist.mvp.contract.SignListContract;
import com.nordalio.android.user.signlist.mvp.model.SignListModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SignListPresenter extends BasePresenter<SignListContract.View> implements SignListContract.SignListPresenter {


    private SignListContract.SignListModel model;

    public SignListPresenter() {
        model = new SignListModel();
    }

    @Override
    public void getSignList(String accessToken, int current, int pageSize) {
        // The callbacks use mView, so no request starts while the view is detached.
        if (!isViewAttached()) {
            return;
        }
        model.getSignList(accessToken, current, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<SignListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(SignListBean value) {
                        // Code 200 delivers the page; 400, 401, 404 and 500 only toast the body's
                        // msg; any other code is ignored. In these non-200 cases the view's
                        // getSignList and onError are not called.
                        switch (value.getCode()) {
                            case 200:
                                mView.getSignList(value);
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

                    // The message goes to the view's onError, where SignListActivity steps back
                    // the page counter and checks for a refused login, and only then is loading
                    // hidden.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v("browseRecord---", e.getMessage());
                        mView.onError(e.getMessage());
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }
}
