/*
 * Connects VersionActivity's fields to views in its layout and routes clicks on four rows to its
 * onViewClicked method, on top of the bindings the base activity binding sets up. The constructor
 * looks up each view by id, casts it and stores it on the activity. It also keeps the four
 * clickable rows in its own fields so unbind can later detach their listeners. unbind must run
 * once after construction: it clears the activity's fields, removes the listeners and then lets
 * the base binding release its part.
 */
package com.nordalio.android.user.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class VersionActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private VersionActivity target;

  /**
   * The four view fields keep the clickable rows only so unbind can clear their listeners.
   */
  private View view7f080369;

  private View view7f08036b;

  private View view7f080365;

  private View view7f080367;

  public VersionActivity_ViewBinding(VersionActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    // The base binding runs first, so its views are bound before this subclass's.
    super(target, source);
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.loginImageviewSylogo = Utils.findRequiredViewAsType(source, R.id.login_imageview_sylogo, "field 'loginImageviewSylogo'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Rows that are both fields and click targets are fetched untyped first, so the same View can
    // be cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.rt_update_point, "field 'rtUpdatePoint' and method 'onViewClicked'");
    target.rtUpdatePoint = Utils.castView(view, R.id.rt_update_point, "field 'rtUpdatePoint'", RelativeLayout.class);
    view7f080369 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four rows call the same onViewClicked and pass the clicked view, so the activity can
        // tell them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_version_update, "field 'rtVersionUpdate' and method 'onViewClicked'");
    target.rtVersionUpdate = Utils.castView(view, R.id.rt_version_update, "field 'rtVersionUpdate'", RelativeLayout.class);
    view7f08036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_setting_secret_protocol, "field 'rtSettingSecretProtocol' and method 'onViewClicked'");
    target.rtSettingSecretProtocol = Utils.castView(view, R.id.rt_setting_secret_protocol, "field 'rtSettingSecretProtocol'", RelativeLayout.class);
    view7f080365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_setting_userprotocol, "field 'rtSettingUserprotocol' and method 'onViewClicked'");
    target.rtSettingUserprotocol = Utils.castView(view, R.id.rt_setting_userprotocol, "field 'rtSettingUserprotocol'", RelativeLayout.class);
    view7f080367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VersionActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginImageviewSylogo = null;
    target.tvVersion = null;
    target.rtUpdatePoint = null;
    target.rtVersionUpdate = null;
    target.rtSettingSecretProtocol = null;
    target.rtSettingUserprotocol = null;

    // Removing the listeners means the views stop holding the anonymous listeners, which capture
    // the activity.
    view7f080369.setOnClickListener(null);
    view7f080369 = null;
    view7f08036b.setOnClickListener(null);
    view7f08036b = null;
    view7f080365.setOnClickListener(null);
    view7f080365 = null;
    view7f080367.setOnClickListener(null);
    view7f080367 = null;

    // The base binding is released last, after this subclass's own views.
    super.unbind();
  }
}
