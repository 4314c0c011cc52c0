/*
 * Checks whether an app is installed by asking PackageManager for the package info of a fixed
 * package name. A found package returns true, and NameNotFoundException returns false.
 */
package com.nordalio.android.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检查第三方应用是否已安装
 */
public class AppCheckInstall {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static boolean checkAliPayInstalled(Context context) {
        try {
            // Flag 0 asks for no extra details. On Android 11 and later, the lookup sees only
            // packages the app's manifest queries allow, and reports any other package as not
            // installed.
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
