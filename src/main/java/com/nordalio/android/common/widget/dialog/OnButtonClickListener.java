package com.nordalio.android.common.widget.dialog;

/**
 * AppDialog 按钮点击: gets the tapped button's text.
 */
public interface OnButtonClickListener {
    void onClick(String text);
}
