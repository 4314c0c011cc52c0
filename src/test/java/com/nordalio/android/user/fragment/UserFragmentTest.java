/*
 * Checks the "me" tab of MainActivity for a signed-in user and a signed-out user. openMeTab
 * switches tabs by posting a TabEvent on the default EventBus and waits for the tab's views. A
 * signed-in user sees their name and totals, and the entries open their screens; the wallet opens
 * only after a server answer. A signed-out user sees the login prompt and is sent to login.
 */
package com.nordalio.android.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import com.nordalio.android.cart.bean.TabEvent;
import com.nordalio.android.user.address.AddressManagerActivity;
import com.nordalio.android.user.login.LoginActivity;
import com.nordalio.android.user.userwallet.UserWallerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class UserFragmentTest extends AppTestCase {

    private MainActivity openMeTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 3 is the "me" tab that these tests look for.
        EventBus.getDefault().post(new TabEvent(3));
        // The tab's views only exist after the switch has been handled, so the test waits for the
        // name view.
        waitUntil("me tab", () -> activity.findViewById(R.id.tv_user_name) != null);
        return activity;
    }

    @Test
    public void showsSignedInUserAndOpensEntries() {
        signIn();
        MainActivity activity = openMeTab();
        TextView name = activity.findViewById(R.id.tv_user_name);
        // The name comes from the server after the tab opens, so it is awaited before the totals
        // are read.
        waitUntil("user info", () -> "小北".equals(name.getText().toString()));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_user_tologin).getVisibility());
        assertEquals("150红豆", ((TextView) activity.findViewById(R.id.tv_uert_beanstotal)).getText().toString());
        assertEquals("800积分", ((TextView) activity.findViewById(R.id.tv_user_integraltotal)).getText().toString());
        assertEquals("500金豆", ((TextView) activity.findViewById(R.id.tv_uert_jdtotal)).getText().toString());
        // The coupon count shows as a bare number with no unit.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_user_youhui)).getText().toString());

        tap(activity.findViewById(R.id.ll_address_manage));
        assertEquals(AddressManagerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The wallet opens only after the server's page switch answers "2".
        tap(activity.findViewById(R.id.rl_user_wallet));
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below can
        // still read it.
        waitUntil("wallet opened", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(UserWallerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutUserIsSentToLogin() {
        // Without signIn, the tab shows the signed-out state.
        MainActivity activity = openMeTab();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_user_tologin).getVisibility());
        // The coupon entry needs a signed-in user, so this tap starts the login screen instead.
        tap(activity.findViewById(R.id.ll_user_youhui));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // With no user loaded, the gold-bean total shows 0.
        assertEquals("0金豆", ((TextView) activity.findViewById(R.id.tv_uert_jdtotal)).getText().toString());
    }
}
