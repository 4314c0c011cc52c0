/*
 * Defines the view, presenter and model roles for loading browse records. The model returns one
 * page as an Observable from a token, a page number and a page size, and the presenter triggers
 * the load. The view receives the page or an error message.
 */
package com.nordalio.android.user.fragment.browserecord.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.BrowseRecordBean;

import io.reactivex.rxjava3.core.Observable;

public interface BrowseRecordContract {
    interface View extends BaseView {
        void getBrowseRecord(BrowseRecordBean res);

        void showLoading();

        void dismissLoading();

        void onError(String msg);

        void onEmpty(Object msg);
    }

    interface BrowseRecordPresenter{
        /**
         * current is the 1-based page number and size is the number of records per page.
         */
        void getBrowseRecord(String aaccessToken,int current, int size);
    }

    interface BrowseRecordModel{
        Observable<BrowseRecordBean> getBrowseRecord(String aaccessToken,int current, int size);
    }
}
