/*
 * Picks a nearby place on the map screen and checks that the home header shows it. Location
 * permissions are granted before MainActivity starts. The home screen is paused and stopped while
 * the map screen runs and restarted afterwards, so the chosen place is read back into the header
 * on its return path.
 */
package com.nordalio.android.index.guadmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class GaodeMapActivityTest extends AppTestCase {

    @Test
    public void picksNearbyPlaceAndHomeShowsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView position = main.get().findViewById(R.id.index_position);
        main.get().findViewById(R.id.index_ll_location).performClick();
        // The location row click only records the intent; the map screen is built from that same
        // intent below.
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(GaodeMapActivity.class.getName(), started.getComponent().getClassName());
        // Pausing and stopping main mirrors it going behind the map screen, so the restart later
        // runs its normal return path.
        main.pause().stop();

        GaodeMapActivity map = Robolectric.buildActivity(GaodeMapActivity.class, started).setup().get();
        RecyclerView places = map.findViewById(R.id.map_recyclerview);
        waitUntil("nearby places", () -> places.getAdapter() != null && places.getAdapter().getItemCount() > 1);
        layOut(places);
        // The second row is picked, which the wait for more than one place guarantees exists; its
        // title is kept for the final check.
        View second = places.getChildAt(1);
        String title = ((TextView) second.findViewById(R.id.item_gaode_tvname)).getText().toString();
        second.performClick();
        // Confirming the pick must close the map screen.
        map.findViewById(R.id.tv_complete).performClick();
        assertTrue(map.isFinishing());

        main.restart().resume();
        // The header text is only checked to end with a dot and the picked row's title, so any
        // prefix before it is allowed.
        assertTrue(position.getText().toString().endsWith("." + title));
    }
}
