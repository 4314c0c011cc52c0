/*
 * Drives the order-confirm screen end to end against the test server. One test fills a cart, swaps
 * the delivery address through the address list and pays from the balance with the pay password.
 * The other buys one item directly and checks each refusal on the way: no address, an order
 * submitted elsewhere, and a balance too small. The two static helpers are shared with the pay
 * tests, and both move the main looper's clock on in 100 ms steps between checks.
 */
package com.nordalio.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.pay.OrderPayActivity;
import com.nordalio.android.user.address.AddressManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

public class ComfirmOrderActivityTest extends AppTestCase {

    /** Types digits on the pay password pad of the latest dialog. */
    public static void typePayPassword(String digits) {
        // The pad is looked up again on every poll, since the dialog may not exist yet. Idling the
        // looper for 100 ms each time lets posted and delayed work build it.
        waitUntil("pay password pad", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.gl_pay_pass_keyboard) != null;
        });
        ViewGroup pad = ShadowDialog.getLatestDialog().findViewById(R.id.gl_pay_pass_keyboard);
        // Each digit is compared with every key's label. A digit with no matching key is passed
        // over without a click, and a repeated digit clicks the same key again. The cast assumes
        // every child of the pad is a TextView.
        for (char digit : digits.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                if (((TextView) pad.getChildAt(i)).getText().toString().equals(String.valueOf(digit))) {
                    pad.getChildAt(i).performClick();
                }
            }
        }
    }

    /** Runs the main looper, moving its clock on so that delayed steps run too, until the condition holds. */
    public static void waitWithClock(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void picksAddressAndSubmitsPaidFromBalance() throws Exception {
        signIn();
        // ShopApi sends the token the app saved at sign-in with each call, so it is only created
        // after signIn.
        ShopApi api = new ShopApi(server.port());
        // A second address is added through the API. The screen still opens on the seeded default
        // address, which the later pick replaces.
        api.call("POST", "/server-shop/wap/user/address/submit", "{\"consignee\":\"老王\",\"mobile\":\"13700000000\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"上城区\",\"address\":\"解放路8号\"}");
        api.addToCart("5", 1);   // 手机壳 19.9 + 8 freight
        String cartId = api.call("GET", "/server-shop/wap/cart/list", null).getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonArray("shopCartItems").get(0).getAsJsonObject().get("cartId").getAsString();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ComfirmOrderActivity.class)
                .putStringArrayListExtra("cartIds", new ArrayList<>(Collections.singletonList(cartId)));
        ActivityController<ComfirmOrderActivity> controller = Robolectric.buildActivity(ComfirmOrderActivity.class, intent).setup();
        ComfirmOrderActivity confirm = controller.get();
        TextView name = confirm.findViewById(R.id.tv_order_name);
        // The default consignee's name appears only once the screen has loaded the order from the
        // server, so it serves as the readiness signal.
        waitUntil("default address", () -> name.getText().toString().equals("小北"));
        assertTrue(texts(confirm.findViewById(R.id.rv_cart_item)).contains("手机壳"));
        // 27.9 is the 19.9 item plus 8 freight.
        assertEquals("合计：¥27.9", ((TextView) confirm.findViewById(R.id.tv_cart_sum)).getText().toString());

        // pick the other address in the address list, as the screen opens it
        confirm.findViewById(R.id.rl_order_address).performClick();
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        // The confirm screen is paused while the address list built from the captured intent is in
        // front, matching the lifecycle the system would drive.
        controller.pause();
        AddressManagerActivity addresses = Robolectric.buildActivity(AddressManagerActivity.class, pick).setup().get();
        RecyclerView list = addresses.findViewById(R.id.rv_address_manager);
        waitUntil("addresses", () -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        // Tapping the second row both picks the address and finishes the list. The new consignee
        // is then expected after resume.
        assertTrue(addresses.isFinishing());
        controller.resume();
        waitUntil("picked address", () -> name.getText().toString().equals("老王"));

        // submit and pay from the balance with the pay password
        confirm.findViewById(R.id.btn_cart_settleaccounts).performClick();
        typePayPassword("123456");
        // waitWithClock is used instead of waitUntil because the move to the result page only
        // happens once the looper clock has advanced.
        waitWithClock("result page", () -> confirm.isFinishing());
        Intent result = shadowOf(confirm).getNextStartedActivity();
        OrderPayActivity paid = Robolectric.buildActivity(OrderPayActivity.class, result).setup().get();
        assertTrue(texts(paid.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "支付成功 !", "¥27.9", "支付方式:金豆支付")));
        JsonObject order = api.order(result.getStringExtra("orderNumber"));
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertEquals("老王", order.getAsJsonObject("orderUserAddr").get("consignee").getAsString());
        // 472.1 plus the 27.9 total gives 500, the balance this user has before paying in
        // OrderPayActivityTest.
        assertEquals(472.1, api.user().get("money").getAsDouble(), 0.001);
    }

    @Test
    public void refusesWithoutAddressAndOverTheBalance() throws Exception {
        signIn("13900000000", "654321");   // no address, balance 20, pay password 111111
        // These are buy-now extras instead of cartIds: goods 5, one piece, type 1, with empty gift
        // and SKU ids.
        Intent buyNow = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ComfirmOrderActivity.class)
                .putExtra("giftId", "").putExtra("goodsId", "5").putExtra("goodsNum", 1)
                .putExtra("GOODSTYPE", 1).putExtra("goodsSkuId", "");
        ActivityController<ComfirmOrderActivity> controller = Robolectric.buildActivity(ComfirmOrderActivity.class, buyNow).setup();
        ComfirmOrderActivity confirm = controller.get();
        // The settle click is made only after ll_comfirm becomes visible, which marks that the
        // price has come back.
        waitUntil("order priced", () -> confirm.findViewById(R.id.ll_comfirm).getVisibility() == android.view.View.VISIBLE);
        confirm.findViewById(R.id.btn_cart_settleaccounts).performClick();
        // The refusal for a missing address is shown as a toast at once, so it is checked without
        // waiting.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        new ShopApi(server.port()).call("POST", "/server-shop/wap/user/address/submit",
                "{\"consignee\":\"阿南\",\"mobile\":\"13900000000\",\"address\":\"中山路1号\"}");
        // The address was added outside the screen. Pausing and resuming is what the test relies
        // on to make the screen load it.
        controller.pause().resume();
        TextView name = confirm.findViewById(R.id.tv_order_name);
        waitUntil("address", () -> name.getText().toString().equals("阿南"));

        // an order confirmed elsewhere in between is refused; once confirmed again, settling submits anew
        new ShopApi(server.port()).call("POST", "/server-shop/wap/order/submit", "{}");
        confirm.findViewById(R.id.btn_cart_settleaccounts).performClick();
        waitUntil("refused", () -> "请先确认订单".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the name makes the next wait prove a fresh load after resume. Without this, the
        // same consignee would already be showing.
        name.setText("");
        controller.pause().resume();
        waitUntil("confirmed again", () -> name.getText().toString().equals("阿南"));
        confirm.findViewById(R.id.btn_cart_settleaccounts).performClick();
        typePayPassword("111111");
        // The screen finishes even though payment fails, because the balance of 20 is less than
        // the 27.9 total.
        waitWithClock("refused", confirm::isFinishing);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        Intent result = shadowOf(confirm).getNextStartedActivity();
        // The default is true, so a missing extra would also fail this check. The order itself
        // stays at status 0.
        assertFalse(result.getBooleanExtra("paySuccess", true));
        assertEquals(0, new ShopApi(server.port()).order(result.getStringExtra("orderNumber")).get("orderStatus").getAsInt());
    }
}
