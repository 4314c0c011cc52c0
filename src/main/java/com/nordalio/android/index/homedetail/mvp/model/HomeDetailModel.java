/*
 * Implements the detail Model by forwarding each call unchanged to the API from
 * RetrofitClient.getInstance(), returning its Observable for the presenter to schedule and
 * subscribe to.
 */
package com.nordalio.android.index.homedetail.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.index.home.bean.AddCartShopBean;
import com.nordalio.android.index.home.bean.CartNumberBean;
import com.nordalio.android.index.home.bean.CommentBean;
import com.nordalio.android.index.homedetail.mvp.contract.HomeDetailContract;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class HomeDetailModel implements HomeDetailContract.HomeDetailModel {
    @Override
    public Observable<CartNumberBean> getCartNumber(String accessToken) {
        return RetrofitClient.getInstance().getApi().getCartNumber(accessToken);
    }

    @Override
    public Observable<AddCartShopBean> getAddCartShop(String accessToken, RequestBody body) {
        // Add-to-cart maps onto the API's getAddCartSave, with the token and the caller's body
        // passed as they are.
        return RetrofitClient.getInstance().getApi().getAddCartSave(accessToken, body);
    }

    @Override
    public Observable<CommentBean> getComment(String goodsId, int current, int size) {
        return RetrofitClient.getInstance().getApi().getCommment(goodsId, current, size);
    }
}
