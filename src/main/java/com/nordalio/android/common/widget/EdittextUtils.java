/*
 * Links an EditText with a clear icon: a text watcher shows the icon while the field has text and
 * hides it when the field is empty, and tapping the icon empties the field.
 */
package com.nordalio.android.common.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 输入框的清空按钮: the clear image shows while the field has text and empties it when tapped.
 */
public class EdittextUtils {

    public static void setClearImage(final EditText editText, final ImageView clearImage) {
        // Sets the starting state, since the watcher only reacts to later edits.
        clearImage.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text runs afterTextChanged, which hides the icon.
                editText.setText("");
            }
        });
    }
}
