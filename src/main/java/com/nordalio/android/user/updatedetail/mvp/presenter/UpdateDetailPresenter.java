/*
 * Runs the four update-detail requests through the model and routes each result to the attached
 * view. Every method first checks that a view is attached, then composes the model's Observable
 * with RxScheduler, converts it with the view's bindAutoDispose and subscribes an Observer. Each
 * response is judged by its code field. 200 goes to the view's success callback; 400, 401, 404 and
 * 500 show the server message as a toast; any other code is dropped. Transport errors go to the
 * view's onError, and the loading indicator is dismissed on both error and completion.
 */
package com.nordalio.android.user.updatedetail.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.AddressTreeBean;
import com.nordalio.android.user.bean.PutFileBean;
import com.nordalio.android.user.bean.UserInfoBean;
import com.nordalio.android.user.updatedetail.mvp.contract.UpdateDetailContract;
import com.nordalio.android.user.updatedetail.mvp.model.UpdateDetailModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

import okhttp3.RequestBody;

public class UpdateDetailPresenter extends BasePresenter<UpdateDetailContract.View> implements UpdateDetailContract.UpdateDetailPresenter {

    /**
     * One model instance is created with the presenter and shared by all four requests.
     */
    private UpdateDetailContract.UpdateDetailModel model = new UpdateDetailModel();

    @Override
    public void getUserInfo(String accessToken) {
        // Without an attached view the request is never started, since every callback below
        // dereferences mView.
        if (!isViewAttached()) {
            return;
        }
        model.getUserInfo(accessToken)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Loading is shown as soon as the subscription starts. It is cleared only
                        // in onError or onComplete, not in onNext, so it stays up through a
                        // non-200 toast until the stream ends.
                        mView.showLoading();
                        LogUtils.e("qqqqqqq:onSubscribe");
                    }

                    @Override
                    public void onNext(@NonNull UserInfoBean bean) {
                        LogUtils.e("qqqqqqq:onNext");
                        // A code outside 200, 400, 401, 404 and 500, e.g. 403, reaches neither the
                        // view nor a toast.
                        if (bean.getCode() == 200) {
                            mView.getUserInfoSuccess(bean);
                        }else  if (bean.getCode() == 400) {
                            ToastUtils.show(bean.getMsg());
                        }else  if (bean.getCode() == 401) {
                            ToastUtils.show(bean.getMsg());
                        }else  if (bean.getCode() == 404) {
                            ToastUtils.show(bean.getMsg());
                        }else  if (bean.getCode() == 500) {//	服务器异常
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                        // Besides handing the text to the view's onError, this request also toasts
                        // the error message itself, which the other requests do not do.
                        ToastUtils.show(e.getMessage());
                        LogUtils.e("qqqqqqq:onError:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                        LogUtils.e("qqqqqqq:onComplete");
                    }
                });
    }

    @Override
    public void getAddressTree() {
        if (!isViewAttached()) {
            return;
        }
        model.getAddressTree()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<AddressTreeBean>() {
                    // No loading indicator is shown for the address tree, though onError and
                    // onComplete still call dismissLoading.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull AddressTreeBean bean) {
                        // The switch handles the same codes as the if-chains elsewhere; default
                        // covers every other code and does nothing.
                        switch (bean.getCode()) {
                            case 200:
                                mView.getAddressTree(bean);
                                break;
                            case 404:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 400:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(bean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.v("address---", e.getMessage());
                        // The view is told of the error before loading is dismissed, which is the
                        // reverse of the order in the other requests.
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
    public void getUserUpdateDetail(String accessToken, RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // The caller builds the RequestBody, and it goes to the model unchanged together with the
        // token.
        model.getUserUpdateDetail(accessToken, body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull UserInfoBean bean) {
                        switch (bean.getCode()) {
                            case 200:
                                // On 200 the view receives the returned user info, which has the
                                // same bean type that getUserInfo delivers.
                                mView.getUserUpdateDetailSuccess(bean);
                                break;
                            case 404:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 400:

                                ToastUtils.show(bean.getMsg());
                                break;
                            case 401:

                                ToastUtils.show(bean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                        LogUtils.d("eeeeee---" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getPutFile(String accessToken, File file) {
        if (!isViewAttached()) {
            return;
        }
        // The model turns the file into a multipart part named "file" before sending it.
        model.getPutFile(accessToken, file)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<PutFileBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull PutFileBean bean) {
                        if (bean.getCode() == 200) {
                            mView.getPutFileSuccess(bean);
                        } else if (bean.getCode() == 400) {
                            ToastUtils.show(bean.getMsg());
                        } else if (bean.getCode() == 401) {
                            ToastUtils.show(bean.getMsg());
                        } else if (bean.getCode() == 404) {
                            ToastUtils.show(bean.getMsg());
                        } else if (bean.getCode() == 500) {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are passed to the view only; no toast or log is made here.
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
