/*
 * ButterKnife view binding for ReddouShopActivity. The constructor finds the x5webview view under
 * the given root and stores it in the activity's field. unbind nulls that field before the base
 * binding clears its own. The one-argument constructor uses the window's decor view as the root.
 */
package com.nordalio.android.index.homedetail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class ReddouShopActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
    private ReddouShopActivity target;

    @UiThread
    public ReddouShopActivity_ViewBinding(ReddouShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReddouShopActivity_ViewBinding(ReddouShopActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if no view with this id exists under source or if that view is not a WebView.
        target.x5webview = Utils.findRequiredViewAsType(source, R.id.x5webview, "field 'x5webview'", WebView.class);
    }

    @Override
    public void unbind() {
        ReddouShopActivity target = this.target;
        // target is set to null on the first unbind, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.x5webview = null;

        super.unbind();
    }
}
