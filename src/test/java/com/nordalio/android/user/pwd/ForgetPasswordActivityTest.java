/*
 * Walks the forgot-password flow from the login screen's link: it requests an SMS code for an
 * unregistered phone and then for a registered one. A mismatched confirmation and a wrong code are
 * tried before the right code resets the password. Finally, signing in with the new password shows
 * the reset took effect on the server.
 */
package com.nordalio.android.user.pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.common.widget.EditTextItem;
import com.nordalio.android.user.login.LoginActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


public class ForgetPasswordActivityTest extends AppTestCase {

    @Test
    public void resetsPasswordWithSmsCodeThenSignsInWithIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The screen opened by the link is captured as an intent and built by hand on the next
        // lines.
        tap(login.findViewById(R.id.login_forget_password));
        Intent next = shadowOf(login).getNextStartedActivity();
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class, next).setup().get();
        EditTextItem code = activity.findViewById(R.id.forget_smscode);

        // An unregistered phone gets the server's refusal and no code.
        type(activity, R.id.forget_number, "13600000000");
        // The right-hand text of the code field acts as the send-code button.
        tap(code.getRightText());
        waitUntil("refusal", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        String phone = "13800000000";
        type(activity, R.id.forget_number, phone);
        tap(code.getRightText());
        // The server's success message confirms that a code was issued for this phone.
        waitUntil("SMS code", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code that is sure to differ from the issued one. If the server issued 000000,
        // the test types 111111; for any other code it types 000000.
        type(activity, R.id.forget_smscode, "000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        type(activity, R.id.forget_pwd, "fresh99");
        ((EditText) activity.findViewById(R.id.forget_rePwd)).setText("fresh98");
        tap(activity.findViewById(R.id.btn_forget_commit));
        // The toast is asserted straight after the tap with no wait, so the mismatch is caught on
        // the device before any request is sent.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.forget_rePwd)).setText("fresh99");
        // A wrong code is refused with the server's message; the screen stays.
        tap(activity.findViewById(R.id.btn_forget_commit));
        waitUntil("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code leaves the screen open, so the user can correct the code and submit
        // again.
        assertFalse(activity.isFinishing());
        // The code is read back from the test server, so the right value is used whatever code was
        // issued.
        type(activity, R.id.forget_smscode, server.smsCode(phone));
        tap(activity.findViewById(R.id.btn_forget_commit));
        waitUntil("reset", activity::isFinishing);

        // Succeeds only if the server now accepts the new password for this phone.
        signIn(phone, "fresh99");
    }
}
