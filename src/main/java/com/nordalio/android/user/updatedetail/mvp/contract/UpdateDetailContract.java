/*
 * Defines the three roles for editing user details: a presenter that starts requests, a model that
 * returns each request as an RxJava Observable, and a view that receives the results. Each
 * presenter method has a model method with the same arguments and a matching success callback on
 * the view. Loading, error and empty hooks are shared by all requests.
 */
package com.nordalio.android.user.updatedetail.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.AddressTreeBean;
import com.nordalio.android.user.bean.PutFileBean;
import com.nordalio.android.user.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

import okhttp3.RequestBody;

public interface UpdateDetailContract {

    interface UpdateDetailPresenter {

        void getUserInfo(String accessToken);
        void getAddressTree();
        void getUserUpdateDetail(String  accessToken, RequestBody body);
        void getPutFile(String accessToken, File file);
    }

    interface View extends BaseView {
        /**
         * The presenter calls these success callbacks only when the response code is 200.
         */
        void getUserInfoSuccess(UserInfoBean bean);
        void getAddressTree(AddressTreeBean bean);
        void getUserUpdateDetailSuccess(UserInfoBean bean);
        void getPutFileSuccess(PutFileBean bean);

        void  showLoading();
        void  dismissLoading();
        void onEmpty(Object data);
        void onError(String message);

    }

    interface UpdateDetailModel {

        Observable<UserInfoBean> getUserInfo(String accessToken);
        Observable<AddressTreeBean> getAddressTree();
        Observable<UserInfoBean> getUserUpdateDetail(String accessToken, RequestBody body);
        Observable<PutFileBean> getPutFile(String accessToken, File file);
    }
}
