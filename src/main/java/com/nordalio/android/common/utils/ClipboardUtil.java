/*
 * Reads the clipboard's text, falling back to the caller's default at each step where there is no
 * service, no clip, no item or no text.
 */
package com.nordalio.android.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具
 */
public class ClipboardUtil {

    /**
     * Returns the clipboard's current text, or defValue when the clipboard holds no text.
     */
    public static String getText(Context context, String defValue) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return defValue;
        }
        ClipData clip = cm.getPrimaryClip();
        // Example: a clip holding only a URI has null text, so defValue is returned. Only the
        // first item is ever read.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return defValue;
        }
        // toString drops any styling and returns plain text.
        return clip.getItemAt(0).getText().toString();
    }
}
