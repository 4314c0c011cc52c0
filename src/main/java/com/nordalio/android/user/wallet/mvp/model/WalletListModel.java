/*
 * Fetches one page of wallet records by passing the token, page number and both filters unchanged
 * to the shared Retrofit API. It adds no threading or response checks; the presenter applies
 * those.
 */
package com.nordalio.android.user.wallet.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.WlletListBean;
import com.nordalio.android.user.wallet.mvp.contract.WalletListContract;

import io.reactivex.rxjava3.core.Observable;

public class WalletListModel implements WalletListContract.WalletListModel {
    @Override
    public Observable<WlletListBean> getWlletList(String accessToken, int current, int recorddtype, int categoryType) {
        return RetrofitClient.getInstance().getApi().getWlletList(accessToken, current, recorddtype, categoryType);
    }
}
