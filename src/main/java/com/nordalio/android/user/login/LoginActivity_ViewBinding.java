/*
 * Binds LoginActivity's @BindView fields to views in the login layout. It also wires the two
 * agreement texts to the activity's onViewClicked through debouncing listeners. Both constructors
 * end in the two-argument one, and unbind reverses the work once, clearing the activity's fields,
 * detaching the listeners, and then running the base class's unbind. The login, forgot-password
 * and register listeners are not set here, because initView in the activity installs them on the
 * fields bound by this class.
 */
package com.nordalio.android.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind runs. After unbind it is null, and a second unbind call
   * fails on that null.
   */
  private LoginActivity target;

  /**
   * Kept so that unbind can detach this view's listener even after the activity's field has been
   * cleared.
   */
  private View tvLoginUserAgreementView;

  private View tvLoginPrivacyAgreementView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base class binds its views before this subclass does.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException that names the field if the id is missing or the
    // view has a different type. A layout change therefore fails as soon as the screen opens, not
    // later at a click.
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    target.loginImageviewSylogo = Utils.findRequiredViewAsType(source, R.id.login_imageview_sylogo, "field 'loginImageviewSylogo'", ImageView.class);
    target.ivLoginNumber = Utils.findRequiredViewAsType(source, R.id.iv_login_number, "field 'ivLoginNumber'", ImageView.class);
    target.editlayoutLoginNumber = Utils.findRequiredViewAsType(source, R.id.editlayout_login_number, "field 'editlayoutLoginNumber'", EditText.class);
    target.iv_clear_number = Utils.findRequiredViewAsType(source, R.id.iv_clear_number, "field 'iv_clear_number'", ImageView.class);
    target.ivLoginPassword = Utils.findRequiredViewAsType(source, R.id.iv_login_password, "field 'ivLoginPassword'", ImageView.class);
    target.editlayoutLoginPassword = Utils.findRequiredViewAsType(source, R.id.editlayout_login_password, "field 'editlayoutLoginPassword'", EditText.class);
    target.iv_clear_pwd = Utils.findRequiredViewAsType(source, R.id.iv_clear_pwd, "field 'iv_clear_pwd'", ImageView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.loginForgetPassword = Utils.findRequiredViewAsType(source, R.id.login_forget_password, "field 'loginForgetPassword'", TextView.class);
    target.loginRegister = Utils.findRequiredViewAsType(source, R.id.login_register, "field 'loginRegister'", TextView.class);
    target.cbLoginMust = Utils.findRequiredViewAsType(source, R.id.cb_login_must, "field 'cbLoginMust'", CheckBox.class);
    // This single lookup serves both the field and the click method, so the message names both of
    // them.
    view = Utils.findRequiredView(source, R.id.tv_login_user_agreement, "field 'tvLoginUserAgreement' and method 'onViewClicked'");
    target.tvLoginUserAgreement = Utils.castView(view, R.id.tv_login_user_agreement, "field 'tvLoginUserAgreement'", TextView.class);
    tvLoginUserAgreementView = view;
    // Clicks that come too soon after the previous one are dropped, which keeps a double tap from
    // opening the agreement screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so that the switch in onViewClicked can tell the two agreement
        // texts apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_privacy_agreement, "field 'tvLoginPrivacyAgreement' and method 'onViewClicked'");
    target.tvLoginPrivacyAgreement = Utils.castView(view, R.id.tv_login_privacy_agreement, "field 'tvLoginPrivacyAgreement'", TextView.class);
    tvLoginPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind call, which would otherwise null out fields again and
    // dereference views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginText = null;
    target.loginImageviewSylogo = null;
    target.ivLoginNumber = null;
    target.editlayoutLoginNumber = null;
    target.iv_clear_number = null;
    target.ivLoginPassword = null;
    target.editlayoutLoginPassword = null;
    target.iv_clear_pwd = null;
    target.btnLogin = null;
    target.loginForgetPassword = null;
    target.loginRegister = null;
    target.cbLoginMust = null;
    target.tvLoginUserAgreement = null;
    target.tvLoginPrivacyAgreement = null;

    // Removing the listeners drops their captured reference to the activity.
    tvLoginUserAgreementView.setOnClickListener(null);
    tvLoginUserAgreementView = null;
    tvLoginPrivacyAgreementView.setOnClickListener(null);
    tvLoginPrivacyAgreementView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
