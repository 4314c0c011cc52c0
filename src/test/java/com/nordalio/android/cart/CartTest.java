package com.nordalio.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import com.nordalio.android.cart.bean.TabEvent;
import com.nordalio.android.order.ComfirmOrderActivity;
import com.nordalio.android.order.ShopApi;
import com.nordalio.android.user.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class CartTest extends AppTestCase {

    private static CartFragment cart(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartFragment && f.getView() != null) return (CartFragment) f;
        }
        return null;
    }

    /** The first goods row of the seller row at position. */
    private static View goodsRow(RecyclerView sellers, int position) {
        ViewGroup seller = (ViewGroup) sellers.getChildAt(position);
        return ((RecyclerView) seller.findViewById(R.id.rv_cart_item)).getChildAt(0);
    }

    @Test
    public void selectChangeQuantityCheckOutAndDelete() throws Exception {
        signIn();
        ShopApi api = new ShopApi(server.port());
        api.addToCart("5", 1);   // 手机壳 19.9, seller 1
        api.addToCart("9", 2);   // 苹果 39.9, seller 3
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new TabEvent(2));
        waitUntil("cart tab", () -> cart(main) != null);
        View page = cart(main).getView();
        RecyclerView sellers = page.findViewById(R.id.index_recyclerview);
        waitUntil("cart list", () -> sellers.getAdapter().getItemCount() == 2 && sellers.getChildCount() == 2);
        assertTrue(texts(sellers).containsAll(Arrays.asList("手机壳", "红富士苹果 5斤", "2")));

        tap(goodsRow(sellers, 0).findViewById(R.id.cb_cart_seller_item));
        assertEquals("合计：19.90", texts(page.findViewById(R.id.tv_cart_sum)).get(0));
        tap(goodsRow(sellers, 0).findViewById(R.id.rl_cart_add));
        waitUntil("new total", () -> texts(page.findViewById(R.id.tv_cart_sum)).get(0).equals("合计：39.80"));
        assertTrue(texts(goodsRow(sellers, 0)).contains("2"));

        tap(page.findViewById(R.id.btn_cart_settleaccounts));
        Intent confirm = shadowOf(main).getNextStartedActivity();
        assertEquals(ComfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(1, confirm.getStringArrayListExtra("cartIds").size());

        // edit mode deletes the selected line after the dialog is confirmed
        tap(page.findViewById(R.id.tv_cart_edit));
        tap(page.findViewById(R.id.btn_cart_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_app_dialog_right));
        waitUntil("one seller left", () -> sellers.getAdapter().getItemCount() == 1);
        assertTrue(texts(sellers).contains("红富士苹果 5斤"));
        assertEquals(1, api.call("GET", "/server-shop/wap/cart/list", null).getAsJsonArray("data").size());

        // removing the last line shows the empty cart
        tap(page.findViewById(R.id.ll_cart_check_all));
        tap(page.findViewById(R.id.tv_cart_edit));
        tap(page.findViewById(R.id.btn_cart_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_app_dialog_right));
        waitUntil("empty cart", () -> page.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.ll_cart_all).getVisibility());
    }

    @Test
    public void cartScreenSendsSignedOutUserToLogin() {
        CartActivity activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_title_back).getVisibility());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
