/*
 * Holds the view between attachView and detachView. The base screens call detachView on destroy,
 * so code that finishes later should check isViewAttached before using mView. getRequestBody hands
 * JSON wrapping to Utils.
 */
package com.nordalio.android.common.base;

import org.json.JSONObject;

import okhttp3.RequestBody;

import com.nordalio.android.common.utils.Utils;

/**
 * 所有Presenter的基类
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    /**
     * Called from BaseMvpActivity.onDestroy and BaseMvpFragment.onDestroy; after it,
     * isViewAttached returns false.
     */
    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    /**
     * The JSON object as the body of a JSON request.
     */
    public RequestBody getRequestBody(JSONObject params) {
        return Utils.getRequestBody(params);
    }
}
