/*
 * Binds and unbinds the three view fields of ProductAreaActivity, on top of the base activity's
 * binding. The constructor looks each view up by id in source, which defaults to the window's
 * decor view, and requires it to exist with the given type. unbind nulls the fields and then lets
 * the superclass release its own fields.
 */
package com.nordalio.android.index.product;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class ProductAreaActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private ProductAreaActivity target;

  public ProductAreaActivity_ViewBinding(ProductAreaActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ProductAreaActivity_ViewBinding(ProductAreaActivity target, View source) {
    super(target, source);

    this.target = target;

    target.playControlTv = Utils.findRequiredViewAsType(source, R.id.play_control_tv, "field 'playControlTv'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductAreaActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playControlTv = null;
    target.rvProduct = null;
    target.smartrefreshlayout = null;

    super.unbind();
  }
}
