/*
 * Groups the model, view and presenter interfaces of the red-pack screen. The presenter takes
 * request arguments and returns nothing. The model turns those arguments into Observables of
 * response beans. The view receives each bean through a matching callback, alongside loading,
 * error and empty hooks.
 */
package com.nordalio.android.fudou.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.fudou.bean.RedBaoBean;
import com.nordalio.android.fudou.bean.RedOpenPackBean;
import com.nordalio.android.fudou.bean.RedPackListdBean;
import com.nordalio.android.fudou.bean.RedPackStatusdBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface FudouContract {

    interface FudouModel {

        Observable<RedPackListdBean> getRedPackList(String key, int page, int pageSize);

        Observable<RedOpenPackBean> getRedPackOpen(String key, RequestBody body);

        Observable<RedPackStatusdBean> getRedPackStatus(String key, RequestBody body);
    }
    interface View extends BaseView {

        void getRedPackList(RedPackListdBean bean);

        void getRedPackOpen(RedOpenPackBean bean);

        void getRedPackStatus(RedPackStatusdBean bean);

        /**
         * Three callbacks share one bean type, and the presenter picks which one receives a result
         * by which request produced it.
         */
        void getRedBao(RedBaoBean bean);

        void getRedBao2(RedBaoBean bean);

        void getRedBao1(RedBaoBean bean);

        void showLoading();

        void dismissLoading();

        void onError(String code);

        void onEmpty(Object data);
    }
    interface FudouPresenter {

        void getRedPackList(String key, int page, int pageSize);

        void getRedPackOpen(String key, RequestBody body);

        void getRedPackStatus(String key, RequestBody body);

        void getRedBao();

        void getRedBao1();

        void getRedBao2();
    }
}
