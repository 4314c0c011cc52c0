/*
 * Drives the withdrawal flow under Robolectric, from the balance screen through the withdrawal
 * form, the result page, the record list and the recovery page. `open` takes the intent the
 * previous screen started and builds the next screen from it, so each step must follow the tap
 * that started it. `rows` and the `waitUntil` calls wait for content that arrives later.
 * `withdraw` types an amount and taps save.
 */
package com.nordalio.android.user.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WithdrawalActivityTest extends AppTestCase {

    private static Activity open(Activity from, Class<? extends Activity> screen) {
        // Robolectric's `getNextStartedActivity` removes the intent it returns, so each started
        // screen can be opened only once. The screen is built from that same intent, so its extras
        // reach the new activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Texts of a list once it has rows, after a layout pass. */
    private static java.util.List<String> rows(Activity activity, int listId) {
        RecyclerView rv = activity.findViewById(listId);
        // Rows arrive later, so the adapter count is polled first. The layout pass then binds
        // views, so `texts` can read the row contents.
        waitUntil("list rows", () -> rv.getAdapter().getItemCount() > 0);
        layOut(rv);
        return texts(rv);
    }

    private static void withdraw(Activity screen, String amount) {
        ((EditText) screen.findViewById(R.id.et_withdrawal_money)).setText(amount);
        tap(screen.findViewById(R.id.btn_withdrawal_save));
    }

    @Test
    public void withdrawsWithinBalanceAndListsRecords() {
        signIn();
        Activity income = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        TextView balance = income.findViewById(R.id.tv_withdrawal_money);
        waitUntil("balance", () -> "¥300".equals(balance.getText().toString()));
        assertTrue(rows(income, R.id.recyclerview).contains("智能手机 X1"));

        tap(income.findViewById(R.id.tv_withdrawal_update));
        Activity screen = open(income, UpdateWithdrawalActivity.class);
        TextView minimum = screen.findViewById(R.id.tv_withdrawal_minimum);
        waitUntil("withdrawal rules", () -> minimum.getText().length() > 0);
        // 5 is below the ¥10.0 minimum, and the toast is checked at once without waiting.
        withdraw(screen, "5");
        assertEquals("提现金额需大于¥10.0", ShadowToast.getTextOfLatestToast());
        // 400 is more than the ¥300 balance, so this refusal comes later and needs the wait.
        withdraw(screen, "400");
        waitUntil("over balance refused", () -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));
        // A peek that finds nothing shows that the refused amount opened no screen.
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());

        withdraw(screen, "100");
        // `peekNextStartedActivity` leaves the intent in place, so `open` can still take it on the
        // next line.
        waitUntil("result page", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Activity result = open(screen, UpdateWithdrawalResultActivity.class);
        assertEquals("提现成功", ((TextView) result.findViewById(R.id.tv_updatewithdrawalresult)).getText().toString());
        TextView left = screen.findViewById(R.id.tv_withdrawal_money);
        // With ¥300 − ¥100 the form's own balance must read ¥200.
        waitUntil("balance lowered", () -> "¥200".equals(left.getText().toString()));

        // The records entry is found by its visible text rather than by an id.
        tap(withText(screen.getWindow().getDecorView(), "提现记录"));
        java.util.List<String> records = rows(open(screen, WithdrawalRecordActivity.class), R.id.recyclerView);
        // Both the -100.0 and the -50.0 amounts must be listed.
        assertTrue(records.contains("-100.0") && records.contains("-50.0"));

        tap(income.findViewById(R.id.tv_withdrawal_sale));
        Activity recovered = open(income, StartupFundIncomePageActivity.class);
        assertTrue(texts(recovered.getWindow().getDecorView()).contains("回收记录"));
    }
}
