/*
 * Connects the rvSignlist and smartrefreshlayout fields of SignListActivity to views found by id,
 * after the BaseActionBarActivity binding has set up its own fields, and clears them again on
 * unbind.
 */
package com.nordalio.android.user.signlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class SignListActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
    private SignListActivity target;

    public SignListActivity_ViewBinding(SignListActivity target) {
        // When only the activity is given, the window's decor view is the root that is searched
        // for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public SignListActivity_ViewBinding(SignListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Looks up each id and casts the view to the given class; the field name is used in the
        // error when the view cannot be found.
        target.rvSignlist = Utils.findRequiredViewAsType(source, R.id.rv_signlist, "field 'rvSignlist'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SignListActivity target = this.target;
        // A second unbind fails fast because target is set to null on the first. The fields are
        // cleared before the superclass unbinds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSignlist = null;
        target.smartrefreshlayout = null;

        super.unbind();
    }
}
