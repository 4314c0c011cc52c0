/*
 * Declares the parts for fetching a share code by spu_id: a model that returns an Observable of
 * ShareCodeBean, a presenter that starts the request, and a view that receives loading, error,
 * empty and result callbacks.
 */
package com.nordalio.android.user.sharecode.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.ShareCodeBean;

import io.reactivex.rxjava3.core.Observable;

public interface ShareCodeContract {

    interface ShareCodeModel {
        Observable<ShareCodeBean> getShareCode(String spu_id);
    }

    interface ShareCodePresenter {
        void getShareCode(String spu_id);
    }

    interface View extends BaseView {
        void showLoading();

        void dismissLoading();

        void onError(String msg);

        void onEmpty(Object tag);

        void getShareCode(ShareCodeBean shareCodeBean);

    }
}
