/*
 * Implements the product-area model by handing each request to the shared RetrofitClient API and
 * returning the Observable unchanged. No threading or error handling is added here, so callers
 * must schedule and subscribe. getProductPage passes the caller's map through untouched.
 */
package com.nordalio.android.index.product.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.index.home.bean.ProductBean;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.product.contract.ProductAreaContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class ProductAreaModel implements ProductAreaContract.ProductAreaModel {


    @Override
    public Observable<ProductBean> getProductNotice() {
        return RetrofitClient.getInstance().getApi().getProduct();
    }

    @Override
    public Observable<SearchBean> getProductPage( Map<String, String> pagemap) {
        return RetrofitClient.getInstance().getApi().getProductPage(pagemap);
    }



}
