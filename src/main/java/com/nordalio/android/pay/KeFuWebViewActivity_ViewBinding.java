/*
 * ButterKnife binding that finds the WebView of KeFuWebViewActivity after the base class binding
 * runs, and clears the field again on unbind.
 */
package com.nordalio.android.pay;

import android.view.View;

import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class KeFuWebViewActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
  private KeFuWebViewActivity target;

  public KeFuWebViewActivity_ViewBinding(KeFuWebViewActivity target) {
    // Uses the whole window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public KeFuWebViewActivity_ViewBinding(KeFuWebViewActivity target, View source) {
    super(target,source);

    this.target = target;

    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'x5WebView'", WebView.class);
  }

  @Override
  public void unbind() {
    KeFuWebViewActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.x5WebView = null;

    super.unbind();
  }
}
