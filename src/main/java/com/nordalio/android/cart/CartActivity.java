package com.nordalio.android.cart;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActivity;

/**
 * Stand-alone cart screen, opened from the goods detail page. It hosts the same CartFragment as the
 * cart tab, created with the back row shown.
 */
public class CartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_cart, CartFragment.newInstance(true))
                .commit();
    }
}
