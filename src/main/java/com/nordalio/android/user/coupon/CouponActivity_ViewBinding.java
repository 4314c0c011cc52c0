/*
 * Binds the coupon screen's tab layout and ViewPager fields, and nulls them on unbind before the
 * base binding clears its own views.
 */
package com.nordalio.android.user.coupon;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class CouponActivity_ViewBinding extends BaseActionBarActivity_ViewBinding
{
    private CouponActivity target;

    public CouponActivity_ViewBinding (CouponActivity target)
    {
        // The single-argument form searches the window's decor view, which requires the content
        // view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    public CouponActivity_ViewBinding (CouponActivity target, View source)
    {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.ctCoupon = Utils.findRequiredViewAsType(source, R.id.ct_coupon, "field 'ctCoupon'", CommonTabLayout.class);
        target.vpCoupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'vpCoupon'", ViewPager.class);
    }

    @Override
    public void unbind()
    {
        CouponActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing the fields
        // again.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ctCoupon = null;
        target.vpCoupon = null;

        super.unbind();
    }
}
