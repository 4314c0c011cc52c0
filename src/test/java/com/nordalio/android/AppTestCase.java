package com.nordalio.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.nordalio.android.cart.bean.TabEvent;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.ipchange.SP;
import com.nordalio.android.user.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Starts the stand-in shop server on a free local port, points the app's server setting at it, and
 * lets a test wait for the app's network replies while the main looper runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected ShopServer server;
    /** What would have ended the app: an exception that reached the main thread's handler. */
    private Throwable crash;

    @Before
    public void startServer() throws Exception {
        // ButterKnife turns clicks back on by a main-looper message after each click; a test that
        // ended before that message ran would leave them off for the next test.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        // The picture selector ignores a second opening within 800 ms of the last one; the clock
        // starts again with each test, so the last test's opening must not count.
        java.lang.reflect.Field picked = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        picked.setAccessible(true);
        picked.set(null, 0L);
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash = e);
        server = ShopServer.start(0);
        SP.getPublic().put(SP.server, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() throws Throwable {
        server.stop();
        if (crash != null) {
            throw crash;
        }
        // EventBus's default instance outlives a test: drop it so no screen of this test gets the
        // next test's events.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Signs in through the login screen as a user would; the seeded user is 13800000000 / 123456. */
    protected void signIn(String phone, String password) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = login.get();
        ((EditText) activity.findViewById(R.id.editlayout_login_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.editlayout_login_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_login_must)).setChecked(true);
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil("sign-in", () -> SPUtils.getBoolean("ISLOGIN", false));
        login.pause().stop().destroy();
    }

    protected void signIn() {
        signIn("13800000000", "123456");
    }

    /** Opens the "me" tab and taps the entry with the given id; returns the screen it starts. */
    protected static <T extends Activity> T fromMeTab(int entry, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new TabEvent(3));
        waitUntil("me tab", () -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types into a field, or into the field of an EditTextItem (label, field and an optional button). */
    protected static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        ((EditText) (view instanceof EditText ? view : ((ViewGroup) view).getChildAt(0))).setText(text);
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A tap, then the main looper runs as it does between a user's taps. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Measures and lays out a view tree on a tall screen, so lists bind all their rows. */
    protected static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    /** The last shown view with this text (not an input field): a popup lies above the screen's own views. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && !(root instanceof EditText)
                && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
