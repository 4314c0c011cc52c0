/*
 * Fills in and saves the real-name and bank form, then reopens the screen to check that the stored
 * details are shown read-only. Local checks come first: a missing name, and a 14-digit card number
 * against the 16 to 19 digit rule. Bank and region are taken from the pickers' defaults. Each ID
 * card photo is handed straight to `PictureSelectionConfig.listener`, and the test waits until
 * Glide has taken the uploaded image. A separate test checks that a signed-out user can leave with
 * back.
 */
package com.nordalio.android.user.updatedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

public class UpdateDetailActivityTest extends AppTestCase {

    /** Taps an ID card image, picks from the gallery and hands the picker's result back. */
    private void uploadIdCard(Activity activity, int imageId) throws Exception {
        // Tapping the image opens a chooser, and its gallery option is then tapped by its text.
        tap(activity.findViewById(imageId));
        tap(withText(activity.getWindow().getDecorView(), "从相册中选取"));
        File picked = File.createTempFile("idcard", ".jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setAndroidQToPath(picked.getPath());
        // The selection is passed straight to the picker's static result listener, the one the
        // screen listens on, with no picker screen involved.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    /** True once the screen has handed the uploaded link to Glide for this image. */
    private static boolean loaded(Activity activity, int imageId) {
        // Glide stores its target on the view under this tag once a load into that view has
        // started. A non-null tag shows that the screen has passed the image to Glide.
        return activity.findViewById(imageId).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null;
    }

    @Test
    public void savesRealNameAndBankDetails() throws Exception {
        signIn();
        // Storage permissions are granted on the application before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<UpdateDetailActivity> controller = Robolectric.buildActivity(UpdateDetailActivity.class).setup();
        UpdateDetailActivity activity = controller.get();
        // The save row is visible only while the form is editable, which is the case before any
        // details have been stored.
        waitUntil("editable form", () -> activity.findViewById(R.id.ll_update_save).getVisibility() == View.VISIBLE);

        tap(activity.findViewById(R.id.cb_userupadte));
        tap(activity.findViewById(R.id.btn_updatedetail_save));
        // The name check fails first, before any field has been filled.
        assertEquals("请输入姓名（与身份证一致）", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_realname, "王小北");
        type(activity, R.id.et_alipay, "xb@pay.example");
        type(activity, R.id.et_idcard, "110105491231002");
        type(activity, R.id.et_banknumber, "62220212345678");
        tap(activity.findViewById(R.id.btn_updatedetail_save));
        // The card number has 14 digits, which is below the 16 to 19 digit range, so the screen
        // rejects it locally. The 16-digit number entered next passes.
        assertEquals("银行卡号长度必须在16到19之间", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_banknumber, "6222021234567890");

        View decor = activity.getWindow().getDecorView();
        tap(activity.findViewById(R.id.tv_bank));
        tap(withText(decor, "确定"));
        tap(activity.findViewById(R.id.tv_bankaddr));
        // Each picker is confirmed without changing it, so the fields take its defaults, asserted
        // on the next two lines.
        tap(withText(decor, "确定"));
        assertEquals("中国银行", ((TextView) activity.findViewById(R.id.tv_bank)).getText().toString());
        assertEquals("北京市北京市东城区", ((TextView) activity.findViewById(R.id.tv_bankaddr)).getText().toString());
        type(activity, R.id.et_bankaddrdetail, "长安街1号");
        uploadIdCard(activity, R.id.iv_idCardFront);
        // Each upload is waited for before the next one, so the two image requests do not overlap.
        waitUntil("front uploaded", () -> loaded(activity, R.id.iv_idCardFront));
        uploadIdCard(activity, R.id.iv_idCardBack);
        waitUntil("back uploaded", () -> loaded(activity, R.id.iv_idCardBack));

        tap(activity.findViewById(R.id.btn_updatedetail_save));
        // Saving finishes the screen once the server has accepted the form.
        waitUntil("saved", activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Opened again, the screen shows the stored details read-only.
        UpdateDetailActivity again = Robolectric.buildActivity(UpdateDetailActivity.class).setup().get();
        TextView realName = again.findViewById(R.id.tv_realname);
        waitUntil("stored details", () -> "王小北".equals(realName.getText().toString()));
        assertEquals("6222021234567890", ((TextView) again.findViewById(R.id.tv_banknumber)).getText().toString());
        // In the read-only view the save row is hidden, and the bank name is shown as plain text
        // instead.
        assertEquals(View.GONE, again.findViewById(R.id.ll_update_save).getVisibility());
        assertTrue(again.findViewById(R.id.tv_bankname2).getVisibility() == View.VISIBLE);
    }

    @Test
    public void signedOutUserCanLeave() {
        // No one is signed in here. Back must still close the screen, even though no details can
        // be loaded.
        Activity activity = Robolectric.buildActivity(UpdateDetailActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
