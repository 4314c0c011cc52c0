/*
 * Implements the search model by handing each request straight to the API from RetrofitClient's
 * singleton and returning the Observable without subscribing, so the caller decides threading and
 * lifetime.
 */
package com.nordalio.android.index.search.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.search.mvp.contract.SearchContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * Describe: 首页搜索Model
 */
public class SearchModel implements SearchContract.SearchModel {

    @Override
    public Observable<SearchBean> getSearch(String merchantId, String keyword, int pageNum, int pageSize) {
        Observable<SearchBean> observable = RetrofitClient.getInstance().getApi().getSearch(merchantId, keyword,
                pageNum, pageSize);
        return observable;
    }

    @Override
    public Observable<SearchBean> getSearch(Map<String, String> map) {
        return RetrofitClient.getInstance().getApi().getSearchMap(map);
    }
}
