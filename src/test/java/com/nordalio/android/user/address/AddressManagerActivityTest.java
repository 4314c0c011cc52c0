/*
 * Drives the address screens end to end: the list loads one address for the signed-in user, then
 * an address is added, edited and deleted, and finally the list is opened in picker mode. Every
 * change goes through the real edit screen. saveEdit fills the screen in, saves it and tears it
 * down, and the list is paused and resumed before each recount. row and pickRegion locate views
 * inside the RecyclerView and the region dialog. pickRegion depends on wheels returning the number
 * pickers in layout order.
 */
package com.nordalio.android.user.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddressManagerActivityTest extends AppTestCase {

    /**
     * Returns the item view bound at an adapter position. If the list has not been laid out,
     * findViewHolderForAdapterPosition can return null and the call to itemView would throw, so
     * layOut runs first.
     */
    private static View row(RecyclerView rv, int position) {
        layOut(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Walks the view tree depth first and collects every NumberPicker in child order. A picker's
     * own children are never searched. For a dialog laid out province, city, district, the pickers
     * come out in that order.
     */
    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Turns the region picker's wheels to these names, as a user's swipes do. */
    private static void pickRegion(View root, String... names) {
        List<NumberPicker> found = new ArrayList<>();
        wheels(root, found);
        // Names are matched to wheels by position: the first name goes to the first wheel found,
        // and so on. A call with more names than wheels fails on found.get.
        for (int i = 0; i < names.length; i++) {
            NumberPicker wheel = found.get(i);
            int old = wheel.getValue();
            // A name is turned into the value at its position among the wheel's displayed values.
            wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(names[i]));
            // setValue on a NumberPicker does not notify its listener. The listener is therefore
            // called by hand with the old and new value, so anything it changes on the later
            // wheels is in place before the next loop step reads that wheel's displayed values.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
        }
    }

    /** Fills the edit screen opened by the intent, saves it and returns to the list. */
    private void saveEdit(Intent intent, String name, String street, boolean add) {
        // Building with setup takes the edit screen through create, start and resume, using the
        // intent the list screen started.
        ActivityController<AddressEditActivity> edit = Robolectric.buildActivity(AddressEditActivity.class, intent).setup();
        AddressEditActivity activity = edit.get();
        // Only when adding are the validation toasts checked. Each save fills in one more field,
        // so the toasts must arrive in order: name, then phone, then region.
        if (add) {
            tap(activity.findViewById(R.id.btn_address_save));
            assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
            ((EditText) activity.findViewById(R.id.et_address_contract)).setText(name);
            tap(activity.findViewById(R.id.btn_address_save));
            assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
            ((EditText) activity.findViewById(R.id.et_address_phone)).setText("13911112222");
            tap(activity.findViewById(R.id.btn_address_save));
            assertEquals("请选择省市区县、乡镇等", ShadowToast.getTextOfLatestToast());
            // The region ids come from the tree the screen asked for on opening; it shows no sign.
            long opened = System.currentTimeMillis();
            // The condition only compares times: it holds once at least 500 ms of wall-clock time
            // have passed since the previous line.
            waitUntil("region tree", () -> System.currentTimeMillis() - opened > 500);
            tap(activity.findViewById(R.id.ll_address_city));
            // The three names must appear among the displayed values of the first three wheels.
            pickRegion(activity.getWindow().getDecorView(), "广东省", "深圳市", "南山区");
            tap(withText(activity.getWindow().getDecorView(), "确定"));
        }
        ((EditText) activity.findViewById(R.id.et_address_detail)).setText(street);
        tap(activity.findViewById(R.id.btn_address_save));
        // A successful save finishes the edit screen. The toast checked by the caller is shown at
        // that point.
        waitUntil("address saved", activity::isFinishing);
        // Takes the finished edit screen through the rest of its lifecycle before the list is used
        // again.
        edit.pause().stop().destroy();
    }

    @Test
    public void addsEditsDeletesAndPicksAddresses() {
        // The signed-in user starts with exactly one address on the server, which is what the wait
        // below expects.
        signIn();
        ActivityController<AddressManagerActivity> controller = Robolectric.buildActivity(AddressManagerActivity.class).setup();
        AddressManagerActivity activity = controller.get();
        RecyclerView rv = activity.findViewById(R.id.rv_address_manager);
        waitUntil("address list", () -> rv.getAdapter().getItemCount() == 1);

        tap(activity.findViewById(R.id.btn_address));
        // getNextStartedActivity consumes the intent that the add button started, so the next call
        // returns only a newer one.
        saveEdit(shadowOf(activity).getNextStartedActivity(), "阿东", "东四大街2号", true);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the list is followed by a wait for two rows, so the list must
        // reload on resume.
        controller.pause().resume();
        waitUntil("new address listed", () -> rv.getAdapter().getItemCount() == 2);
        // The region names and the street are joined in one text, with two spaces before the
        // district.
        assertTrue(texts(row(rv, 1)).contains("广东省 深圳市  南山区 东四大街2号"));

        tap(row(rv, 1).findViewById(R.id.tv_address_edit));
        // Editing skips the validation steps and changes only the street. Name, phone and region
        // keep their saved values.
        saveEdit(shadowOf(activity).getNextStartedActivity(), "阿东", "东四大街8号", false);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        waitUntil("edited address listed", () -> texts(row(rv, 1)).contains("广东省 深圳市  南山区 东四大街8号"));

        // Row 0 is the address that was listed before this test, so the edited one is the only row
        // left.
        tap(row(rv, 0).findViewById(R.id.tv_address_delete));
        waitUntil("address deleted", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // Opened as a picker from the order screen, a tap hands the address id back and closes.
        AddressManagerActivity picker = Robolectric.buildActivity(AddressManagerActivity.class,
                new Intent().putExtra("addressId", true)).setup().get();
        RecyclerView pickRv = picker.findViewById(R.id.rv_address_manager);
        // Adapter position 0 in the picker is the one address that remains.
        waitUntil("picker list", () -> pickRv.getAdapter().getItemCount() == 1);
        tap(row(pickRv, 0));
        assertTrue(picker.isFinishing());
        // The id is stored under the same key the intent used. With a default of 0, a missing
        // value fails the check.
        assertTrue(SPUtils.getInt("addressId", 0) > 1);
    }
}
