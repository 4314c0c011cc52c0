/*
 * Collects a six-digit payment password from a number pad that is built in code inside an inflated
 * layout. Digit and delete taps go through onKey, which edits the password buffer, redraws the six
 * boxes and reports the full password to the listener. The close and forget buttons only forward
 * to the listener. Without a listener the keys still fill the boxes, but nothing is reported.
 */
package com.nordalio.android.common.utils.pwdnumber;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordalio.android.R;

/**
 * 支付密码输入: six boxes (each shows a dot once filled) over a number pad. The listener gets the
 * password when the sixth digit is typed, and hears the close and forgot-password taps.
 */
public class PayPassView extends LinearLayout {
    private static final int LENGTH = 6;

    /**
     * Filled from the first six children of the box row, so that row must hold at least six
     * TextViews.
     */
    private final TextView[] boxes = new TextView[LENGTH];
    private final StringBuilder password = new StringBuilder();
    private OnPayClickListener payClickListener;

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_pay_pass, this, true);
        LinearLayout boxRow = findViewById(R.id.ll_pay_pass_boxes);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = (TextView) boxRow.getChildAt(i);
        }
        findViewById(R.id.tv_pay_pass_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payClickListener != null) {
                    payClickListener.onPayClose();
                }
            }
        });
        findViewById(R.id.tv_pay_pass_forget).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payClickListener != null) {
                    payClickListener.onPayForget();
                }
            }
        });
        GridLayout keyboard = findViewById(R.id.gl_pay_pass_keyboard);
        // Twelve keys make a four-row, three-column pad; the empty key at index 9 sits under the 7
        // as a grey blank with no listener.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        int keyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics());
        for (int i = 0; i < keys.length; i++) {
            final String key = keys[i];
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            // Single-character keys use 22 sp; the delete key and the blank use 16 sp.
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.length() == 1 ? 22 : 16);
            keyView.setTextColor(Color.parseColor("#333333"));
            keyView.setBackgroundColor(key.isEmpty() ? Color.parseColor("#E8E8E8") : Color.WHITE);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(i / 3), GridLayout.spec(i % 3, 1f));
            lp.width = 0;
            lp.height = keyHeight;
            lp.setMargins(1, 1, 1, 1);
            keyboard.addView(keyView, lp);
            if (!key.isEmpty()) {
                keyView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
            }
        }
    }

    /**
     * A seventh digit returns before the redraw, so the buffer and boxes stay as they are.
     * Otherwise all six boxes are redrawn, e.g. after 1, 2, 3 the first three show dots. The
     * listener fires only when a digit brings the length to six. Deleting from six to five, or
     * deleting on an empty buffer, never fires it, and typing again after a delete fires it again.
     */
    private void onKey(String key) {
        if ("删除".equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < LENGTH) {
            password.append(key);
        } else {
            return;
        }
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        if (password.length() == LENGTH && !"删除".equals(key) && payClickListener != null) {
            payClickListener.onPassFinish(password.toString());
        }
    }

    public void setPayClickListener(OnPayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }
}
