/*
 * Requests one page of wallet records and routes the response to the attached view. The model's
 * Observable goes through RxScheduler.Obs_io_main, is tied to the view's lifecycle by
 * bindAutoDispose, and is then observed. Subscribing shows the loading indicator, onComplete or
 * onError hides it, and onNext dispatches on the response code. attachView has to run before
 * getWlletList, or the request is skipped.
 */
package com.nordalio.android.user.wallet.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.WlletListBean;
import com.nordalio.android.user.wallet.mvp.contract.WalletListContract;
import com.nordalio.android.user.wallet.mvp.model.WalletListModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class WalletListPresenter extends BasePresenter<WalletListContract.View> implements WalletListContract.WalletListPresenter {

    /**
     * Each presenter creates its own model.
     */
    private WalletListContract.WalletListModel model = new WalletListModel();

    @Override
    public void getWlletList(String accessToken, int current, int recorddtype, int categoryType) {
        // With no attached view there is no mView to report to, so no request is made.
        if (!isViewAttached()) return;
        model.getWlletList(accessToken, current, recorddtype, categoryType).
                compose(RxScheduler.Obs_io_main()).
                to(mView.bindAutoDispose()).
                subscribe(new Observer<WlletListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(WlletListBean wlletListBean) {
                        LogUtils.e("onNext---","onNext");
                        // Only code 200 reaches the view. Codes 400, 401, 404 and 500 show the
                        // server message as a toast, and any other code gets no callback at all.
                        // Hiding the loading indicator is left to onComplete in every case.
                        switch (wlletListBean.getCode()) {
                            case 200:
                                mView.getWlletList(wlletListBean);
                                break;
                            case 400:
                                ToastUtils.show(wlletListBean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(wlletListBean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(wlletListBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(wlletListBean.getMsg());
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("onError---",e.getMessage());
                        // The message goes to the view before loading is hidden, and it is the
                        // throwable's own message, so it may be null.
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
