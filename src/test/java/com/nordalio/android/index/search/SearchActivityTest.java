/*
 * Tests the goods search screen, the search history screen that feeds it keywords, and other
 * screens that read the last stored keyword. A search is entered by clicking the search bar,
 * pausing and stopping SearchActivity, submitting the keyword on the history screen built from the
 * started intent, then restarting the search screen so it reloads with the stored keyword. The
 * tests check category paging, sorting, keyword results, keeping a repeated keyword once, refusing
 * a blank keyword and the empty view for no matches.
 */
package com.nordalio.android.index.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import com.nordalio.android.index.ruby.RubyActivity;
import com.nordalio.android.user.servicecenter.ServiceCenterActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class SearchActivityTest extends AppTestCase {

    /** Goods names shown in the result grid, in adapter order. */
    private static List<String> names(RecyclerView rv) {
        // Reads one name per adapter position after a layout pass; every position needs a laid-out
        // holder, so the results must fit in the grid at once.
        layOut(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            out.add(((TextView) holder.itemView.findViewById(R.id.tv_item_likename)).getText().toString());
        }
        return out;
    }

    /** Types a keyword on the search-history screen and submits it; the screen stores it. */
    private static SearchHistoryActivity submit(SearchHistoryActivity history, String keyword) {
        EditText field = history.findViewById(R.id.et_search_goods);
        // The text is set and the search IME action is sent straight to the field, as the
        // keyboard's search key would; nothing is clicked.
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return history;
    }

    /** Types a keyword on the history screen opened from the search screen and submits it. */
    private SearchHistoryActivity searchFor(ActivityController<SearchActivity> search, String keyword) {
        // The search bar click only records the intent for the history screen, which is built from
        // it below.
        search.get().findViewById(R.id.rl_search).performClick();
        Intent started = shadowOf(search.get()).getNextStartedActivity();
        // SearchActivity is paused and stopped as if covered, so the caller can later restart and
        // resume it to reload with the stored keyword.
        search.pause().stop();
        return submit(Robolectric.buildActivity(SearchHistoryActivity.class, started).setup().get(), keyword);
    }

    @Test
    public void searchesCategorySortsPagesAndKeepsKeywords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra("categoryName", "数码家电");
        intent.putExtra("categoryId", "1");
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        SearchActivity activity = search.get();
        RecyclerView rv = activity.findViewById(R.id.rv_search);
        assertEquals("数码家电", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // Page one holds 6 goods; loading more brings the total to 8, so the second page has 2.
        waitUntil("first page", () -> rv.getAdapter().getItemCount() == 6);

        ((SmartRefreshLayout) activity.findViewById(R.id.smartrefreshlayout)).autoLoadMore();
        waitUntil("second page", () -> rv.getAdapter().getItemCount() == 8);

        // A sort starts again at page one.
        activity.findViewById(R.id.tv_search_price).performClick();
        // Dropping back to 6 after the sort means the 8-item list was replaced, not appended to.
        waitUntil("by price", () -> rv.getAdapter().getItemCount() == 6);
        assertEquals("智能手机 X1", names(rv).get(0));
        activity.findViewById(R.id.tv_search_sell).performClick();
        // The sales sort is checked by both count and first name, since the count alone already
        // matches the price sort before it.
        waitUntil("by sales", () -> rv.getAdapter().getItemCount() == 6 && names(rv).get(0).equals("手机壳"));

        SearchHistoryActivity history = searchFor(search, "手机");
        // A valid keyword closes the history screen at once.
        assertTrue(history.isFinishing());
        search.restart().resume();
        // After the restart the list reloads with the keyword: 3 goods, each with the keyword in
        // its name, and the keyword shown in the search bar.
        waitUntil("keyword results", () -> rv.getAdapter().getItemCount() == 3);
        for (String name : names(rv)) {
            assertTrue(name, name.contains("手机"));
        }
        assertEquals("手机", ((TextView) activity.findViewById(R.id.tv_search_goods)).getText().toString());

        // The same keyword again is kept once; the history screen lists it.
        searchFor(search, "手机");
        search.restart().resume();
        // Built without an intent, the history screen still lists the keyword, so its list does
        // not come from the caller.
        history = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
        RecyclerView kept = history.findViewById(R.id.rv_search_history);
        layOut(kept);
        assertEquals("[手机]", texts(kept).toString());
    }

    @Test
    public void blankKeywordIsRefusedAndNoMatchShowsEmptyView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        // Only a status extra of 100 is passed, with no category or keyword, and the wait expects
        // 6 goods.
        intent.putExtra("status", 100);
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        waitUntil("all goods", () -> ((RecyclerView) search.get().findViewById(R.id.rv_search)).getAdapter().getItemCount() == 6);

        // A keyword of only spaces counts as blank: the toast appears and the history screen stays
        // open.
        SearchHistoryActivity history = searchFor(search, "  ");
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        assertTrue(!history.isFinishing());

        searchFor(search, "没有这种商品");
        // Restarting reloads with the unmatched keyword; the no-data view shows and the
        // loading-data view stays gone.
        search.restart().resume();
        View empty = search.get().findViewById(R.id.ll_loading_no_data);
        waitUntil("empty view", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.get().findViewById(R.id.ll_loading_data).getVisibility());
    }

    @Test
    public void screensThatReadTheKeywordOpenAfterASearch() {
        // A keyword searched earlier stays stored for the screens that read it.
        submit(Robolectric.buildActivity(SearchHistoryActivity.class).setup().get(), "手机");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the home search box starts SearchActivity, which lists 3 goods for the stored
        // keyword rather than the 6 shown with no keyword.
        tap(main.findViewById(R.id.index_ll_search));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView goods = search.findViewById(R.id.rv_search);
        waitUntil("keyword results", () -> goods.getAdapter().getItemCount() == 3);
        // The ruby area, built with no intent, also narrows to the stored keyword and shows 2
        // goods.
        RecyclerView ruby = Robolectric.buildActivity(RubyActivity.class).setup().get().findViewById(R.id.rv_product);
        waitUntil("ruby goods", () -> ruby.getAdapter().getItemCount() == 2);

        submit(Robolectric.buildActivity(SearchHistoryActivity.class).setup().get(), "城东");
        // After 城东 is submitted, the service centre list built with no intent shows a single
        // centre.
        RecyclerView centres = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get().findViewById(R.id.rv_service);
        waitUntil("service centre", () -> centres.getAdapter().getItemCount() == 1);
    }
}
