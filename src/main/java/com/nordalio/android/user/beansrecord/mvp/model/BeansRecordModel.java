package com.nordalio.android.user.beansrecord.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.BeansListBean;
import com.nordalio.android.user.beansrecord.mvp.contract.BeansRecordContract;

import io.reactivex.rxjava3.core.Observable;

/**
 * Forwards each call to the shared Retrofit API without caching or checks.
 */
public class BeansRecordModel implements BeansRecordContract.BeansRecordModel {

    /**
     * 红豆列表
     *
     * @param token      token
     * @param pageNum    当前页码
     * @param pageSize  每页显示多少
     * @return 红豆列表
     */
    @Override
    public Observable<BeansListBean> getBeansList(String token, int pageNum, int pageSize) {
        // Returns the request without subscribing, so the caller picks the threads and when it
        // runs. pageNum and pageSize pass through unchanged.
        return RetrofitClient.getInstance().getApi().getBeansList(token, pageNum, pageSize);
    }

    /**
     * 系统红豆是否已激活
     * @param token token
     * @return 系统红豆是否已激活
     */
    @Override
    public Observable<BeansListBean> getBeansActivate(String token) {
        return RetrofitClient.getInstance().getApi().getBeansActivate(token);
    }

    /**
     * 商家红豆是否已激活
     * @param token token
     * @return 商家红豆是否已激活
     */
    @Override
    public Observable<BeansListBean> getBusinessBeansActivate(String token) {
        return RetrofitClient.getInstance().getApi().getBusinessBeansActivate(token);
    }

}
