/*
 * Converts dp to pixels with the system display density and rounds half up, e.g. 10 dp at density
 * 2.75 gives 27.5 + 0.5, which is 28.
 */
package com.nordalio.android.common.utils;

import android.content.res.Resources;

/**
 * dp与px转换
 */
public class PxUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
