/*
 * Builds a one-line input row in code: an EditText that takes the spare width, with a red text
 * button to its right that starts hidden. The constructor then reads hint, inputType and
 * eti_rightText from the layout attributes. Callers read the trimmed input with getEditText. The
 * button becomes visible either through eti_rightText or when setOnRightClick sets a click
 * handler.
 */
package com.nordalio.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordalio.android.R;

/**
 * 输入行: an input field with an optional text button on its right (e.g. "获取验证码"). The layout
 * may give android:hint, android:inputType and app:eti_rightText.
 */
public class EditTextItem extends LinearLayout {
    private final EditText editText;
    private final TextView rightText;

    public interface OnRightClick {
        void onClick(View v);
    }

    public EditTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The 15 dp side padding, in pixels, is also used to space the button from the field.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);

        editText = new EditText(context);
        // A null background drops the EditText's default underline.
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        editText.setTextColor(Color.parseColor("#333333"));
        editText.setHintTextColor(Color.parseColor("#999999"));
        // Width 0 with weight 1 makes the field take all the space the button leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setTextColor(Color.parseColor("#E53935"));
        rightText.setPadding(padding, 0, 0, 0);
        rightText.setText("获取验证码");
        rightText.setVisibility(GONE);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditTextItem);
        editText.setHint(a.getString(R.styleable.EditTextItem_android_hint));
        // Without android:inputType the field takes plain text.
        editText.setInputType(a.getInt(R.styleable.EditTextItem_android_inputType, InputType.TYPE_CLASS_TEXT));
        String right = a.getString(R.styleable.EditTextItem_eti_rightText);
        // A given eti_rightText replaces the default "获取验证码" and shows the button; without it the
        // button stays hidden until setOnRightClick.
        if (right != null) {
            rightText.setText(right);
            rightText.setVisibility(VISIBLE);
        }
        // The TypedArray is recycled only after all three reads.
        a.recycle();
    }

    /**
     * The entered text, trimmed.
     */
    public String getEditText() {
        return editText.getText().toString().trim();
    }

    public TextView getRightText() {
        return rightText;
    }

    /**
     * Shows the right button and reports its taps.
     */
    public void setOnRightClick(final OnRightClick onRightClick) {
        rightText.setVisibility(VISIBLE);
        rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // onRightClick must not be null, or the tap throws.
                onRightClick.onClick(v);
            }
        });
    }
}
