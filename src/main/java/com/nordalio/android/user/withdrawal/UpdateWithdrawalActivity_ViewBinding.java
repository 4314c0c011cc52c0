/*
 * Connects the withdrawal screen's four display fields and its save button to views found in the
 * source. Button clicks are routed to onViewClicked through DebouncingOnClickListener, which
 * filters rapid repeat clicks. The button view is also kept in a field so unbind can remove its
 * listener.
 */
package com.nordalio.android.user.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class UpdateWithdrawalActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  /*提现功能*/
  private UpdateWithdrawalActivity target;

  /**
   * Holds the save button so unbind can detach the listener set on it.
   */
  private View view7f0800a6;

  @UiThread
  public UpdateWithdrawalActivity_ViewBinding(UpdateWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateWithdrawalActivity_ViewBinding(UpdateWithdrawalActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_money, "field 'tvWithdrawalMoney'", TextView.class);
    target.tvWithdrawalMinimum = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_minimum, "field 'tvWithdrawalMinimum'", TextView.class);
    target.etWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_money, "field 'etWithdrawalMoney'", EditText.class);
    target.tvWithdrawalRate = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_rate, "field 'tvWithdrawalRate'", TextView.class);
    // Looked up once and then cast, so the same instance gets the field, the listener and the kept
    // reference.
    View view = Utils.findRequiredView(source, R.id.btn_withdrawal_save, "field 'btnWithdrawalSave' and method 'onViewClicked'");
    target.btnWithdrawalSave = Utils.castView(view, R.id.btn_withdrawal_save, "field 'btnWithdrawalSave'", Button.class);
    view7f0800a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateWithdrawalActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWithdrawalMoney = null;
    target.tvWithdrawalMinimum = null;
    target.etWithdrawalMoney = null;
    target.tvWithdrawalRate = null;
    target.btnWithdrawalSave = null;

    // The listener is removed before the reference is dropped, so no click can reach the activity
    // after its fields are nulled.
    view7f0800a6.setOnClickListener(null);
    view7f0800a6 = null;

    super.unbind();
  }
}
