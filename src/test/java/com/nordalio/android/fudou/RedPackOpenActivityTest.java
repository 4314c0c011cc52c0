/*
 * Follows a signed-in user from the me tab into the wallet, then into the lucky bag list and the
 * first bag's open screen, checking the texts that screen shows. The next helper chains these
 * hops. Each click only records a started intent on the Robolectric shadow, and next waits for it,
 * checks its target class and builds that activity from the same intent so its extras carry over.
 * openFirstBag must be given the wallet screen that next returned, since it reads the started
 * intents of that activity.
 */
package com.nordalio.android.fudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import com.nordalio.android.cart.bean.TabEvent;
import com.nordalio.android.user.userwallet.UserWallerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class RedPackOpenActivityTest extends AppTestCase {

    /** Waits for the screen that activity starts next and builds it from the started intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // peekNextStartedActivity leaves the intent queued while waiting; getNextStartedActivity
        // on the following line then removes it, and the class check fails if some other screen
        // was queued first.
        waitUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the first lucky bag from the wallet's lucky bag entry and waits for the open reply. */
    private RedPackOpenActivity openFirstBag(Activity wallet) {
        wallet.findViewById(R.id.rl_user_box).performClick();
        FudouActivity bags = next(wallet, FudouActivity.class);
        RecyclerView rv = bags.findViewById(R.id.rv_fudou);
        waitUntil("lucky bags", () -> rv.getChildCount() > 0);
        // The first bag row must be the one titled 新人福袋 before its container is clicked.
        assertEquals("新人福袋", ((android.widget.TextView) rv.getChildAt(0).findViewById(R.id.tv_red_title)).getText().toString());
        rv.getChildAt(0).findViewById(R.id.ll_fudou).performClick();
        RedPackOpenActivity open = next(bags, RedPackOpenActivity.class);
        // The loading-data container becoming visible is taken as the sign that the open reply has
        // been applied.
        waitUntil("open reply", () -> open.findViewById(R.id.ll_loading_data).getVisibility() == View.VISIBLE);
        return open;
    }

    @Test
    public void opensLuckyBagFromWalletAndShowsItsClaims() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // TabEvent(3) moves MainActivity to the me tab; the wallet row is clicked only once it is
        // both found and shown.
        EventBus.getDefault().post(new TabEvent(3));
        waitUntil("me tab", () -> main.findViewById(R.id.rl_user_wallet) != null && main.findViewById(R.id.rl_user_wallet).isShown());
        main.findViewById(R.id.rl_user_wallet).performClick();
        UserWallerActivity wallet = next(main, UserWallerActivity.class);

        RedPackOpenActivity open = openFirstBag(wallet);
        // Collects every text under the decor view, so the three checks pass wherever the title,
        // the remaining-claims line and the amount appear; the whole list is the failure message.
        List<String> shown = texts(open.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("注册即送"));
        assertTrue(shown.toString(), shown.contains("该福袋还可以领取2次"));
        assertTrue(shown.toString(), shown.contains("8.80"));
    }
}
