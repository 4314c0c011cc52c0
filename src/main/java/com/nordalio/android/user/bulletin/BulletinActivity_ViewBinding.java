/*
 * Binds BulletinActivity's recycler view and refresh layout to their views after the base class
 * binding runs, and sets both to null on unbind before the base class unbinds.
 */
package com.nordalio.android.user.bulletin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class BulletinActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private BulletinActivity target;

  public BulletinActivity_ViewBinding(BulletinActivity target) {
    // Views are looked up in the window's decor view, which holds the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public BulletinActivity_ViewBinding(BulletinActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view is of another type, so the layout must contain both
    // views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BulletinActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartrefreshlayout = null;

    super.unbind();
  }
}
