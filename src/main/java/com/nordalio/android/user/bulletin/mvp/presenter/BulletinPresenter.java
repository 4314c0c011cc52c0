/*
 * Fetches a bulletin page or a single bulletin through BulletinModel and reports the outcome to
 * the attached BulletinContract.View. Both public methods follow the same path. Each checks that a
 * view is attached, builds the request Observable, applies RxScheduler.Obs_io_main() and hands the
 * stream to the view's bindAutoDispose converter. It then subscribes an Observer that shows a
 * loading indicator, routes the response by its code and hides the indicator on error or
 * completion. The view must be attached with attachView before either method does anything.
 */
package com.nordalio.android.user.bulletin.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.BulletinInfoBean;
import com.nordalio.android.user.bean.BulletinPageBean;
import com.nordalio.android.user.bulletin.mvp.contract.BulletinContract;
import com.nordalio.android.user.bulletin.mvp.model.BulletinModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class BulletinPresenter extends BasePresenter<BulletinContract.View> implements BulletinContract.BulletinPresenter {

    /**
     * Each presenter creates its own model instance; the model holds no state and only supplies
     * the request Observables.
     */
    private BulletinContract.BulletinModel model = new BulletinModel();

    @Override
    public void getBulletinPage(String accessToken, int current, int size) {

        // Without an attached view the request is never built, since mView is needed for the
        // converter and for every callback.
        if (!isViewAttached()) {
            return;
        }
        model
                .getBulletinPage(accessToken, current, size)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BulletinPageBean>() {
                    // Runs once when the subscription starts, before any response arrives, so the
                    // loading indicator appears while the request is in flight.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BulletinPageBean bulletinPageBean) {
                        // Only code 200 passes the bean to the view; 400, 401, 500 and 404 show
                        // the server's message as a toast, and any other code produces no visible
                        // result, leaving onComplete to hide the indicator.
                        switch (bulletinPageBean.getCode()) {
                            case 200:
                                mView.getBulletinPage(bulletinPageBean);
                                break;
                            case 400:
                                ToastUtils.show(bulletinPageBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(bulletinPageBean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bulletinPageBean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(bulletinPageBean.getMsg());
                                break;
                        }
                    }

                    // A failure ends the stream here instead of in onComplete, so the indicator
                    // must be hidden in this branch too; the view receives only the exception's
                    // message.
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

    @Override
    public void getBulletinInfo(String accessToken, String messageId) {
        if (!isViewAttached()) {
            return;
        }
        // Same flow as getBulletinPage, except that messageId is passed to the model as the
        // bulletin id and a 200 response goes to mView.getBulletinInfo.
        model
                .getBulletinInfo(accessToken, messageId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BulletinInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BulletinInfoBean bulletinInfoBean) {
                        switch (bulletinInfoBean.getCode()) {
                            case 200:
                                mView.getBulletinInfo(bulletinInfoBean);
                                break;
                            case 400:
                                ToastUtils.show(bulletinInfoBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(bulletinInfoBean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bulletinInfoBean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(bulletinInfoBean.getMsg());
                                break;
                        }
                    }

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
