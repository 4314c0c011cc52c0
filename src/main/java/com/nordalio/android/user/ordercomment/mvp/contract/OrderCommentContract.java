/*
 * Declares the three roles of the order-comment screen. The model returns observables for posting
 * a comment and for uploading an image file, the presenter starts those same two calls, and the
 * view receives the successful results.
 */
package com.nordalio.android.user.ordercomment.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.bean.PutFileBean;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

import okhttp3.RequestBody;

public interface OrderCommentContract {

    interface OrderCommentModel {
        Observable<ExitLoginBean> getOrderComment(String token, RequestBody requestBody);
        Observable<PutFileBean> getPutFile(String token, File imgFile);
    }

    interface OrderCommentPresenter {
        void getOrderComment(String token, RequestBody requestBody);

        void getPutFile(String token, File imgFile);
    }

    interface View extends BaseView {
        void getOrderComment(ExitLoginBean bean);

        void getPutFileSuccess(PutFileBean bean);
    }

}
