/*
 * Binds BulletinInfoActivity's web view by id after the base class binding runs and sets it to
 * null on unbind before the base class unbinds.
 */
package com.nordalio.android.user.bulletin;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class BulletinInfoActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private BulletinInfoActivity target;

  public BulletinInfoActivity_ViewBinding(BulletinInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BulletinInfoActivity_ViewBinding(BulletinInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks R.id.webview or that view is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    BulletinInfoActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;

    super.unbind();
  }
}
