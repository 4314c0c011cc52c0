/*
 * Base for fragments backed by a presenter. onCreateView inflates activity_base, places the
 * subclass layout inside fl_content and binds ButterKnife on the combined root. onViewCreated then
 * reads the login flag and calls initView. onResume reads the flag again. onDestroyView closes the
 * dialog and unbinds the views, but the presenter is detached only later, in onDestroy.
 * showEmptyView reveals the empty-state stub of the base layout with a message.
 */
package com.nordalio.android.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nordalio.android.R;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;

/**
 * MVP fragment: its layout goes inside activity_base (so it has the same empty view as the
 * screens), it is bound with ButterKnife, and initView runs once the views exist.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Assigned by a subclass; stays null otherwise, which onDestroy allows for.
     */
    protected P mPresenter;
    /**
     * Set in onAttach and never cleared, so it is null only before the first attach.
     */
    protected Context context;
    /**
     * False until onViewCreated first reads the stored flag.
     */
    protected boolean isLogin = false;

    private Unbinder unbinder;
    private View rootView;
    private ViewStub emptyView;
    private Dialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager adds the returned view
        // itself.
        rootView = inflater.inflate(R.layout.activity_base, container, false);
        ViewGroup content = rootView.findViewById(R.id.fl_content);
        // Attached directly into fl_content, so the subclass layout sits where the base layout
        // leaves room for content.
        inflater.inflate(getLayoutId(), content, true);
        // Bound on the root, so @BindView fields resolve in both the base layout and the subclass
        // layout.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here too, so initView already sees the stored login state.
        isLogin = SPUtils.getBoolean("ISLOGIN", false);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a login or logout done elsewhere is seen.
        isLogin = SPUtils.getBoolean("ISLOGIN", false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoading();
        // unbind nulls the bound fields. The unbinder is then dropped, so a repeated call does
        // nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // The cached stub belonged to the destroyed view, so a later view must look its own stub
        // up again.
        emptyView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached only here, so between onDestroyView and this point the presenter can still
        // reach view methods whose bound views are already null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 显示没有数据的提示语
     */
    protected void showEmptyView(String text) {
        // Null before onCreateView has run, so showEmptyView does nothing this early.
        if (rootView == null) {
            return;
        }
        if (emptyView == null) {
            // Cached, so later calls reuse the same stub. After it has inflated, setVisibility on
            // it reaches the inflated layout.
            emptyView = rootView.findViewById(R.id.vs_empty);
        }
        emptyView.setVisibility(View.VISIBLE);
        // iv_empty and tv_empty live in the stub's layout, so they can only be found after the
        // stub has been made visible above.
        rootView.findViewById(R.id.iv_empty).setBackgroundResource(R.drawable.icon_error);
        TextView message = rootView.findViewById(R.id.tv_empty);
        message.setText(text);
    }

    @Override
    public void showLoading() {
        // No dialog is shown while the fragment has no activity.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            // Built on the activity, once, and reused afterwards.
            loadingDialog = new Dialog(getActivity());
            loadingDialog.setContentView(new ProgressBar(getActivity()));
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
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onEmpty(Object obj) {
    }

    /**
     * Streams are disposed when this fragment's view is destroyed, or when the fragment is
     * destroyed if no view exists yet.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // getViewLifecycleOwner throws when there is no view, hence the check. Example: a stream
        // subscribed in initView ends at onDestroyView, while one subscribed before any view
        // exists ends when the fragment is destroyed.
        LifecycleOwner owner = getView() != null ? getViewLifecycleOwner() : this;
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY));
    }
}
