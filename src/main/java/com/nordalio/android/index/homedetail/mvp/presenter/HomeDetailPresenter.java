/*
 * Drives the goods detail screen: each public method checks that a view is attached, starts one
 * network request and routes the decoded bean to the matching View callback. getSearch merges the
 * product detail request with a recommendation search into one stream and tells the results apart
 * by type. The other three go through the Model with RxScheduler.Obs_io_main() and the View's
 * bindAutoDispose(). In every handler only code 200 reaches the View; 400, 401, 404 and 500 show
 * the reply's msg as a toast, and any other code is dropped without feedback.
 */
package com.nordalio.android.index.homedetail.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.index.home.bean.AddCartShopBean;
import com.nordalio.android.index.home.bean.CartNumberBean;
import com.nordalio.android.index.home.bean.CommentBean;
import com.nordalio.android.index.home.bean.DetailInfoBean;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.homedetail.mvp.contract.HomeDetailContract;
import com.nordalio.android.index.homedetail.mvp.model.HomeDetailModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class HomeDetailPresenter extends BasePresenter<HomeDetailContract.View> implements
        HomeDetailContract.HomeDetailPresenter {

    /**
     * Built once in the constructor and used for comments, cart count and add-to-cart; the detail
     * and search requests call the API directly instead.
     */
    private HomeDetailContract.HomeDetailModel model;

    public HomeDetailPresenter() {
        this.model = new HomeDetailModel();
    }


    /**
     * 登录 获取搜索基本 列表数据
     * <p>
     * 未登录 获取商品信息
     */

    @Override
    public void getSearch(String goodsId, String uuid, int current, int size, boolean flag) {

        // Returns before any request when no view is attached, because every callback below
        // dereferences mView.
        if (!isViewAttached()) return;

        // Read on each call, so a token stored after a later login is used by the next request.
        String uuids = SPUtils.getString("AaccessToken", "AaccessToken");

        // Left raw so it can hold either endpoint's Observable and be merged with the search call,
        // whose element type differs.
        Observable goodsDetail;
        // onNext below dispatches on the emitted type, so the detail result is handled only if it
        // arrives as a DetailInfoBean.
        if (flag) {
            goodsDetail = RetrofitClient.getInstance().getApi().getDetailTokenInfo(uuids, goodsId);
        } else {
            goodsDetail = RetrofitClient.getInstance().getApi().getDetailInfo(goodsId);
        }

        // Fixed query for the recommendation list: page 1, six items, isRecommend set to 1 and an
        // empty descs value.
        Map<String, String> map = new HashMap<>();
        map.put("current", "1");
        map.put("size", "6");
        map.put("descs", "");
        map.put("isRecommend", "1");

        // merge subscribes to both sources at once, so results can arrive in either order and the
        // View may get getDetailInfo before or after getDetailData. onComplete runs only after
        // both sources complete, and an error from either ends the whole stream through onError.
        Observable.merge(
                goodsDetail,
                RetrofitClient.getInstance().getApi().getSearchMap(map)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Shown once for the merged stream and hidden by whichever of onError or
                        // onComplete ends it.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // instanceof separates the two bean types carried by the merged stream; an
                        // item of any other type is ignored.
                        if (o instanceof SearchBean) {
                            SearchBean val = (SearchBean) o;

                            // Example: a SearchBean with code 401 shows its msg as a toast and
                            // never reaches getDetailData; a code of 302 would do nothing at all.
                            switch (val.getCode()) {
                                case 200:
                                    mView.getDetailData(val);
                                    break;

                                case 400:
                                case 404:
                                case 500:
                                    ToastUtils.show(val.getMsg());
                                    break;

                                case 401:
                                    ToastUtils.show(val.getMsg());
                                    break;
                            }

                        } else if (o instanceof DetailInfoBean) {
                            DetailInfoBean val = (DetailInfoBean) o;

                            switch (val.getCode()) {
                                case 200:
                                    mView.getDetailInfo(val);
                                    break;

                                case 400:
                                case 404:
                                case 500:
                                    ToastUtils.show(val.getMsg());
                                    break;

                                case 401:
                                    ToastUtils.show(val.getMsg());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.dismissLoading();
                        // The message is handed to the View as is; Throwable.getMessage() may
                        // return null.
                        mView.onError(e.getMessage());

                        LogUtils.v("详情----" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }


    // 获取 评论

    @Override
    public void getComment(String goodsId, int current, int size) {

        if (!isViewAttached()) return;

        // Threading comes from RxScheduler.Obs_io_main(), and the subscription is tied to the View
        // through bindAutoDispose().
        model.getComment(goodsId, current, size)
                .compose(RxScheduler.Obs_io_main())
                .to(((HomeDetailContract.View) mView).bindAutoDispose())
                .subscribe(new Observer<CommentBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The same loading indicator as getSearch, so overlapping requests share
                        // one show/dismiss pair on the View.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull CommentBean val) {
                        switch (val.getCode()) {
                            case 200:
                                mView.getComment(val);
                                break;

                            case 400:
                            case 404:
                            case 500:
                                ToastUtils.show(val.getMsg());
                                break;

                            case 401:
                                ToastUtils.show(val.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // A failed comment load only logs and clears the loading indicator; the
                        // View's onError is not called here.
                        LogUtils.v("comment---", e.getMessage());

                        mView.dismissLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }


    // 获取购物车的数量
    @Override
    public void getCartNumber() {
        if (!isViewAttached()) return;
        // Read fresh on each call, as in getSearch.
        String uuids = SPUtils.getString("AaccessToken", "AaccessToken");
        model.getCartNumber(uuids)
                .compose(RxScheduler.Obs_io_main())
                .to(((HomeDetailContract.View) mView).bindAutoDispose())
                .subscribe(new Observer<CartNumberBean>() {
                    // No loading indicator for the cart count, so this refresh runs without
                    // showLoading or dismissLoading.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CartNumberBean val) {
                        switch (val.getCode()) {
                            case 200:
                                mView.getCartNumber(val);
                                break;

                            case 400:
                            case 404:
                            case 500:
                                ToastUtils.show(val.getMsg());
                                break;
                            case 401:
                                ToastUtils.show(val.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only logged; the View gets no callback and keeps whatever
                        // count it showed before.
                        LogUtils.v("detail---", e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 添加购物车
    @Override
    public void getAddCartShop(RequestBody requestBody) {

        if (!isViewAttached()) return;

        // Same stored token as the other authenticated calls.
        String uuids = SPUtils.getString("AaccessToken", "AaccessToken");

        // The request body is built by the caller and sent unchanged together with the token.
        model.getAddCartShop(uuids, requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(((HomeDetailContract.View) mView).bindAutoDispose())
                .subscribe(new Observer<AddCartShopBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull AddCartShopBean val) {
                        switch (val.getCode()) {
                            case 200:

                                // Only a 200 reply reaches the View, so it can treat this callback
                                // as a completed add.
                                mView.getAddCartShop(val);

                                break;

                            case 400:
                            case 404:
                            case 500:
                                ToastUtils.show(val.getMsg());
                                break;

                            case 401:
                                ToastUtils.show(val.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // Loading is dismissed here and in onComplete, since a stream ends through
                        // exactly one of them.
                        mView.dismissLoading();

                        LogUtils.e("detail--加入购物车", e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

}
