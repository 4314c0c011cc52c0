/*
 * Checks the wallet screen's balances and the records list opened by each entry. `openList` taps
 * an entry and builds the `WalletListActivity` from the captured intent. It then waits for rows,
 * checks the title and returns the row texts. Each list is shown to hold only its own kind of
 * record.
 */
package com.nordalio.android.user.userwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.user.wallet.WalletListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class UserWallerActivityTest extends AppTestCase {

    /** Taps a wallet entry and returns the texts of the list it opens. */
    private List<String> openList(Activity wallet, int entryId, String title) {
        // The tap only records the start of the list screen. Its intent is built by hand on the
        // next line, so each call gets a new list screen.
        tap(wallet.findViewById(entryId));
        WalletListActivity list = Robolectric.buildActivity(WalletListActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Records load asynchronously, and the title doubles as the label of the wait.
        waitUntil(title, () -> rv.getAdapter().getItemCount() > 0);
        // Laying out the list turns the adapter's items into child views, so their texts can be
        // read.
        layOut(rv);
        assertTrue(texts(list.getWindow().getDecorView()).contains(title));
        return texts(rv);
    }

    @Test
    public void showsBalancesAndListsByAmountType() {
        signIn();
        Activity wallet = Robolectric.buildActivity(UserWallerActivity.class).setup().get();
        TextView gold = wallet.findViewById(R.id.tv_uert_jdtotal);
        // The balances arrive together from the server. Once the first label has its value, the
        // other three are asserted without further waiting.
        waitUntil("balances", () -> "500金豆".equals(gold.getText().toString()));
        assertEquals("150红豆", ((TextView) wallet.findViewById(R.id.tv_uert_beanstotal)).getText().toString());
        assertEquals("800积分", ((TextView) wallet.findViewById(R.id.tv_user_integraltotal)).getText().toString());
        // This total is shown as a bare number without a unit, unlike the three balances above.
        assertEquals("300", ((TextView) wallet.findViewById(R.id.tv_user_jdmxtotal)).getText().toString());

        List<String> points = openList(wallet, R.id.rl_user_wallet_jf, "积分记录");
        assertTrue(points.containsAll(List.of("签到积分", "+800积分")));
        // The points list must not contain the recharge record that belongs to the gold-bean list.
        assertFalse(points.contains("充值"));

        List<String> goldBeans = openList(wallet, R.id.rl_user_wallet_jd, "金豆记录");
        assertTrue(goldBeans.containsAll(List.of("充值", "+500金豆")));
        // Likewise, the gold-bean list must not contain the sign-in points record.
        assertFalse(goldBeans.contains("签到积分"));
    }
}
