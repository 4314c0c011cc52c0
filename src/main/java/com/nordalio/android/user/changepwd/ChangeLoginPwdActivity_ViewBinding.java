/*
 * Connects ChangeLoginPwdActivity's annotated fields to views found under a source view and sends
 * btn_forget_commit clicks to onViewClicked through a debouncing listener. unbind reverses this
 * once: it nulls every bound field and removes the click listener, then lets the base binding
 * clear its own part.
 */
package com.nordalio.android.user.changepwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;
import com.nordalio.android.common.widget.EditTextItem;

public class ChangeLoginPwdActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private ChangeLoginPwdActivity target;

  private View btnForgetCommitView;

  public ChangeLoginPwdActivity_ViewBinding(ChangeLoginPwdActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLoginPwdActivity_ViewBinding(final ChangeLoginPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type, so every id must exist in the layout.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.forgetSmscode = Utils.findRequiredViewAsType(source, R.id.forget_smscode, "field 'forgetSmscode'", EditTextItem.class);
    target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd, "field 'forgetPwd'", EditTextItem.class);
    target.forgetRePwd = Utils.findRequiredViewAsType(source, R.id.forget_rePwd, "field 'forgetRePwd'", EditText.class);
    target.ivClearPwd = Utils.findRequiredViewAsType(source, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.btn_forget_commit, "field 'btnForgetCommit' and method 'onViewClicked'");
    target.btnForgetCommit = Utils.castView(view, R.id.btn_forget_commit, "field 'btnForgetCommit'", Button.class);
    // The click view is kept so that unbind can remove its listener.
    btnForgetCommitView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's posted
    // reset has run, so a quick double tap sends a single commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLoginPwdActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_phone = null;
    target.forgetSmscode = null;
    target.forgetPwd = null;
    target.forgetRePwd = null;
    target.ivClearPwd = null;
    target.btnForgetCommit = null;

    btnForgetCommitView.setOnClickListener(null);
    btnForgetCommitView = null;

    super.unbind();
  }
}
