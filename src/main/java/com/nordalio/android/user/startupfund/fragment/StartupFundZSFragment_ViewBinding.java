/*
 * Finds the list, the refresh layout and the two loading panels in the fragment's view by id, and
 * stores them in the fragment's fields. unbind sets those fields back to null.
 * findRequiredViewAsType receives each field name for its error text, and each view must be of the
 * class given beside it.
 */
package com.nordalio.android.user.startupfund.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;

public class StartupFundZSFragment_ViewBinding implements Unbinder {
    private StartupFundZSFragment target;

    @UiThread
    public StartupFundZSFragment_ViewBinding(StartupFundZSFragment target, View source) {
        this.target = target;

        target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.llLoadingData = Utils.findRequiredViewAsType(source, R.id.ll_loading_data, "field 'llLoadingData'", LinearLayout.class);
        target.llLoadingNoData = Utils.findRequiredViewAsType(source, R.id.ll_loading_no_data, "field 'llLoadingNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartupFundZSFragment target = this.target;
        // The first unbind sets target to null, so a second call fails here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCoupon = null;
        target.smartrefreshlayout = null;
        target.llLoadingData = null;
        target.llLoadingNoData = null;
    }
}
