/*
 * Declares the goods detail screen's MVP contract: the Presenter takes requests for detail,
 * comments, cart count and add-to-cart; the Model returns Observables for three of them; the View
 * receives each bean plus the BaseView loading, error and empty callbacks. In the presenter shown,
 * each bean callback is reached only with code 200.
 */
package com.nordalio.android.index.homedetail.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.index.home.bean.AddCartShopBean;
import com.nordalio.android.index.home.bean.CartNumberBean;
import com.nordalio.android.index.home.bean.CommentBean;
import com.nordalio.android.index.home.bean.DetailInfoBean;
import com.nordalio.android.index.home.bean.SearchBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface HomeDetailContract {
    interface View extends BaseView {

        // 登录 获取搜索基本 列表数据

        void getDetailData(SearchBean data);

        //未登录-获取列表商城详情信息
        void getDetailInfo(DetailInfoBean data);

        void getCartNumber(CartNumberBean data);

        void getAddCartShop(AddCartShopBean data);

        void getComment(CommentBean data);

        @Override
        void showLoading();

        @Override
        void dismissLoading();

        @Override
        void onError(String errorMsg);

        @Override
        void onEmpty(Object msg);
    }


    /**
     * The boolean on getSearch picks the token-bearing or the anonymous detail endpoint; the Model
     * has no method for that detail call.
     */
    interface HomeDetailPresenter {

        // 获取详情数据
        void getSearch(String goodsId, String uuid, int current, int size, boolean token);

        //获取评论
        void getComment(String goodsId, int current, int size);

        //获取购物车数量
        void getCartNumber();

        // 添加购物车
        void getAddCartShop(RequestBody requestBody);

    }


    /**
     * Token-bearing calls take the access token as an argument, which the presenter reads from
     * SPUtils.
     */
    interface HomeDetailModel {
        //获取购物车数量
        Observable<CartNumberBean> getCartNumber(String accessToken);

        // 添加购物车
        Observable<AddCartShopBean> getAddCartShop(String accessToken, RequestBody body);

        //获取评论
        Observable<CommentBean> getComment(String goodsId, int current, int size);
    }

}
