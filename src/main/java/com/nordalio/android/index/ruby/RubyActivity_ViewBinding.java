/*
 * Binds the views of a RubyActivity layout onto the activity's fields and routes clicks on five of
 * them to the activity's onViewClicked. The constructor looks up each view by resource id under
 * the source view. ButterKnife's required lookups throw if a view is missing or has the wrong
 * type. The five clickable views are kept in fields so that unbind can later detach their
 * listeners. unbind may run only once per binding: it nulls the activity's fields, removes the
 * listeners, and then lets the base binding clear its own views.
 */
package com.nordalio.android.index.ruby;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class RubyActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  private RubyActivity target;

  /**
   * This and the next four fields keep the clickable views so unbind can remove their listeners
   * without looking them up again.
   */
  private View view7f080502;

  private View view7f0804ff;

  private View view7f080362;

  private View view7f080361;

  private View view7f08033c;

  @UiThread
  public RubyActivity_ViewBinding(RubyActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RubyActivity_ViewBinding(final RubyActivity target, View source) {
    // The base binding runs first, so the views it binds are set before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    // The view is fetched untyped and then cast because it is needed both as a typed field and as
    // a listener host; the message names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.tv_ruby_synthesize, "field 'tvRubySynthesize' and method 'onViewClicked'");
    target.tvRubySynthesize = Utils.castView(view, R.id.tv_ruby_synthesize, "field 'tvRubySynthesize'", TextView.class);
    view7f080502 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    // All five views call the same onViewClicked, so the activity must tell them apart by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRubyReddou = Utils.findRequiredViewAsType(source, R.id.tv_ruby_reddou, "field 'tvRubyReddou'", TextView.class);
    target.tvRubyPrice = Utils.findRequiredViewAsType(source, R.id.tv_ruby_price, "field 'tvRubyPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ruby_newsale, "field 'tvRubyNewsale' and method 'onViewClicked'");
    target.tvRubyNewsale = Utils.castView(view, R.id.tv_ruby_newsale, "field 'tvRubyNewsale'", TextView.class);
    view7f0804ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRubyReddouUp = Utils.findRequiredViewAsType(source, R.id.iv_ruby_reddou_up, "field 'ivRubyReddouUp'", ImageView.class);
    target.ivRubyReddouDown = Utils.findRequiredViewAsType(source, R.id.iv_ruby_reddou_down, "field 'ivRubyReddouDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rt_ruby_reddou, "field 'rtRubyReddou' and method 'onViewClicked'");
    target.rtRubyReddou = Utils.castView(view, R.id.rt_ruby_reddou, "field 'rtRubyReddou'", RelativeLayout.class);
    view7f080362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRubyPriceUp = Utils.findRequiredViewAsType(source, R.id.iv_ruby_price_up, "field 'ivRubyPriceUp'", ImageView.class);
    target.ivRubyPriceDown = Utils.findRequiredViewAsType(source, R.id.iv_ruby_price_down, "field 'ivRubyPriceDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rt_ruby_price, "field 'rtRubyPrice' and method 'onViewClicked'");
    target.rtRubyPrice = Utils.castView(view, R.id.rt_ruby_price, "field 'rtRubyPrice'", RelativeLayout.class);
    view7f080361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchGoods = Utils.findRequiredViewAsType(source, R.id.tv_search_goods, "field 'tvSearchGoods'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view7f08033c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoadingData = Utils.findRequiredViewAsType(source, R.id.ll_loading_data, "field 'llLoadingData'", LinearLayout.class);
    target.llLoadingNoData = Utils.findRequiredViewAsType(source, R.id.ll_loading_no_data, "field 'llLoadingNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RubyActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.rvProduct = null;
    target.smartrefreshlayout = null;
    target.tvRubySynthesize = null;
    target.tvRubyReddou = null;
    target.tvRubyPrice = null;
    target.tvRubyNewsale = null;
    target.ivRubyReddouUp = null;
    target.ivRubyReddouDown = null;
    target.rtRubyReddou = null;
    target.ivRubyPriceUp = null;
    target.ivRubyPriceDown = null;
    target.rtRubyPrice = null;
    target.tvSearchGoods = null;
    target.ivClear = null;
    target.rlSearch = null;
    target.llLoadingData = null;
    target.llLoadingNoData = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view7f080502.setOnClickListener(null);
    view7f080502 = null;
    view7f0804ff.setOnClickListener(null);
    view7f0804ff = null;
    view7f080362.setOnClickListener(null);
    view7f080362 = null;
    view7f080361.setOnClickListener(null);
    view7f080361 = null;
    view7f08033c.setOnClickListener(null);
    view7f08033c = null;

    // The base cleanup runs last, mirroring the constructor, which bound the base views first.
    super.unbind();
  }
}
