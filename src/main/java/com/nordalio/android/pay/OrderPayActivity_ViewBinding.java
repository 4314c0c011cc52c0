/*
 * Links OrderPayActivity's annotated view fields to views found under a source view, and routes
 * clicks on the order button and the back row to onViewClicked. The one-argument constructor uses
 * the window's decor view as the source. unbind undoes all of this: it clears the fields and
 * removes the listeners, and a second call throws.
 */
package com.nordalio.android.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks bindings that are already cleared.
   */
  private OrderPayActivity target;

  /**
   * Click-target views are kept so unbind can remove their listeners after the activity fields are
   * cleared.
   */
  private View viewBtnOrderInfo;

  private View viewLlBack;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is missing or the
    // view has a different type.
    target.ivIsSueecssFail = Utils.findRequiredViewAsType(source, R.id.iv_is_sueecss_fail, "field 'ivIsSueecssFail'", ImageView.class);
    target.tvOrderPaySuccessFail = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_success_fail, "field 'tvOrderPaySuccessFail'", TextView.class);
    target.tvOrderPayRepay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_repay, "field 'tvOrderPayRepay'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_number, "field 'tvOrderPayNumber'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOrderPayWay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_way, "field 'tvOrderPayWay'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_order_info, "field 'btnOrderInfo' and method 'onViewClicked'");
    target.btnOrderInfo = Utils.castView(view, R.id.btn_order_info, "field 'btnOrderInfo'", Button.class);
    viewBtnOrderInfo = view;
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second unbind fails fast here instead of touching views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsSueecssFail = null;
    target.tvOrderPaySuccessFail = null;
    target.tvOrderPayRepay = null;
    target.tvPayMoney = null;
    target.tvOrderPayNumber = null;
    target.tvOrderPayTime = null;
    target.tvOrderPayWay = null;
    target.btnOrderInfo = null;
    target.llBack = null;

    // Removing the listeners drops their references to the target activity.
    viewBtnOrderInfo.setOnClickListener(null);
    viewBtnOrderInfo = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
