/*
 * Drives the login screen under Robolectric against the test server and checks what a sign-in
 * leaves behind. One test signs in with a password, checks the stored login flag and tokens, then
 * clears only the flag and expects a new login screen to sign in again by itself. The other test
 * feeds invalid input through the shared `fill` helper and checks each toast, then sends a
 * password the server rejects and checks that nothing was stored.
 */
package com.nordalio.android.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.flyco.tablayout.CommonTabLayout;
import com.nordalio.android.AppTestCase;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import com.nordalio.android.cart.bean.TabEvent;
import com.nordalio.android.common.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    /**
     * Types the phone and password, sets the agreement box and presses login in one step. A call
     * either raises a validation toast at once or starts a server request whose outcome the caller
     * waits for.
     */
    private static void fill(LoginActivity activity, String phone, String password, boolean agreed) {
        ((EditText) activity.findViewById(R.id.editlayout_login_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.editlayout_login_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_login_must)).setChecked(agreed);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void signsInWithPasswordThenWithRefreshToken() {
        // Signing in from the "me" tab leaves the app on that tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab event is posted before the login screen opens, so the main screen is already on
        // tab index 3 while the sign-in runs. The assertion below then shows that signing in did
        // not move it off that tab.
        EventBus.getDefault().post(new TabEvent(3));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(activity, "13800000000", "123456", true);
        // A successful sign-in finishes the login screen, so `isFinishing` is the signal that the
        // server reply has been handled.
        waitUntil("sign-in", activity::isFinishing);
        assertEquals(3, ((CommonTabLayout) main.findViewById(R.id.main_tablayout)).getCurrentTab());
        assertTrue(SPUtils.getBoolean("ISLOGIN", false));
        // The key is spelled as the app stores it. An empty default lets the next line treat a
        // missing token the same as an empty one.
        String access = SPUtils.getString("AaccessToken", "");
        String refresh = SPUtils.getString("refreshToken", "");
        assertFalse(access.isEmpty() || refresh.isEmpty());

        // Once the login has lapsed, the login screen signs in again with the stored refresh token.
        SPUtils.setBoolean("ISLOGIN", false);
        // The screen gets no input here. It can only finish if it signs in on its own with the
        // refresh token still stored from the first sign-in, because only `ISLOGIN` was reset.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil("refresh sign-in", again::isFinishing);
        assertTrue(SPUtils.getBoolean("ISLOGIN", false));
    }

    @Test
    public void refusesBadInputAndWrongPassword() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Phone and password are valid and only the agreement box is clear, so the toast can come
        // only from the agreement check.
        fill(activity, "13800000000", "123456", false);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        fill(activity, "", "123456", true);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fill(activity, "12345", "123456", true);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        fill(activity, "13800000000", "", true);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        fill(activity, "13800000000", "wrong1", true);
        // A valid-looking password that the server refuses produces the server's message, which
        // arrives asynchronously and has to be waited for.
        waitUntil("server refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(SPUtils.getBoolean("ISLOGIN", false));
        // A null default makes this assertion show that the token key was never written, not
        // merely that it holds an empty value.
        assertNull(SPUtils.getString("AaccessToken", null));
    }
}
