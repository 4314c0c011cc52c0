/*
 * Runs the red-pack requests for a view and turns each response into view calls. Three requests go
 * through the model, and the three getRedBao variants call the RetrofitClient API directly with a
 * fixed key. Every method builds the same chain: the scheduler transformer, then the view's
 * auto-dispose binding, then an Observer. That Observer shows loading on subscribe and forwards
 * the bean only when its code is 200. It toasts the message for 400, 401, 404 and 500, and hides
 * loading on completion or error.
 */
package com.nordalio.android.fudou.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.fudou.bean.RedBaoBean;
import com.nordalio.android.fudou.bean.RedOpenPackBean;
import com.nordalio.android.fudou.bean.RedPackListdBean;
import com.nordalio.android.fudou.bean.RedPackStatusdBean;
import com.nordalio.android.fudou.mvp.contract.FudouContract;
import com.nordalio.android.fudou.mvp.model.FudouModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.RequestBody;

public class FudouPresenter extends BasePresenter<FudouContract.View> implements FudouContract.FudouPresenter {

    /**
     * Created once in the constructor and reused for each request; only the list, open and status
     * calls go through it.
     */
    private FudouContract.FudouModel model;

    /**
     * Wires the concrete FudouModel directly, so there is no constructor parameter for supplying a
     * different model.
     */
    public FudouPresenter() {
        model = new FudouModel();

    }


    /**
     * Loads one page of red packs for the given key; the parameter names differ from the
     * contract's, but the values reach the model unchanged.
     */
    @Override
    public void getRedPackList(String userId, int pages, int pagSize) {
        // Returns before building any request when no view is attached, since every callback below
        // dereferences mView.
        if (!isViewAttached()) {
            return;
        }
        // The scheduler transformer is applied before the auto-dispose binding, and subscribing is
        // what sends the request, since Retrofit Observables do nothing until subscribed.
        model.getRedPackList(userId, pages, pagSize)
                .compose(RxScheduler.<RedPackListdBean>Obs_io_main())
                .to(mView.<RedPackListdBean>bindAutoDispose())
                .subscribe(new Observer<RedPackListdBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Loading is shown as soon as the subscription starts, before any response
                        // arrives; only onComplete or onError hides it again.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull RedPackListdBean baseBean) {
                        // The response code is checked even though the HTTP call succeeded. A bean
                        // with code 200 reaches the view, while 400, 401, 404 and 500 only show
                        // their message as a toast, so the view gets no list callback for them.
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.getRedPackList(baseBean);
                                break;
                            case 404:
                            case 400:
                            case 500:
                                ToastUtils.show(baseBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(baseBean.getMsg());
                                break;
                            // Any other code, for example 201 or 403, is dropped with no toast and
                            // no view callback, though loading is still dismissed on completion.
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The throwable's message, which may be null, is logged and handed to the
                        // view as its error string; a non-200 bean never takes this path because
                        // it arrives through onNext.
                        LogUtils.v("browseRecord---", e.getMessage());
                        mView.onError(e.getMessage());
                        // An errored stream never calls onComplete, so loading has to be dismissed
                        // here as well.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        // A successful stream ends here after onNext, which is where loading is
                        // hidden for 200 and non-200 codes alike.
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Sends the open request with the caller's key and body; the same code handling applies, with
     * a 200 bean going to the view's getRedPackOpen.
     */
    @Override
    public void getRedPackOpen(String userId, RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        model.getRedPackOpen(userId, body)
                .compose(RxScheduler.<RedOpenPackBean>Obs_io_main())
                .to(mView.<RedOpenPackBean>bindAutoDispose())
                .subscribe(new Observer<RedOpenPackBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull RedOpenPackBean baseBean) {
                        // As in the list request, only code 200 forwards the bean; a failed open
                        // surfaces only as a toast of its message.
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.getRedPackOpen(baseBean);
                                break;
                            case 404:
                            case 400:
                            case 500:
                                ToastUtils.show(baseBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(baseBean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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

    /**
     * Queries a red pack's status with the body exactly as the caller built it, and a 200 bean
     * goes to getRedPackStatus.
     */
    @Override
    public void getRedPackStatus(String userId, RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        model.getRedPackStatus(userId, body)
                .compose(RxScheduler.<RedPackStatusdBean>Obs_io_main())
                .to(mView.<RedPackStatusdBean>bindAutoDispose())
                .subscribe(new Observer<RedPackStatusdBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull RedPackStatusdBean baseBean) {
                        // Example: a bean with code 500 and a message shows that message in a
                        // toast, getRedPackStatus is not called, and loading ends at onComplete.
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.getRedPackStatus(baseBean);
                                break;
                            case 404:
                            case 400:
                            case 500:
                                ToastUtils.show(baseBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(baseBean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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

    /**
     * Fetches the entry for the fixed key "red.packetName" straight from the RetrofitClient API
     * rather than through the model, and delivers a 200 result to getRedBao.
     */
    @Override
    public void getRedBao() {
        if (!isViewAttached()) {
            return;
        }
        // The key is hard-coded, so callers cannot choose which entry is fetched; getRedBao1 and
        // getRedBao2 call the same endpoint with their own keys.
        RetrofitClient.getInstance().getApi().getRedBao("red.packetName")
                .compose(RxScheduler.<RedBaoBean>Obs_io_main())
                .to(mView.<RedBaoBean>bindAutoDispose())
                .subscribe(new Observer<RedBaoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull RedBaoBean baseBean) {
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.getRedBao(baseBean);
                                break;
                            case 404:
                            case 400:
                            case 500:
                                ToastUtils.show(baseBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(baseBean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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

    /**
     * Calls the same endpoint with the key "red.packet1" and delivers to getRedBao1. There is no
     * attached-view check here, so mView must be set before calling, because the chain
     * dereferences it at once.
     */
    @Override
    public void getRedBao1() {
        RetrofitClient.getInstance().getApi().getRedBao("red.packet1")
                .compose(RxScheduler.<RedBaoBean>Obs_io_main())
                .to(mView.<RedBaoBean>bindAutoDispose())
                .subscribe(new Observer<RedBaoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull RedBaoBean baseBean) {
                        switch (baseBean.getCode()) {
                            case 200:
                                // Only this callback differs from getRedBao's handling; the same
                                // toast rules cover the other codes.
                                mView.getRedBao1(baseBean);

                                break;
                            case 404:
                            case 400:
                            case 500:
                                ToastUtils.show(baseBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(baseBean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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

    /**
     * Uses the key "red.packet3" and the view's getRedBao2 callback; like getRedBao1 it has no
     * attached-view check, so the same precondition on mView holds.
     */
    @Override
    public void getRedBao2() {
        RetrofitClient.getInstance().getApi().getRedBao("red.packet3")
                .compose(RxScheduler.<RedBaoBean>Obs_io_main())
                .to(mView.<RedBaoBean>bindAutoDispose())
                .subscribe(new Observer<RedBaoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull RedBaoBean baseBean) {
                        // A 401 gets the same toast as 400, 404 and 500, and nothing else happens
                        // for it here.
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.getRedBao2(baseBean);
                                break;
                            case 404:
                            case 400:
                            case 500:
                                ToastUtils.show(baseBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(baseBean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The log tag is shared by all six requests, so a log line does not show
                        // which request failed.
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

}
