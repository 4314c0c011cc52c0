/*
 * Changes the pay password and then the login password, both from the password menu on the user
 * tab. Each change needs an SMS code that is read back from the test server. After the login
 * change the screen starts the login page, and signing in with the new password must succeed.
 * smsCode is shared by both flows and must run before the form is submitted.
 */
package com.nordalio.android.user.changepwd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.common.widget.EditTextItem;
import com.nordalio.android.user.login.LoginActivity;
import com.suke.widget.SwitchButton;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


public class ChangePwdActivityTest extends AppTestCase {

    /** Asks for a code with the field's right-hand button and types the code the server sent. */
    private void smsCode(Activity activity, String phone) {
        // The code request is the field's right-hand text view, not a separate button.
        tap(((EditTextItem) activity.findViewById(R.id.forget_smscode)).getRightText());
        // Waits until the server has issued a code for this phone. The same code is then typed
        // into the field.
        waitUntil("SMS code", () -> server.smsCode(phone) != null);
        type(activity, R.id.forget_smscode, server.smsCode(phone));
    }

    @Test
    public void changesLoginAndPayPasswordWithSmsCode() {
        signIn();
        String phone = "13800000000";
        // fromMeTab is given the menu entry id and the activity class it should open.
        ChangePwdActivity menu = fromMeTab(R.id.ll_user_change_pwd, ChangePwdActivity.class);

        tap(menu.findViewById(R.id.rt_change_pay_pwd));
        ChangePaypwdActivity pay = Robolectric.buildActivity(ChangePaypwdActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        smsCode(pay, phone);
        // The switch reveals the new-password fields when it is on.
        SwitchButton open = pay.findViewById(R.id.cb_address);
        // A tap toggles the switch; it ends switched on.
        open.toggle(false);
        // If toggling left the switch off, it must have started on, so a second toggle brings it
        // back on.
        if (!open.isChecked()) {
            open.toggle(false);
        }
        // The password fields only show once the switch is on.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_changepwd).getVisibility());
        ((EditText) pay.findViewById(R.id.tv_pwd)).setText("246810");
        ((EditText) pay.findViewById(R.id.tv_repwd)).setText("246810");
        tap(pay.findViewById(R.id.btn_common));
        // The change is confirmed by the screen finishing, and the success toast is checked after
        // that.
        waitUntil("pay password changed", pay::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        tap(menu.findViewById(R.id.rt_change_login_pwd));
        ChangeLoginPwdActivity login = Robolectric.buildActivity(ChangeLoginPwdActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        smsCode(login, phone);
        // The new password has to be six characters, as both fields are set to "newpw7".
        type(login, R.id.forget_pwd, "newpw7");
        ((EditText) login.findViewById(R.id.forget_rePwd)).setText("newpw7");
        tap(login.findViewById(R.id.btn_forget_commit));
        waitUntil("login password changed", login::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A finished login-password change starts the login screen, and this test builds it from
        // that intent.
        LoginActivity relogin = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) relogin.findViewById(R.id.editlayout_login_number)).setText(phone);
        ((EditText) relogin.findViewById(R.id.editlayout_login_password)).setText("newpw7");
        ((CheckBox) relogin.findViewById(R.id.cb_login_must)).setChecked(true);
        tap(relogin.findViewById(R.id.btn_login));
        // Finishing the login screen is taken as a successful sign-in with the new password.
        waitUntil("signed in with the new password", relogin::isFinishing);
    }
}
