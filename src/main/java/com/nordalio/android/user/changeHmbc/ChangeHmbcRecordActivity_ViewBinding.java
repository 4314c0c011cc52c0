/*
 * Binds ChangeHmbcRecordActivity's recyclerView and smartrefreshlayout fields to their views after
 * the base bindings are made. On unbind it clears those fields and then the base bindings; neither
 * view gets a click listener here.
 */
package com.nordalio.android.user.changeHmbc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class ChangeHmbcRecordActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private ChangeHmbcRecordActivity target;

  public ChangeHmbcRecordActivity_ViewBinding(ChangeHmbcRecordActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeHmbcRecordActivity_ViewBinding(ChangeHmbcRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChangeHmbcRecordActivity target = this.target;
    // Calling unbind a second time throws here, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartrefreshlayout = null;

    super.unbind();
  }
}
