/*
 * Exercises the goods detail screen against the test server for goods id 1: its header fields,
 * gift list, full-screen images, comment list, add-to-cart and buy-now popups, spec choice and
 * store link, and the redirect to login for a signed-out user. openGoods builds the screen from an
 * intent and waits for the name to load, and confirmInPopup opens the shared purchase popup with
 * one of two buttons and confirms it. Started screens are read back from the Robolectric shadow in
 * the order they were started, so each click's intent is taken before the next click.
 */
package com.nordalio.android.index.homedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.cart.CartActivity;
import com.nordalio.android.index.homedetail.touch.BigImgActivity;
import com.nordalio.android.index.storehomepage.StoreHomeActivity;
import com.nordalio.android.order.ComfirmOrderActivity;
import com.nordalio.android.user.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeDetailActivityTest extends AppTestCase {

    /**
     * The category id is always 111 here; only the goods id varies. A non-empty name is what marks
     * the detail reply as applied.
     */
    private static HomeDetailActivity openGoods(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeDetailActivity.class);
        intent.putExtra("categoryId", "111");
        intent.putExtra("id", id);
        HomeDetailActivity detail = Robolectric.buildActivity(HomeDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tv_detail_sale_name);
        waitUntil("detail", () -> name.getText().length() > 0);
        return detail;
    }

    /**
     * Depth-first search returning the first ImageView found, or null when the tree has none; used
     * to click a banner image.
     */
    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the popup's confirm button and returns the screen it started, if any. */
    private static Intent confirmInPopup(HomeDetailActivity detail, int opener, String label) {
        detail.findViewById(opener).performClick();
        // The confirm button only exists once the popup is shown, so its presence is the wait
        // condition; the same id serves both the add-to-cart and buy-now popups, told apart by its
        // label.
        waitUntil("popup", () -> detail.findViewById(R.id.btn_add_shop) != null);
        TextView button = detail.findViewById(R.id.btn_add_shop);
        assertEquals(label, button.getText().toString());
        tap(button);
        // Gives null when nothing was started, as with add-to-cart, which stays on the detail
        // screen.
        return shadowOf(detail).getNextStartedActivity();
    }

    private static String started(Activity from) {
        // Expects a started screen and gives only its class name.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsGoodsImagesCommentsCartAndBuy() {
        signIn();
        HomeDetailActivity detail = openGoods("1");
        assertEquals("智能手机 X1", ((TextView) detail.findViewById(R.id.tv_detail_sale_name)).getText().toString());
        assertEquals("¥1999", ((TextView) detail.findViewById(R.id.tv_detail_money)).getText().toString());
        assertEquals("商品评价(2)", ((TextView) detail.findViewById(R.id.tv_detail_commpent)).getText().toString());
        View gifts = detail.findViewById(R.id.rv_gift);
        // The gift list is laid out before reading so its rows exist as views.
        layOut(gifts);
        assertTrue(texts(gifts).contains("钢化膜"));

        // Images full screen from the banner.
        View banner = detail.findViewById(R.id.banner_detail);
        layOut(banner);
        firstImage(banner).performClick();
        Intent big = shadowOf(detail).getNextStartedActivity();
        assertEquals(BigImgActivity.class.getName(), big.getComponent().getClassName());
        // The full-screen screen is built from the started intent so it receives the image list
        // the detail screen passed.
        BigImgActivity images = Robolectric.buildActivity(BigImgActivity.class, big).setup().get();
        assertEquals(1, ((ViewPager) images.findViewById(R.id.viewPagerNine)).getAdapter().getCount());

        // All comments.
        detail.findViewById(R.id.tv_all_order_center).performClick();
        // The all-comments click must start CommentActivity, which is built straight from the
        // started intent.
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rv = comments.findViewById(R.id.rv_comment);
        waitUntil("comments", () -> rv.getAdapter().getItemCount() == 2);
        layOut(rv);
        assertTrue(texts(rv).contains("手机很流畅，物流也快"));

        // Add to cart raises the cart count.
        TextView count = detail.findViewById(R.id.tv_shop_number);
        confirmInPopup(detail, R.id.tv_detail_add_shop, "加入购物车");
        // Adding succeeds only once the badge is both visible and reads 1, followed by the success
        // toast.
        waitUntil("cart count", () -> count.getVisibility() == View.VISIBLE && count.getText().toString().equals("1"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // Buy now opens the confirm-order screen for this goods.
        Intent order = confirmInPopup(detail, R.id.tv_detail_buy, "立即购买");
        assertEquals(ComfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // The buy intent carries the goods id as a string and the quantity as an int.
        assertEquals("1", order.getStringExtra("goodsId"));
        assertEquals(1, order.getIntExtra("goodsNum", 0));
        // A cleared quantity buys one.
        detail.findViewById(R.id.tv_detail_buy).performClick();
        ((TextView) detail.findViewById(R.id.et_cart_goodsNum)).setText("");
        tap(detail.findViewById(R.id.btn_add_shop));
        // getIntExtra falls back to 0, so reading 1 shows the screen put 1 in itself when the
        // field was empty rather than leaving the extra out.
        assertEquals(1, shadowOf(detail).getNextStartedActivity().getIntExtra("goodsNum", 0));

        // The store row opens the store home page.
        detail.findViewById(R.id.ll_detail_store).performClick();
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals(StoreHomeActivity.class.getName(), store.getComponent().getClassName());
        StoreHomeActivity storePage = Robolectric.buildActivity(StoreHomeActivity.class, store).setup().get();
        assertTrue(texts(storePage.getWindow().getDecorView()).contains("店铺首页"));
    }

    @Test
    public void chosenSpecOfTwoKeysGoesIntoTheCart() {
        signIn();
        HomeDetailActivity detail = openGoods("1");
        detail.findViewById(R.id.tv_detail_add_shop).performClick();
        waitUntil("popup", () -> detail.findViewById(R.id.btn_add_shop) != null);
        RecyclerView colours = detail.findViewById(R.id.rv_detail_flow);
        RecyclerView memories = detail.findViewById(R.id.rv_detail_flow2);
        // Both spec lists are laid out so their second chips exist; tapping child 1 in each picks
        // the second colour and the second memory size.
        layOut(colours);
        layOut(memories);
        tap(colours.getChildAt(1));
        tap(memories.getChildAt(1));
        // The chosen keys are shown as key:value pairs joined by a comma, and the total price with
        // one decimal, 2299.0 for this spec.
        assertEquals("已选：颜色:白色,内存:256G", ((TextView) detail.findViewById(R.id.tv_cart_sku_speckey1)).getText().toString());
        assertEquals("¥2299.0", ((TextView) detail.findViewById(R.id.tv_cart_goodsTotalPrice)).getText().toString());
        tap(detail.findViewById(R.id.btn_add_shop));
        TextView count = detail.findViewById(R.id.tv_shop_number);
        waitUntil("cart count", () -> count.getText().toString().equals("1"));

        // A fresh CartActivity reads the cart back; its list is looked up under the
        // index_recyclerview id, and its line must carry the same spec text.
        View cart = Robolectric.buildActivity(CartActivity.class).setup().get().findViewById(R.id.index_recyclerview);
        waitUntil("cart line", () -> {
            layOut(cart);
            return texts(cart).contains("颜色:白色,内存:256G");
        });
    }

    @Test
    public void signedOutUserIsSentToLogin() {
        // There is no signIn here, so both confirming add-to-cart and tapping the cart icon must
        // start LoginActivity instead.
        HomeDetailActivity detail = openGoods("1");
        Intent login = confirmInPopup(detail, R.id.tv_detail_add_shop, "加入购物车");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        detail.findViewById(R.id.ll_detail_icon_cart).performClick();
        assertEquals(LoginActivity.class.getName(), started(detail));
    }
}
