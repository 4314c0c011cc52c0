// Stand-in for AppUpdate (not served): only the members this app calls.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the new APK from the update URL into the app's external files directory (the cache
 * directory when there is no external storage), under the APK name. The installing step is left
 * to the user.
 */
public class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static DownloadManager instance;

    private final Context context;
    private String apkName;
    private String apkUrl;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** No notification is shown here, so the icon goes unused. */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    /** No version check is made here, so there is no "already newest" toast. */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        return this;
    }

    /** The app sets no options, so the defaults apply. */
    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        return this;
    }

    private File downloadFile() {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, apkName);
    }

    /**
     * Starts the download on a background thread.
     */
    public void download() {
        final String url = apkUrl;
        final File target = downloadFile();
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(url, target);
            }
        }, TAG).start();
    }

    private void fetch(String url, File target) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "download failed, HTTP " + code + " for " + url);
                return;
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "download failed for " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
