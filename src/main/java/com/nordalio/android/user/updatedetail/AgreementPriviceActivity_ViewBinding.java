/*
 * Binds the webview field of AgreementPriviceActivity from a root view and clears it on unbind.
 * The base action-bar binding is built before this field and released after it.
 */
package com.nordalio.android.user.updatedetail;

import android.view.View;

import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class AgreementPriviceActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {

    private AgreementPriviceActivity target;
    public AgreementPriviceActivity_ViewBinding(AgreementPriviceActivity target){
        // Uses the window's decor view as the search root for the webview id.
        this(target, target.getWindow().getDecorView());
    }

    public AgreementPriviceActivity_ViewBinding(AgreementPriviceActivity target, View source){
        super(target, source);
        this.target = target;
        target.webview = Utils.findRequiredViewAsType(source,
                R.id.webview,"field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        AgreementPriviceActivity target = this.target;
        if (target == null) {
            // target is nulled on the first unbind, so a second call throws here instead of
            // clearing fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.webview = null;
        super.unbind();
    }
}
