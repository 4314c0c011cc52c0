/*
 * Binds ShareCodeActivity's single ImageView on top of the base activity binding. The one-argument
 * constructor searches the window's decor view. unbind clears the field once and then releases the
 * base binding, and it throws if called again.
 */
package com.nordalio.android.user.sharecode;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class ShareCodeActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private ShareCodeActivity target;

  public ShareCodeActivity_ViewBinding(ShareCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareCodeActivity_ViewBinding(ShareCodeActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws if iv_share_code is missing from the view tree or is not an ImageView.
    target.ivShareCode = Utils.findRequiredViewAsType(source, R.id.iv_share_code, "field 'ivShareCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShareCode = null;

    super.unbind();
  }
}
