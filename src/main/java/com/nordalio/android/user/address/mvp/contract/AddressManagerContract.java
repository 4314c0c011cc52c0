/*
 * Declares the three roles of the address screen. The model returns one Observable per server
 * call, and the presenter starts those calls without returning anything. The view receives each
 * decoded bean through a method named like the request.
 */
package com.nordalio.android.user.address.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.user.bean.AddressDeleteBean;
import com.nordalio.android.user.bean.AddressListBean;
import com.nordalio.android.user.bean.AddressSubmitBean;
import com.nordalio.android.user.bean.AddressTreeBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface AddressManagerContract {


    /**
     * The shown presenter calls each get method only for a reply with code 200; other handled
     * codes become toasts.
     */
    interface View extends BaseView {

        void getAddressList(AddressListBean bean);

        void getAddressSubmit(AddressSubmitBean bean);

        void getAddressTree(AddressTreeBean bean);

        void getAddressDelete(AddressDeleteBean bean);

        @Override
        void onEmpty(Object o);

        @Override
        void onError(String msg);

        @Override
        void showLoading();

        @Override
        void dismissLoading();
    }


    interface AddressManagerPresenter {

        void getAddressList( String str);

        void getAddressSubmit(String str, RequestBody body);

        /**
         * The tree request takes no string or body, unlike the other three.
         */
        void getAddressTree();

        void getAddressDelete(String str, RequestBody body);
    }


    interface AddressManagerModel {

        Observable<AddressListBean> getAddressList(String str);

        Observable<AddressSubmitBean> getAddressSubmit(String str, RequestBody body);

        Observable<AddressTreeBean> getAddressTree();

        Observable<AddressDeleteBean> getAddressDelete(String str, RequestBody body);
    }
}
