/*
 * Connects CartFragment's annotated fields and click handler to the inflated view tree. The
 * constructor finds each of the 13 views by id, casts it and assigns it to the fragment. Seven of
 * them also get a debouncing click listener that forwards to onViewClicked. Those seven views are
 * kept here so that unbind can remove their listeners. unbind then clears every field it set and
 * can run only once.
 */
package com.nordalio.android.cart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; null marks this binding as already
   * released.
   */
  private CartFragment target;

  private View tvCartEditView;
  private View rlTitleBackView;
  private View btnToHomeView;
  private View cbCartAllView;
  private View llCartCheckAllView;
  private View btnCartSettleaccountsView;
  private View btnCartDeleteView;

  /**
   * Each lookup throws if the id is missing from source, and the description string names the
   * field in that error.
   */
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    target.indexTv = Utils.findRequiredViewAsType(source, R.id.index_tv, "field 'indexTv'", TextView.class);
    // Reused for each clickable view: it is found, cast into the fragment field, kept in its own
    // field here, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cart_edit, "field 'tvCartEdit' and method 'onViewClicked'");
    target.tvCartEdit = Utils.castView(view, R.id.tv_cart_edit, "field 'tvCartEdit'", TextView.class);
    tvCartEditView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables clicks, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onViewClicked'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only found and cast; none of them is kept in a field here.
    target.indexRecyclerview = Utils.findRequiredViewAsType(source, R.id.index_recyclerview, "field 'indexRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_home, "field 'btnToHome' and method 'onViewClicked'");
    target.btnToHome = Utils.castView(view, R.id.btn_to_home, "field 'btnToHome'", Button.class);
    btnToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    // The checkbox is also routed to onViewClicked, which relies on the box having toggled itself
    // already.
    view = Utils.findRequiredView(source, R.id.cb_cart_all, "field 'cbCartAll' and method 'onViewClicked'");
    target.cbCartAll = Utils.castView(view, R.id.cb_cart_all, "field 'cbCartAll'", CheckBox.class);
    cbCartAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCartAll = Utils.findRequiredViewAsType(source, R.id.tv_cart_all, "field 'tvCartAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cart_check_all, "field 'llCartCheckAll' and method 'onViewClicked'");
    target.llCartCheckAll = Utils.castView(view, R.id.ll_cart_check_all, "field 'llCartCheckAll'", LinearLayout.class);
    llCartCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCartSum = Utils.findRequiredViewAsType(source, R.id.tv_cart_sum, "field 'tvCartSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cart_settleaccounts, "field 'btnCartSettleaccounts' and method 'onViewClicked'");
    target.btnCartSettleaccounts = Utils.castView(view, R.id.btn_cart_settleaccounts, "field 'btnCartSettleaccounts'", Button.class);
    btnCartSettleaccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cart_delete, "field 'btnCartDelete' and method 'onViewClicked'");
    target.btnCartDelete = Utils.castView(view, R.id.btn_cart_delete, "field 'btnCartDelete'", Button.class);
    btnCartDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCartAll = Utils.findRequiredViewAsType(source, R.id.ll_cart_all, "field 'llCartAll'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call, because target was set to null by the first.
   */
  @Override
  public void unbind() {
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a call that fails partway still cannot run twice.
    this.target = null;

    target.indexTv = null;
    target.tvCartEdit = null;
    target.rlTitleBack = null;
    target.indexRecyclerview = null;
    target.btnToHome = null;
    target.llEmptyView = null;
    target.cbCartAll = null;
    target.tvCartAll = null;
    target.llCartCheckAll = null;
    target.tvCartSum = null;
    target.btnCartSettleaccounts = null;
    target.btnCartDelete = null;
    target.llCartAll = null;

    // The listeners are removed from the kept views, since the fragment's own fields were nulled
    // above and no longer point to them.
    tvCartEditView.setOnClickListener(null);
    tvCartEditView = null;
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    btnToHomeView.setOnClickListener(null);
    btnToHomeView = null;
    cbCartAllView.setOnClickListener(null);
    cbCartAllView = null;
    llCartCheckAllView.setOnClickListener(null);
    llCartCheckAllView = null;
    btnCartSettleaccountsView.setOnClickListener(null);
    btnCartSettleaccountsView = null;
    btnCartDeleteView.setOnClickListener(null);
    btnCartDeleteView = null;
  }
}
