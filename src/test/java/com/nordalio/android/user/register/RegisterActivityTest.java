/*
 * Checks the screens reached from the login screen's links. One test registers a new phone with an
 * SMS code read back from the test server and then signs in with the new password. The other test
 * follows the two agreement links, builds each captured intent and checks that the page title is
 * shown.
 */
package com.nordalio.android.user.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.common.widget.EditTextItem;
import com.nordalio.android.user.login.LoginActivity;
import com.nordalio.android.user.updatedetail.AgreementActivity;
import com.nordalio.android.user.updatedetail.AgreementPriviceActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


public class RegisterActivityTest extends AppTestCase {

    @Test
    public void registersWithSmsCodeThenSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.login_register));
        Intent next = shadowOf(login).getNextStartedActivity();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();

        String phone = "13700000000";
        type(activity, R.id.register_number, phone);
        tap(((EditTextItem) activity.findViewById(R.id.register_smscode)).getRightText());
        // The send-code request completes asynchronously. The test waits until the server has
        // recorded a code for this phone, because the next steps read that code back.
        waitUntil("SMS code", () -> server.smsCode(phone) != null);
        ((EditText) activity.findViewById(R.id.register_name)).setText("Newbie");
        type(activity, R.id.register_smscode, server.smsCode(phone));
        type(activity, R.id.register_pwd, "abc123");
        ((EditText) activity.findViewById(R.id.registr_repwd)).setText("abc123");
        tap(activity.findViewById(R.id.btn_register_commit));
        // Registration finishes the screen once the server has accepted it.
        waitUntil("registered", activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // Signing in with the new phone and password shows that the account exists on the server.
        signIn(phone, "abc123");
    }

    @Test
    public void agreementPagesOpenFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The user-agreement link opens `AgreementPriviceActivity`, while the privacy link below
        // opens `AgreementActivity`. The class names are asserted as they stand.
        tap(login.findViewById(R.id.tv_login_user_agreement));
        Intent user = shadowOf(login).getNextStartedActivity();
        assertEquals(AgreementPriviceActivity.class.getName(), user.getComponent().getClassName());
        // Building the page from the captured intent checks that it renders its own title, not
        // just that an intent was sent.
        Activity userPage = Robolectric.buildActivity(AgreementPriviceActivity.class, user).setup().get();
        assertTrue(texts(userPage.getWindow().getDecorView()).contains("用户协议"));

        tap(login.findViewById(R.id.tv_login_privacy_agreement));
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), privacy.getComponent().getClassName());
        Activity privacyPage = Robolectric.buildActivity(AgreementActivity.class, privacy).setup().get();
        assertTrue(texts(privacyPage.getWindow().getDecorView()).contains("隐私协议"));
    }
}
