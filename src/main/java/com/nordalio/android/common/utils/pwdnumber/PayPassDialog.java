/*
 * Wraps a PayPassView in a title-less dialog that the constructor shows straight away. The dialog
 * sits at the bottom of the screen at full width, and taps outside it do not close it. Callers
 * reach the view through getPayViewPass to set its listener, and close the dialog with dismiss.
 */
package com.nordalio.android.common.utils.pwdnumber;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 支付密码弹窗: opens at the bottom of the screen as soon as it is created, holding a PayPassView.
 */
public class PayPassDialog {
    private final Dialog dialog;
    private final PayPassView payPassView;

    public PayPassDialog(Context context) {
        payPassView = new PayPassView(context);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(payPassView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        // If getWindow() returns null, the dialog keeps its default position and size.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public PayPassView getPayViewPass() {
        return payPassView;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
