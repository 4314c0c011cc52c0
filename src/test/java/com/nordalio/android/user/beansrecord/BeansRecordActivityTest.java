/*
 * Covers the bean record screen. Two totals arrive as string extras and are shown as given.
 * Activating either kind goes through a confirmation dialog, zeroes that total and adds an
 * activation row to the record list. rowsWith counts rows by exact text after the list is laid
 * out. The second test checks that a zero total is refused before any dialog opens.
 */
package com.nordalio.android.user.beansrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BeansRecordActivityTest extends AppTestCase {

    /**
     * Counts the texts in the list that equal the given text exactly. Layout comes first so the
     * rows are bound. A row with the text inside a longer string is not counted.
     */
    private static int rowsWith(RecyclerView rv, String text) {
        layOut(rv);
        int n = 0;
        for (String t : texts(rv)) if (t.equals(text)) n++;
        return n;
    }

    /**
     * Both totals are passed as strings, and the screen shows them unchanged.
     */
    private static BeansRecordActivity open(String beans, String businessBeans) {
        return Robolectric.buildActivity(BeansRecordActivity.class, new Intent()
                .putExtra(BeansRecordActivity.EXTRA_BEANSTOTAL, beans)
                .putExtra(BeansRecordActivity.EXTRA_BUSINESSBEANSTOTAL, businessBeans)).setup().get();
    }

    @Test
    public void activatesSystemAndBusinessBeans() {
        signIn();
        BeansRecordActivity activity = open("120", "30");
        TextView system = activity.findViewById(R.id.tv_beans_xt);
        TextView business = activity.findViewById(R.id.tv_beans_cy);
        assertEquals("120", system.getText().toString());
        assertEquals("30", business.getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rv_beanslist);
        // The record list loads from the server after the screen opens.
        waitUntil("bean records", () -> rv.getAdapter().getItemCount() > 0);
        // Before any activation there is exactly one row with this text.
        assertEquals(1, rowsWith(rv, "购物赠送红豆"));

        View decor = activity.getWindow().getDecorView();
        // Activation asks for confirmation, and the dialog's button is found by its text inside
        // the activity's decor view.
        tap(activity.findViewById(R.id.btn_beans_xt_jh));
        tap(withText(decor, "确定"));
        // The pattern accepts "0", "0.0", "0.00" and so on, whatever format the screen uses for
        // zero.
        waitUntil("system beans activated", () -> system.getText().toString().matches("0(\\.0+)?"));
        // Each activation adds one activation row. After the system beans there is one, and after
        // the business beans there are two.
        assertEquals(1, rowsWith(rv, "激活红豆"));

        tap(activity.findViewById(R.id.btn_beans_cy_jh));
        tap(withText(decor, "确定"));
        waitUntil("business beans activated", () -> business.getText().toString().matches("0(\\.0+)?"));
        assertEquals(2, rowsWith(rv, "激活红豆"));
    }

    @Test
    public void noBeansAreRefused() {
        signIn();
        BeansRecordActivity activity = open("0", "0");
        // With a total of "0" the tap shows a toast straight away.
        tap(activity.findViewById(R.id.btn_beans_xt_jh));
        assertEquals("红豆不足", ShadowToast.getTextOfLatestToast());
        // withText returns null here, so no confirmation dialog with this text was opened.
        assertTrue(withText(activity.getWindow().getDecorView(), "确认激活码？") == null);
    }
}
