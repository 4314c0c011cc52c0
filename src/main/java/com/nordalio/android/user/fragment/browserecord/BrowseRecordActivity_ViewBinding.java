/*
 * Finds the activity's RecyclerView and refresh layout by id inside a root view and stores them in
 * its fields. ButterKnife.bind in onCreate reaches this class. unbind clears both fields and can
 * run only once.
 */
package com.nordalio.android.user.fragment.browserecord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class BrowseRecordActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private BrowseRecordActivity target;

  public BrowseRecordActivity_ViewBinding(BrowseRecordActivity target) {
    // With no root given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BrowseRecordActivity_ViewBinding(BrowseRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // The required lookup throws if the id is missing or the view has a different type.
    target.rvBrowserRecord = Utils.findRequiredViewAsType(source, R.id.rv_browser_record, "field 'rvBrowserRecord'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BrowseRecordActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBrowserRecord = null;
    target.smartrefreshlayout = null;

    super.unbind();
  }
}
