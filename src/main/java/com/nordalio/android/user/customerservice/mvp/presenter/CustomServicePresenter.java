/*
 * Fetches one page of the customer-service list for the attached view and turns the stream's
 * events into view calls: subscribing shows loading, a bean with code 200 goes to the view, and an
 * error or completion hides loading again. The model is built once in the constructor and reused
 * for every request.
 */
package com.nordalio.android.user.customerservice.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.customerservice.bean.CustomServiceBean;
import com.nordalio.android.user.customerservice.mvp.contract.CustomServiceContract;
import com.nordalio.android.user.customerservice.mvp.model.CustomServiceModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CustomServicePresenter extends BasePresenter<CustomServiceContract.View> implements CustomServiceContract.CustomServicePresenter {
    private CustomServiceContract.CustomServiceModel mModel;
    public CustomServicePresenter() {
        this.mModel = new CustomServiceModel();
    }

    @Override
    public void getCustomList(String currPage, String current) {
        // Without a view nothing is requested, since every callback below dereferences mView.
        if (!isViewAttached()) {
            return;
        }
        // IO线程请求，主线程回调，并绑定视图生命周期
        mModel.getCustomList(currPage, current)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<CustomServiceBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(CustomServiceBean customServiceBean) {
                // Codes 400, 401, 404 and 500 only toast the server's message and leave the view's
                // list untouched; any other code is ignored silently.
                switch (customServiceBean.getCode()){
                    //OK
                    case 200:
                        mView.getCustomList(customServiceBean);
                        break;
                    case 404: //文件不存在
                        ToastUtils.show( customServiceBean.getMsg());
                        break;
                    case 500: //系统异常
                        ToastUtils.show(customServiceBean.getMsg());
                        break;
                    case 400: //请求错误
                        ToastUtils.show(customServiceBean.getMsg());
                        break;
                    case 401:  //未授权
                        ToastUtils.show(customServiceBean.getMsg());
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Loading is hidden both here and in onComplete because the stream ends with only
                // one of the two.
                mView.dismissLoading();
                mView.onError(e.getMessage());
                LogUtils.v(e.getMessage());
            }

            @Override
            public void onComplete() {
                // This also runs after a non-200 bean, so loading ends even when only a toast was
                // shown.
                mView.dismissLoading();
            }
        });
    }
}
