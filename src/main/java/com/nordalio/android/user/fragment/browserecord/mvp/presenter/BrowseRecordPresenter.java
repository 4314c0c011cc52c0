/*
 * Runs one page request for the attached view. The model's Observable is passed through the
 * RxScheduler transformer and tied to the view's lifecycle through bindAutoDispose, then
 * subscribed. Loading is shown on subscribe and hidden on completion or error. A 200 response goes
 * to the view; 400, 401, 404 and 500 only show the server message as a toast, and any other code
 * is dropped.
 */
package com.nordalio.android.user.fragment.browserecord.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.BrowseRecordBean;
import com.nordalio.android.user.fragment.browserecord.mvp.contract.BrowseRecordContract;
import com.nordalio.android.user.fragment.browserecord.mvp.model.BrowseRecordModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Subscribing is what sends the request.
 */
public class BrowseRecordPresenter extends BasePresenter<BrowseRecordContract.View> implements BrowseRecordContract.BrowseRecordPresenter {
    /**
     * Each presenter holds its own model instance.
     */
    private BrowseRecordContract.BrowseRecordModel model = new BrowseRecordModel();

    @Override
    public void getBrowseRecord(String aaccessToken,int current, int size) {
        // Without an attached view, mView cannot be called, so the request is not made at all.
        if (!isViewAttached()) {
            return;
        }
        model.getBrowseRecord(aaccessToken,current, size).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BrowseRecordBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BrowseRecordBean res) {
                // The code comes from the response body. Only 200 reaches the view, so a page with
                // another code adds no rows and does not call the view's refresh-finishing logic.
                switch (res.getCode()) {
                    case 200:
                        mView.getBrowseRecord(res);
                        break;
                    case 404:
                        ToastUtils.show(res.getMsg());
                        break;
                    case 500:
                        ToastUtils.show(res.getMsg());
                        break;
                    case 400:
                        ToastUtils.show(res.getMsg());
                        break;
                    case 401:
                        ToastUtils.show(res.getMsg());
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.v("browseRecord---",e.getMessage());
                // The exception message may be null; the activity checks this text to decide
                // whether the login was refused.
                mView.onError(e.getMessage());
                // Loading is hidden after the view has handled the error, since onComplete does
                // not run after onError.
                mView.dismissLoading();
            }

            @Override
            public void onComplete() {
                mView.dismissLoading();
            }
        });
    }
}
