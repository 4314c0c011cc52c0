/*
 * Runs the cart's three network calls (load, update and remove). Each call takes a request from a
 * CartModel, passes it through RxScheduler's Obs_io_main transformer and the view's
 * bindAutoDispose, and subscribes an observer that reports to the attached view. Every call
 * follows the same sequence: the loading indicator is shown on subscription, the response code in
 * each emitted bean selects a view callback or a toast, and the indicator is hidden when the
 * stream completes or fails. With no view attached, a call does nothing.
 */
package com.nordalio.android.cart.mvp.presenter;

import com.nordalio.android.cart.bean.CartBean;
import com.nordalio.android.cart.bean.CartUpdateBean;
import com.nordalio.android.cart.mvp.contract.CartContract;
import com.nordalio.android.cart.mvp.model.CartModel;
import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.RequestBody;

public class CartPresenter extends BasePresenter<CartContract.View> implements CartContract.CartPresenter {

    /**
     * Each presenter owns its own CartModel, and all three calls go through it.
     */
    private CartContract.CartModel model = new CartModel();
    
    /**
     * Loads the cart. Code 200 goes to onSuccess. Codes 400, 404 and 500 only toast the server
     * message. Code 401 both reports the message through the view's onError and toasts it. Any
     * other code is dropped with no callback or toast.
     */
    @Override
    public void getCart(String token) {
        //判断绑定了view,避免用户退出界面之后,网络请求回来造成app宕机
        if (!isViewAttached()) return;
        // The model's observable is composed with the scheduler transformer and then converted
        // through the view's bindAutoDispose before subscribing, so the observer below is what
        // receives the result.
        model.getCart(token)
                .compose(RxScheduler.<CartBean>Obs_io_main())
                .to(mView.<CartBean>bindAutoDispose())
                .subscribe(new Observer<CartBean>() {            //此处传参就是上边model返回的类型泛型
                    // The indicator shown here is hidden only in onError or onComplete, never in
                    // onNext.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                        LogUtils.e("qqqqqqq:onSubscribe");
                    }

                    @Override
                    public void onNext(CartBean bean) {
                        LogUtils.e("qqqqqqq:onNext");
                        if (bean.getCode()  == 200) {
                            mView.onSuccess(bean);
                        }else if (bean.getCode() ==400){
                            ToastUtils.show(bean.getMsg());
                        }else if (bean.getCode() == 401){
                            mView.onError(bean.getMsg());
                            ToastUtils.show(bean.getMsg());
                        }else if (bean.getCode() == 404){
                            ToastUtils.show(bean.getMsg());
                        }else if (bean.getCode() == 500){
                            ToastUtils.show(bean.getMsg());
                        }

                    }

                    // A failed stream arrives here instead of at onNext, so the view gets the
                    // throwable's message rather than a server message.
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                        LogUtils.e("qqqqqqq:onError:"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                        LogUtils.e("qqqqqqq:onComplete");
                    }
                });

    }


    /**
     * Sends the given body as a cart update. Unlike getCart, code 401 only toasts. Code 200 goes
     * to onUpdateSuccess, and codes other than 200, 400, 401, 404 and 500 give no feedback at all.
     */
    @Override
    public void getCartUpadet(String token, RequestBody body) {
        //判断绑定了view,避免用户退出界面之后,网络请求回来造成app宕机
        if (!isViewAttached()) return;
        model.getCartUpadet(token, body)
                .compose(RxScheduler.<CartUpdateBean>Obs_io_main())
                .to(mView.<CartUpdateBean>bindAutoDispose())
                .subscribe(new Observer<CartUpdateBean>() {            //此处传参就是上边model返回的类型泛型
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(CartUpdateBean bean) {
                        if (bean.getCode()  == 200) {
                            mView.onUpdateSuccess(bean);
                        }else if (bean.getCode() ==400){
                            ToastUtils.show(bean.getMsg());
                        }else if (bean.getCode() == 401){
                            ToastUtils.show(bean.getMsg());
                        }else if (bean.getCode() == 404){
                            ToastUtils.show(bean.getMsg());
                        }else if (bean.getCode() == 500){
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Removes the item named by iteam_id using the same sequence as getCartUpadet, but reports
     * code 200 through onRemoveSuccess.
     */
    @Override
    public void getCartRemove(String token,String iteam_id) {
        //判断绑定了view,避免用户退出界面之后,网络请求回来造成app宕机
        if (!isViewAttached()) return;
        model.getCartRemove(token, iteam_id)
                .compose(RxScheduler.<CartUpdateBean>Obs_io_main())
                .to(mView.<CartUpdateBean>bindAutoDispose())
                .subscribe(new Observer<CartUpdateBean>() {            //此处传参就是上边model返回的类型泛型
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(CartUpdateBean bean) {
                        if (bean.getCode()  == 200) {
                            mView.onRemoveSuccess(bean);
                        }else if (bean.getCode() ==400){
                            ToastUtils.show(bean.getMsg());
                        }else if (bean.getCode() == 401){
                            ToastUtils.show(bean.getMsg());
                        }else if (bean.getCode() == 404){
                            ToastUtils.show(bean.getMsg());
                        }else if (bean.getCode() == 500){
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }


}
