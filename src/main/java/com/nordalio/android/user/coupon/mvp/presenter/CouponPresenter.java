/*
 * Fetches one coupon page through the model and reports the outcome to the attached view. The
 * subscription shows loading when it starts and hides it on each terminal path. A delivered
 * response is split by its code: 200 goes to getCouponListSuccess, and anything else goes to
 * onError. Transport failures also go to onError, carrying the exception message.
 */
package com.nordalio.android.user.coupon.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.CouponBean;
import com.nordalio.android.user.coupon.mvp.contract.CouponContract;
import com.nordalio.android.user.coupon.mvp.model.CouponModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CouponPresenter extends BasePresenter<CouponContract.View> implements CouponContract.CouponPresenter {
    private CouponContract.CouponModel model;

    public CouponPresenter() {
        // Each presenter builds its own model, so no state is shared between presenters.
        model = new CouponModel();
    }

    @Override
    public void getCouponList(String accessToken, int page, int size, int flag) {
        // Without an attached view no request is made at all, since every callback below writes to
        // mView.
        if (!isViewAttached()) {
            return;
        }

        model.getCouponList(accessToken, page, size, flag)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<CouponBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(CouponBean bean) {
                        // On a normal response dismissLoading runs here and again in onComplete,
                        // so the view must tolerate repeated calls.
                        mView.dismissLoading();

                        // Only code 200 reaches the view. 400, 401, 404 and 500 toast the server
                        // message, and every code other than 200 is reported to the view through
                        // onError.
                        if (bean.getCode() == 200) {
                            mView.getCouponListSuccess(bean);
                        } else if (bean.getCode() == 400) {
                            ToastUtils.show(bean.getMsg());
                        } else if (bean.getCode() == 401) {
                            ToastUtils.show(bean.getMsg());
                        } else if (bean.getCode() == 404) {
                            ToastUtils.show(bean.getMsg());
                        } else if (bean.getCode() == 500) {
                            ToastUtils.show(bean.getMsg());
                        }
                        if (bean.getCode() != 200) {
                            mView.onError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // getMessage can return null, so the view's onError may receive null.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });

    }
}
