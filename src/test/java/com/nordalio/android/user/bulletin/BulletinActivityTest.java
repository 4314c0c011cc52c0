/*
 * Opens the bulletin list from the user tab, clicks the first bulletin and follows the started
 * intent into the detail screen. The detail screen is checked for the bulletin's title and its
 * HTML body. The body is read back from the WebView's shadow, which records what was handed to
 * loadData.
 */
package com.nordalio.android.user.bulletin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.util.Base64;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BulletinActivityTest extends AppTestCase {

    @Test
    public void listsBulletinsAndOpensOne() {
        signIn();
        BulletinActivity list = fromMeTab(R.id.ll_bulletin, BulletinActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Waits for at least one row to be attached, since getChildAt(0) below needs a row view.
        waitUntil("bulletins", () -> rv.getChildCount() > 0);
        assertTrue(texts(rv.getChildAt(0)).contains("安全提示"));
        rv.getChildAt(0).performClick();
        // The click must have started the detail screen. The intent is reused to build it.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(BulletinInfoActivity.class.getName(), intent.getComponent().getClassName());

        BulletinInfoActivity info = Robolectric.buildActivity(BulletinInfoActivity.class, intent).setup().get();
        WebView web = info.findViewById(R.id.webview);
        // The detail screen loads its body into the WebView after a request, so the body only
        // appears later.
        waitUntil("bulletin", () -> shadowOf(web).getLastLoadData() != null);
        assertTrue(texts(info.getWindow().getDecorView()).contains("安全提示"));
        // The data handed to loadData is Base64 text, so it is decoded before it is compared with
        // the plain HTML.
        String html = new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT));
        assertEquals("<p>请勿向他人透露验证码</p>", html);
    }
}
