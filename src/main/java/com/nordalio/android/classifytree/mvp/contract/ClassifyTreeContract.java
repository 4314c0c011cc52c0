/*
 * Declares the MVP contract for the category tree screen. The view receives the tree and banner
 * payloads plus loading, error and empty signals, the presenter exposes one load call, and the
 * model supplies the tree as an RxJava Observable.
 */
package com.nordalio.android.classifytree.mvp.contract;

import com.nordalio.android.classifytree.bean.ClassisyTreeBean;
import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.index.home.bean.BannerBean;

import io.reactivex.rxjava3.core.Observable;

public interface ClassifyTreeContract {

    interface View extends BaseView {
        void getClassisyTree(ClassisyTreeBean classisyTreeBean);
        void getBanner(BannerBean bannerBean);
        void showLoading();
        void dismissLoading();
        void onError(String error);
        void onEmpty(Object msg);
    }

    interface ClassifyTreePresenter {
        void getClassisyTree();
    }

    interface ClassifyTreeModel {
        Observable<ClassisyTreeBean> getClassisyTree();
    }

}
