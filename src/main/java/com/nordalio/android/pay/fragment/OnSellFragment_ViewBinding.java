/*
 * Binds the four view fields of OnSellFragment to views found under a root view, and clears those
 * fields again on unbind. The constructor does one required lookup per field. Unbind drops the
 * stored target before it nulls the fields, so each binding can be unbound only once.
 */
package com.nordalio.android.pay.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;

public class OnSellFragment_ViewBinding implements Unbinder {
  private OnSellFragment target;

  @UiThread
  public OnSellFragment_ViewBinding(OnSellFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws when the id is missing or the view has another type.
    // The quoted description names the field in that error.
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.llLoadingData = Utils.findRequiredViewAsType(source, R.id.ll_loading_data, "field 'llLoadingData'", LinearLayout.class);
    target.llLoadingNoData = Utils.findRequiredViewAsType(source, R.id.ll_loading_no_data, "field 'llLoadingNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnSellFragment target = this.target;
    // A second unbind finds the target already cleared and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
    target.smartrefreshlayout = null;
    target.llLoadingData = null;
    target.llLoadingNoData = null;
  }
}
