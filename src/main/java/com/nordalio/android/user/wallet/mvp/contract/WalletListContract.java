/*
 * Declares the three roles of the wallet-list screen. The model returns an Observable of the list
 * response for a token, a page number and two filter values, and the presenter takes the same
 * arguments to start that request. The view receives the successful response and BaseView's
 * loading, empty and error callbacks.
 */
package com.nordalio.android.user.wallet.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.WlletListBean;

import io.reactivex.rxjava3.core.Observable;

public interface WalletListContract {
    interface View extends BaseView {
        void getWlletList(WlletListBean bean);
        @Override
        void showLoading();
        @Override
        void dismissLoading();
        @Override
        void onEmpty(Object tag);
        @Override
        void onError(String e);
    }
    interface WalletListPresenter{
        void getWlletList(String accessToken,int current ,int recorddtype ,int categoryType);
    }

    interface WalletListModel {
        Observable<WlletListBean> getWlletList(String accessToken,int current ,int recorddtype ,int categoryType);
    }
}
