/*
 * Defines the contract for the product area's view, presenter and model. The view gets loading
 * state, errors and the parsed ProductBean or SearchBean responses. The presenter offers the two
 * request entry points. The model returns each request as an RxJava Observable. The presenter
 * calls the model method of the same name and passes a successful result to the matching view
 * setter.
 */
package com.nordalio.android.index.product.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.index.home.bean.ProductBean;
import com.nordalio.android.index.home.bean.SearchBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface ProductAreaContract {


    interface View extends BaseView {
        @Override
        void dismissLoading();

        @Override
        void onEmpty(Object object);

        @Override
        void onError(String errMessage);

        //请求成功之后的方法
        void setProductdata(ProductBean productBean);

        void setProductpage(SearchBean eventBean);

        @Override
        void showLoading();

    }


    interface ProductAreaPresenter {
         //入口类中需要调用P中的那些内容

        void getProductNotice();

        //修改首页内容页显示
        void getProductPage(Map<String,String> pagemap);

    }
    /**
     * Model methods return Observables that have not been subscribed to; the presenter chooses the
     * threading and the result handling.
     */
    interface ProductAreaModel {
        //M中对应的P类中的方法

        Observable<ProductBean> getProductNotice();

         //修改首页内容
        Observable<SearchBean> getProductPage(Map<String,String> map);


    }

}
