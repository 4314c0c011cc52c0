package com.nordalio.android.user.customerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.webkit.WebView;

import com.nordalio.android.pay.KeFuWebViewActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import com.nordalio.android.cart.bean.TabEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CustomerServiceActivityTest extends AppTestCase {

    /** Signs in, opens the "me" tab and taps the entry with the given id; returns the screen it starts. */
    private <T extends Activity> T fromMeTab(int entry, Class<T> type) {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new TabEvent(3));
        waitUntil("me tab", () -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void serviceEntryOpensItsPage() {
        CustomerServiceActivity service = fromMeTab(R.id.ll_user_customerservice, CustomerServiceActivity.class);
        RecyclerView rv = service.findViewById(R.id.rv);
        waitUntil("service entries", () -> rv.getChildCount() > 1);
        assertTrue(texts(rv.getChildAt(1)).contains("客服电话 400-000-0000"));
        rv.getChildAt(1).performClick();
        Intent intent = shadowOf(service).getNextStartedActivity();
        assertEquals(KeFuWebViewActivity.class.getName(), intent.getComponent().getClassName());

        KeFuWebViewActivity page = Robolectric.buildActivity(KeFuWebViewActivity.class, intent).setup().get();
        assertTrue(texts(page.getWindow().getDecorView()).contains("售后咨询"));
        com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.webview);
        String url = shadowOf((WebView) web.getView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://kf.mall.example/cml/phone?openid=1&mobile=13800000000"));
    }
}
