/*
 * Runs the three red-bean requests for the view. Each method checks that the view is attached and
 * asks the model for an Observable. It applies the RxScheduler.Obs_io_main transformer and the
 * view's bindAutoDispose converter, then subscribes. Each reply is dispatched on its code field:
 * 200 hands the bean to the matching view callback, and the listed error codes show the server
 * message as a toast. Loading is shown on subscribe and hidden on completion or error, so the
 * indicator depends on the stream ending.
 */
package com.nordalio.android.user.beansrecord.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.BeansListBean;
import com.nordalio.android.user.beansrecord.mvp.contract.BeansRecordContract;
import com.nordalio.android.user.beansrecord.mvp.model.BeansRecordModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class BeansRecordPresenter extends BasePresenter<BeansRecordContract.View> implements BeansRecordContract.BeansRecordPresenter {
    /**
     * Created in the constructor as the concrete BeansRecordModel and shared by all three methods.
     */
    private BeansRecordContract.BeansRecordModel model;

    public BeansRecordPresenter() {
        this.model = new BeansRecordModel();
    }

    //红豆列表
    @Override
    public void getBeansList(String token, int pageNum, int pageSize) {
        // Returns silently when there is no view, since mView is used just below to build the
        // subscription.
        if (!isViewAttached()) return;

        // pageNum and pageSize pass through unchanged; this class keeps no paging state, so the
        // caller decides which page comes next.
        model.getBeansList( token,pageNum,pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BeansListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs when the subscription starts, before any reply arrives.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BeansListBean bean) {
                        // Codes other than the five listed fall through with no action, so the
                        // view hears nothing for them apart from the later dismissLoading.
                        switch (bean.getCode()) {
                            case 200://请求成功拿到数据
                                mView.getBeansList(bean);
                                break;
                            case 400://请求错误
                                // 400, 401, 404 and 500 are all handled the same way; only the
                                // message text taken from the bean differs.
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 401://登录错误
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 404://请求错误
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the stream itself land here rather than in onNext, so no
                        // code check applies.
                        LogUtils.v("browseRecord---", e.getMessage());
                        mView.onError(e.getMessage());
                        // dismissLoading is called here because onComplete does not follow an
                        // error.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        // After a successful emission the stream completes and the indicator is
                        // hidden.
                        mView.dismissLoading();
                    }
                });
    }

    //系统红豆是否已激活
    @Override
    public void getBeansActivate(String token) {
        if (!isViewAttached()) return;

        // Same pipeline as getBeansList, sending only the token.
        model.getBeansActivate( token)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BeansListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BeansListBean bean) {
                        switch (bean.getCode()) {
                            case 200://请求成功拿到数据
                                // A 200 reply goes to getBeansActivate; reading the activation
                                // state is left to the view.
                                mView.getBeansActivate(bean);
                                break;
                            case 400://请求错误
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 401://登录错误
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 404://请求错误
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v("browseRecord---", e.getMessage());
                        mView.onError(e.getMessage());
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    //商家红豆是否已激活
    @Override
    public void getBusinessBeansActivate(String token) {
        if (!isViewAttached()) return;

        model.getBusinessBeansActivate( token)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BeansListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BeansListBean bean) {
                        switch (bean.getCode()) {
                            case 200://请求成功拿到数据
                                // Mirrors the system check but delivers to
                                // getBusinessBeansActivate, so the view can tell the two replies
                                // apart by callback.
                                mView.getBusinessBeansActivate(bean);
                                break;
                            case 400://请求错误
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 401://登录错误
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 404://请求错误
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v("browseRecord---", e.getMessage());
                        mView.onError(e.getMessage());
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Last callback of the business check; like the others, it only hides the
                        // loading indicator.
                        mView.dismissLoading();
                    }
                });
    }

}
