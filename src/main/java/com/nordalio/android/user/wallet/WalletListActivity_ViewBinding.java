/*
 * Binds the list screen's RecyclerView and SmartRefreshLayout to WalletListActivity fields as
 * required views of the source view, by default the window's decor view. No click listeners are
 * set. unbind clears the two fields once, fails on a second call, and then releases the base
 * bindings.
 */
package com.nordalio.android.user.wallet;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class WalletListActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private WalletListActivity target;

  @UiThread
  public WalletListActivity_ViewBinding(WalletListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletListActivity_ViewBinding(WalletListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both ids must be present in the layout with the right types, or binding fails before the
    // activity can use them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WalletListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartrefreshlayout = null;

    super.unbind();
  }
}
