/*
 * Binds the activity's x5webview field to the view with id x5webview, and clears that field on
 * unbind.
 */
package com.nordalio.android.user.closeAccount;

import android.view.View;

import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class CloseAccountYSActivity_ViewBinding extends BaseActionBarActivity_ViewBinding
{
    private CloseAccountYSActivity target;

    public CloseAccountYSActivity_ViewBinding (CloseAccountYSActivity target)
    {
        // Uses the window's decor view as the lookup root, so it has to run after the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public CloseAccountYSActivity_ViewBinding (CloseAccountYSActivity target, View source)
    {
        super(target, source);
        this.target = target;
        // The lookup throws if the layout lacks the id or the view is not a WebView, and the
        // message names the field.
        target.x5webview = Utils.findRequiredViewAsType(source, R.id.x5webview, "field 'x5webview'", WebView.class);
    }

    @Override
    public void unbind ()
    {
        CloseAccountYSActivity target = this.target;
        // Unbinding twice throws, because the target is nulled on the first call.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.x5webview = null;
        super.unbind();
    }
}
