/*
 * Supplies the red-pack requests by handing each call straight to the shared RetrofitClient API.
 * Arguments pass through unchanged and the API's Observable is returned without added threading,
 * mapping or error handling, which the subscriber applies.
 */
package com.nordalio.android.fudou.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.fudou.bean.RedOpenPackBean;
import com.nordalio.android.fudou.bean.RedPackListdBean;
import com.nordalio.android.fudou.bean.RedPackStatusdBean;
import com.nordalio.android.fudou.mvp.contract.FudouContract;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class FudouModel implements FudouContract.FudouModel {

    /**
     * The page and pageSize values reach the API exactly as given; no bounds are checked here.
     */
    @Override
    public Observable<RedPackListdBean> getRedPackList(String key, int page, int pageSize) {
        return RetrofitClient.getInstance().getApi().getRedPackList(key, page, pageSize);
    }

    @Override
    public Observable<RedOpenPackBean> getRedPackOpen(String key, RequestBody body) {
        return RetrofitClient.getInstance().getApi().getRedPackOpen(key, body);
    }

    @Override
    public Observable<RedPackStatusdBean> getRedPackStatus(String key, RequestBody body) {
        return RetrofitClient.getInstance().getApi().getRedPackStatus(key, body);
    }
}
