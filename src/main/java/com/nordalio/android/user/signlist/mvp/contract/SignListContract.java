/*
 * Declares the model, presenter and view parts for loading one page of sign-list records, chosen
 * by access token, page number current and pageSize; the view receives loading, error, empty and
 * result callbacks.
 */
package com.nordalio.android.user.signlist.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.SignListBean;

import io.reactivex.rxjava3.core.Observable;

public interface SignListContract {

    interface SignListModel {
        Observable<SignListBean> getSignList(String accessToken, int current, int pageSize);
    }

    interface SignListPresenter {
        void getSignList(String accessToken, int current, int pageSize);
    }

    interface View extends BaseView {
        void showLoading();

        void dismissLoading();

        void onError(String msg);

        void onEmpty(Object tag);

        void getSignList(SignListBean signListBean);

    }
}
