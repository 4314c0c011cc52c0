/*
 * Supplies the category tree by returning the getClassisyTree Observable from the RetrofitClient
 * singleton's API. No schedulers are applied here, so the subscriber decides which threads run the
 * request and deliver its result.
 */
package com.nordalio.android.classifytree.mvp.model;

import com.nordalio.android.classifytree.bean.ClassisyTreeBean;
import com.nordalio.android.classifytree.mvp.contract.ClassifyTreeContract;
import com.nordalio.android.common.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class ClassifyTreeModel implements ClassifyTreeContract.ClassifyTreeModel{

    @Override
    public Observable<ClassisyTreeBean> getClassisyTree() {
        return RetrofitClient.getInstance().getApi().getClassisyTree();
    }

}
