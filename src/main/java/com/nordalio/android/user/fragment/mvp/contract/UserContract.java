/*
 * Declares the three roles of the user profile screen's MVP design. The model returns RxJava
 * Observables for five server calls, the presenter starts those calls from a token and its
 * arguments, and the view receives the decoded bean. Each of the five calls appears in all three
 * roles under matching names, so a presenter method subscribes to the model's Observable and
 * passes a successful result to the view callback with the same stem.
 */
package com.nordalio.android.user.fragment.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.fudou.bean.RedBaoBean;
import com.nordalio.android.user.bean.BrowseRecordBean;
import com.nordalio.android.user.bean.PutFileBean;
import com.nordalio.android.user.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

import okhttp3.RequestBody;

public interface UserContract {
    interface UserModel {
        Observable<UserInfoBean> getUserInfo(String token); //用户信息查询

        Observable<BrowseRecordBean> getBrowseRecord(String token, int pageNum, int pageSize);//浏览记录查询

        Observable<UserInfoBean>getUserUpdate(String token, RequestBody body);//用户信息更新

        Observable<PutFileBean>getPutFile(String token,File file);//文件上传

        Observable<RedBaoBean>getONoff(String token);//红包信息查询
    }

    interface UserPresenter {
        void getUserInfo(String token);//用户信息查询

        void getBrowseRecord(String token, int pageNum, int pageSize);//浏览记录查询

        void getUserUpdate(String token ,RequestBody body);//用户信息更新

        void getPutFile(String token,File file);//文件上传

        void getONoff(String token);//红包信息查询
    }

    /**
     * Besides its five result callbacks, the view re-declares loading, error and empty hooks that
     * BaseView already declares. Note that getONoff here is a callback that receives the
     * red-packet bean, not a request.
     */
    interface View extends BaseView {
        void getUserInfoSuccess(UserInfoBean bean);//用户信息查询

        void getBrowseRecordSuccess(BrowseRecordBean bean);//浏览记录查询

        void getUserUpdateSuccess(UserInfoBean bean);//用户信息更新

        void getPutFileSuccess(PutFileBean bean);//文件上传

        void getONoff(RedBaoBean bean);//红包信息查询

        @Override
        void onError(String msg);

        @Override
        void showLoading();

        @Override
        void dismissLoading();

        @Override
        void onEmpty(Object data);
    }
}
