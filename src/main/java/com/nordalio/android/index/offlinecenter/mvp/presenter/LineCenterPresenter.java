/*
 * Turns screen requests into model calls and routes each response back to the view by the code
 * field in its body. Every public method first returns early if no view is attached. It then asks
 * the model for an Observable, applies RxScheduler's transformer, converts with the view's
 * bindAutoDispose(), and subscribes an anonymous Observer. In onNext, code 200 passes the whole
 * bean to the matching view method, and codes 400, 401, 404 and 500 toast the bean's msg. Any
 * other code is dropped. Only the nearby-shop and bind-centre requests drive the loading
 * indicator.
 */
package com.nordalio.android.index.offlinecenter.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.index.home.bean.HomeLike;
import com.nordalio.android.index.home.bean.HomePicBean;
import com.nordalio.android.index.home.bean.HomeTodaySell;
import com.nordalio.android.index.home.bean.LineNewBean;
import com.nordalio.android.index.offlinecenter.mvp.contract.LineCenterContract;
import com.nordalio.android.index.offlinecenter.mvp.model.LineCenterModel;
import com.nordalio.android.user.bean.ChangePwdBean;
import com.nordalio.android.user.bean.NearbyShopBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class LineCenterPresenter  extends BasePresenter<LineCenterContract.View> implements LineCenterContract.LineCenterPresenter{
    /**
     * Set once in the constructor to a new LineCenterModel; every request below goes through this
     * instance.
     */
    private LineCenterContract.LineCenterModel model;

    public LineCenterPresenter() {
        this.model = new LineCenterModel();
    }
    //猜你喜欢
    @Override
    public void getCenterGoodsMap(Map<String, String> map) {
        // The attached check happens only when the request starts. The callbacks below use mView
        // later without checking again.
        if (!isViewAttached()) {
            return;
        }
        // compose must come before to(), because to() converts the Observable into whatever
        // bindAutoDispose() returns, and subscribe is called on that converted result.
        model.getCenterGoodsMap(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<HomeLike>() {
                    // Left empty, so this request shows no loading indicator and does not keep the
                    // Disposable.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext( HomeLike  homeLike){
                        // Routes on the code field inside the response body. For example, code 200
                        // hands homeLike to setHomeLikeList, and code 404 toasts and logs
                        // getMsg().
                        switch (homeLike.getCode()) {
                            case 200:
                               mView.setHomeLikeList(homeLike);
                                break;
                            case 400:
                                ToastUtils.show(homeLike.getMsg());
                                LogUtils.v(homeLike.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(homeLike.getMsg());
                                LogUtils.v(homeLike.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(homeLike.getMsg());
                                LogUtils.v(homeLike.getMsg());

                                break;
                            case 500:
                                ToastUtils.show(homeLike.getMsg());
                                LogUtils.v(homeLike.getMsg());

                                break;
                            // A code outside 200/400/401/404/500, such as 201, matches no case and
                            // produces no toast, log or view call.
                            default:

                                break;
                        }

                    }
                    // Network or parsing failures arrive here instead of onNext. They are only
                    // logged, so the view gets neither data nor an error callback for this
                    // request.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //线下推荐
    @Override
    public void getCenterPicList(String id, String type) {
        // Same guard and chain as getCenterGoodsMap, with the type argument passed to the model
        // unchanged.
        if (!isViewAttached()) {
            return;
        }
        model.getCenterPicList(id, type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<HomePicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext( HomePicBean  homePicBean){
                        // On 200 the bean goes to setHomePic. The four listed error codes toast
                        // and log msg, and any other code is ignored.
                        switch (homePicBean.getCode()) {
                            case 200:
                                mView.setHomePic(homePicBean);
                                break;
                            case 400:
                                ToastUtils.show(homePicBean.getMsg());
                                LogUtils.v(homePicBean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(homePicBean.getMsg());
                                LogUtils.v(homePicBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(homePicBean.getMsg());
                                LogUtils.v(homePicBean.getMsg());

                                break;
                            case 500:
                                ToastUtils.show(homePicBean.getMsg());
                                LogUtils.v(homePicBean.getMsg());

                                break;
                            default:

                                break;
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //线下新货
    @Override
    public void getCenterNewList(String centerId,int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // The presenter's getCenterNewList maps onto the model's getCenterIsHot. A 200 result is
        // delivered through setNewData.
        model.getCenterIsHot(centerId, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<LineNewBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LineNewBean newBean){
                        // Same code routing as the other feeds: 200 goes to the view, the listed
                        // error codes toast and log, and other codes are dropped.
                        switch (newBean.getCode()) {
                            case 200:
                                mView.setNewData(newBean);
                                break;
                            case 400:
                                ToastUtils.show(newBean.getMsg());
                                LogUtils.v(newBean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(newBean.getMsg());
                                LogUtils.v(newBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(newBean.getMsg());
                                LogUtils.v(newBean.getMsg());

                                break;
                            case 500:
                                ToastUtils.show(newBean.getMsg());
                                LogUtils.v(newBean.getMsg());

                                break;
                            default:

                                break;
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Only logs the failure; the view's page of new goods stays as it was.
                        LogUtils.v(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //今日卖货
    @Override
    public void getCenterDay(String centerId,int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // The model serves this through the API's getCenterIsRecommend. A 200 result is delivered
        // to setTodaySell.
        model.getCenterDay(centerId, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<HomeTodaySell>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext( HomeTodaySell newBean){
                        switch (newBean.getCode()) {
                            case 200:
                                mView.setTodaySell(newBean);
                                break;
                            case 400:
                                ToastUtils.show(newBean.getMsg());
                                LogUtils.v(newBean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(newBean.getMsg());
                                LogUtils.v(newBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(newBean.getMsg());
                                LogUtils.v(newBean.getMsg());

                                break;
                            case 500:
                                ToastUtils.show(newBean.getMsg());
                                LogUtils.v(newBean.getMsg());

                                break;
                            default:

                                break;
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        // No loading state or view error is touched here, so a failed page load
                        // leaves the view unchanged.
                        LogUtils.v(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //附近门店
    @Override
    public void getNearbyList(Map<String,String> map) {
        // Unlike the four feed requests above, this request shows and hides the loading indicator
        // and reports failures to the view.
        if (!isViewAttached()) {
            return;
        }
        model.getNearbyList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<NearbyShopBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs as soon as the subscription starts, before any response. Both
                        // terminal paths, onError and onComplete, dismiss the loader again.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(NearbyShopBean nearbyShopBean) {
                        // Error codes here are toasted but not logged. A 200 bean is handed to the
                        // view's getNearbyList, which receives data rather than fetching it.
                        switch (nearbyShopBean.getCode()) {
                            case 200:
                                mView.getNearbyList(nearbyShopBean);
                                break;
                            case 400:
                                ToastUtils.show(nearbyShopBean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(nearbyShopBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(nearbyShopBean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(nearbyShopBean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs under a fixed tag, then passes the same message to view.onError.
                        // getMessage() may be null when the throwable carries no message.
                        LogUtils.v("browseRecord---", e.getMessage());
                        mView.onError(e.getMessage());
                        // Hidden after onError so the loader does not stay up once the request has
                        // failed.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Reached after onNext has run, whatever the code was, so the loader is
                        // dismissed on a 400 response as well as on a 200.
                        mView.dismissLoading();

                    }
                });
    }

    //设置用户所选择的门店
    @Override
    public void getBindUserServiceCenter(String userId, String centerId) {
        if (!isViewAttached()) {
            return;
        }
        // Binds the chosen centre to the given user. A 200 response is handed to the view's
        // getBindUserServiceCenter.
        model.getBindUserServiceCenter(userId, centerId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ChangePwdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loader shown at subscribe time and hidden again in onError or
                        // onComplete.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ChangePwdBean changePwdBean) {
                        // Error codes are toasted without logging, matching the nearby-shop
                        // request rather than the feed requests.
                        switch (changePwdBean.getCode()) {
                            case 200:
                                mView.getBindUserServiceCenter(changePwdBean);
                                break;
                            case 400:
                                ToastUtils.show(changePwdBean.getMsg());
                                break;
                            case 404:
                                ToastUtils.show(changePwdBean.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(changePwdBean.getMsg());
                                break;
                            case 500:
                                ToastUtils.show(changePwdBean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    // Failures hide the loader and log the message, but unlike getNearbyList they
                    // do not call view.onError.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v(e.getMessage());
                        mView.dismissLoading();

                    }

                    @Override
                    public void onComplete() {
                        // Closes the loader opened in onSubscribe after a response of any code has
                        // been handled.
                        mView.dismissLoading();
                    }
                });
    }
}
