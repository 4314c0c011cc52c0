/*
 * Declares the three roles of the wholesale screen. The model returns RxJava Observables for the
 * notice and for a product page, the presenter starts those requests, and the view receives the
 * decoded results.
 */
package com.nordalio.android.index.wholesale.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.index.home.bean.ProductBean;
import com.nordalio.android.index.home.bean.SearchBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface WholesaleContract {
    interface WholesaleModel {

        Observable<ProductBean> getProductNotice();

        Observable<SearchBean> getProductPage(Map<String, String> parameter);

    }

    interface WholesalePresenter {
        void getProductNotice();

        /**
         * The map holds the page query built by the activity: page number and page size.
         */
        void getProductPage(Map<String, String> parameter);

    }


    interface View extends BaseView {

        public void setProductdata(ProductBean product);

        public void seProductpage(SearchBean productPage);

    }
}
