/*
 * Runs the four address requests and turns each reply into a view call. Each method checks that a
 * view is attached, gets the Observable from the model, applies RxScheduler.Obs_io_main(),
 * converts it with the view's bindAutoDispose and subscribes. A code of 200 hands the bean to the
 * view method of the same name; 400, 401, 404 and 500 show the server message as a toast; any
 * other code is dropped without notice. Transport failures go to the view's onError, and the
 * loading indicator is dismissed on both error and completion.
 */
package com.nordalio.android.user.address.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.address.mvp.contract.AddressManagerContract;
import com.nordalio.android.user.address.mvp.model.AddressManagerModel;
import com.nordalio.android.user.bean.AddressDeleteBean;
import com.nordalio.android.user.bean.AddressListBean;
import com.nordalio.android.user.bean.AddressSubmitBean;
import com.nordalio.android.user.bean.AddressTreeBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.RequestBody;

public class AddressManagerPresenter extends BasePresenter<AddressManagerContract.View> implements AddressManagerContract.AddressManagerPresenter {

    /**
     * Built once in the constructor, so all four requests share one AddressManagerModel.
     */
    private AddressManagerContract.AddressManagerModel model;

    public AddressManagerPresenter() {
        model = new AddressManagerModel();
    }

    @Override
    public void getAddressList(String str) {
        // With no view attached the method returns before building the request, so nothing is sent
        // and mView is never touched.
        if (!isViewAttached()) return;
        // Converting through the view's bindAutoDispose before subscribing leaves disposal of this
        // request to the view.
        model.getAddressList(str).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<AddressListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts when the subscription begins and is closed in onError or
                        // onComplete, whichever ends the stream.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(AddressListBean bean) {
                        // Example: a reply with code 401 toasts its message and never reaches
                        // mView.getAddressList; a code such as 403 matches no case, so the user
                        // sees nothing.
                        switch (bean.getCode()) {
                            case 200:
                                mView.getAddressList(bean);
                                break;
                            case 400:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is logged, then passed to the view; dismissLoading runs here
                        // because onComplete is not called after an error.
                        LogUtils.v("address---",e.getMessage());
                        mView.onError(e.getMessage());
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Reached after onNext on success, so the indicator also closes when the
                        // reply carried an error code.
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getAddressSubmit(String str, RequestBody body) {
        // Same attached-view guard as the list request.
        if (!isViewAttached()) return;
        // Both arguments are handed to the model unchanged.
        model.getAddressSubmit(str,body).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<AddressSubmitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(AddressSubmitBean bean) {
                        // As with the list, tree and delete requests, server errors on submit are
                        // shown to the user.
                        switch (bean.getCode()) {
                            case 200:
                                // Only a 200 reply reaches the view's getAddressSubmit.
                                mView.getAddressSubmit(bean);
                                break;
                            case 400:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v("address---",e.getMessage());
                        // A failed submit is reported through the view's onError with the
                        // exception message, as for the other requests.
                        mView.onError(e.getMessage());
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getAddressTree() {
        if (!isViewAttached()) return;
        // Follows the same chain as the other requests, with no arguments.
        model.getAddressTree().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<AddressTreeBean>() {
                    // No loading indicator is shown for this request, though onError and
                    // onComplete still call dismissLoading.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddressTreeBean bean) {
                        switch (bean.getCode()) {
                            case 200:
                                // The tree bean is passed on only for code 200.
                                mView.getAddressTree(bean);
                                break;
                            case 400:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v("address---",e.getMessage());
                        mView.onError(e.getMessage());
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });

    }

    @Override
    public void getAddressDelete(String str, RequestBody body) {
        // Same guard as the other requests: no view, no request.
        if (!isViewAttached()) return;
        // Both arguments go to the model unchanged; the reply is handled like the list reply.
        model.getAddressDelete(str,body).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<AddressDeleteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown here and dismissed in onError or onComplete.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(AddressDeleteBean bean) {
                        switch (bean.getCode()) {
                            case 200:
                                // Only a 200 reply tells the view the delete went through; an
                                // error code shows a toast instead.
                                mView.getAddressDelete(bean);
                                break;
                            case 400:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(bean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(bean.getMsg());
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v("address---",e.getMessage());
                        mView.onError(e.getMessage());
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, whether the reply was passed on or toasted.
                        mView.dismissLoading();
                    }
                });
    }
}
