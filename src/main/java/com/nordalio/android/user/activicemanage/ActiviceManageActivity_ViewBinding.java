/*
 * Connects the activity's recyclerView and smartrefreshlayout fields to views found by id, after
 * the base class binds its own views. unbind clears them again in reverse order.
 */
package com.nordalio.android.user.activicemanage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

/**
 * Binds the list and the refresh layout by id. A missing id throws when the activity is created.
 */
public class ActiviceManageActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private ActiviceManageActivity target;

  /**
   * Uses the window's decor view as the search root, so both ids may sit anywhere in the activity
   * layout.
   */
  public ActiviceManageActivity_ViewBinding(ActiviceManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActiviceManageActivity_ViewBinding(ActiviceManageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActiviceManageActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartrefreshlayout = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
