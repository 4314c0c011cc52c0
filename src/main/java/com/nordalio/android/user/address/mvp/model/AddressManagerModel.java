/*
 * Turns each contract call into the matching Retrofit API call, fetching the client through
 * RetrofitClient.getInstance() each time and returning its Observable untouched; scheduling,
 * subscription and reply checks are left to the presenter.
 */
package com.nordalio.android.user.address.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.address.mvp.contract.AddressManagerContract;
import com.nordalio.android.user.bean.AddressDeleteBean;
import com.nordalio.android.user.bean.AddressListBean;
import com.nordalio.android.user.bean.AddressSubmitBean;
import com.nordalio.android.user.bean.AddressTreeBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class AddressManagerModel implements AddressManagerContract.AddressManagerModel {

    @Override
    public Observable<AddressListBean> getAddressList(String str) {
        // The string argument is forwarded as is; nothing is added to it here.
        return RetrofitClient.getInstance().getApi().getAddressList(str);
    }


    @Override
    public Observable<AddressSubmitBean> getAddressSubmit(String str, RequestBody body) {
        return RetrofitClient.getInstance().getApi().getAddressSubmit(str,body);
    }

    @Override
    public Observable<AddressTreeBean> getAddressTree() {
        return RetrofitClient.getInstance().getApi().getAddressTree();
    }

    @Override
    public Observable<AddressDeleteBean> getAddressDelete(String str, RequestBody body) {
        // The delete request goes through the API method named getAddressDetele, with both
        // arguments unchanged.
        return RetrofitClient.getInstance().getApi().getAddressDetele(str,body);
    }
}
