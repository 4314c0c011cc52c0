/*
 * Shows a six-digit code as six separate boxes while one invisible EditText, laid over the boxes,
 * takes the typing. The constructor builds the row of boxes first and then the field. The field's
 * TextWatcher copies each character of the text into the box at the same index. It then tells the
 * listener, if one is set, that the code is complete or that it got shorter.
 */
package com.nordalio.android.common.widget.serialnumber;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框: six boxes showing one digit each. A field over the boxes takes the input; the
 * listener hears when all six are filled and whenever a digit is removed.
 */
public class SerialnumberLayout extends FrameLayout {
    /**
     * Sets both the number of boxes and the field's maximum length, so the two always match and
     * changing it changes both.
     */
    private static final int COUNT = 6;

    /**
     * Box i shows character i of the field's text, or nothing when the text is shorter than i+1.
     */
    private final TextView[] cells = new TextView[COUNT];
    private final EditText input;
    private OnInputListener onInputListener;

    public interface OnInputListener {
        void onSucess(String code);

        void onRemove(String code);
    }

    /**
     * Only this two-argument constructor exists, the one used when the view is inflated from a
     * layout file.
     */
    public SerialnumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < COUNT; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            cell.setTextColor(Color.parseColor("#333333"));
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.WHITE);
            // The 1dp stroke width is cast to int, so it truncates: at density 2.75 it is 2
            // pixels.
            box.setStroke((int) density, Color.parseColor("#CCCCCC"));
            box.setCornerRadius(4 * density);
            cell.setBackground(box);
            // Zero width with weight 1 gives the six boxes equal widths; with 4dp margins on each
            // side, neighbouring boxes sit 8dp apart.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.leftMargin = lp.rightMargin = (int) (4 * density);
            row.addView(cell, lp);
            cells[i] = cell;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        input = new EditText(context);
        input.setBackground(null);
        // Transparent text, no background and no cursor leave only the boxes visible, while the
        // field still takes focus and key input.
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        input.addTextChangedListener(new TextWatcher() {
            // Text length just before each edit, compared in afterTextChanged to tell a deletion
            // from an addition.
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < COUNT; i++) {
                    cells[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // The boxes are refreshed before this check, so they update even when no listener
                // is set.
                if (onInputListener == null) {
                    return;
                }
                // Typing the sixth digit makes length 6 and calls onSucess("123456"); deleting
                // from "1234" gives before 4 and length 3 and calls onRemove("123"); adding a
                // fifth digit calls neither.
                if (s.length() == COUNT) {
                    onInputListener.onSucess(s.toString());
                } else if (s.length() < before) {
                    onInputListener.onRemove(s.toString());
                }
            }
        });
        // Added after the row, so the FrameLayout draws the field on top and it receives the taps
        // aimed at the boxes.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A later call replaces the listener; passing null stops the callbacks but not the box
     * updates.
     */
    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }
}
