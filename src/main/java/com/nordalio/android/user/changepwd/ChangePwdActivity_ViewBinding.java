/*
 * Connects ChangePwdActivity's two row fields to views under a root view and sends taps on either
 * row to the shared onViewClicked. unbind clears both fields and listeners.
 */
package com.nordalio.android.user.changepwd;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class ChangePwdActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private ChangePwdActivity target;

  private View payPwdClickView;

  private View loginPwdClickView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    super(target, source);

    this.target = target;

    // One local variable is reused for both rows, and each found view is also kept in its own
    // field so unbind can reach it.
    View view;
    view = Utils.findRequiredView(source, R.id.rt_change_pay_pwd, "field 'rtChangePayPwd' and method 'onViewClicked'");
    target.rtChangePayPwd = Utils.castView(view, R.id.rt_change_pay_pwd, "field 'rtChangePayPwd'", RelativeLayout.class);
    payPwdClickView = view;
    // The clicked view is passed through, which lets onViewClicked tell the two rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup fails with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.rt_change_login_pwd, "field 'rtChangeLoginPwd' and method 'onViewClicked'");
    target.rtChangeLoginPwd = Utils.castView(view, R.id.rt_change_login_pwd, "field 'rtChangeLoginPwd'", RelativeLayout.class);
    loginPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtChangePayPwd = null;
    target.rtChangeLoginPwd = null;

    // Both listeners are removed so the rows no longer hold references back to the activity.
    payPwdClickView.setOnClickListener(null);
    payPwdClickView = null;
    loginPwdClickView.setOnClickListener(null);
    loginPwdClickView = null;

    super.unbind();
  }
}
