/*
 * Connects SettingActivity's layout views to its fields and routes five rows and buttons to its
 * onViewClicked, after the base class binds its own views. The constructor looks up each view in
 * the source, casts it to the field's type and keeps the clickable views in fields here. unbind
 * later clears the activity's fields, removes those listeners and releases the base bindings, and
 * it may be called only once.
 */
package com.nordalio.android.user.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
    /**
     * Null after unbind; it also marks the binding as already released.
     */
    private SettingActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View rtCacheClearView;
    private View rtSettingUpdateView;
    private View rtSettingRegisterView;
    private View btnExitLoginView;
    private View rtSettingNoticeView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Without an explicit source, the window's decor view is searched, so the content view
        // must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // The base class binds its views first, from the same source.
        super( target, source );
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description naming the
        // field and method goes into the message. castView throws in the same way if the view is
        // not a RelativeLayout.
        view = Utils.findRequiredView( source, R.id.rt_cache_clear, "field 'rtCacheClear' and method 'onViewClicked'" );
        target.rtCacheClear = Utils.castView( view, R.id.rt_cache_clear, "field 'rtCacheClear'", RelativeLayout.class );
        rtCacheClearView = view;
        // The debouncing listener ignores taps that arrive before its re-enable, posted to the
        // main thread, has run, so a quick double tap calls onViewClicked once.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked( clicked );
            }
        } );

        view = Utils.findRequiredView( source, R.id.rt_setting_update, "field 'rtSettingUpdate' and method 'onViewClicked'" );
        target.rtSettingUpdate = Utils.castView( view, R.id.rt_setting_update, "field 'rtSettingUpdate'", RelativeLayout.class );
        rtSettingUpdateView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked( clicked );
            }
        } );

        view = Utils.findRequiredView( source, R.id.rt_setting_register, "field 'rtSettingRegister' and method 'onViewClicked'" );
        target.rtSettingRegister = Utils.castView( view, R.id.rt_setting_register, "field 'rtSettingRegister'", RelativeLayout.class );
        rtSettingRegisterView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked( clicked );
            }
        } );

        view = Utils.findRequiredView( source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'onViewClicked'" );
        target.btnExitLogin = Utils.castView( view, R.id.btn_exit_login, "field 'btnExitLogin'", Button.class );
        btnExitLoginView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked( clicked );
            }
        } );

        // These three text views only display values, so they are bound without listeners.
        target.tvSettingClear = Utils.findRequiredViewAsType( source, R.id.tv_setting_clear, "field 'tvSettingClear'", TextView.class );
        target.tvSettingVersion = Utils.findRequiredViewAsType( source, R.id.tv_setting_version, "field 'tvSettingVersion'", TextView.class );
        target.tvNotice = Utils.findRequiredViewAsType( source, R.id.tv_notice, "field 'tvNotice'", TextView.class );

        view = Utils.findRequiredView( source, R.id.rt_setting_notice, "field 'rtSettingNotice' and method 'onViewClicked'" );
        target.rtSettingNotice = Utils.castView( view, R.id.rt_setting_notice, "field 'rtSettingNotice'", RelativeLayout.class );
        rtSettingNoticeView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked( clicked );
            }
        } );
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind fails here instead of clearing state that is already cleared.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // Nulling the activity's fields drops its references to views of the released layout.
        target.rtCacheClear = null;
        target.rtSettingUpdate = null;
        target.rtSettingRegister = null;
        target.btnExitLogin = null;
        target.tvSettingClear = null;
        target.tvSettingVersion = null;
        target.tvNotice = null;
        target.rtSettingNotice = null;

        // Listeners are removed so the views no longer hold the activity through the target that
        // each listener captured.
        rtCacheClearView.setOnClickListener( null );
        rtCacheClearView = null;
        rtSettingUpdateView.setOnClickListener( null );
        rtSettingUpdateView = null;
        rtSettingRegisterView.setOnClickListener( null );
        rtSettingRegisterView = null;
        btnExitLoginView.setOnClickListener( null );
        btnExitLoginView = null;
        rtSettingNoticeView.setOnClickListener( null );
        rtSettingNoticeView = null;

        // The base bindings are released last, reversing the constructor's order.
        super.unbind();
    }
}
