/*
 * Exercises the points-to-HMBC exchange screen and its record list. exchange clears earlier
 * toasts, picks a preset amount and saves, then waits for the expected toast. The records test
 * expects two rows, with this test's exchange above an earlier one. The second test uses a refused
 * token to check that a failed load-more leaves the page counter alone and allows another load.
 */
package com.nordalio.android.user.changeHmbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ChangeHmbcActivityTest extends AppTestCase {

    /**
     * The toasts are reset first so that an older toast with the same text cannot satisfy the
     * wait. The tile sets the amount, and the save button sends it.
     */
    private static void exchange(ChangeHmbcActivity activity, int tileId, String answer) {
        ShadowToast.reset();
        tap(activity.findViewById(tileId));
        tap(activity.findViewById(R.id.btn_change_save));
        waitUntil(answer, () -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void exchangesPointsForHmbcAndListsRecords() {
        signIn();
        ChangeHmbcActivity activity = Robolectric.buildActivity(ChangeHmbcActivity.class).setup().get();
        EditText amount = activity.findViewById(R.id.et_change_price);
        // An amount of 0 is refused on the screen, and the toast is already there after the tap.
        amount.setText("0");
        tap(activity.findViewById(R.id.btn_change_save));
        assertEquals("兑换数量必须大于0", ShadowToast.getTextOfLatestToast());

        exchange(activity, R.id.tv_price_100, "操作成功");
        // The 100 tile fills the amount field with "100".
        assertEquals("100", amount.getText().toString());
        // 800 points less 100 leaves 700: a thousand is more than the user has.
        exchange(activity, R.id.tv_price_1000, "积分不足");

        // The records link is found by its text and starts the record screen.
        tap(withText(activity.getWindow().getDecorView(), "充值记录"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        ChangeHmbcRecordActivity records = Robolectric.buildActivity(ChangeHmbcRecordActivity.class, next).setup().get();
        RecyclerView rv = records.findViewById(R.id.recyclerView);
        // One 100 exchange made here plus one existing 50 exchange gives two rows.
        waitUntil("records", () -> rv.getAdapter().getItemCount() == 2);
        layOut(rv);
        List<String> rows = texts(rv);
        // Both records must be present, with the 100 row ahead of the 50 row in the list's text
        // order.
        assertTrue(rows.indexOf("兑换 100 HMBC") >= 0 && rows.indexOf("兑换 100 HMBC") < rows.indexOf("兑换 50 HMBC"));
    }

    @Test
    public void refusedLoadMoreEndsAndKeepsItsPage() {
        signIn();
        // Storing an unaccepted token makes the server refuse each record request. Every refusal
        // shows a toast.
        SPUtils.setString("AaccessToken", "lapsed");
        ChangeHmbcRecordActivity records = Robolectric.buildActivity(ChangeHmbcRecordActivity.class).setup().get();
        SmartRefreshLayout refresh = records.findViewById(R.id.smartrefreshlayout);
        waitUntil("first refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        // The first page's toast is cleared so that the next wait sees only the load-more refusal.
        ShadowToast.reset();
        assertTrue(refresh.autoLoadMore());
        waitUntil("refused page", () -> ShadowToast.getTextOfLatestToast() != null);
        // The page counter stays at 1 after a refused load-more.
        assertEquals(1, records.current);
        // autoLoadMore returning true again shows that the refused load ended rather than staying
        // in progress.
        assertTrue(refresh.autoLoadMore());
    }
}
