/*
 * Defines the cart screen's three layers: the model returns load, update and remove requests as
 * RxJava Observables, the presenter starts the same three calls by token, and the view receives
 * their results together with loading and error signals.
 */
package com.nordalio.android.cart.mvp.contract;

import com.nordalio.android.cart.bean.CartBean;
import com.nordalio.android.cart.bean.CartUpdateBean;
import com.nordalio.android.common.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface CartContract {
    //view
    interface View extends BaseView {
        void onSuccess(CartBean bean);

        void onUpdateSuccess(CartUpdateBean bean);

        void onRemoveSuccess(CartUpdateBean bean);

        @Override
        void onError(String msg);

        @Override
        void onEmpty(Object tag);

        @Override
        void showLoading();

        @Override
        void dismissLoading();

    }

    //model
    interface CartModel {

        Observable<CartBean> getCart(String token);

        /**
         * The update payload travels as an OkHttp RequestBody built by the caller.
         */
        Observable<CartUpdateBean> getCartUpadet(String token,RequestBody body);

        /**
         * Removal names one item by iteam_id alongside the token.
         */
        Observable<CartUpdateBean> getCartRemove(String token,String iteam_id);
    }

    //presenter
    interface CartPresenter {

        void getCart(String token);

        void getCartUpadet(String token,RequestBody body);

        void getCartRemove(String token,String iteam_id);
    }
}
