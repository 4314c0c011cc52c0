/*
 * Connects CommentActivity's two @BindView fields to the views with ids rv_comment and
 * smartrefreshlayout, after the base-class binding has set up its own fields. unbind reverses
 * this.
 */
package com.nordalio.android.index.homedetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class CommentActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private CommentActivity target;

  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are nulled, and
    // the base fields are cleared last, the reverse of the order used to set them up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.smartrefreshlayout = null;

    super.unbind();
  }
}
