package com.nordalio.android.user.signlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import com.nordalio.android.cart.bean.TabEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SignListActivityTest extends AppTestCase {

    /** Signs in, opens the "me" tab and taps the entry with the given id; returns the screen it starts. */
    private <T extends Activity> T fromMeTab(int entry, Class<T> type) {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new TabEvent(3));
        waitUntil("me tab", () -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void meTabOpensSignList() {
        SignListActivity screen = fromMeTab(R.id.ll_user_xinyongzhi, SignListActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv_signlist);
        waitUntil("signs", () -> rv.getChildCount() > 0);
        java.util.List<String> shown = texts(rv.getChildAt(0));
        assertTrue(shown.toString(), shown.contains("每日签到"));
        assertTrue(shown.toString(), shown.contains("+5信用值"));

        // Seven signs: six on page 1, the seventh on load more; a refresh starts again at page 1.
        assertEquals(6, rv.getAdapter().getItemCount());
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = screen.findViewById(R.id.smartrefreshlayout);
        refresh.autoLoadMore();
        waitUntil("page 2", () -> rv.getAdapter().getItemCount() == 7);
        refresh.autoRefresh();
        waitUntil("page 1 again", () -> rv.getAdapter().getItemCount() == 6);
    }
}
