/*
 * Shows two record lists in a tabbed pager. The first page is a StartupFundZSFragment that
 * requests type 1, and the second is a StartupFundYsyFragment that requests type 2. initView
 * builds the pages and their tab entries, gives the pages to a ComnonPagerAdapter, and then keeps
 * the tab strip and the pager in step with two listeners. A tab tap moves the pager, and any page
 * change, by swipe or by tap, moves the tab highlight.
 */
package com.nordalio.android.user.startupfund;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nordalio.android.ComnonPagerAdapter;
import com.nordalio.android.R;
import com.nordalio.android.TabEntity;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.user.startupfund.fragment.StartupFundYsyFragment;
import com.nordalio.android.user.startupfund.fragment.StartupFundZSFragment;

import java.util.ArrayList;

public class StartupFundActivity extends BaseActionBarActivity {
    @BindView(R.id.ct_coupon)
    CommonTabLayout ctCoupon;
    @BindView(R.id.vp_coupon)
    ViewPager vpCoupon;
    ComnonPagerAdapter comnonPagerAdapter;
    /**
     * Index i is the title of page i in fragments, so this order must match the order in which
     * initView adds the fragments.
     */
    private String[] titles = {"赠送", "已使用"};
    /**
     * The tab loop reads this array and iconSelectIds by index up to titles.length, so both need
     * at least as many entries as titles.
     */
    private int[] iconUnselectIds = {
            R.drawable.icon_cart, R.drawable.icon_cart,};
    private int[] iconSelectIds = {
            R.drawable.icon_cart, R.drawable.icon_cart};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        setCenterText("创业值记录");
        // The second argument is the record type that this page sends with each list request.
        fragments.add(StartupFundZSFragment.getInstance(this, 1));
        fragments.add(StartupFundYsyFragment.getInstance(this, 2));
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], iconSelectIds[i], iconUnselectIds[i]));
        }
        ctCoupon.setTabData(tabEntities);
        comnonPagerAdapter = new ComnonPagerAdapter(getSupportFragmentManager(), fragments);
        vpCoupon.setAdapter(comnonPagerAdapter);
        vpCoupon.setOffscreenPageLimit(0);
        ctCoupon.setCurrentTab(0);
        // Starts on the first page with no scroll animation, which matches the tab selected just
        // above.
        vpCoupon.setCurrentItem(0, false);
        ctCoupon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The pager scrolls smoothly here, and the page change then reaches onPageSelected
                // below, which sets the same tab again.
                vpCoupon.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpCoupon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Moves the tab highlight to the page the user swiped to.
                ctCoupon.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
