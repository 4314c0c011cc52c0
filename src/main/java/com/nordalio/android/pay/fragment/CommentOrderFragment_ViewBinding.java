/*
 * Butter Knife binding for CommentOrderFragment. It fills the fragment's @BindView fields (the
 * order list, its refresh layout, and the loading and no-data containers) from the inflated root
 * view, and unbind sets them to null.
 */
package com.nordalio.android.pay.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordalio.android.R;

public class CommentOrderFragment_ViewBinding implements Unbinder {

    private CommentOrderFragment target;

    /**
     * Each lookup throws if the id is missing from source or has another view type, so the
     * fragment never receives a null or mistyped view from here.
     */
    public CommentOrderFragment_ViewBinding(CommentOrderFragment target, View source) {
        this.target = target;

        target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.llLoadingData = Utils.findRequiredViewAsType(source, R.id.ll_loading_data, "field 'llLoadingData'", LinearLayout.class);
        target.llLoadingNoData = Utils.findRequiredViewAsType(source, R.id.ll_loading_no_data, "field 'llLoadingNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CommentOrderFragment target = this.target;
        // Unbinding works only once: target is set to null before the fields are cleared, so a
        // repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCoupon = null;
        target.smartrefreshlayout = null;
        target.llLoadingData = null;
        target.llLoadingNoData = null;
    }
}
