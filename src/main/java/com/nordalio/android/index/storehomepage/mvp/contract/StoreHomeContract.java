/*
 * Declares the store home MVP contract: the model returns a ShareCodeBean stream for a shop id,
 * the presenter requests it, and the view receives the result through getShareCode plus error,
 * empty and loading callbacks.
 */
package com.nordalio.android.index.storehomepage.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.ShareCodeBean;

import io.reactivex.rxjava3.core.Observable;

public interface StoreHomeContract {
    interface StoreHomeModel {
        Observable<ShareCodeBean> getShareCode(String shopId);
    }

    interface StoreHomePresenter{
        void getShareCode(String shopId);
    }

    interface View extends BaseView {
        void getShareCode(ShareCodeBean result);

        void onError(String str);

        void onEmpty(Object msg);

        void showLoading();

        void dismissLoading();

    }
}
