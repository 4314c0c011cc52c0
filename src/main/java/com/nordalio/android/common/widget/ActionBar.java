package com.nordalio.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordalio.android.R;

/**
 * 标题栏: a back button on the left, the title in the centre and an optional text button on the
 * right.
 */
public class ActionBar extends RelativeLayout {
    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_action_bar, this, true);
        leftView = findViewById(R.id.tv_action_bar_left);
        centerView = findViewById(R.id.tv_action_bar_center);
        rightView = findViewById(R.id.tv_action_bar_right);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setCenterText(CharSequence text) {
        centerView.setText(text);
    }

    /**
     * Shows the right button with this text.
     */
    public void setRightText(CharSequence text, OnClickListener listener) {
        rightView.setText(text);
        rightView.setVisibility(View.VISIBLE);
        rightView.setOnClickListener(listener);
    }

    public void setRightTextColor(int color) {
        rightView.setTextColor(color);
    }
}
