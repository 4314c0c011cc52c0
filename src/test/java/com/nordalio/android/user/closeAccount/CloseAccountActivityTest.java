/*
 * Walks the account-closing path: settings, then the notice page, then the closing form. The form
 * must show the signed-in phone, link to its agreement page and refuse a submit without a code.
 * With a server-issued code and the box ticked, a confirmation dialog follows. Confirming returns
 * to the main screen with the sign-in flag cleared. A final login attempt with the old credentials
 * must report that the user no longer exists.
 */
package com.nordalio.android.user.closeAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.user.login.LoginActivity;
import com.nordalio.android.user.setting.SettingActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


public class CloseAccountActivityTest extends AppTestCase {

    @Test
    public void closesAccountWithSmsCodeAndReturnsHomeSignedOut() {
        signIn();
        String phone = "13800000000";
        SettingActivity setting = fromMeTab(R.id.ll_user_setting, SettingActivity.class);
        tap(setting.findViewById(R.id.rt_setting_register));
        // Each screen in the chain is built from the intent the previous screen started.
        CloseNoticeActivity notice = Robolectric.buildActivity(CloseNoticeActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        tap(notice.findViewById(R.id.btn_next_commit));
        CloseAccountActivity activity = Robolectric.buildActivity(CloseAccountActivity.class,
                shadowOf(notice).getNextStartedActivity()).setup().get();
        // The form shows the phone number of the signed-in account.
        assertEquals(phone, ((TextView) activity.findViewById(R.id.tv_closeaccount_phone)).getText().toString());

        tap(activity.findViewById(R.id.tv_closeaccount_xy));
        CloseAccountYSActivity agreement = Robolectric.buildActivity(CloseAccountYSActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The agreement link opens a page whose texts include its title.
        assertTrue(texts(agreement.getWindow().getDecorView()).contains("用户注销协议"));

        tap(activity.findViewById(R.id.btn_register_commit));
        // Submitting with no code shows this toast at once, without a request.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(activity.findViewById(R.id.tv_closeaccount_sendcode));
        // Waits until the server has sent a code to this phone.
        waitUntil("SMS code", () -> server.smsCode(phone) != null);
        ViewGroup code = activity.findViewById(R.id.tv_closeaccount_smscode);
        ((EditText) code.getChildAt(1)).setText(server.smsCode(phone));
        CheckBox agree = activity.findViewById(R.id.cb_closeaccount);
        // A tap toggles the checkbox, so it is tapped only when it is unticked.
        if (!agree.isChecked()) {
        tap(agree);
        }
        tap(activity.findViewById(R.id.btn_register_commit));
        View decor = activity.getWindow().getDecorView();
        // The confirmation dialog appears after the submit request returns.
        waitUntil("confirm dialog", () -> texts(decor).contains("注销确认"));
        tap(withText(decor, "确认注销"));
        // Confirming closes the account, and the form then finishes.
        waitUntil("closed", activity::isFinishing);

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default of true means only a stored false passes, so the flag must have been written
        // as signed out.
        assertFalse(SPUtils.getBoolean("ISLOGIN", true));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editlayout_login_number)).setText(phone);
        ((EditText) login.findViewById(R.id.editlayout_login_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_login_must)).setChecked(true);
        tap(login.findViewById(R.id.btn_login));
        // Signing in again with the same phone and password must fail with the user-not-found
        // toast.
        waitUntil("account gone", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
