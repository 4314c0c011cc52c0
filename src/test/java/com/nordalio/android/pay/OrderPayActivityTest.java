/*
 * Follows one cart order through the payment result page. Paying through the rl_alipay option
 * leaves the order unpaid. The page's pay-again popup is then used twice with the balance, first
 * with a wrong password and then with the right one. The private helper opens that popup and types
 * the password through the shared pad helper from ComfirmOrderActivityTest. After each step the
 * order status and user balance are read back from the server, showing that exactly one charge was
 * made.
 */
package com.nordalio.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.order.ComfirmOrderActivity;
import com.nordalio.android.order.ComfirmOrderActivityTest;
import com.nordalio.android.order.ShopApi;
import com.nordalio.android.orderinfo.OrderInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class OrderPayActivityTest extends AppTestCase {

    /** Opens the result page's pay-again popup and pays from the balance with the password. */
    private static void payAgainFromBalance(Activity page, String password) {
        page.findViewById(R.id.btn_order_info).performClick();
        // The decor view is taken once, and the wait then polls it until the popup's pay button is
        // found under it.
        View popup = page.getWindow().getDecorView();
        waitUntil("pay popup", () -> popup.findViewById(R.id.btn_pay_order) != null);
        popup.findViewById(R.id.btn_pay_order).performClick();
        ComfirmOrderActivityTest.typePayPassword(password);
    }

    @Test
    public void alipayLeavesOrderUnpaidThenBalanceNeedsRightPassword() throws Exception {
        signIn();
        ShopApi api = new ShopApi(server.port());
        api.addToCart("5", 1);   // 27.9 with freight
        String cartId = api.call("GET", "/server-shop/wap/cart/list", null).getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonArray("shopCartItems").get(0).getAsJsonObject().get("cartId").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComfirmOrderActivity.class)
                .putStringArrayListExtra("cartIds", new ArrayList<>(Collections.singletonList(cartId)));
        ComfirmOrderActivity confirm = Robolectric.buildActivity(ComfirmOrderActivity.class, intent).setup().get();
        waitUntil("order priced", () -> confirm.findViewById(R.id.ll_comfirm).getVisibility() == View.VISIBLE);

        // Alipay: the stand-in answers unpaid, so the result page offers to pay again
        tap(confirm.findViewById(R.id.rl_alipay));
        confirm.findViewById(R.id.btn_cart_settleaccounts).performClick();
        waitUntil("result page", confirm::isFinishing);
        Intent result = shadowOf(confirm).getNextStartedActivity();
        // The order number is taken from the result intent and used for both the on-screen text
        // check and the server lookups below.
        String orderNo = result.getStringExtra("orderNumber");
        OrderPayActivity page = Robolectric.buildActivity(OrderPayActivity.class, result).setup().get();
        assertTrue(texts(page.getWindow().getDecorView()).containsAll(Arrays.asList(
                "支付失败 !", "支付方式:支付宝支付", "订单编号:" + orderNo, "重新支付")));
        // Status 0 on the server confirms the failed result shown on screen.
        assertEquals(0, api.order(orderNo).get("orderStatus").getAsInt());

        // a wrong pay password is refused and nothing is paid
        payAgainFromBalance(page, "111111");
        // A wrong password gives a toast and leaves the page open. The status stays 0 and the
        // balance stays at 500.
        waitUntil("refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, api.order(orderNo).get("orderStatus").getAsInt());
        assertEquals(500.0, api.user().get("money").getAsDouble(), 0.001);

        // the right one pays from the balance and opens the order detail
        payAgainFromBalance(page, "123456");
        // The right password finishes the page and starts the order detail for the same order
        // number.
        waitUntil("order detail", page::isFinishing);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderNo, detail.getStringExtra("orderinfoNo"));
        assertEquals(1, api.order(orderNo).get("orderStatus").getAsInt());
        // 500 minus 27.9 gives 472.1, so only the one successful payment was taken.
        assertEquals(472.1, api.user().get("money").getAsDouble(), 0.001);
    }
}
