/*
 * Builder collects the title, message, button texts and listeners; create() then builds the dialog
 * in code. The result is a fixed 280dp-wide rounded card with an optional title, the message, a
 * hairline and a row holding whichever buttons were given. The private constructor leaves create()
 * as the only way to get an instance. The Builder setters only store values, so they can be called
 * in any order, the last call for a field wins, and nothing is built until create() runs.
 */
package com.lannevan.gjjtproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;

/**
 * 确认对话框（类似 AlertDialog）：标题、提示内容，底部“取消 | 确定”两个按钮。
 * 通过 Builder 创建，按钮回调收到的 DialogInterface 就是本对话框，由回调自行 dismiss。
 */
public class CustomDialog extends Dialog {

    /**
     * Only applies the shared dialog style; create() attaches the content views afterwards.
     */
    private CustomDialog(Context context) {
        super(context, R.style.custom_dialog_style);
    }

    public static class Builder {
        /**
         * These fields are read only in create(), so each create() call builds a new dialog from
         * their current values.
         */
        private final Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Null text omits the button entirely; a text with a null listener still yields a button,
         * which then just dismisses the dialog.
         */
        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            // dialog is final so the anonymous click listeners below can capture it and hand it to
            // the callbacks as their DialogInterface.
            final CustomDialog dialog = new CustomDialog(context);
            float density = context.getResources().getDisplayMetrics().density;

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(8 * density);
            root.setBackground(bg);

            // 标题（没有标题时不显示）
            if (!TextUtils.isEmpty(title)) {
                // Runs only for a non-null, non-empty title. When it is skipped, the message
                // becomes the first child and its own 20dp top padding spaces it from the card
                // edge.
                TextView tvTitle = new TextView(context);
                tvTitle.setText(title);
                tvTitle.setTextColor(Color.parseColor("#1A1A1A"));
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                tvTitle.setGravity(Gravity.CENTER);
                tvTitle.setPadding((int) (16 * density), (int) (20 * density), (int) (16 * density), 0);
                root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // 内容
            TextView tvMessage = new TextView(context);
            // The message is set even when null, which leaves an empty text area that still keeps
            // its 20dp padding.
            tvMessage.setText(message);
            tvMessage.setTextColor(Color.parseColor("#333333"));
            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvMessage.setGravity(Gravity.CENTER);
            tvMessage.setPadding((int) (16 * density), (int) (20 * density), (int) (16 * density), (int) (20 * density));
            root.addView(tvMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#EBEBEB"));
            // At least 1px, so the line stays visible where 0.5dp truncates to 0 on low-density
            // screens.
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density))));

            // 按钮：取消 | 确定
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            int buttonHeight = (int) (46 * density);
            // A button is added only when its text is non-null; unlike the title check, a
            // zero-length text still creates a blank, tappable button.
            if (negativeButtonText != null) {
                TextView negativeButton = createButton(negativeButtonText, Color.parseColor("#666666"));
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeButtonClickListener != null) {
                            // Without a listener, the tap falls back to dismissing the dialog
                            // directly.
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, buttonHeight, 1f));
            }
            // The divider appears only when both buttons exist; a lone button fills the whole row
            // through its weight of 1.
            if (negativeButtonText != null && positiveButtonText != null) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#EBEBEB"));
                buttons.addView(divider, new LinearLayout.LayoutParams(Math.max(1, (int) (0.5f * density)), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (positiveButtonText != null) {
                TextView positiveButton = createButton(positiveButtonText, Color.parseColor("#F96C24"));
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveButtonClickListener != null) {
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, buttonHeight, 1f));
            }
            // If neither button text was set, the row is still added as an empty 46dp strip below
            // the line.
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight));

            // Width is fixed at 280dp, for example 840px at density 3.0, while height wraps the
            // content.
            dialog.setContentView(root, new ViewGroup.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

        /**
         * Sets styling only; the caller adds the click listener and the layout params.
         */
        private TextView createButton(String text, int color) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setGravity(Gravity.CENTER);
            return button;
        }
    }
}
