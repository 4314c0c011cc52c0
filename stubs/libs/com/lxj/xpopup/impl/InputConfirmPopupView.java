// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Confirm dialog with a text field; confirm hands the entered text to the OnInputConfirmListener.
 */
public class InputConfirmPopupView extends ConfirmPopupView {

    private final EditText editText;
    private OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(Context context) {
        super(context);
        editText = new EditText(context);
        editText.setSingleLine(true);
        body.addView(editText, 2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public InputConfirmPopupView setInput(CharSequence inputContent, CharSequence hint) {
        editText.setText(inputContent);
        editText.setSelection(inputContent.length());
        editText.setHint(hint);
        return this;
    }

    public InputConfirmPopupView setInputConfirmListener(OnInputConfirmListener listener) {
        this.inputConfirmListener = listener;
        return this;
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (popupInfo.autoFocusEditText) {
            editText.requestFocus();
        }
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(editText.getText().toString());
        }
    }
}
