/*
 * Assigns the four view fields of WaitReceivedgoodsFragment from views found under the supplied
 * root, and sets them back to null when unbound. Because unbind clears the stored target before
 * touching the fields, only the first unbind succeeds and later calls throw.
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

public class WaitReceivedgoodsFragment_ViewBinding implements Unbinder {
  private WaitReceivedgoodsFragment target;

  @UiThread
  public WaitReceivedgoodsFragment_ViewBinding(WaitReceivedgoodsFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails with an exception when the id is missing or the view's
    // class does not match. The quoted text identifies the field in that error.
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.llLoadingData = Utils.findRequiredViewAsType(source, R.id.ll_loading_data, "field 'llLoadingData'", LinearLayout.class);
    target.llLoadingNoData = Utils.findRequiredViewAsType(source, R.id.ll_loading_no_data, "field 'llLoadingNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitReceivedgoodsFragment target = this.target;
    // Reached when unbind runs a second time, after the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
    target.smartrefreshlayout = null;
    target.llLoadingData = null;
    target.llLoadingNoData = null;
  }
}
