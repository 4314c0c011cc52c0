package com.nordalio.android.common.base;

import autodispose2.AutoDisposeConverter;

/**
 * 所有View的基类. BaseMvpActivity and BaseMvpFragment implement it, so each screen only overrides
 * what it shows differently.
 */
public interface BaseView {
    void showLoading();

    void dismissLoading();

    void onError(String msg);

    void onEmpty(Object obj);

    /**
     * 绑定Android生命周期 防止RxJava内存泄漏
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
