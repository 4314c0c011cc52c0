/*
 * Opens a goods detail page for id "1" and then the browsing history from the user tab. The
 * history must hold exactly that one item. Clicking it must start the detail screen again with the
 * same id, so viewing a detail both records the visit and links back to it.
 */
package com.nordalio.android.user.fragment.browserecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nordalio.android.index.homedetail.HomeDetailActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BrowseRecordActivityTest extends AppTestCase {

    @Test
    public void goodsOpenedInDetailShowUpInHistory() {
        signIn();
        // The id is passed as a string extra, and the history click must hand back the same
        // string.
        HomeDetailActivity detail = Robolectric.buildActivity(HomeDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        // Waiting for the goods name makes sure the detail has loaded before the history is
        // opened.
        waitUntil("goods detail", () -> texts(detail.getWindow().getDecorView()).contains("智能手机 X1"));

        BrowseRecordActivity history = fromMeTab(R.id.ll_user_browserecords, BrowseRecordActivity.class);
        RecyclerView rv = history.findViewById(R.id.rv_browser_record);
        waitUntil("history", () -> rv.getChildCount() > 0);
        // Exactly one entry is expected, so opening the detail once records one visit.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(texts(rv.getChildAt(0)).contains("智能手机 X1"));
        rv.getChildAt(0).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(HomeDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The click passes the goods id back under the same "id" key.
        assertEquals("1", intent.getStringExtra("id"));
    }
}
