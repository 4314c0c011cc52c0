/*
 * Supplies the ruby screen's data by delegating each request to the shared RetrofitClient API. The
 * product notice comes from getWholesale and the goods page comes from getRedGoodsPage with the
 * caller's query map.
 */
package com.nordalio.android.index.ruby.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.index.home.bean.ProductBean;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.ruby.mvp.contract.RubyContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class RubyModel implements RubyContract.RubyModel {
  @Override
  public Observable<ProductBean> getProductNotice() {
    return RetrofitClient.getInstance().getApi().getWholesale();
  }

  @Override
  public Observable<SearchBean> getProductPage(Map<String,String> params) {
    // Neither method subscribes; the presenter chooses the threads and the lifecycle binding.
    return RetrofitClient.getInstance().getApi().getRedGoodsPage(params);
  }
}
