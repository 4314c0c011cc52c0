/*
 * Binds WithdrawalActivity's balance text, two action views, list, refresh layout and empty view
 * from a root view. Clicks on both action views go to onViewClicked(View), which switches on the
 * clicked view's id. unbind nulls these fields, detaches both listeners and then calls the base
 * unbind. A second call to unbind throws.
 */
package com.nordalio.android.user.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class WithdrawalActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private WithdrawalActivity target;

  /**
   * Raw sale view, kept so unbind can detach the listener attached here.
   */
  private View saleView;

  /**
   * Raw update view, kept for the same reason as saleView.
   */
  private View updateView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Searches from the decor view, so any id in the activity's inflated layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_money, "field 'tvWithdrawalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_sale, "field 'tvWithdrawalSale' and method 'onViewClicked'");
    target.tvWithdrawalSale = Utils.castView(view, R.id.tv_withdrawal_sale, "field 'tvWithdrawalSale'", TextView.class);
    saleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the one handler can tell the two actions apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_update, "field 'tvWithdrawalUpdate' and method 'onViewClicked'");
    target.tvWithdrawalUpdate = Utils.castView(view, R.id.tv_withdrawal_update, "field 'tvWithdrawalUpdate'", Button.class);
    // The same view object is stored both in the typed field on the activity and in updateView.
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWithdrawalMoney = null;
    target.tvWithdrawalSale = null;
    target.tvWithdrawalUpdate = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;
    target.llEmpty = null;

    // Listeners are removed before super.unbind, so neither action view keeps a reference to the
    // activity.
    saleView.setOnClickListener(null);
    saleView = null;
    updateView.setOnClickListener(null);
    updateView = null;

    super.unbind();
  }
}
