/*
 * Follows the order list to the logistics screen and checks the tracking shown for a shipped order
 * and for one not yet shipped. The orders screen is opened on tab position 3, and the first row's
 * check-logistics button is clicked. The intent that click produces is replayed into a
 * `LogisticsActivity`. A second screen is then built from a hand-made intent whose only extra is
 * the order number.
 */
package com.nordalio.android.user.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.pay.PayInfoActivity;
import com.nordalio.android.pay.PayInfoActivityTest;
import com.nordalio.android.pay.fragment.WaitReceivedgoodsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class LogisticsActivityTest extends AppTestCase {

    @Test
    public void showsTraceOfShippedOrderAndNoneBeforeShipping() {
        // The order list and tracking data need a signed-in user.
        signIn();
        String orderNo = "NO202612010003"; // the seeded shipped order
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), PayInfoActivity.class)
                .putExtra("EXTRA_TABPOSITION", 3);
        PayInfoActivity orders = Robolectric.buildActivity(PayInfoActivity.class, tab).setup().get();
        // The `PayInfoActivityTest` helpers return the list inside the `WaitReceivedgoodsFragment`
        // page and then its first row, which is expected to be the shipped order.
        RecyclerView shipped = PayInfoActivityTest.rows(orders, WaitReceivedgoodsFragment.class, 1);
        PayInfoActivityTest.row(shipped, 0).findViewById(R.id.tv_order_check_wuliu).performClick();
        // The click is only recorded here, not launched. Its intent is checked for the order
        // number and then used to build the logistics screen by hand.
        Intent trace = shadowOf(orders).getNextStartedActivity();
        assertEquals(orderNo, trace.getStringExtra("orderNo"));

        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, trace).setup().get();
        TextView number = logistics.findViewById(R.id.tv_order_no);
        // The tracking number is the order number with "SF" in front. For example, NO202612010003
        // is shown as SFNO202612010003. The test also waits until exactly one trace row has been
        // laid out.
        waitUntil("trace", () -> number.getText().toString().equals("SF" + orderNo)
                && ((RecyclerView) logistics.findViewById(R.id.rv_logistics)).getChildCount() == 1);
        assertTrue(texts(logistics.getWindow().getDecorView()).containsAll(Arrays.asList(
                "物流信息", "在途中", "顺丰速运", "快件已由顺丰速运揽收")));

        // a paid order that has not left yet has no trace
        String waiting = "NO202612010002";
        // Only the `orderNo` extra is needed to open the screen. This shows that the screen reads
        // nothing else from the intent.
        LogisticsActivity none = Robolectric.buildActivity(LogisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LogisticsActivity.class).putExtra("orderNo", waiting)).setup().get();
        waitUntil("no trace", () -> texts(none.getWindow().getDecorView()).contains("暂无物流信息"));
        // Without a trace, the no-logistics text is shown and the logistics block is hidden
        // completely (`GONE`), not just left empty.
        assertEquals(View.GONE, none.findViewById(R.id.rl_logistics).getVisibility());
    }
}
