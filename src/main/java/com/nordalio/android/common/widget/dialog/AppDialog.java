/*
 * Builds a simple prompt dialog through its Builder, which collects the title, message, button
 * text and listeners and applies them in create(). With a single-button text the two-button row is
 * hidden; otherwise the left button only closes the dialog and the right one also calls its
 * listener. Each button handler dismisses the dialog and then passes the tapped button's text to
 * its listener. create() does not show the dialog, so callers call show() on the result.
 */
package com.nordalio.android.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordalio.android.R;

/**
 * 提示对话框: a title, a message and either one button or a "取消"/"确定" pair. Any button closes
 * the dialog after its listener has run.
 */
public class AppDialog extends Dialog {

    /**
     * Private, so dialogs are made only through Builder.create().
     */
    private AppDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        /**
         * When non-null, create() uses the single-button layout.
         */
        private String singleText;
        private OnButtonClickListener singleListener;
        private OnButtonClickListener rightListener;
        /**
         * Taps outside close the dialog unless this is set to false.
         */
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Shows a single button with this text instead of the pair.
         */
        public Builder setSingleButton(String text) {
            this.singleText = text;
            return this;
        }

        public Builder setSingleButton(OnButtonClickListener listener) {
            this.singleListener = listener;
            // Gives the button the text 确定 when none has been set; a text set later through
            // setSingleButton(String) still replaces it.
            if (singleText == null) {
                singleText = "确定";
            }
            return this;
        }

        /**
         * Used only in the two-button layout; ignored once a single-button text is set.
         */
        public Builder setRightButton(OnButtonClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public AppDialog create() {
            final AppDialog dialog = new AppDialog(context);
            dialog.setContentView(R.layout.dialog_app);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            TextView tvTitle = dialog.findViewById(R.id.tv_app_dialog_title);
            TextView tvContent = dialog.findViewById(R.id.tv_app_dialog_content);
            TextView tvLeft = dialog.findViewById(R.id.tv_app_dialog_left);
            TextView tvRight = dialog.findViewById(R.id.tv_app_dialog_right);
            TextView tvSingle = dialog.findViewById(R.id.tv_app_dialog_single);
            View pair = dialog.findViewById(R.id.ll_app_dialog_buttons);
            tvTitle.setText(title);
            // A null title hides its view; the message is set even when it is null.
            tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
            tvContent.setText(content);
            if (singleText != null) {
                pair.setVisibility(View.GONE);
                tvSingle.setVisibility(View.VISIBLE);
                tvSingle.setText(singleText);
                tvSingle.setOnClickListener(click(dialog, singleListener));
            } else {
                // The left button has no listener, so it only dismisses.
                tvLeft.setOnClickListener(click(dialog, null));
                tvRight.setOnClickListener(click(dialog, rightListener));
            }
            return dialog;
        }

        private View.OnClickListener click(final AppDialog dialog, final OnButtonClickListener listener) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before calling the listener, so the listener runs while the dialog
                    // is already closing.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(((TextView) v).getText().toString());
                    }
                }
            };
        }
    }
}
