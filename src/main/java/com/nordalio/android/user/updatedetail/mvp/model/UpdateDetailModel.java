/*
 * Supplies the update-detail requests by delegating to the API object from RetrofitClient's shared
 * instance. Three methods return the API's Observable as is, and only the upload builds its own
 * request body.
 */
package com.nordalio.android.user.updatedetail.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.AddressTreeBean;
import com.nordalio.android.user.bean.PutFileBean;
import com.nordalio.android.user.bean.UserInfoBean;
import com.nordalio.android.user.updatedetail.mvp.contract.UpdateDetailContract;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateDetailModel implements UpdateDetailContract.UpdateDetailModel {

    @Override
    public Observable<UserInfoBean> getUserInfo(String accessToken) {
        return RetrofitClient.getInstance().getApi().getUserInfo(accessToken);
    }

    @Override
    public Observable<AddressTreeBean> getAddressTree() {
        return RetrofitClient.getInstance().getApi().getAddressTree();
    }

    @Override
    public Observable<UserInfoBean> getUserUpdateDetail(String accessToken, RequestBody body) {
        return RetrofitClient.getInstance().getApi().getUserUpdateDetail(accessToken,body);
    }

    @Override
    public Observable<PutFileBean> getPutFile(String accessToken, File file) {
        // The file is wrapped as a multipart body and sent as a form part named "file" that
        // carries the file's own name, e.g. a.jpg, so the server receives an ordinary form upload.
        final RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file",file.getName(),requestFile);
        return RetrofitClient.getInstance().getApi().getPutFile(accessToken,body);
    }
}
