/*
 * Looks up the activity's tab strip and pager on top of the base class's bindings, and clears them
 * again on unbind.
 */
package com.nordalio.android.pay;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

/**
 * 处理butterknife的视图绑定与解绑
 */
public class PayInfoActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {

    private PayInfoActivity target;

    public PayInfoActivity_ViewBinding(PayInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public PayInfoActivity_ViewBinding(PayInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is absent or the view is of another type; the quoted field name appears
        // in that error.
        target.ctCoupon = Utils.findRequiredViewAsType(source, R.id.ct_coupon, "field 'ctCoupon'", SlidingTabLayout.class);
        target.vpCoupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'vpCoupon'", ViewPager.class);

    }

    @Override
    public void unbind() {
        PayInfoActivity target = this.target;
        // A second unbind throws; target is cleared before the base class unbinds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ctCoupon = null;
        target.vpCoupon = null;
        super.unbind();
    }
}
