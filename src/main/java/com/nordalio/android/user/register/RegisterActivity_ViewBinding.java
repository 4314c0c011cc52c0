/*
 * Connects RegisterActivity's annotated fields to views found by id in a source view, and routes
 * clicks on the SMS code item and the commit button to onViewClicked. Each lookup is required, so
 * a missing id or a view of the wrong type makes the constructor throw. The two clickable views
 * are kept in fields so that unbind can detach their listeners, and unbind may run only once.
 */
package com.nordalio.android.user.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;
import com.nordalio.android.common.widget.EditTextItem;

public class RegisterActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private RegisterActivity target;

  private View view2131230877;

  private View view2131231515;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit source view, the activity window's decor view is searched, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.registerName = Utils.findRequiredViewAsType(source, R.id.register_name, "field 'registerName'", EditText.class);
    target.registerNumber = Utils.findRequiredViewAsType(source, R.id.register_number, "field 'registerNumber'", EditTextItem.class);
    view2131231515 = Utils.findRequiredView(source, R.id.register_smscode, "field 'registerSmscode' and method 'onViewClicked'");
    target.registerSmscode = Utils.castView(view2131231515, R.id.register_smscode, "field 'registerSmscode'", EditTextItem.class);
    // DebouncingOnClickListener filters repeated clicks before forwarding to onViewClicked.
    view2131231515.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.registerRequsetcode = Utils.findRequiredViewAsType(source, R.id.register_requsetcode, "field 'registerRequsetcode'", EditTextItem.class);
    target.registerPwd = Utils.findRequiredViewAsType(source, R.id.register_pwd, "field 'registerPwd'", EditTextItem.class);
    target.registrRepwd = Utils.findRequiredViewAsType(source, R.id.registr_repwd, "field 'registrRepwd'", EditText.class);
    view2131230877 = Utils.findRequiredView(source, R.id.btn_register_commit, "field 'btnRegisterCommit' and method 'onViewClicked'");
    target.btnRegisterCommit = Utils.castView(view2131230877, R.id.btn_register_commit, "field 'btnRegisterCommit'", Button.class);
    view2131230877.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivClearPwd = Utils.findRequiredViewAsType(source, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
    target.ivClearName = Utils.findRequiredViewAsType(source, R.id.iv_clear_name, "field 'ivClearName'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the activity's fields, so the binding no longer refers to the
    // activity.
    this.target = null;

    target.registerName = null;
    target.registerNumber = null;
    target.registerSmscode = null;
    target.registerRequsetcode = null;
    target.registerPwd = null;
    target.registrRepwd = null;
    target.btnRegisterCommit = null;
    target.ivClearPwd = null;
    target.ivClearName = null;

    // Listeners are removed before the view references are dropped, because they capture the
    // activity as target.
    view2131231515.setOnClickListener(null);
    view2131231515 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;

    // The superclass releases its own bindings last.
    super.unbind();
  }
}
