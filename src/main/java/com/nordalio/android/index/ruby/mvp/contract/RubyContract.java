/*
 * Declares the three roles of the ruby screen. The presenter asks for the product notice and for a
 * page of goods. The model returns each of them as an Observable. The view receives the loaded
 * beans and also gets loading, empty and error callbacks.
 */
package com.nordalio.android.index.ruby.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.index.home.bean.ProductBean;
import com.nordalio.android.index.home.bean.SearchBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface RubyContract {
  interface RubyPresenter {
    void getProductNotice();

    /**
     * 查询所有的待兑换商品
     */
    void getProductPage(Map<String, String> params);
  }

  interface View extends BaseView {
    /**
     * 页面加载中
     */
    @Override
    void showLoading();

    /**
     * 页面加载完成
     */
    @Override
    void dismissLoading();

    /**
     * 结果为空
     */
    @Override
    void onEmpty(Object msg);

    /**
     * 当前页面请求失败
     */
    @Override
    void onError(String msg);

    /**
     * The presenter calls this only when the notice response code is 200.
     */
    void setProductdata(ProductBean productBean);

    /**
     * Receives a goods page, again only for response code 200.
     */
    void seProductpage(SearchBean seachBean);
  }

  interface RubyModel {
    Observable<ProductBean> getProductNotice();

    /**
     * The query map goes to the request unchanged.
     */
    Observable<SearchBean> getProductPage(Map<String, String> params);
  }
}
