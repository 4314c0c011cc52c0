/*
 * Declares the bulletin feature's model, view and presenter roles. Model calls return RxJava
 * Observables. Presenter calls return nothing and deliver their results to the View methods of the
 * same name.
 */
package com.nordalio.android.user.bulletin.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.BulletinInfoBean;
import com.nordalio.android.user.bean.BulletinPageBean;

import io.reactivex.rxjava3.core.Observable;

public interface BulletinContract {

    interface BulletinModel {
        /**
         * current is the 1-based page number and size the number of records per page.
         */
        Observable<BulletinPageBean> getBulletinPage(String token, int current, int size);
        Observable<BulletinInfoBean> getBulletinInfo(String token, String id);
    }

    interface View extends BaseView {
        void getBulletinInfo(BulletinInfoBean baseResponse);
        void getBulletinPage(BulletinPageBean baseResponse);
    }

    interface BulletinPresenter {
        void getBulletinPage(String token, int current, int size);
        void getBulletinInfo(String token, String id);
    }
}
