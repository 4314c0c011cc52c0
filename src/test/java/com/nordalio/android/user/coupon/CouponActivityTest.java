/*
 * Checks the coupon screen's three tabs: their titles, colours and hidden icons, and which coupons
 * each tab's list shows. The tab helper switches pages by tapping the tab strip, then reads the
 * list from that page's fragment view. Coupons are checked as mutually exclusive between tabs. The
 * second test stops the server to show that a failed load shows an empty state without signing the
 * user out.
 */
package com.nordalio.android.user.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class CouponActivityTest extends AppTestCase {

    /** Taps a tab and returns the texts of the coupon list on the page it shows. */
    private static List<String> tab(CouponActivity activity, int position) {
        // The tab views sit inside the layout's first child, so that child's children are indexed
        // by tab position.
        CommonTabLayout tabs = activity.findViewById(R.id.ct_coupon);
        ViewPager pager = activity.findViewById(R.id.vp_coupon);
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
        // Tapping a tab must also move the pager to the same page.
        assertEquals(position, pager.getCurrentItem());
        // The page's list is read from the view of the fragment that the adapter returns for that
        // position.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
        RecyclerView rv = page.findViewById(R.id.rv_coupon);
        // Waits for at least one coupon before laying out and reading the texts.
        waitUntil("coupons", () -> rv.getAdapter().getItemCount() > 0);
        layOut(rv);
        return texts(rv);
    }

    /** A tab's title as it shows: its text in its colour; no icon is drawn over it. */
    private static String title(CommonTabLayout tabs, int position) {
        View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
        // The icon view must be gone, so the title is the only thing the tab shows.
        assertEquals(View.GONE, tab.findViewById(com.flyco.tablayout.R.id.iv_tab_icon).getVisibility());
        TextView title = tab.findViewById(com.flyco.tablayout.R.id.tv_tab_title);
        // Colours are returned as ARGB hex without leading zeros; for example 0xFFE53935 becomes
        // "ffe53935".
        return title.getText() + " #" + Integer.toHexString(title.getCurrentTextColor());
    }

    @Test
    public void listsUnusedUsedAndExpiredCoupons() {
        signIn();
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        CommonTabLayout tabs = activity.findViewById(R.id.ct_coupon);
        // The first tab's title uses a different colour, and the other two share one colour.
        assertEquals("[未使用 #ffe53935, 已使用 #ff666666, 已失效 #ff666666]",
                List.of(title(tabs, 0), title(tabs, 1), title(tabs, 2)).toString());

        List<String> unused = tab(activity, 0);
        assertTrue(unused.containsAll(List.of("满100减10", "满300减30", "去使用")));
        // Used and expired coupons must not appear on the unused tab.
        assertFalse(unused.contains("满50减5") || unused.contains("新人券"));

        List<String> used = tab(activity, 1);
        assertTrue(used.containsAll(List.of("满50减5", "已使用")));
        assertFalse(used.contains("满100减10") || used.contains("新人券"));

        List<String> expired = tab(activity, 2);
        assertTrue(expired.containsAll(List.of("新人券", "已失效")));
        assertFalse(expired.contains("满50减5"));
    }

    @Test
    public void networkFailureKeepsTheUserSignedIn() {
        signIn();
        // With the server stopped, every request from the screen fails.
        server.stop();
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        // The empty-state text is shown once the failed load has been handled.
        waitUntil("failed load", () -> texts(activity.getWindow().getDecorView()).contains("暂无数据"));
        // A default of false means the check passes only if the sign-in flag is still stored as
        // true.
        assertTrue(SPUtils.getBoolean("ISLOGIN", false));
        assertFalse(texts(activity.getWindow().getDecorView()).contains("登录已过期,请重新登录"));
    }
}
