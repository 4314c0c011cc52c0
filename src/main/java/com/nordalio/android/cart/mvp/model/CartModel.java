/*
 * Supplies the cart requests by passing each call, with its token and arguments unchanged, to the
 * API from RetrofitClient.getInstance() and returning that Observable without subscribing to it.
 * Threading and subscription are left to the presenter.
 */
package com.nordalio.android.cart.mvp.model;

import com.nordalio.android.cart.bean.CartBean;
import com.nordalio.android.cart.bean.CartUpdateBean;
import com.nordalio.android.cart.mvp.contract.CartContract;
import com.nordalio.android.common.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class CartModel implements CartContract.CartModel {

    @Override
    public Observable<CartBean> getCart(String token) {
        return RetrofitClient.getInstance().getApi().getCart(token);
    }

    @Override
    public Observable<CartUpdateBean> getCartUpadet(String token, RequestBody body) {
        return RetrofitClient.getInstance().getApi().getCartUpdate(token, body);
    }

    @Override
    public Observable<CartUpdateBean> getCartRemove(String token, String iteam_id) {
        return RetrofitClient.getInstance().getApi().getCartRemove(token, iteam_id);
    }
}
