package com.nordalio.android.user.activicemanage;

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

public class ActiviceManageActivityTest extends AppTestCase {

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
    public void meTabOpensActivationList() {
        ActiviceManageActivity screen = fromMeTab(R.id.ll_activice_manage, ActiviceManageActivity.class);
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        waitUntil("activations", () -> rv.getChildCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        java.util.List<String> shown = texts(rv.getChildAt(0));
        assertTrue(shown.toString(), shown.contains("2024-04-02 10:00:00"));
        assertTrue(shown.toString(), shown.contains("串码"));
    }
}
