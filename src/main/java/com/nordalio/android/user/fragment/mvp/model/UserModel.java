/*
 * Implements the model side of the user contract. Each call is handed to the shared API from
 * RetrofitClient's singleton, and the resulting Observable is returned without any operators, so
 * threading, subscription and error handling stay with the presenter. Only the file upload builds
 * its own request, turning the File into a multipart part before the call.
 */
package com.nordalio.android.user.fragment.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.fudou.bean.RedBaoBean;
import com.nordalio.android.user.bean.BrowseRecordBean;
import com.nordalio.android.user.bean.PutFileBean;
import com.nordalio.android.user.bean.UserInfoBean;
import com.nordalio.android.user.fragment.mvp.contract.UserContract;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserModel implements UserContract.UserModel {
    @Override
    public Observable<UserInfoBean> getUserInfo(String token) {
        return RetrofitClient.getInstance().getApi().getUserInfo(token);
    }

    @Override
    public Observable<BrowseRecordBean> getBrowseRecord(String token, int pageNum, int pageSize) {
        return RetrofitClient.getInstance().getApi().getBrowseRecord(token, pageNum, pageSize);
    }

    @Override
    public Observable<UserInfoBean> getUserUpdate(String token, RequestBody body) {
        return RetrofitClient.getInstance().getApi().getUserUpdate(token, body);
    }

    @Override
    public Observable<PutFileBean> getPutFile(String token, File file) {
        // The file is wrapped as a body whose media type is multipart/form-data and is then placed
        // into a named form part. The API receives that part rather than the File itself.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //将RequestBody封装成请求实体MultipartBody.Part,file后台接收图片流的参数名
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return RetrofitClient.getInstance().getApi().getPutFile(token, filePart);
    }

    @Override
    public Observable<RedBaoBean> getONoff(String token) {
        // The contract's getONoff maps to the API method getRedBao, which returns the same
        // RedBaoBean Observable.
        return RetrofitClient.getInstance().getApi().getRedBao(token);
    }
}
