/*
 * Shows the user's coupons in three tabs (unused, used, expired), each backed by its own fragment
 * in a ViewPager. initView builds the fragments and tab entries in matching order and attaches
 * them to the tab layout and pager. It then adds two listeners that keep the tab strip and the
 * pager on the same index.
 */
package com.nordalio.android.user.coupon;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nordalio.android.ComnonPagerAdapter;
import com.nordalio.android.R;
import com.nordalio.android.TabEntity;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.user.coupon.fragment.CouponWSYFragment;
import com.nordalio.android.user.coupon.fragment.CouponYSXFragment;
import com.nordalio.android.user.coupon.fragment.CouponYSYFragment;

import java.util.ArrayList;

public class CouponActivity extends BaseActionBarActivity {
    @BindView(R.id.ct_coupon)
    CommonTabLayout ctCoupon;
    @BindView(R.id.vp_coupon)
    ViewPager vpCoupon;
    /**
     * Index i of titles, both icon arrays and fragments describe the same tab, so the four must
     * stay in the same order. All three tabs use the cart icon in both states.
     */
    private String[] titles = {"未使用", "已使用", "已失效"};
    private int[] iconUnselectIds = {
            R.drawable.icon_cart, R.drawable.icon_cart,
            R.drawable.icon_cart};
    private int[] iconSelectIds = {
            R.drawable.icon_cart, R.drawable.icon_cart,
            R.drawable.icon_cart};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    ComnonPagerAdapter comnonPagerAdapter;

    @Override
    protected int getLayoutId () {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView () {
        setCenterText("我的优惠券");
        // The order fragments are added here fixes their pager positions 0 to 2, which matches the
        // title order, and each factory call also receives that position.
        fragments.add(CouponWSYFragment.getInstance(this, 0));
        fragments.add(CouponYSYFragment.getInstance(this, 1));
        fragments.add(CouponYSXFragment.getInstance(this, 2));


        // The loop is bounded by titles.length, so each icon array needs at least as many entries
        // or indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], iconSelectIds[i], iconUnselectIds[i]));
        }

        //设置数据
        ctCoupon.setTabData(tabEntities);
        //add viewpager
        comnonPagerAdapter = new ComnonPagerAdapter(getSupportFragmentManager(), fragments);
        //viewpager加载adapter
        vpCoupon.setAdapter(comnonPagerAdapter);
        // ViewPager treats limits below 1 as 1, so the neighbouring page on each side is still
        // created and kept.
        vpCoupon.setOffscreenPageLimit(0);
        //tab_layout切换
        ctCoupon.setCurrentTab(0);
        // Passing false jumps to the first page without a scroll animation on open.
        vpCoupon.setCurrentItem(0, false);
        // A tab tap moves the pager with a smooth scroll, and the pager listener below then sets
        // the same tab again.
        ctCoupon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect (int position) {
                vpCoupon.setCurrentItem(position);
            }

            @Override
            public void onTabReselect (int position) {

            }
        });

        // Swipes reach the tab strip only here, so removing this listener would leave the tab
        // highlight stale after a swipe.
        vpCoupon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected (int position) {
                ctCoupon.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged (int state) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
