/*
 * Declares the three roles of the login screen's MVP split: the view receives results and loading
 * signals, the presenter exposes the user-triggered requests, and the model returns each request
 * as an RxJava Observable. A presenter turns each model Observable into view callbacks, so each
 * presenter method pairs with a model method of matching purpose.
 */
package com.nordalio.android.user.login.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.common.bean.LoginBean;
import com.nordalio.android.index.home.bean.IndexAdBean;
import com.nordalio.android.user.bean.UpdateBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * 类描述: 登陆契约
 */
public interface LoginContract {

    interface View extends BaseView {
        void onSuccess(LoginBean bean);
        void onError(String bean);
        void onRefreshLogin(LoginBean bean);
        void onEmpty(Object tag);
        void showLoading();
        void dismissLoading();

        void getIndexAd(IndexAdBean bean);

        void getUpdateVersion(UpdateBean bean);
    }

    interface LoginPresenter {
        void login(String userName, String userPwd);
        void refreshTokenLogin(String nickName, String refreshToken);

        void getIndexAd();

        void getUpdateVersion();
    }

    interface LoginModel {
        Observable<LoginBean> getLogin(String userName, String userPwd);
        Observable<LoginBean> refreshTokenLogin(String nickName, String refreshToken);

        Observable<IndexAdBean> getIndexAd();

        Observable<UpdateBean> getUpdateVersion();
    }
}
