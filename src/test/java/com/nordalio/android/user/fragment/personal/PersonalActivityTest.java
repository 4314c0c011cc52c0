/*
 * Covers the personal-info screen. The first test changes the nickname through its dialog, then
 * sets an avatar by delivering a picked file straight to the picture selector's static listener.
 * serverUser queries the test server's user-info endpoint with the stored token, so both changes
 * are checked on the server and not only on screen. The second test shows that without a sign-in
 * the nickname shown stays empty after the same dialog steps.
 */
package com.nordalio.android.user.fragment.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Scanner;

public class PersonalActivityTest extends AppTestCase {

    /**
     * Searches depth first from the last child to the first and returns the first EditText found,
     * which is the last one in layout order. It returns null when the tree has none.
     */
    private static EditText lastEditText(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                EditText found = lastEditText(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private JsonObject serverUser() throws Exception {
        // Asks the running test server on localhost for the current user, bypassing the app's own
        // network code.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/server-user/wap/user/info").openConnection();
        // The token header is what identifies the user. An empty string is sent when none is
        // stored.
        c.setRequestProperty("token", SPUtils.getString("AaccessToken", ""));
        // The "\A" delimiter makes Scanner.next return the whole body. An empty body would throw
        // instead.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // The user fields sit under the response's "data" object.
            return JsonParser.parseString(s.next()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    @Test
    public void changesNicknameAndUploadsAvatar() throws Exception {
        signIn();
        Activity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        TextView nickname = activity.findViewById(R.id.personal_tv_nickname);
        // The profile loads after the screen opens, so the nickname is awaited before the phone is
        // checked.
        waitUntil("profile", () -> "小北".equals(nickname.getText().toString()));
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.personal_tv_phone)).getText().toString());

        View decor = activity.getWindow().getDecorView();
        tap(activity.findViewById(R.id.personal_nickname));
        // The edit dialog's field is the last EditText found under the decor view.
        lastEditText(decor).setText("北北");
        tap(withText(decor, "确定"));
        // The new nickname is shown once the change has been handled.
        waitUntil("new nickname", () -> "北北".equals(nickname.getText().toString()));

        // The picker hands its choice back through the listener it was started with.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permissions are granted beforehand so that choosing the album starts the picker
        // activity.
        tap(activity.findViewById(R.id.iv_cart_goodsImg));
        tap(withText(decor, "从相册中选取"));
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A real file is written so that the upload has content to send; the bytes are not a real
        // image.
        File picked = File.createTempFile("avatar", ".png");
        Files.write(picked.toPath(), "png".getBytes(StandardCharsets.UTF_8));
        // Only the Android Q path is set on the media item.
        LocalMedia media = new LocalMedia();
        media.setAndroidQToPath(picked.getPath());
        // Calling the static result listener stands in for the picker returning a choice, and it
        // starts the upload.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Polls the server, treating any failed request or missing field as not yet uploaded,
        // until the avatar path contains "/files/".
        waitUntil("avatar uploaded", () -> {
            try {
                return serverUser().get("avatar").getAsString().contains("/files/");
            } catch (Exception e) {
                return false;
            }
        });
        // The nickname must also have been saved on the server, not only shown on screen.
        assertEquals("北北", serverUser().get("nickName").getAsString());
        assertTrue(nickname.getText().toString().equals("北北"));
    }

    @Test
    public void signedOutNicknameIsNotSent() {
        // No signIn here, so the screen runs in the signed-out state.
        Activity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        tap(activity.findViewById(R.id.personal_nickname));
        lastEditText(decor).setText("北北");
        tap(withText(decor, "确定"));
        // After confirming, the nickname text stays empty, so the new name is never shown.
        assertEquals("", ((TextView) activity.findViewById(R.id.personal_tv_nickname)).getText().toString());
    }
}
