/*
 * Drives the order-comment screen. Each public method checks that a view is attached, asks
 * OrderCommentModel for an observable, passes it through the shared RxScheduler transformer and
 * the view's bindAutoDispose converter, and reports back to the view. Both calls show a loading
 * indicator on subscribe and hide it on completion or error. A response code of 200 goes to the
 * view's success callback, while 400, 401, 404 and 500 only show the server message as a toast.
 */
package com.nordalio.android.user.ordercomment.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.bean.PutFileBean;
import com.nordalio.android.user.ordercomment.mvp.contract.OrderCommentContract;
import com.nordalio.android.user.ordercomment.mvp.model.OrderCommentModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

import okhttp3.RequestBody;

public class OrderCommentPresenter extends BasePresenter<OrderCommentContract.View>
        implements OrderCommentContract.OrderCommentPresenter
{
    /**
     * Created inline, so every presenter instance owns its own OrderCommentModel and none is
     * injected.
     */
    private OrderCommentContract.OrderCommentModel model = new OrderCommentModel();
    @Override
    public void getOrderComment(String token, RequestBody requestBody) {
        // Without an attached view, mView could not be used in the callbacks, so the request is
        // not sent and nothing is reported.
        if (!isViewAttached()) {
            return;
        }
        model.getOrderComment(token, requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ExitLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ExitLoginBean bean) {
                        // Codes other than 200, 400, 401, 404 and 500 match no case and are
                        // ignored; for example, a 403 shows no toast and does not call the view.
                        switch (bean.getCode()) {
                            case 200:
                                mView.getOrderComment(bean);
                                break;
                            case 400:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so the loading indicator
                        // must also be dismissed here; the message is both toasted and logged.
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

    @Override
    public void getPutFile(String token, File imgFile) {
        if (!isViewAttached()) {
            return;
        }
        // Same flow as getOrderComment, except that a failure is passed to the view's onError
        // instead of being toasted here.
        model.getPutFile(token, imgFile)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<PutFileBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(PutFileBean bean) {
                        // An if-chain with the same outcome as the switch above: only 200 reaches
                        // the view, and unlisted codes do nothing.
                        if (bean.getCode()==200){
                            mView.getPutFileSuccess(bean);
                        }else if (bean.getCode()==400){
                            ToastUtils.show(bean.getMsg());
                        }else if (bean.getCode()==401){
                            ToastUtils.show(bean.getMsg());
                        }else if (bean.getCode()==404){
                            ToastUtils.show(bean.getMsg());
                        }else if (bean.getCode()==500){
                            ToastUtils.show(bean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }
}
