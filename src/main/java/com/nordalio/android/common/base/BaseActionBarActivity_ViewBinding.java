/*
 * Binds BaseActivity's action bar and its divider line to the views with ids actionbar and
 * action_bar_line, and clears both again on unbind. The one-argument constructor searches the
 * window's decor view, so the content must already be set when binding happens.
 */
package com.nordalio.android.common.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.widget.ActionBar;

public class BaseActionBarActivity_ViewBinding implements Unbinder {
    private BaseActionBarActivity target;

    @UiThread
    public BaseActionBarActivity_ViewBinding(BaseActionBarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseActionBarActivity_ViewBinding(BaseActionBarActivity target, View source) {
        this.target = target;

        // findRequired* throws when the id is absent, so every layout bound this way must contain
        // both views.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", ActionBar.class);
        target.actionBarLine = Utils.findRequiredView(source, R.id.action_bar_line, "field 'actionBarLine'");
    }

    @Override
    public void unbind() {
        BaseActionBarActivity target = this.target;
        // A second unbind throws, because the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.actionBarLine = null;
    }
}
