package com.nordalio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.nordalio.android.cart.CartFragment;
import com.nordalio.android.cart.bean.TabEvent;
import com.nordalio.android.index.IndexFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestCase {

    private static Fragment shown(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.main_content && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void startsOnHomeTabAndSwitchesOnTabEvent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("home tab", () -> shown(activity) instanceof IndexFragment);
        CommonTabLayout tabs = activity.findViewById(R.id.main_tablayout);
        assertEquals(4, tabs.getTabCount());

        EventBus.getDefault().post(new TabEvent(2));
        waitUntil("cart tab", () -> shown(activity) instanceof CartFragment);
        assertEquals(2, tabs.getCurrentTab());
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(java.util.List.of("全选", "合计：0.00", "结算")));
    }
}
