/*
 * Connects SearchActivity's annotated fields and click handler to the views of a layout. The
 * constructor looks up each required id in the source view, casts it and assigns it to the
 * matching field on the target. Views that take clicks also get a listener that forwards to
 * target.onViewClicked, and each one is kept in a private field. unbind reverses this: it nulls
 * the target's fields, detaches those listeners and forgets the target, so a second call throws.
 */
package com.nordalio.android.index.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, and that null is what marks the bindings as
   * cleared.
   */
  private SearchActivity target;

  /**
   * This field and the six like it each hold one clickable view, kept so unbind can remove its
   * listener.
   */
  private View view7f080248;

  private View view7f080507;

  private View view7f080505;

  private View view7f080506;

  private View view7f08020c;

  private View view7f080221;

  private View view7f08033c;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the layout, rather than leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.ll_search_back, "field 'llSearchBack' and method 'onViewClicked'");
    target.llSearchBack = Utils.castView(view, R.id.ll_search_back, "field 'llSearchBack'", LinearLayout.class);
    view7f080248 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, which
    // receives the clicked view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the activity attaches its own behavior to this view elsewhere.
    target.llSearchCancel = Utils.findRequiredViewAsType(source, R.id.ll_search_cancel, "field 'llSearchCancel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_synthesize, "field 'tvSearchSynthesize' and method 'onViewClicked'");
    target.tvSearchSynthesize = Utils.castView(view, R.id.tv_search_synthesize, "field 'tvSearchSynthesize'", TextView.class);
    view7f080507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_price, "field 'tvSearchPrice' and method 'onViewClicked'");
    target.tvSearchPrice = Utils.castView(view, R.id.tv_search_price, "field 'tvSearchPrice'", TextView.class);
    view7f080505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_sell, "field 'tvSearchSell' and method 'onViewClicked'");
    target.tvSearchSell = Utils.castView(view, R.id.tv_search_sell, "field 'tvSearchSell'", TextView.class);
    view7f080506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, refresh layout, input field and clear icon are bound by type only, with no click
    // handling.
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.etSearchGoods = Utils.findRequiredViewAsType(source, R.id.et_search_goods, "field 'etSearchGoods'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f08020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    view7f080221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSearchGoods = Utils.findRequiredViewAsType(source, R.id.tv_search_goods, "field 'tvSearchGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view7f08033c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoadingNoData = Utils.findRequiredViewAsType(source, R.id.ll_loading_no_data, "field 'llLoadingNoData'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.llLoadingData = Utils.findRequiredViewAsType(source, R.id.ll_loading_data, "field 'llLoadingData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Unbinding is allowed only once. The target is cleared first, so a repeated call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from using these views after unbind.
    target.llSearchBack = null;
    target.llSearchCancel = null;
    target.tvSearchSynthesize = null;
    target.tvSearchPrice = null;
    target.tvSearchSell = null;
    target.rvSearch = null;
    target.smartrefreshlayout = null;
    target.etSearchGoods = null;
    target.ivClear = null;
    target.llBack = null;
    target.llDelete = null;
    target.tvName = null;
    target.tvSearchGoods = null;
    target.rlSearch = null;
    target.llLoadingNoData = null;
    target.ivSearch = null;
    target.llLoadingData = null;

    // Removing each click listener stops any later click from reaching the target.
    view7f080248.setOnClickListener(null);
    view7f080248 = null;
    view7f080507.setOnClickListener(null);
    view7f080507 = null;
    view7f080505.setOnClickListener(null);
    view7f080505 = null;
    view7f080506.setOnClickListener(null);
    view7f080506 = null;
    view7f08020c.setOnClickListener(null);
    view7f08020c = null;
    view7f080221.setOnClickListener(null);
    view7f080221 = null;
    view7f08033c.setOnClickListener(null);
    view7f08033c = null;
  }
}
