/*
 * Checks the home tab of MainActivity against the test server. It waits for the category tabs, the
 * picture grid, the new and hot sections and the guess-you-like list, then checks that pictures
 * arrive, that loading more grows the list and that refreshing brings it back to one page. Last,
 * selecting a category tab must swap in that category's content. Each wait lays the window out
 * first so list rows exist as views, and pictures are checked by sampling the centre pixel of
 * decoded bitmaps.
 */
package com.nordalio.android.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nordalio.android.AppTestCase;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

public class IndexFragmentTest extends AppTestCase {

    /**
     * Returns 0 while the guess-you-like list or its adapter is missing, so it can be polled
     * before the first reply; otherwise it gives the adapter's item count, not the number of
     * laid-out rows.
     */
    private static int likeCount(MainActivity activity) {
        RecyclerView likes = activity.findViewById(R.id.home_like_recyclerview);
        return likes == null || likes.getAdapter() == null ? 0 : likes.getAdapter().getItemCount();
    }

    /** Whether a shown picture under the view is of this colour (the server's placeholders are plain). */
    private static boolean showsPicture(View view, int colour) {
        // Only bitmap drawables are sampled, at their centre pixel, so a one-colour placeholder
        // such as 0xFF3070C0 matches wherever it was decoded; an ImageView with any other drawable
        // is not a ViewGroup and gives false.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            android.graphics.Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == colour;
        }
        // Searches children depth-first and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsPicture(((ViewGroup) view).getChildAt(i), colour)) return true;
            }
        }
        return false;
    }

    /**
     * Native graphics mode is what makes getPixel return the real decoded colours checked below.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeShowsSectionsAndPagesGuessYouLike() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(R.id.index_recyclerview).getRootView();
        TabLayout tabs = activity.findViewById(R.id.index_tablayout);
        waitUntil("home data", () -> {
            layOut(root);
            View pictures = activity.findViewById(R.id.rv_home_pic);
            View todayNew = activity.findViewById(R.id.ll_index_new);
            View hotSell = activity.findViewById(R.id.ll_index_today);
            // All parts must hold at once: more than one tab means the category tabs arrived, more
            // than one like item means a real page is shown, and the three sections must show the
            // server's names.
            return tabs.getTabCount() > 1 && likeCount(activity) > 1 && pictures != null && todayNew != null
                    && hotSell != null && texts(pictures).contains("数码家电")
                    && texts(todayNew).contains("智能手机 X1") && texts(hotSell).contains("智能手机 Lite");
        });
        // Home plus one tab per category the server shows on the navigation row.
        assertEquals("首页", tabs.getTabAt(0).getText().toString());
        assertEquals("数码家电", tabs.getTabAt(1).getText().toString());
        Banner banner = activity.findViewById(R.id.banner);
        assertTrue(banner.isShown());
        // The page-one size is kept so the later waits can tell an appended second page from a
        // refresh that starts over.
        int firstPage = likeCount(activity);
        // The banner, category and goods pictures the server gives.
        waitUntil("pictures", () -> {
            layOut(root);
            return showsPicture(banner, 0xFF3070C0) && showsPicture(activity.findViewById(R.id.rv_home_pic), 0xFF40A060)
                    && showsPicture(activity.findViewById(R.id.home_like_recyclerview), 0xFFF09030);
        });

        SmartRefreshLayout refresh = activity.findViewById(R.id.smartrefreshlayout);
        // autoLoadMore asks for the next page; the wait only needs the count to grow, not a
        // particular size.
        refresh.autoLoadMore();
        waitUntil("second page", () -> {
            layOut(root);
            return likeCount(activity) > firstPage;
        });
        // Pull-to-refresh starts again at page one.
        refresh.autoRefresh();
        waitUntil("refreshed", () -> {
            layOut(root);
            // The refresh must both have finished and have set the list back to the page-one size,
            // which shows the earlier pages were dropped.
            return !refresh.isRefreshing() && likeCount(activity) == firstPage;
        });

        // Selecting the first category tab must replace the home sections: the category name
        // appears and the today-new section is no longer in the window.
        tabs.getTabAt(1).select();
        waitUntil("category tab", () -> {
            layOut(root);
            return texts(root).contains("手机通讯") && activity.findViewById(R.id.ll_index_new) == null;
        });
    }
}
