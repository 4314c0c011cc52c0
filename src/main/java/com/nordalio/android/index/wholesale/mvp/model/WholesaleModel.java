/*
 * Supplies the notice and product-page Observables by calling the shared RetrofitClient API
 * instance, and does no processing of its own.
 */
package com.nordalio.android.index.wholesale.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.index.home.bean.ProductBean;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.wholesale.mvp.contract.WholesaleContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class WholesaleModel implements WholesaleContract.WholesaleModel{

    @Override
    public Observable<ProductBean> getProductNotice() {
        return RetrofitClient.getInstance().getApi().getWholesale();
    }

    @Override
    public Observable<SearchBean> getProductPage(Map<String, String> parameter) {
        // The parameter map is passed unchanged to the API call.
        return    RetrofitClient.getInstance().getApi().getWholesalePage(parameter);
    }
}
