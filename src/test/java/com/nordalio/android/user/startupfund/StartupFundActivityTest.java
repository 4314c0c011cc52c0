/*
 * Opens the startup-fund screen for amount type 2 and checks its two tabs. The first page lists
 * the given records, and tapping the second tab switches the pager to the used records.
 * `currentPage` reads the list of whichever page is current and waits for its rows, so it works
 * for either tab.
 */
package com.nordalio.android.user.startupfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class StartupFundActivityTest extends AppTestCase {

    /** The texts of the list on the pager's current page once it has rows. */
    private static List<String> currentPage(ViewPager pager) {
        // The current page's view is reached through its fragment, which the pager's adapter
        // returns by index.
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(pager.getCurrentItem()).getView();
        RecyclerView rv = page.findViewById(R.id.rv_coupon);
        waitUntil("records", () -> rv.getAdapter().getItemCount() > 0);
        // The list is laid out after its adapter has items, so the rows exist as child views
        // before their texts are read.
        layOut(rv);
        return texts(rv);
    }

    @Test
    public void showsGivenAndUsedStartupFundTabs() {
        signIn();
        StartupFundActivity activity = Robolectric.buildActivity(StartupFundActivity.class,
                new Intent().putExtra("EXTRA_AMOUNTTYPE", 2)).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_coupon);
        CommonTabLayout tabs = activity.findViewById(R.id.ct_coupon);
        // The tab bar has exactly two tabs, given and used.
        assertEquals(2, tabs.getTabCount());

        List<String> given = currentPage(pager);
        assertTrue(given.containsAll(List.of("智能手机 X1", "+100创业值", "电饭煲")));
        // The used item must not appear among the given records, so each tab is shown to be
        // filtered.
        assertFalse(given.contains("红富士苹果 5斤"));

        // The tab bar's first child holds the tab views, and its child 1 is the second tab.
        // Tapping it moves the pager to index 1.
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        List<String> used = currentPage(pager);
        assertTrue(used.contains("红富士苹果 5斤"));
        assertFalse(used.contains("电饭煲"));
    }
}
