/*
 * Declares the three roles of the red-bean record screen. The model returns an Observable of
 * BeansListBean for the list and for each activation check. The presenter takes the token and the
 * paging inputs. The view gets each successful reply through the method of the same name, plus the
 * loading, error and empty callbacks from BaseView.
 */
package com.nordalio.android.user.beansrecord.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.BeansListBean;

import io.reactivex.rxjava3.core.Observable;

public interface BeansRecordContract {

    //View
    interface View extends BaseView {
        //红豆列表
        void getBeansList(BeansListBean bean);

        //系统红豆是否已激活
        void getBeansActivate(BeansListBean bean);

        //商家红豆是否已激活
        void getBusinessBeansActivate(BeansListBean bean);

        /**
         * The four callbacks below override BaseView's declarations without changing their
         * signatures.
         */
        @Override
        void showLoading();

        @Override
        void dismissLoading();

        @Override
        void onError(String errMessage);

        @Override
        void onEmpty(Object tag);
    }

    //Presenter
    interface BeansRecordPresenter {

        //红豆列表
        void getBeansList(String token, int pageNum, int pageSize);

        //系统红豆是否已激活
        void getBeansActivate(String token);

        //商家红豆是否已激活
        void getBusinessBeansActivate(String token);
    }

    //Model
    interface BeansRecordModel {

        //红豆列表
        Observable<BeansListBean> getBeansList(String token, int pageNum, int pageSize);

        //系统红豆是否已激活
        Observable<BeansListBean> getBeansActivate(String token);

        //商家红豆是否已激活
        Observable<BeansListBean> getBusinessBeansActivate(String token);
    }

}
