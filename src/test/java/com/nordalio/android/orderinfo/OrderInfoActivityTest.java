/*
 * Opens the detail screen of a seeded shipped order and checks its number, express details, goods
 * and price. It then checks that each copy button puts the right text on the clipboard and shows
 * the toast. Finally, it checks that the customer-service entry starts a chat page whose web view
 * URL carries the order number.
 */
package com.nordalio.android.orderinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.pay.KeFuWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class OrderInfoActivityTest extends AppTestCase {

    @Test
    public void copiesNumbersAndOpensCustomerService() {
        signIn();
        String orderNo = "NO202612010003"; // the seeded shipped order
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class)
                .putExtra("orderinfoNo", orderNo);
        OrderInfoActivity detail = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup().get();
        TextView number = detail.findViewById(R.id.tv_order_info_number);
        // The number label is filled only after the detail has loaded, so its text is the
        // readiness signal.
        waitUntil("order detail", () -> number.getText().toString().equals("订单编号：" + orderNo));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "快递单号：SF" + orderNo, "快递公司：顺丰速运", "赣南脐橙 5斤", "金豆兑换", "¥53")));

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        detail.findViewById(R.id.tv_copy).performClick();
        // The main looper is idled so the click's clipboard write and toast have run before they
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(orderNo, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // In the seeded data the express number is the order number with an SF prefix. The second
        // copy replaces the first clip.
        detail.findViewById(R.id.tv_copy_express_number).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SF" + orderNo, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // customer service opens the chat page about this order
        detail.findViewById(R.id.ll_order_kefu).performClick();
        Intent kefu = shadowOf(detail).getNextStartedActivity();
        // Robolectric only records started activities, so the chat page is built from the captured
        // intent.
        KeFuWebViewActivity chat = Robolectric.buildActivity(KeFuWebViewActivity.class, kefu).setup().get();
        assertTrue(texts(chat.getWindow().getDecorView()).contains("订单咨询"));
        com.tencent.smtt.sdk.WebView web = chat.findViewById(R.id.webview);
        // The URL is passed as the failure message, so a mismatch shows what was actually loaded.
        assertTrue(web.getUrl(), web.getUrl().startsWith("https://kefu.example/s/chat?")
                && web.getUrl().contains("tmporderid=" + orderNo));
    }
}
