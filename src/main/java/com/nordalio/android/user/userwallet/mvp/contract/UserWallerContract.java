/*
 * Defines the three roles of the wallet user-info screen: a model that returns an Observable of
 * UserInfoBean for an access token, a presenter that starts the fetch, and a view that gets the
 * result and the loading, empty and error callbacks.
 */
package com.nordalio.android.user.userwallet.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

public interface UserWallerContract {
    interface View extends BaseView{
        @Override
        void dismissLoading();

        /**
         * Called on the view with a fetched result; despite its name, it delivers data and does
         * not request it.
         */
        void getUserInfo(UserInfoBean beans);

        @Override
        void onEmpty(Object data);

        @Override
        void onError(String message);

        @Override
        void showLoading();
    }

    interface UserWallerModel{
        Observable<UserInfoBean> getUserInfo(String access_token);
    }

    interface UserWallerPresenter{
        void getUserInfo(String access_token);
    }
}
