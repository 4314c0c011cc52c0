/*
 * Opens the activation list from the me tab after signing in. It checks that the list holds a
 * single row showing the expected time and label.
 */
package com.nordalio.android.user.activicemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;

import org.junit.Test;

public class ActiviceManageActivityTest extends AppTestCase {

    @Test
    public void meTabOpensActivationList() {
        signIn();
        ActiviceManageActivity screen = fromMeTab(R.id.ll_activice_manage, ActiviceManageActivity.class);
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        // Waiting on the child count makes sure a row is laid out before getChildAt(0) is read.
        waitUntil("activations", () -> rv.getChildCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        java.util.List<String> shown = texts(rv.getChildAt(0));
        assertTrue(shown.toString(), shown.contains("2024-04-02 10:00:00"));
        assertTrue(shown.toString(), shown.contains("串码"));
    }
}
