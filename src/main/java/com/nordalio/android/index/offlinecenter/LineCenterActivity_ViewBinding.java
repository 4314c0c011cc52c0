/*
 * Connects LineCenterActivity's annotated fields to views found in a root view, and routes taps on
 * four of them to onViewClicked. The constructor looks up each required id, casts it to the
 * field's type and assigns it. Each clickable view is also kept in its own field so unbind can
 * remove its listener. unbind nulls the target's fields and listeners, and works only once.
 */
package com.nordalio.android.index.offlinecenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;

/**
 * Holds the activity and the four click views until unbind releases them.
 */
public class LineCenterActivity_ViewBinding implements Unbinder {
  private LineCenterActivity target;

  private View view2131298202;

  private View view2131297493;

  private View view2131298242;

  private View view2131298243;

  /**
   * Binds against the activity window's decor view, so every id is searched in the whole content
   * hierarchy.
   */
  public LineCenterActivity_ViewBinding(LineCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the layout.
   * Clickable views get a debouncing listener that ignores rapid repeat taps before calling
   * onViewClicked with the tapped view.
   */
  public LineCenterActivity_ViewBinding(final LineCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_search_back, "field 'llSearchBack' and method 'onViewClicked'");
    target.llSearchBack = Utils.castView(view, R.id.ll_search_back, "field 'llSearchBack'", LinearLayout.class);
    view2131298202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSearchGoods = Utils.findRequiredViewAsType(source, R.id.et_search_goods, "field 'etSearchGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_line_center, "field 'rlLineCenter' and method 'onViewClicked'");
    target.rlLineCenter = Utils.castView(view, R.id.rl_line_center, "field 'rlLineCenter'", RelativeLayout.class);
    view2131297493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rvCenterIsHot = Utils.findRequiredViewAsType(source, R.id.rv_center_ishot, "field 'rvCenterIsHot'", RecyclerView.class);
    target.rvCenterIstoady = Utils.findRequiredViewAsType(source, R.id.rv_center_istoady, "field 'rvCenterIstoady'", RecyclerView.class);
    target.rvCenterLike = Utils.findRequiredViewAsType(source, R.id.rv_center_like, "field 'rvCenterLike'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_line_newall, "field 'tvLineNewall' and method 'onViewClicked'");
    target.tvLineNewall = Utils.castView(view, R.id.tv_line_newall, "field 'tvLineNewall'", TextView.class);
    view2131298242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLineNew = Utils.findRequiredViewAsType(source, R.id.ll_line_new, "field 'llLineNew'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_line_today_all, "field 'tvLineTodayAll' and method 'onViewClicked'");
    target.tvLineTodayAll = Utils.castView(view, R.id.tv_line_today_all, "field 'tvLineTodayAll'", TextView.class);
    view2131298243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLineToday = Utils.findRequiredViewAsType(source, R.id.ll_line_today, "field 'llLineToday'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LineCenterActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearchBack = null;
    target.etSearchGoods = null;
    target.rlLineCenter = null;
    target.smartrefreshlayout = null;
    target.rvCenterIsHot = null;
    target.rvCenterIstoady = null;
    target.rvCenterLike = null;
    target.tvLineNewall = null;
    target.llLineNew = null;
    target.tvLineTodayAll = null;
    target.llLineToday = null;

    // Detaching each listener drops the view's reference to the activity before the stored views
    // are released.
    view2131298202.setOnClickListener(null);
    view2131298202 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
    view2131298242.setOnClickListener(null);
    view2131298242 = null;
    view2131298243.setOnClickListener(null);
    view2131298243 = null;
  }
}
