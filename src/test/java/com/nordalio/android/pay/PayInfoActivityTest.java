/*
 * Exercises the order list screen, a ViewPager of order-status tabs, each with its own refreshable
 * list. The helpers find a tab's fragment view, wait for its list to hold a given count, bring a
 * row into view, and tap a visible text such as a popup button. The first test pages the all tab,
 * checks each status tab against the seeded orders, cancels and pays unpaid orders and confirms a
 * receipt. The second test pays a points order. Each action is checked on screen and by reading
 * the order status back from the server.
 */
package com.nordalio.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.order.ComfirmOrderActivityTest;
import com.nordalio.android.order.ShopApi;
import com.nordalio.android.pay.fragment.AllOrderFragment;
import com.nordalio.android.pay.fragment.CommentOrderFragment;
import com.nordalio.android.pay.fragment.OnSellFragment;
import com.nordalio.android.pay.fragment.SelledoffFragment;
import com.nordalio.android.pay.fragment.WaitSendgoodsFragment;
import com.nordalio.android.pay.fragment.WaitReceivedgoodsFragment;
import com.nordalio.android.pay.fragment.WaitingPayFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class PayInfoActivityTest extends AppTestCase {

    /**
     * Returns the view of the first attached fragment of that class that has a view. It returns
     * null while the pager has not created that fragment yet.
     */
    private static View page(PayInfoActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    /** The list of the order tab once it holds count orders. */
    public static RecyclerView rows(PayInfoActivity activity, Class<? extends Fragment> tab, int count) {
        // The page is looked up again on every poll, since the fragment view may appear later. The
        // adapter count is compared rather than the child count, so rows not yet laid out still
        // count.
        waitUntil(tab.getSimpleName() + " rows", () -> page(activity, tab) != null
                && ((RecyclerView) page(activity, tab).findViewById(R.id.rv_coupon)).getAdapter().getItemCount() == count);
        return page(activity, tab).findViewById(R.id.rv_coupon);
    }

    /** The row at position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // Scrolling comes first because RecyclerView only keeps holders for rows near the screen.
        // findViewHolderForAdapterPosition stays null for a row until layout reaches it.
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the last shown view with exactly this text under root (popups are added last). */
    static void tapText(View root, String text) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(root, text, found);
        // The call throws when nothing matches. Idling afterwards lets whatever the click posted
        // run before the caller checks results.
        found.get(found.size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View v, String text, java.util.List<View> out) {
        // A hidden or gone view is skipped together with all its children, so texts inside hidden
        // branches are never tapped.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    @Test
    public void listsByStatusAndPageThenCancelPayAndConfirmReceipt() throws Exception {
        signIn();
        ShopApi api = new ShopApi(server.port());
        // This new unpaid order is the newest, so it heads the all tab.
        String mine = api.unpaidOrder("5", 1);
        String shipped = "NO202612010003"; // the seeded orders run from ...01 (unpaid) to ...07
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayInfoActivity.class)
                .putExtra("EXTRA_TABPOSITION", 0);
        PayInfoActivity activity = Robolectric.buildActivity(PayInfoActivity.class, intent).setup().get();
        View decor = activity.getWindow().getDecorView();

        // "all" pages by six, newest first; loading more brings the last two
        rows(activity, AllOrderFragment.class, 6);
        ((SmartRefreshLayout) page(activity, AllOrderFragment.class).findViewById(R.id.smartrefreshlayout)).autoLoadMore();
        // 8 is the seven seeded orders plus the one made above. The first page held six, so
        // loading more adds two.
        RecyclerView all = rows(activity, AllOrderFragment.class, 8);
        assertTrue(texts(row(all, 0)).contains(mine));
        // The oldest seeded order comes last.
        assertTrue(texts(row(all, 7)).contains("NO202612010001"));

        // each status tab lists its orders; a resale order (type 5, startup 9) offers ship and recycle
        ViewPager pager = activity.findViewById(R.id.vp_coupon);
        pager.setCurrentItem(2);
        assertTrue(texts(row(rows(activity, WaitSendgoodsFragment.class, 4), 0)).containsAll(List.of("发货", "回收")));
        pager.setCurrentItem(4);
        assertTrue(texts(row(rows(activity, CommentOrderFragment.class, 1), 0)).contains("NO202612010004"));
        pager.setCurrentItem(5);
        assertTrue(texts(row(rows(activity, OnSellFragment.class, 1), 0)).contains("NO202612010005"));
        pager.setCurrentItem(6);
        assertTrue(texts(row(rows(activity, SelledoffFragment.class, 1), 0)).contains("NO202612010006"));

        // unpaid tab: cancel one, pay another from the balance
        pager.setCurrentItem(1);
        // Two unpaid orders are expected: the one made above and the seeded unpaid one.
        RecyclerView unpaid = rows(activity, WaitingPayFragment.class, 2);
        String cancelled = ((TextView) row(unpaid, 0).findViewById(R.id.tv_order_no)).getText().toString();
        // The row's tv_order_check_wuliu button starts the cancel. The popup's button is then
        // tapped by its text.
        row(unpaid, 0).findViewById(R.id.tv_order_check_wuliu).performClick();
        tapText(decor, "确定");
        waitUntil("cancelled", () -> texts(row(unpaid, 0)).contains("取消交易"));
        // The cancelled row stays at position 0 with a new label, and the server reports status
        // -1.
        assertEquals(-1, api.order(cancelled).get("orderStatus").getAsInt());

        // Because the cancelled row keeps its place, the other unpaid order is still at position
        // 1.
        String paying = ((TextView) row(unpaid, 1).findViewById(R.id.tv_order_no)).getText().toString();
        row(unpaid, 1).findViewById(R.id.tv_order_comment).performClick();
        waitUntil("pay popup", () -> decor.findViewById(R.id.btn_pay_order) != null);
        decor.findViewById(R.id.btn_pay_order).performClick();
        ComfirmOrderActivityTest.typePayPassword("123456");
        // peek is used in the condition rather than get, so the intent is still there for the next
        // line to take.
        ComfirmOrderActivityTest.waitWithClock("result page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("paySuccess", false));
        assertEquals(1, api.order(paying).get("orderStatus").getAsInt());

        // shipped tab: confirm receipt
        pager.setCurrentItem(3);
        // Only the seeded shipped order is listed in tab 3.
        RecyclerView receiving = rows(activity, WaitReceivedgoodsFragment.class, 1);
        assertTrue(texts(row(receiving, 0)).contains(shipped));
        tapText(row(receiving, 0), "确认收货");
        tapText(decor, "确定");
        // The row drops its receive button once the server accepts, and status 3 is then read
        // back.
        waitUntil("received", () -> !texts(row(receiving, 0)).contains("确认收货"));
        assertEquals(3, api.order(shipped).get("orderStatus").getAsInt());
    }

    @Test
    public void pointsOrderIsPaidWithPoints() throws Exception {
        signIn();
        ShopApi api = new ShopApi(server.port());
        // Goods 20 is bought with points. The new order is first among the two unpaid rows.
        String order = api.unpaidOrder("20", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayInfoActivity.class)
                .putExtra("EXTRA_TABPOSITION", 1);
        PayInfoActivity activity = Robolectric.buildActivity(PayInfoActivity.class, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        View mine = row(rows(activity, WaitingPayFragment.class, 2), 0);
        assertTrue(texts(mine).contains(order));
        mine.findViewById(R.id.tv_order_comment).performClick();
        waitUntil("pay popup", () -> decor.findViewById(R.id.btn_pay_order) != null);
        decor.findViewById(R.id.btn_pay_order).performClick();
        ComfirmOrderActivityTest.typePayPassword("123456");
        ComfirmOrderActivityTest.waitWithClock("result page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(1, api.order(order).get("orderStatus").getAsInt());
        // After paying, the user's points are expected to be 0.
        assertEquals(0, api.user().get("integral").getAsInt());
    }
}
