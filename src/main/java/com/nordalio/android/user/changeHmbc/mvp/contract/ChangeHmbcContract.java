/*
 * Declares the three roles of the Hmbc exchange screen. The model returns one request Observable
 * per call, the presenter is called with the same arguments, and the view receives the parsed
 * BeansListBean for each of the two requests.
 */
package com.nordalio.android.user.changeHmbc.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.BeansListBean;

import io.reactivex.rxjava3.core.Observable;

public interface ChangeHmbcContract {
    interface ChangeHmbcModel {
        Observable<BeansListBean> getexchangeHmbc(String token, String score);
        Observable<BeansListBean> getTelephoneChargesRecord(String token, int page, int pageSize);
    }
    interface ChangeHmbcPresenter {
        void getexchangeHmbc(String token, String score);
        void getTelephoneChargesRecord(String token,int page,int pageSize);

    }
    interface View extends BaseView{
        void getexchangeHmbc(BeansListBean data);
        void getTelephoneChargesRecord(BeansListBean data);

    }
}
