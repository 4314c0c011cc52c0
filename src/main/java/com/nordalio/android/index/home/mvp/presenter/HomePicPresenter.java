/*
 * Loads the home screen's data and pushes each result to the attached View. getHomePic and
 * getisSpecial build several Retrofit Observables directly, merge them into one stream and sort
 * emissions by runtime type in onNext. getHomeTitle and getIsRefresh go through HomePicModel and
 * forward a response only when its code allows it. Every entry point first checks that a view is
 * attached and passes the chain through the view's bindAutoDispose before subscribing. Merged
 * results arrive in whatever order their requests finish, so the View setters cannot rely on one
 * another's order.
 */
package com.nordalio.android.index.home.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.Constant;
import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.index.home.bean.BannerBean;
import com.nordalio.android.index.home.bean.HomeLike;
import com.nordalio.android.index.home.bean.HomeNewBean;
import com.nordalio.android.index.home.bean.HomePicBean;
import com.nordalio.android.index.home.bean.HomeTitleBean;
import com.nordalio.android.index.home.bean.HomeTodaySell;
import com.nordalio.android.index.home.mvp.contract.HomePicContract;
import com.nordalio.android.index.home.mvp.model.HomePicModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.Subject;

public class HomePicPresenter extends BasePresenter<HomePicContract.View> implements HomePicContract.HomePicPresenter {
    /**
     * Used only by getHomeTitle and getIsRefresh; the merged requests call RetrofitClient
     * themselves.
     */
    private HomePicContract.HomePicModel model = new HomePicModel();

    @Override
    public void getHomePic(String type,int page,int pageSize) {
        // mView is needed below for the dispose binding and for every callback, so with no view
        // attached the request is skipped and nothing is reported.
        if (!isViewAttached()){
            return;
        }
        //合并两个接口的请求，拿到数据后，在显示出来；
        String isShow = type.equals("0")?Constant.isIdxShow:type;   //0代表首页分类请求，传入是否在首页显示
        Observable<HomePicBean> homePicBeanObservable = type.equals("0")?
                RetrofitClient.getInstance().getApi().getIdxHomePic(type,isShow)
                :RetrofitClient.getInstance().getApi().getHomePic(type);
        // The like list uses the same type and paging, so one call fetches both the category
        // pictures and the requested page of liked items for that type.
        Observable<HomeLike> homeLikeObservable = RetrofitClient.getInstance().getApi().getLike(type,page,pageSize);

        // merge subscribes to both sources at once and passes each item on as it arrives. It
        // completes only after both finish, and the first error from either ends the stream,
        // dropping any result not yet delivered.
        Observable.merge(homePicBeanObservable,homeLikeObservable )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(mView.bindAutoDispose())
                .subscribe(new Subject() {
                    @Override
                    protected void subscribeActual(Observer observer) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown once for the whole merge and hidden in whichever of
                        // onError or onComplete ends the stream.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        // Items are told apart by class because merge widens both streams to
                        // Object. Any other type is ignored, and no response code is checked, so
                        // the view receives every parsed response.
                        if (o instanceof HomePicBean){
                            HomePicBean homeBean = (HomePicBean)o;
                            mView.setHomePic(homeBean);
                            LogUtils.e("首页分类"+homeBean.toString());
                        }else if (o instanceof HomeLike){
                            HomeLike likeBean = (HomeLike)o;
                            mView.setHomeLikeList(likeBean);
                            LogUtils.e("猜你喜欢"+likeBean.toString());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is only logged; the view gets dismissLoading but no onError
                        // call.
                        mView.dismissLoading();
                        LogUtils.v("合拼请求的异常" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }
                });
    }

    //新品推荐  今日爆款
    @Override
    public void getisSpecial(String languageData) {
        if (!isViewAttached()){
            return;
        }
        // languageData goes to both product requests; the banner request takes no argument.
        Observable<HomeNewBean> homeNewBeanObservable = RetrofitClient.getInstance().getApi().getisSpecial(languageData);
        Observable<HomeTodaySell> homeTodaySellObservable = RetrofitClient.getInstance().getApi().getisRecommend(languageData);
        Observable<BannerBean> bannerBeanObservable = RetrofitClient.getInstance().getApi().getBanner();//轮播图
        // Three independent requests share one merged stream, so each result is delivered as soon
        // as its request finishes and the banner may come before or after the product lists. No
        // loading indicator is shown for this stream.
        Observable.merge(homeNewBeanObservable,homeTodaySellObservable,bannerBeanObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(mView.bindAutoDispose())
                .subscribe(new Subject() {
                    @Override
                    protected void subscribeActual(Observer observer) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof HomeNewBean){
                            HomeNewBean homeNewBean = (HomeNewBean)o;
                            mView.setIsSpecial(homeNewBean);
                            LogUtils.e("推荐新品"+homeNewBean.toString());

                        }else if (o instanceof HomeTodaySell){
                            HomeTodaySell homeTodaySell = (HomeTodaySell)o;
                            mView.setTodaySell(homeTodaySell);
                            LogUtils.e("今日爆款"+homeTodaySell.toString());

                        }
                        else if (o instanceof BannerBean){
                            BannerBean data = (BannerBean)o;
                            mView.setBannerlist(data);
                            LogUtils.e("HomePicPresenter---","banner"+data.toString());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in any of the three requests ends the merge, so results still
                        // pending are never delivered and the view is not told.
                        LogUtils.v("今日爆款和推荐新品异常打印"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }
                });

    }

    @Override
    public void getHomeTitle(String language, String code) {
        if (!isViewAttached()){
            return;
        }
        // compose applies the shared RxScheduler transformer instead of the explicit subscribeOn
        // and observeOn calls used by the merged requests.
        model.getHomeTitle(language,code)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<HomeTitleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeTitleBean homeTitleBean) {
                        // Only 200 passes the title to the view. 400, 401, 404 and 500 show the
                        // server's message as a toast, and any other code is dropped.
                        switch (homeTitleBean.getCode()) {
                            case 200:
                                mView.setHomeTitle(homeTitleBean);
                                break;
                            case 401:
                            case 400:
                            case 500:
                            case 404:
                                ToastUtils.show(homeTitleBean.getMsg());
                                break;
                        }
                    }

                    // Request failures land here and are ignored, so the view gets neither a title
                    // nor a message.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getIsRefresh(String type, int page, int pageSize) {
        if (!isViewAttached()){
            return;
        }
        // Fetches only the like list for the given type and page, through the model, without the
        // category request that getHomePic pairs with it.
        model.getisRefresh(type,page,pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<HomeLike>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeLike homeLike) {
                        // Any code other than 200 is dropped without notice, and so are errors
                        // reaching the empty onError below.
                        if (homeLike.getCode() == 200) {
                            mView.setHomeLikeList(homeLike);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
