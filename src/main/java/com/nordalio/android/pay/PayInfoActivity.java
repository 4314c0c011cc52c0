/*
 * Shows the user's orders as seven tabbed pages. Each page is a fragment created with this
 * activity and a status code string, paged by a ViewPager and labelled by a SlidingTabLayout.
 * initView reads an optional starting tab from the launch intent and builds the fragment list,
 * whose order fixes each tab's position. It hands that list to the pager adapter, then keeps the
 * tab strip and pager in step through two listeners. initView uses both bound views, so binding
 * must be done before it runs; orderStatus and adatperposttion are only stored and returned by
 * their accessors here.
 */
package com.nordalio.android.pay;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.pay.fragment.AllOrderFragment;
import com.nordalio.android.pay.fragment.CommentOrderFragment;
import com.nordalio.android.pay.fragment.OnSellFragment;
import com.nordalio.android.pay.fragment.SelledoffFragment;
import com.nordalio.android.pay.fragment.WaitReceivedgoodsFragment;
import com.nordalio.android.pay.fragment.WaitSendgoodsFragment;
import com.nordalio.android.pay.fragment.WaitingPayFragment;

import java.util.ArrayList;
import java.util.List;

public class PayInfoActivity extends BaseActionBarActivity {

    /**
     * Intent extra holding the zero-based tab to open first; a missing extra or a missing Bundle
     * leaves tab at 0.
     */
    public static final String EXTRA_TABPOSITION = "EXTRA_TABPOSITION";

    @BindView(R.id.ct_coupon)
    SlidingTabLayout ctCoupon;
    @BindView(R.id.vp_coupon)
    ViewPager vpCoupon;

    /**
     * Seven entries, one per title; both icon arrays hold the same drawable at every position.
     */
    private int[] iconUnselectIds = {R.drawable.icon_cart, R.drawable.icon_cart, R.drawable.icon_cart,
            R.drawable.icon_cart, R.drawable.icon_cart, R.drawable.icon_cart, R.drawable.icon_cart};
    private int[] iconSelectIds = {R.drawable.icon_cart, R.drawable.icon_cart, R.drawable.icon_cart,
            R.drawable.icon_cart, R.drawable.icon_cart, R.drawable.icon_cart, R.drawable.icon_cart};

    /**
     * Filled in initView; the adapter keeps this same list, so index i here is page i and tab i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private int tab = 0;
    PayPagerAdapter payPagerAdapter;

    /**
     * Tab labels in page order; getPageTitle indexes this array by position, so it must have at
     * least as many entries as the fragment list.
     */
    private String[] titles = {"全部", "待付款", "待发货", "待收货", "评价", "出售中", "已出售"};
    private int orderStatus;
    private int adatperposttion;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public class PayPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private String[] mTitles;

        public PayPagerAdapter(String[] titles, FragmentManager fm, List<Fragment> fragments) {
            // With this behavior only the page on screen is moved to the resumed state; the other
            // created pages stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            mTitles = titles;
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the prebuilt instance; FragmentPagerAdapter asks for it only when the
            // fragment manager has no fragment for that position yet.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setCenterText("我的订单");

        if (getIntent().getExtras() != null) {
            tab = getIntent().getExtras().getInt(EXTRA_TABPOSITION);
        }

        // Each status string is handed to its fragment, e.g. tab 1 (待付款) gets "0" and tab 0 (全部)
        // gets "101".
        fragments.add(AllOrderFragment.getInstance(PayInfoActivity.this, "101"));
        fragments.add(WaitingPayFragment.getInstance(PayInfoActivity.this, "0"));
        fragments.add(WaitSendgoodsFragment.getInstance(PayInfoActivity.this, "1"));
        fragments.add(WaitReceivedgoodsFragment.getInstance(PayInfoActivity.this, "2"));
        fragments.add(CommentOrderFragment.getInstance(PayInfoActivity.this, "3"));
        fragments.add(OnSellFragment.getInstance(PayInfoActivity.this, "2"));
        fragments.add(SelledoffFragment.getInstance(PayInfoActivity.this, "3"));
        payPagerAdapter = new PayPagerAdapter(titles, getSupportFragmentManager(), fragments);

        vpCoupon.setAdapter(payPagerAdapter);
        // The tab strip reads page count and titles from the pager's adapter, so the adapter is
        // set first.
        ctCoupon.setViewPager(vpCoupon);
        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still created.
        vpCoupon.setOffscreenPageLimit(0);
        // E.g. an extra of 2 opens 待发货; ViewPager clamps values outside 0 to 6 to the nearest
        // page.
        vpCoupon.setCurrentItem(tab);

        // Tab taps move the pager, and the page listener below moves the tab indicator on swipes,
        // so both stay on the same index.
        ctCoupon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpCoupon.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vpCoupon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ctCoupon.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_info;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }


    public int getAdatperposttion() {
        return adatperposttion;
    }

    public void setAdatperposttion(int adatperposttion) {
        this.adatperposttion = adatperposttion;
    }
}
