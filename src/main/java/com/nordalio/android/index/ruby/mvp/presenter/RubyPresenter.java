/*
 * Loads the ruby screen's data through RubyModel and passes results to the attached view. Each
 * request does nothing if no view is attached. Otherwise it switches threads through RxScheduler
 * and ties the subscription to the view's lifecycle via bindAutoDispose. It then branches on the
 * response code: 200 hands the bean to the view, 400, 401, 404 and 500 show the server message as
 * a toast, and other codes are ignored. Only the notice request shows and dismisses the loading
 * indicator.
 */
package com.nordalio.android.index.ruby.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.index.home.bean.ProductBean;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.ruby.mvp.contract.RubyContract;
import com.nordalio.android.index.ruby.mvp.model.RubyModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class RubyPresenter extends BasePresenter<RubyContract.View> implements RubyContract.RubyPresenter {
  private RubyContract.RubyModel model;

  public RubyPresenter() {
    model = new RubyModel();
  }

  @Override
  public void getProductNotice() {
    // The guard matters because mView is needed right away for bindAutoDispose and later for every
    // callback.
    if (!isViewAttached()) return;
    model.getProductNotice()
        .compose(RxScheduler.Obs_io_main())
        .to(mView.bindAutoDispose())
        .subscribe(new Observer<ProductBean>() {
          @Override
          public void onSubscribe(@NonNull Disposable d) {
            // The loading indicator shown here is dismissed in both onError and onComplete, so it
            // is cleared whether the request ends by failing or by completing.
            mView.showLoading();
          }

          @Override
          public void onNext(@NonNull ProductBean productBean) {
            int status = productBean.getCode();
            // For example, code 401 shows getMsg as a toast and never calls setProductdata, and
            // code 302 does nothing at all.
            switch (status) {
              case 200:
                mView.setProductdata(productBean);
                break;
              case 404:
              case 500:
              case 400:
              case 401:
                ToastUtils.show(productBean.getMsg());
                break;
              default:
                break;
            }
          }

          @Override
          public void onError(@NonNull Throwable e) {
            // Dismissing first keeps the indicator from staying up behind the error state.
            mView.dismissLoading();
            LogUtils.v("searchactivity", e.getMessage());
            mView.onError(e.getMessage());
          }

          @Override
          public void onComplete() {
            mView.dismissLoading();
          }
        });

  }

  @Override
  public void getProductPage(Map<String, String> params) {
    if (!isViewAttached()) return;
    model.getProductPage(params)
        .compose(RxScheduler.Obs_io_main())
        .to(mView.bindAutoDispose())
        .subscribe(new Observer<SearchBean>() {
          // Unlike the notice request, this one shows no loading indicator.
          @Override
          public void onSubscribe(@NonNull Disposable d) {

          }

          @Override
          public void onNext(@NonNull SearchBean searchBean) {
            int status = searchBean.getCode();
            switch (status) {
              case 200:
                mView.seProductpage(searchBean);
                break;
              case 404:
              case 500:
              case 400:
              case 401:
                ToastUtils.show(searchBean.getMsg());
                LogUtils.v("ruby---",searchBean.getMsg());
                break;
              default:
                break;
            }
          }

          // Failures are logged and passed to the view's onError.
          @Override
          public void onError(@NonNull Throwable e) {
            LogUtils.v("ruby---",e.getMessage());
            mView.onError(e.getMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }

}
