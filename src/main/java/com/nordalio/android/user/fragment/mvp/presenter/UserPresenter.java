/*
 * Runs the five user requests on behalf of an attached view. Each public method returns at once
 * when no view is attached. Otherwise it composes the model's Observable with
 * RxScheduler.Obs_io_main(), converts it with mView.bindAutoDispose() and subscribes an inline
 * Observer. Every Observer shows loading in onSubscribe and hides it in onError or onComplete.
 * onNext checks the bean's code and sends code 200 to the matching view success callback. Error
 * handling differs from method to method: getUserInfo sorts network and timeout failures into
 * toasts, and getONoff only hides loading.
 */
package com.nordalio.android.user.fragment.mvp.presenter;

import android.accounts.NetworkErrorException;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.fudou.bean.RedBaoBean;
import com.nordalio.android.user.bean.BrowseRecordBean;
import com.nordalio.android.user.bean.PutFileBean;
import com.nordalio.android.user.bean.UserInfoBean;
import com.nordalio.android.user.fragment.mvp.contract.UserContract;
import com.nordalio.android.user.fragment.mvp.model.UserModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

public class UserPresenter extends BasePresenter<UserContract.View> implements UserContract.UserPresenter {
    /**
     * A single UserModel is created per presenter and shared by all five requests. UserModel has
     * no fields of its own.
     */
    private UserContract.UserModel model = new UserModel();

    @Override
    public void getUserInfo(String token) {
        // Every path below calls into mView, so with no view attached the request is skipped
        // entirely and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        // The Disposable passed to onSubscribe is not kept here. Ending the subscription is left
        // to the converter returned by bindAutoDispose().
        model.getUserInfo(token).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // An Observable ends with exactly one onError or onComplete, so each
                        // showLoading here is matched by one dismissLoading.
                        mView.showLoading();
                        LogUtils.e("qqqqqqq:onSubscribe");
                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        LogUtils.e("qqqqqqq:onNext");
                        // Only code 200 reaches the view. For 400, 401, 404 or any other code, the
                        // branches are empty, so the screen gets neither a callback nor a toast.
                        if (bean.getCode()==200){
                            mView.getUserInfoSuccess(bean);
                        }else if (bean.getCode()==400||bean.getCode()==401||bean.getCode()==404){

                        }else {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // Connection, network and unknown-host failures show a fixed network
                        // toast, and timeouts show a timeout toast. Only other errors reach
                        // mView.onError with e.getMessage(). For example, a SocketTimeoutException
                        // shows the timeout toast and the view's onError is not called.
                        if (e instanceof ConnectException
                                || e instanceof NetworkErrorException
                                || e instanceof UnknownHostException) {
                            ToastUtils.show("请检查您的网络状态！");
                        } else if (e instanceof TimeoutException
                                || e instanceof SocketTimeoutException) {
                            ToastUtils.show("请求超时！");
                        } else {
                            mView.onError(e.getMessage());
                        }
                        LogUtils.e("qqqqqqq:onError:"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                        LogUtils.e("qqqqqqq:onComplete");
                    }
                });
    }

    @Override
    public void getBrowseRecord(String token, int pageNum, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getBrowseRecord(token, pageNum, pageSize).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new Observer<BrowseRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BrowseRecordBean bean) {
                        // Code 200 hands the page to the view. Codes 400, 401, 404 and 500 show
                        // the server's msg as a toast. Any other code, for example 403, matches no
                        // case and is ignored.
                        switch (bean.getCode()) {
                            case 200:
                                mView.getBrowseRecordSuccess(bean);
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
                        // Unlike getUserInfo, every error goes straight to mView.onError with no
                        // network or timeout toast, and loading is hidden after that callback
                        // rather than before.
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

    @Override
    public void getUserUpdate(String token, RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        model.getUserUpdate(token,body).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new Observer<UserInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(UserInfoBean bean) {
                // Uses the same code dispatch as getBrowseRecord, written as an if-chain. For
                // example, code 401 toasts bean.getMsg() and skips getUserUpdateSuccess. Codes
                // outside 200, 400, 401, 404 and 500 do nothing.
                if (bean.getCode()==200){
                    mView.getUserUpdateSuccess(bean);
                }else if (bean.getCode()==400){
                    ToastUtils.show(bean.getMsg());
                }else if (bean.getCode()==401){
                    ToastUtils.show(bean.getMsg());
                }else if(bean.getCode()==404){
                    ToastUtils.show(bean.getMsg());
                }else if(bean.getCode()==500){
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Loading is hidden first, then the exception message is passed to the view.
                mView.dismissLoading();
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                mView.dismissLoading();
            }
        });
    }

    @Override
    public void getPutFile(String token, File file) {
        if (!isViewAttached()) {
            return;
        }
        model.getPutFile(token,file).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new Observer<PutFileBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(PutFileBean bean) {
                // On success the upload bean goes to the view. In PersonalActivity,
                // getPutFileSuccess feeds the returned link into a profile update.
                if (bean.getCode()==200){
                    mView.getPutFileSuccess(bean);
                }else if (bean.getCode()==400){
                    ToastUtils.show(bean.getMsg());
                }else if (bean.getCode()==401){
                    ToastUtils.show(bean.getMsg());
                }else if(bean.getCode()==404){
                    ToastUtils.show(bean.getMsg());
                }else if(bean.getCode()==500){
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

    @Override
    public void getONoff(String token) {
        if (!isViewAttached()){
            return;
        }
        model.getONoff(token).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new Observer<RedBaoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(RedBaoBean redBaoBean) {
                // Code 200 delivers the bean through the view's getONoff callback. Codes 400, 401,
                // 404 and 500 toast the server message.
                switch (redBaoBean.getCode()) {
                    case 200:
                        mView.getONoff(redBaoBean);
                        break;
                    case 400:
                        ToastUtils.show(redBaoBean.getMsg());
                        break;
                    case 401:
                        ToastUtils.show(redBaoBean.getMsg());
                        break;
                    case 404:
                        ToastUtils.show(redBaoBean.getMsg());
                        break;
                    case 500:
                        ToastUtils.show(redBaoBean.getMsg());
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
            }

            @Override
            public void onComplete() {
                mView.dismissLoading();
            }
        });
    }
}
