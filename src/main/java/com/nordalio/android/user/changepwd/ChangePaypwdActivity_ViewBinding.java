/*
 * Connects ChangePaypwdActivity's annotated fields to views found under a root view and routes
 * taps on btn_common to onViewClicked. unbind reverses this, and it may run only once.
 */
package com.nordalio.android.user.changepwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;
import com.nordalio.android.common.widget.EditTextItem;

public class ChangePaypwdActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private ChangePaypwdActivity target;

  private View btnCommonClickView;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity layout.
   */
  public ChangePaypwdActivity_ViewBinding(ChangePaypwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePaypwdActivity_ViewBinding(final ChangePaypwdActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup fail with the quoted field
    // description in its message.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.forgetSmscode = Utils.findRequiredViewAsType(source, R.id.forget_smscode, "field 'forgetSmscode'", EditTextItem.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.cb_address, "field 'switchButton'", SwitchButton.class);
    View view;
    // The view is kept in btnCommonClickView so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_common, "field 'btnCommon' and method 'onViewClicked'");
    target.btnCommon = Utils.castView(view, R.id.btn_common, "field 'btnCommon'", Button.class);
    btnCommonClickView = view;
    // The debouncing listener ignores repeat taps that arrive before the previous click has
    // finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", EditText.class);
    target.ivClearPwd = Utils.findRequiredViewAsType(source, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
    target.tvRepwd = Utils.findRequiredViewAsType(source, R.id.tv_repwd, "field 'tvRepwd'", EditText.class);
    target.ivClearRepwd = Utils.findRequiredViewAsType(source, R.id.iv_clear_repwd, "field 'ivClearRepwd'", ImageView.class);
    target.llChangepwd = Utils.findRequiredViewAsType(source, R.id.ll_changepwd, "field 'llChangepwd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangePaypwdActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.forgetSmscode = null;
    target.switchButton = null;
    target.btnCommon = null;
    target.tvPwd = null;
    target.ivClearPwd = null;
    target.tvRepwd = null;
    target.ivClearRepwd = null;
    target.llChangepwd = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnCommonClickView.setOnClickListener(null);
    btnCommonClickView = null;

    super.unbind();
  }
}
