/*
 * Runs the two Hmbc requests for an attached view. Each method gets an Observable from the model,
 * sets its threads with RxScheduler, binds it to the view's auto-dispose lifecycle and then acts
 * on the response code. Both show loading on subscribe and dismiss it on completion or error. The
 * record request reports server-side failure codes through the view's onError, while the exchange
 * request shows them only as toasts.
 */
package com.nordalio.android.user.changeHmbc.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.BeansListBean;
import com.nordalio.android.user.changeHmbc.mvp.contract.ChangeHmbcContract;
import com.nordalio.android.user.changeHmbc.mvp.model.ChangeHmbcModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ChangeHmbcPresenter extends BasePresenter<ChangeHmbcContract.View> implements ChangeHmbcContract.ChangeHmbcPresenter {


    /**
     * The model is created here rather than passed in, so each presenter owns its own
     * ChangeHmbcModel.
     */
    private ChangeHmbcContract.ChangeHmbcModel model = new ChangeHmbcModel();
    @Override
    public void getTelephoneChargesRecord(String token, int page, int pageSize) {

        // Without an attached view no request is made, because every callback below uses mView.
        if (!isViewAttached()) {
            return;
        }
        Observable<BeansListBean> observable = model.getTelephoneChargesRecord(token,page,pageSize);
        // compose applies the RxScheduler schedule first; to() then hands the stream to the view's
        // bindAutoDispose result, which receives the subscribe call.
        observable.compose(RxScheduler.Obs_io_main())
               .to(mView.bindAutoDispose())
                .subscribe(new Observer<BeansListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown once per request, when the subscription starts.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BeansListBean data) {
                        // Only code 200 reaches the view's list. Codes 500, 401, 400 and 404 pass
                        // the server message to the view's onError, and any other code is dropped
                        // without notice. Loading is still dismissed by onComplete.
                        switch (data.getCode()){
                            case 200:
                                mView.getTelephoneChargesRecord(data);
                                break;
                            case 500:
                                mView.onError(data.getMsg());
                                break;
                            case 401:
                                mView.onError(data.getMsg());

                                break;
                            case 400:
                                mView.onError(data.getMsg());
                                break;
                            case 404:
                                mView.onError(data.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error never reaches onNext or onComplete, so loading has to be
                        // dismissed here as well as in onComplete.
                        LogUtils.v("browseRecord---",e.getMessage());

                        mView.onError(e.getMessage());
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                        // A successful stream ends here after onNext, so loading closes only after
                        // the view has its data.
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getexchangeHmbc(String token, String score) {

        if (!isViewAttached()) {
            return;
        }
        Observable<BeansListBean> observable = model.getexchangeHmbc(token,score);
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BeansListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(BeansListBean data) {
                        // Only code 200 reaches the view; 500, 401, 400 and 404 show the server
                        // message as a toast without telling the view, and any other code is
                        // ignored.
                        switch (data.getCode()){
                            case 200:
                                mView.getexchangeHmbc(data);
                                break;
                            case 500:
                                ToastUtils.show(data.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(data.getMsg());

                                break;
                            case 400:
                                ToastUtils.show(data.getMsg());
                                break;
                            case 404:
                                ToastUtils.show( data.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike failure codes, stream errors here still go to the view's onError.
                        LogUtils.v("browseRecord---",e.getMessage());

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
