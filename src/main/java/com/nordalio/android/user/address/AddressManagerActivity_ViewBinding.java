/*
 * Binds AddressManagerActivity's list, add button and two loading layouts into its fields and
 * routes add-button clicks to onViewClicked, after the parent binding has run. unbind may run only
 * once: it nulls the fields, removes the button's listener and then unbinds the parent.
 */
package com.nordalio.android.user.address;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class AddressManagerActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private AddressManagerActivity target;

  /**
   * Kept so unbind can detach the button's listener.
   */
  private View view7f080083;

  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvAddressManager = Utils.findRequiredViewAsType(source, R.id.rv_address_manager, "field 'rvAddressManager'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onViewClicked'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", Button.class);
    view7f080083 = view;
    // Debounced, so further taps are ignored until the main thread has handled the first; the
    // handler is called without the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlLoadingData = Utils.findRequiredViewAsType(source, R.id.rl_loading_data, "field 'rlLoadingData'", RelativeLayout.class);
    target.llLoadingNoData = Utils.findRequiredViewAsType(source, R.id.ll_loading_no_data, "field 'llLoadingNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressManagerActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddressManager = null;
    target.btnAddress = null;
    target.rlLoadingData = null;
    target.llLoadingNoData = null;

    view7f080083.setOnClickListener(null);
    view7f080083 = null;

    super.unbind();
  }
}
