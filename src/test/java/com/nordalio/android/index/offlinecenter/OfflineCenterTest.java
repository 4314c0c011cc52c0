/*
 * Walks the offline service centre: the centre screen's three goods lists, a search limited to the
 * centre, the county service centre list with a full-screen shop picture, and binding a signed-in
 * user to a service centre. The centre screens are built from intents carrying CURRENTCENTER 1001,
 * while the binding list is built without one. The row helper tells the centre's own row from
 * other shops' rows by its text, so binding is first tried with a shop the server refuses and then
 * with the centre.
 */
package com.nordalio.android.index.offlinecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.index.homedetail.touch.SingleBigImgActivity;
import com.nordalio.android.user.servicecenter.ServiceCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class OfflineCenterTest extends AppTestCase {

    private static int count(RecyclerView rv) {
        // Counts 0 while the adapter is missing, so it can be polled before data arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out and returns the service centre's row, or else another shop's row. */
    private static View row(RecyclerView rows, boolean centre) {
        // Lays out first so the rows exist as children; only laid-out rows are searched, and an
        // AssertionError fails the test when none matches.
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // With centre true the first row naming 城东服务中心 is returned; with false, the first row
            // without that name.
            if (texts(rows.getChildAt(i)).contains("城东服务中心") == centre) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no such row");
    }

    @Test
    public void centreGoodsSearchAndServiceCentres() {
        // The home picture "线下服务" opens the centre with this flag only.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LineCenterActivity.class);
        intent.putExtra("CURRENTCENTER", 1001);
        LineCenterActivity centre = Robolectric.buildActivity(LineCenterActivity.class, intent).setup().get();
        RecyclerView like = centre.findViewById(R.id.rv_center_like);
        // The "today" request is sent 100 ms after the screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitUntil("centre goods", () -> count(like) > 0
                && count(centre.findViewById(R.id.rv_center_ishot)) > 0
                && count(centre.findViewById(R.id.rv_center_istoady)) > 0);
        layOut(like);
        assertTrue(texts(like).toString(), texts(like).contains("破壁料理机"));

        centre.findViewById(R.id.rl_line_center).performClick();
        // The search bar click records the centre search intent, and the search screen is built
        // from it so it keeps the centre's extras.
        Intent searchIntent = shadowOf(centre).getNextStartedActivity();
        LineSearchActivity search = Robolectric.buildActivity(LineSearchActivity.class, searchIntent).setup().get();
        RecyclerView found = search.findViewById(R.id.rv_search);
        waitUntil("centre search", () -> count(found) == count(like));

        // County service centres, nearest first; a shop's front picture opens full screen.
        ServiceCenterActivity centres = Robolectric.buildActivity(ServiceCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceCenterActivity.class)
                        .putExtra("CURRENTCENTER", 1001)).setup().get();
        RecyclerView shops = centres.findViewById(R.id.rv_service);
        waitUntil("service centres", () -> count(shops) == 3);
        layOut(shops);
        assertTrue(texts(shops).toString(), texts(shops).contains("城东服务中心"));
        // Clicking row 0's picture must start the full-screen screen with the picture URL in
        // imgData, ending in the server's store file path.
        shops.getChildAt(0).findViewById(R.id.iv_center).performClick();
        Intent picture = shadowOf(centres).getNextStartedActivity();
        assertEquals(SingleBigImgActivity.class.getName(), picture.getComponent().getClassName());
        assertTrue(picture.getStringExtra("imgData").endsWith("/files/store.png"));
        SingleBigImgActivity big = Robolectric.buildActivity(SingleBigImgActivity.class, picture).setup().get();
        // Tapping the picture itself closes the full-screen screen.
        tap(big.findViewById(R.id.iv_single_pic));
        assertTrue(big.isFinishing());

        // Choosing a service centre for the signed-in user.
        signIn();
        // The binding list is built with no intent, after signIn, since binding is done for the
        // signed-in user.
        LineServiceListActivity list = Robolectric.buildActivity(LineServiceListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_service);
        waitUntil("centre list", () -> count(rows) == 3);
        layOut(rows);
        // A shop that is no service centre is refused with the server's message.
        row(rows, false).performClick();
        list.findViewById(R.id.btn_address_save).performClick();
        waitUntil("refused", () -> "服务中心不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen must stay open so another row can be chosen.
        assertTrue(!list.isFinishing());
        row(rows, true).performClick();
        list.findViewById(R.id.btn_address_save).performClick();
        // The list screen finishing is what marks the binding as accepted.
        waitUntil("bound", list::isFinishing);
    }
}
