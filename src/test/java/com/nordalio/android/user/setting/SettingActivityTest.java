/*
 * Exercises the settings screen opened from the me tab in a single signed-in run. It clears the
 * cache and checks the notice-settings jump and its label. It then checks for an update twice,
 * before and after the server publishes a version, and downloads the offered file. Finally it
 * signs out. Each step uses the same `SettingActivity` instance.
 */
package com.nordalio.android.user.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.widget.TextView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.SPUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SettingActivityTest extends AppTestCase {

    @Test
    public void clearsCacheChecksVersionOpensNoticesAndSignsOut() throws Exception {
        signIn();
        // The 4096-byte file is written before the settings screen opens, so the cache size shown
        // on entry includes it.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/pic.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity activity = fromMeTab(R.id.ll_user_setting, SettingActivity.class);

        TextView size = activity.findViewById(R.id.tv_setting_clear);
        String before = size.getText().toString();
        tap(activity.findViewById(R.id.rt_cache_clear));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        // The shown size must change after clearing. The label text is compared only against its
        // earlier value, not against a particular size.
        assertNotEquals(before, size.getText().toString());

        tap(activity.findViewById(R.id.rt_setting_notice));
        // The notice row opens the system's app notification settings, recognised by the intent
        // action.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("已开启", ((TextView) activity.findViewById(R.id.tv_notice)).getText().toString());

        tap(activity.findViewById(R.id.rt_setting_update));
        VersionActivity version = Robolectric.buildActivity(VersionActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(texts(version.getWindow().getDecorView()).contains("关于商城"));
        tap(version.findViewById(R.id.rt_version_update));
        // Before any version is published, the server reports no newer version and the app shows
        // the up-to-date toast.
        waitUntil("update check", () -> "当前已经是最新版本啦！".equals(ShadowToast.getTextOfLatestToast()));
        // A published version is offered; its button downloads the file the server serves.
        server.publishVersion("http://127.0.0.1:" + server.port() + "/files/goods.png");
        tap(version.findViewById(R.id.rt_version_update));
        // The update prompt's button is searched for in the version screen's decor view. Its
        // appearance shows that the offer has arrived.
        waitUntil("update offered", () -> version.getWindow().getDecorView().findViewById(R.id.btn_update) != null);
        tap(version.getWindow().getDecorView().findViewById(R.id.btn_update));
        File apk = new File(version.getExternalFilesDir(null), "SY商城.apk");
        // The expected bytes are read from the file the stub server serves, so the download is
        // checked against its real source.
        byte[] served = Files.readAllBytes(Paths.get("stubs/server/files/goods.png"));
        // The test waits until the file reaches the full length before comparing, because the
        // download writes it gradually.
        waitUntil("download", () -> apk.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));

        tap(activity.findViewById(R.id.btn_exit_login));
        waitUntil("signed out", activity::isFinishing);
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        // A default of `true` means this passes only if `false` was actually stored, not if the
        // key is missing.
        assertFalse(SPUtils.getBoolean("ISLOGIN", true));
        // Null defaults show that both token keys were removed, not just emptied.
        assertNull(SPUtils.getString("AaccessToken", null));
        assertNull(SPUtils.getString("refreshToken", null));
    }
}
