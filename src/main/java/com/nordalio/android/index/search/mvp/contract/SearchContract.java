/*
 * Declares the search screen's MVP contract: the model yields a SearchBean stream either from
 * separate merchant, keyword and page arguments or from a key-value map, the presenter exposes the
 * same two entry points, and the view receives results and loading-state callbacks.
 */
package com.nordalio.android.index.search.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.index.home.bean.SearchBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * Describe: 首页搜索契约类
 */
public interface SearchContract {
    interface SearchModel {
        Observable<SearchBean> getSearch(String merchantId, String keyword, int pageNum, int pageSize);
        Observable<SearchBean> getSearch(Map<String, String> keyworld);
    }

    interface SearchPresenter {
        void getSearch(String merchantId, String keyword, int pageNum, int pageSize);
        void getSearchMap(Map<String, String> keyworld);
    }

    interface View extends BaseView {
        void onsearch(SearchBean searchBean);

        void onError(String error);

        void onEmpty(Object object);

        void showLoading();

        void dismissLoading();
    }
}
