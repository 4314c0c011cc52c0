/*
 * Requests a page of records through the model and routes the outcome to the attached view. The
 * Observable is composed with RxScheduler's transformer and converted through the view's
 * bindAutoDispose before subscribing. Loading is shown on subscribe and dismissed on completion or
 * error. Only a response code of 200 delivers data to the view; the listed error codes show the
 * server message as a toast instead.
 */
package com.nordalio.android.user.activicemanage.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.activicemanage.mvp.contract.ActiviceManageContract;
import com.nordalio.android.user.activicemanage.mvp.model.ActiviceManageModel;
import com.nordalio.android.user.bean.ActiviceManageBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ActiviceManagePresenter extends BasePresenter<ActiviceManageContract.View> implements ActiviceManageContract.ActiviceManagePresenter {

    private ActiviceManageContract.ActiviceManageModel model;


    public ActiviceManagePresenter() {
        // A single model instance is created per presenter and reused for every page request.
        model = new ActiviceManageModel();
    }
    @Override
    public void getActiviceList(String accessToken, int type, int page) {
        // Without an attached view nothing is requested, because every callback below dereferences
        // mView.
        if (!isViewAttached()) return;
        model.getActiviceList(accessToken,type,page).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ActiviceManageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ActiviceManageBean activiceManageBean) {

                        // Only code 200 reaches the view. Codes 400, 401, 404 and 500 toast the
                        // bean's message, and any other code is dropped silently. In every case
                        // loading is dismissed later by onComplete, not here.
                        switch (activiceManageBean.getCode()) {
                            case 200:
                                mView.getActiviceList(activiceManageBean);
                                break;
                            case 400:
                                ToastUtils.show(activiceManageBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(activiceManageBean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(activiceManageBean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(activiceManageBean.getMsg());
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The tag is logged with the throwable's message, which can be null.
                        LogUtils.v("browseRecord---", e.getMessage());
                        // The error is reported before loading is dismissed. onComplete does not
                        // follow an error, so this is the only place loading ends on failure.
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
