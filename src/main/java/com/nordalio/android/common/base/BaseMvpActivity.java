/*
 * Base for screens backed by a presenter. A subclass assigns mPresenter, since this class never
 * creates one. onDestroy detaches the presenter and closes the loading dialog before
 * BaseActivity's own teardown. showLoading builds one Dialog with a spinner on first use and
 * reuses it. bindAutoDispose ties Rx subscriptions to ON_DESTROY.
 */
package com.nordalio.android.common.base;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.nordalio.android.common.utils.ToastUtils;

/**
 * MVP screen: holds the presenter, detaches it on destroy, and gives the contract views their
 * shared loading, error and lifecycle binding.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {
    protected P mPresenter;

    private Dialog loadingDialog;

    @Override
    protected void onDestroy() {
        // Null when a subclass never assigned a presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // A dialog still showing when its activity is destroyed leaks its window, so it is closed
        // first.
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Once the screen is finishing, no dialog is shown at all.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            // Built once and reused by later calls. Touching outside does not close it, but the
            // back key still cancels it, since the dialog stays cancelable.
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(String msg) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onEmpty(Object obj) {
    }

    /**
     * 绑定生命周期 防止MVP内存泄漏: streams are disposed when this screen is destroyed.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Example: a request subscribed with .to(bindAutoDispose()) in initView is disposed when
        // this activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
