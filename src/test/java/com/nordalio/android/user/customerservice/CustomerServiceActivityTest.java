/*
 * Opens the customer-service screen from the user tab and clicks its second entry, which shows a
 * service phone line. That must start KeFuWebViewActivity, whose page is then built from the
 * started intent. The page must show its title and load a URL that carries the signed-in user's
 * phone number.
 */
package com.nordalio.android.user.customerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.webkit.WebView;

import com.nordalio.android.pay.KeFuWebViewActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CustomerServiceActivityTest extends AppTestCase {

    @Test
    public void serviceEntryOpensItsPage() {
        signIn();
        CustomerServiceActivity service = fromMeTab(R.id.ll_user_customerservice, CustomerServiceActivity.class);
        RecyclerView rv = service.findViewById(R.id.rv);
        // More than one row must be attached, because the second row is used.
        waitUntil("service entries", () -> rv.getChildCount() > 1);
        assertTrue(texts(rv.getChildAt(1)).contains("客服电话 400-000-0000"));
        rv.getChildAt(1).performClick();
        Intent intent = shadowOf(service).getNextStartedActivity();
        assertEquals(KeFuWebViewActivity.class.getName(), intent.getComponent().getClassName());

        // The web page screen is built from the intent the click started.
        KeFuWebViewActivity page = Robolectric.buildActivity(KeFuWebViewActivity.class, intent).setup().get();
        assertTrue(texts(page.getWindow().getDecorView()).contains("售后咨询"));
        // The page uses the Tencent X5 WebView, and its getView gives the platform view that is
        // cast for the shadow.
        com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.webview);
        String url = shadowOf((WebView) web.getView()).getLastLoadedUrl();
        // The URL is the assertion message, so a failure shows what was loaded. Only the prefix is
        // fixed, so later query parameters may vary.
        assertTrue(url, url.startsWith("https://kf.mall.example/cml/phone?openid=1&mobile=13800000000"));
    }
}
