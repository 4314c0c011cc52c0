/*
 * Drives the category screen through MainActivity. An EventBus TabEvent switches to the category
 * tab, and the test waits for the category list. It then checks the rows shown for the first and
 * second top-level tabs, taps a third-level entry and follows the started SearchActivity until its
 * goods arrive. The second test stops the test server before the screen is built and expects the
 * no-data text instead of a tree.
 */
package com.nordalio.android.classifytree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import com.nordalio.android.cart.bean.TabEvent;
import com.nordalio.android.index.search.SearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ClassifyTreeFragmentTest extends AppTestCase {

    @Test
    public void picksCategoryAndOpensItsGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Posting TabEvent(1) on the default EventBus is how the test moves MainActivity to the
        // category tab; nothing is clicked.
        EventBus.getDefault().post(new TabEvent(1));
        waitUntil("category tree", () -> {
            RecyclerView rv = main.findViewById(R.id.recyclerView);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        RecyclerView second = main.findViewById(R.id.recyclerView);
        View root = second.getRootView();
        // Lays out the whole window so the list's rows exist as child views before their texts are
        // read.
        layOut(root);
        assertEquals("[手机通讯, 智能手机, 手机配件, 生活电器, 厨房电器]", texts(second).toString());

        VerticalTabLayout tops = main.findViewById(R.id.tablayout1);
        // Selecting the second top-level tab swaps the same list's rows, so the same RecyclerView
        // is laid out and read again.
        tops.setTabSelected(1);
        layOut(root);
        assertEquals("[水果蔬菜, 新鲜水果]", texts(second).toString());

        // Child 0 of the second-level list holds its own nested list of third-level entries, and
        // clicking its first entry must start SearchActivity.
        RecyclerView third = second.getChildAt(0).findViewById(R.id.rv_classify_itemtwo);
        third.getChildAt(0).performClick();
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), goods.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, goods).setup().get();
        RecyclerView found = search.findViewById(R.id.rv_search);
        waitUntil("goods of the category", () -> found.getAdapter().getItemCount() == 4);
    }

    @Test
    public void failedLoadShowsTheEmptyView() {
        // Stopping the server before MainActivity is built makes the category request fail, so the
        // wait looks for the empty view's text anywhere in the window.
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new TabEvent(1));
        waitUntil("empty view", () -> {
            View tree = main.findViewById(R.id.tablayout1);
            return tree != null && texts(tree.getRootView()).contains("暂无数据");
        });
    }
}
