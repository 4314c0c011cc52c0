/*
 * Binds the activity's tab layout and pager to their fields by view id, and clears those fields
 * again on unbind. The one-argument constructor searches the activity's window decor view. The
 * base class binds its own views before these and is unbound after them.
 */
package com.nordalio.android.user.startupfund;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class StartupFundActivity_ViewBinding extends BaseActionBarActivity_ViewBinding {
    private StartupFundActivity target;

    @UiThread
    public StartupFundActivity_ViewBinding(StartupFundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartupFundActivity_ViewBinding(StartupFundActivity target, View source) {
        super(target, source);
        this.target = target;

        target.ctCoupon = Utils.findRequiredViewAsType(source, R.id.ct_coupon, "field 'ctCoupon'", CommonTabLayout.class);
        target.vpCoupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'vpCoupon'", ViewPager.class);
    }

    @Override
    public void unbind() {
        StartupFundActivity target = this.target;
        // The first unbind sets target to null, so a second call fails here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctCoupon = null;
        target.vpCoupon = null;

        super.unbind();
    }
}
