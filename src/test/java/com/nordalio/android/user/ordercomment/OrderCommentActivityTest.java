/*
 * Takes an order from the comment tab through the comment screen: it checks the required-text
 * toast, picks a photo and posts the comment. The server's state is then checked directly through
 * `ShopApi`. `openWithPhoto` leaves both controllers in fields. This lets a test destroy the
 * comment screen and later resume the orders screen, so the list is seen after returning to it.
 * The second test posts a comment for the order on the server first, so the app's own submission
 * is refused, and then checks that the refusal repeats and the screen stays.
 */
package com.nordalio.android.user.ordercomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.order.ShopApi;
import com.nordalio.android.pay.PayInfoActivity;
import com.nordalio.android.pay.PayInfoActivityTest;
import com.nordalio.android.pay.fragment.CommentOrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

public class OrderCommentActivityTest extends AppTestCase {

    /**
     * Kept so a test can resume the orders screen after the comment screen is gone. It is paused
     * in `openWithPhoto` for as long as the comment screen is in front.
     */
    private ActivityController<PayInfoActivity> tab;
    /**
     * Kept so a test can take the comment screen through pause, stop and destroy once it has
     * finished.
     */
    private ActivityController<OrderCommentActivity> controller;

    /** Opens the comment screen of the seeded received order from the comment tab and picks a photo. */
    private OrderCommentActivity openWithPhoto() throws Exception {
        // Tab position 4 opens the orders screen on the page backed by `CommentOrderFragment`.
        tab = Robolectric.buildActivity(PayInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayInfoActivity.class).putExtra("EXTRA_TABPOSITION", 4)).setup();
        PayInfoActivity orders = tab.get();
        RecyclerView toComment = PayInfoActivityTest.rows(orders, CommentOrderFragment.class, 1);
        View row = PayInfoActivityTest.row(toComment, 0);
        // The row must offer the comment action before the test starts. This makes the later check
        // that the label is gone meaningful.
        assertTrue(texts(row).contains("评价"));
        row.findViewById(R.id.tv_order_comment).performClick();
        // Pausing the orders screen matches what happens when another screen comes in front. The
        // later `tab.resume()` then has a paused screen to return to.
        tab.pause();
        controller = Robolectric.buildActivity(OrderCommentActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup();
        OrderCommentActivity comment = controller.get();

        // text is required
        comment.findViewById(R.id.btn_order_comment).performClick();
        // The button is pressed before any text is entered, so the toast can only come from the
        // empty-content check.
        assertEquals("请输入上传内容", ShadowToast.getTextOfLatestToast());

        // the add cell opens the picker; its result comes back as the picker hands it
        RecyclerView photos = comment.findViewById(R.id.rv_nine_photo);
        // Child 0 is the add cell, the only item before a photo is picked.
        tap(photos.getChildAt(0));
        // The picker launch is only recorded. Its request intent is needed below so the result can
        // be matched to it.
        ShadowActivity.IntentForResult picker = shadowOf(comment).getNextStartedActivityForResult();
        File picked = File.createTempFile("apple", ".png");
        // The file is given exactly eight bytes. Later, the size of the uploaded image is compared
        // against this count.
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        // Both path fields of the media entry point at the same temp file.
        media.setAndroidQToPath(picked.getPath());
        media.setMimeType("image/png");
        // The result is delivered as `RESULT_OK`, with the list packed by
        // `PictureSelector.putIntentResult`, the same way the picker hands back its selection.
        shadowOf(comment).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        // After one pick the adapter holds two items: the picked photo and the add cell.
        waitUntil("picked photo shown", () -> photos.getAdapter().getItemCount() == 2);
        return comment;
    }

    @Test
    public void commentsReceivedOrderWithPickedImage() throws Exception {
        signIn();
        // Talks to the test server directly, so the test can check what was stored rather than
        // what the screen shows.
        ShopApi api = new ShopApi(server.port());
        String orderNo = "NO202612010004"; // the seeded received order (碎花连衣裙)
        OrderCommentActivity comment = openWithPhoto();
        ((EditText) comment.findViewById(R.id.et_order_comment)).setText("第二次回购，依然新鲜");
        comment.findViewById(R.id.btn_order_comment).performClick();
        waitUntil("comment posted", comment::isFinishing);
        // The finished comment screen is torn down before the orders screen is resumed, so only
        // one of them is in front.
        controller.pause().stop().destroy();

        JsonObject posted = null;
        // Searches the first page of up to 20 comments for goods 13 for the posted text. If no
        // record matches, `posted` stays null and the next step fails the test with an exception.
        for (com.google.gson.JsonElement e : api.call("GET", "/server-shop/wap/goods/getGoodsCommentPage",
                "{\"goodsId\":\"13\",\"current\":1,\"size\":20}").getAsJsonObject("data").getAsJsonArray("records")) {
            if (e.getAsJsonObject().get("content").getAsString().equals("第二次回购，依然新鲜")) posted = e.getAsJsonObject();
        }
        try (InputStream in = new URL(posted.get("img").getAsString()).openStream()) {
            // The stored image link returns exactly the 8 bytes written earlier, which shows the
            // picked file was uploaded with its size unchanged.
            assertEquals(8, in.readAllBytes().length);
        }
        // Commenting moves the order to status 4.
        assertEquals(4, api.order(orderNo).get("orderStatus").getAsInt());

        // back on the comment tab the order no longer offers a comment
        tab.resume();
        RecyclerView toComment = PayInfoActivityTest.rows(tab.get(), CommentOrderFragment.class, 1);
        // The list refreshes asynchronously after the resume, so the test waits for the first row
        // to lose the comment label before checking the whole list.
        waitUntil("row updated", () -> !texts(toComment.getChildAt(0)).contains("评价"));
        assertFalse(texts(toComment).contains("评价"));
    }

    @Test
    public void refusedCommentCanBeSentAgain() throws Exception {
        signIn();
        OrderCommentActivity comment = openWithPhoto();
        // Posting a comment for the same order behind the app's back makes the server refuse the
        // app's own submission below.
        new ShopApi(server.port()).call("POST", "/server-shop/wap/order/comment",
                "{\"orderNo\":\"NO202612010004\",\"content\":\"好\"}");
        ((EditText) comment.findViewById(R.id.et_order_comment)).setText("第二次回购，依然新鲜");
        comment.findViewById(R.id.btn_order_comment).performClick();
        // Any toast other than the empty-text one is taken as the server's refusal, whatever its
        // wording.
        waitUntil("refused", () -> !"请输入上传内容".equals(ShadowToast.getTextOfLatestToast()));
        String refusal = ShadowToast.getTextOfLatestToast();
        // Clearing the recorded toasts means the next wait can match only a toast raised by the
        // second tap, not the one left from the first.
        ShadowToast.reset();
        tap(comment.findViewById(R.id.btn_order_comment));
        waitUntil("refused again", () -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        // After two refusals the screen is still open, so the user can try again.
        assertFalse(comment.isFinishing());
    }
}
