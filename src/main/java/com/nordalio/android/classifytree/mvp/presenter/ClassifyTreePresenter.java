/*
 * Loads the category tree and the banner together and hands each result to the attached view. Both
 * requests come straight from the RetrofitClient API and are merged into one stream that runs on
 * the io scheduler and delivers on the Android main thread. Results are told apart by type as they
 * arrive. An anonymous Subject acts as the subscriber, and only its onNext and onError pass
 * anything to the view.
 */
package com.nordalio.android.classifytree.mvp.presenter;

import com.nordalio.android.classifytree.bean.ClassisyTreeBean;
import com.nordalio.android.classifytree.mvp.contract.ClassifyTreeContract;
import com.nordalio.android.classifytree.mvp.model.ClassifyTreeModel;
import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.index.home.bean.BannerBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.Subject;

public class ClassifyTreePresenter extends BasePresenter<ClassifyTreeContract.View> implements ClassifyTreeContract.ClassifyTreePresenter {

    private ClassifyTreeContract.ClassifyTreeModel model;

    public ClassifyTreePresenter() {
        this.model = new ClassifyTreeModel();
    }

    @Override
    public void getClassisyTree() {
        // With no view attached the call does nothing, so the view must be attached before this is
        // called.
        if (!isViewAttached()) return;
        // merge emits each response as it arrives, in whichever order the two requests finish.
        // Without delayError, an error from either request ends the stream, so the other response
        // may never reach the view.
        Observable.merge(RetrofitClient.getInstance().getApi().getClassisyTree(),RetrofitClient.getInstance().getApi().getBanner())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject() {
                    @Override
                    public boolean hasObservers() {
                        return false;
                    }
                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    protected void subscribeActual(Observer observer) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and passed to the view's onError.
                        LogUtils.v("树形分类"+e.getMessage());
                        // getMessage() can be null for an exception built without a message, and
                        // that null is passed to the view unchanged.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The merged stream is untyped, so each item is routed by its class; an
                        // item of any other type is ignored.
                        if (o instanceof ClassisyTreeBean) {
                            ClassisyTreeBean bean=((ClassisyTreeBean) o);
                            mView.getClassisyTree(bean);
                            LogUtils.e("树形分类"+bean.toString());
                        }else if (o instanceof BannerBean) {
                            BannerBean bean=((BannerBean) o);
                            mView.getBanner(bean);
                            LogUtils.e("banner"+bean.toString());
                        }
                    }
                });
    }

}
