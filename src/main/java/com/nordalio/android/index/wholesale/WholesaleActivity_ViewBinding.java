/*
 * Assigns the activity's three view fields by looking up their ids under a root view, and clears
 * them in unbind. The one-argument constructor uses the window's decor view as that root. unbind
 * nulls its target, so a second call throws IllegalStateException.
 */
package com.nordalio.android.index.wholesale;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class WholesaleActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private WholesaleActivity target;

  @UiThread
  public WholesaleActivity_ViewBinding(WholesaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholesaleActivity_ViewBinding(WholesaleActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout change surfaces here.
    target.playControlTv = Utils.findRequiredViewAsType(source, R.id.play_control_tv, "field 'playControlTv'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WholesaleActivity target = this.target;
    // The target reference is cleared before the fields, which turns a repeated unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playControlTv = null;
    target.rvProduct = null;
    target.smartrefreshlayout = null;

    super.unbind();
  }
}
