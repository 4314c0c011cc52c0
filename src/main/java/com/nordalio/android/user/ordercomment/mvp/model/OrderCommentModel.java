package com.nordalio.android.user.ordercomment.mvp.model;

import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.bean.PutFileBean;
import com.nordalio.android.user.ordercomment.mvp.contract.OrderCommentContract;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Pass-through to the API for the order comment screen; the token is sent unchanged.
 */
public class OrderCommentModel implements OrderCommentContract.OrderCommentModel {

    @Override
    public Observable<ExitLoginBean> getOrderComment(String token, RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getOrderComment(token, requestBody);
    }

    /**
     * Sends the image as one multipart part named "file", with the file's own name.
     */
    @Override
    public Observable<PutFileBean> getPutFile(String token, File imgFile) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imgFile.getName(), requestFile);
        return RetrofitClient.getInstance().getApi().getPutFile(token, body);
    }
}
