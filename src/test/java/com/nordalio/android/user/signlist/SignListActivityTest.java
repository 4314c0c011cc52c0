/*
 * Opens the sign list from the me tab and checks both the content of the first row and the paging.
 * A first load and any refresh show six rows. Loading more appends the seventh row.
 */
package com.nordalio.android.user.signlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;

import org.junit.Test;

public class SignListActivityTest extends AppTestCase {

    @Test
    public void meTabOpensSignList() {
        signIn();
        SignListActivity screen = fromMeTab(R.id.ll_user_xinyongzhi, SignListActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv_signlist);
        // Rows arrive asynchronously, so the test waits until the list has laid out at least one
        // child before reading its texts.
        waitUntil("signs", () -> rv.getChildCount() > 0);
        java.util.List<String> shown = texts(rv.getChildAt(0));
        assertTrue(shown.toString(), shown.contains("每日签到"));
        // The list of texts is passed as the failure message, so a failing run shows what the row
        // actually contained.
        assertTrue(shown.toString(), shown.contains("+5信用值"));

        // Seven signs: six on page 1, the seventh on load more; a refresh starts again at page 1.
        assertEquals(6, rv.getAdapter().getItemCount());
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = screen.findViewById(R.id.smartrefreshlayout);
        refresh.autoLoadMore();
        waitUntil("page 2", () -> rv.getAdapter().getItemCount() == 7);
        refresh.autoRefresh();
        // A refresh replaces the list with page 1 instead of adding to it, so the count drops back
        // from 7 to 6.
        waitUntil("page 1 again", () -> rv.getAdapter().getItemCount() == 6);
    }
}
