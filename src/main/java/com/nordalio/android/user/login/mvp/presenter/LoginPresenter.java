/*
 * Runs the login screen's four network requests and maps their results onto view callbacks. Each
 * public method checks that a view is attached, takes the matching Observable from the model
 * created in the constructor, applies RxScheduler.Obs_io_main, passes the stream through the
 * view's bindAutoDispose and subscribes. A response code of 200 hands the bean to the view, the
 * codes 400, 401, 404 and 500 show the server message as a toast, and any other code produces no
 * callback. Only the two login calls open the loading dialog on subscribe.
 */
package com.nordalio.android.user.login.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.bean.LoginBean;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.index.home.bean.IndexAdBean;
import com.nordalio.android.user.bean.UpdateBean;
import com.nordalio.android.user.login.mvp.contract.LoginContract;
import com.nordalio.android.user.login.mvp.model.LoginModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 类描述: 登陆的Presenter
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.LoginPresenter {

    /**
     * Created once in the constructor and never replaced, so all four requests go through the same
     * LoginModel.
     */
    private LoginContract.LoginModel model;

    public LoginPresenter() {
        model = new LoginModel();
    }

    @Override
    public void login(String userName, String userPwd) {
        // Returning early keeps mView from being used while no view is attached; the request is
        // then not sent at all.
        if (!isViewAttached()) return;
        model.getLogin(userName, userPwd)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opens before any data arrives; onError or onComplete closes
                        // it, so a stream that ends either way hides it again.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(LoginBean response) {
                        // getCode() is compared with equals against boxed int literals; for
                        // example a code of 401 fails the first two tests and shows
                        // response.getMsg() as a toast, without calling the view's onError.
                        if (response.getCode().equals(200)){
                            mView.onSuccess(response);
                        }else if (response.getCode().equals(400)){
                            ToastUtils.show( response.getMsg());
                        }else if (response.getCode().equals(401)){
                            ToastUtils.show( response.getMsg());
                        }else if (response.getCode().equals(404)){
                            ToastUtils.show( response.getMsg());
                        }else if (response.getCode().equals(500)){
                            ToastUtils.show( response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        //终止弹窗
                        mView.dismissLoading();
                        // The throwable's message is only logged at verbose level; nothing reaches
                        // the view for a network failure.
                        LogUtils.v(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        //终止弹窗
                        mView.dismissLoading();
                    }
                });

    }

    @Override
    public void refreshTokenLogin(String nickName, String refreshToken) {
        if (!isViewAttached()) return;
        // Same flow as login, with the nickname and refresh token as credentials; a 200 response
        // is delivered through onSuccess, the callback login also uses.
        model.refreshTokenLogin(nickName,refreshToken)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(LoginBean response) {
                        if (response.getCode().equals(200)){
                            mView.onSuccess(response);
                        }else if (response.getCode().equals(400)){
                            ToastUtils.show( response.getMsg());
                        }else if (response.getCode().equals(401)){
                            ToastUtils.show( response.getMsg());
                        }else if (response.getCode().equals(404)){
                            ToastUtils.show( response.getMsg());
                        }else if (response.getCode().equals(500)){
                            ToastUtils.show( response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure closes the dialog and is logged.
                        mView.dismissLoading();
                        LogUtils.v(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getIndexAd() {
        if (!isViewAttached()) return;
        model.getIndexAd()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<IndexAdBean>() {
                    // No loading dialog is opened for the ad request, and onComplete likewise
                    // leaves the dialog alone.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IndexAdBean response) {
                        // The switch picks the same outcomes as the login chain: 200 passes the
                        // bean to the view's getIndexAd, the four listed error codes toast the
                        // message, and any other value falls through with no effect.
                        switch( response.getCode()){

                            case 200:
                                mView.getIndexAd(response);
                                break;
                            case 400:
                                ToastUtils.show( response.getMsg());
                                break;
                            case 401:
                                ToastUtils.show( response.getMsg());
                                break;
                            case 404:
                                ToastUtils.show( response.getMsg());
                                break;
                            case 500:
                                ToastUtils.show( response.getMsg());
                                break;
                        }






                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged with a prefix naming this presenter and are not passed
                        // to the view.
                        LogUtils.d("loginpresenter---"+e.getMessage() );
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getUpdateVersion() {
        if (!isViewAttached()) return;
        model.getUpdateVersion()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<UpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpdateBean response) {
                        switch( response.getCode()){
                            case 200:
                                mView.getUpdateVersion(response);
                                break;
                            case 400:
                                ToastUtils.show( response.getMsg());
                                break;
                            case 401:
                                ToastUtils.show( response.getMsg());
                                break;
                            case 404:
                                ToastUtils.show( response.getMsg());
                                break;
                            case 500:
                                ToastUtils.show( response.getMsg());
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v( "更新版本--"+e.getMessage() );
                    }

                    @Override
                    public void onComplete() {
                        // Completion calls dismissLoading on the view, while an error only logs; a
                        // dropped connection, for example, leaves dismissLoading uncalled on this
                        // path.
                        mView.dismissLoading();
                    }
                });
    }


}
