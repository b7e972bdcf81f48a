/*
 * Builds its whole view tree in code inside the constructor. A full-window FrameLayout holds a
 * rounded white card with a title, a multi-line reason field, a hairline and a two-button row. The
 * three widget fields are created there, so the accessor and both listener setters can be called
 * any time after construction. No listener is set by default, so a button tapped before the caller
 * wires it does nothing.
 */
package com.lannevan.gjjtproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;

/**
 * 取消售后申请对话框：标题、原因输入框，底部“取消 | 确定”。
 * 调用方用 getEditReason() 读取原因，在 setOnPositiveListener 里校验并提交，
 * 两个按钮都由调用方的监听自行 dismiss。卡片在窗口中居中（调用方会按屏幕比例设置窗口大小）。
 */
public class CancalOrderDialog extends Dialog {

    private EditText editReason;
    private TextView positiveButton, negativeButton;

    public CancalOrderDialog(Context context) {
        // Applies the project's dialog style, then builds the views at once, so the fields are
        // non-null as soon as the constructor returns.
        super(context, R.style.custom_dialog_style);
        setCustomDialog();
    }

    private void setCustomDialog() {
        Context context = getContext();
        // density converts dp to pixels; at density 3.0 the 8dp corner radius becomes 24px and the
        // 46dp button height becomes 138px.
        float density = context.getResources().getDisplayMetrics().density;

        // The outer FrameLayout fills the window so that Gravity.CENTER can center the card
        // vertically in whatever window size is set.
        FrameLayout container = new FrameLayout(context);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        card.setBackground(bg);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("取消原因");
        tvTitle.setTextColor(Color.parseColor("#1A1A1A"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(0, (int) (18 * density), 0, (int) (12 * density));
        card.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editReason = new EditText(context);
        editReason.setHint("请输入取消售后的原因");
        editReason.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editReason.setTextColor(Color.parseColor("#333333"));
        editReason.setHintTextColor(Color.parseColor("#999999"));
        editReason.setGravity(Gravity.TOP | Gravity.START);
        // The multi-line flag lets the reason span several lines; setMinLines(4) keeps the box
        // four lines tall even while empty.
        editReason.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editReason.setMinLines(4);
        int pad = (int) (10 * density);
        editReason.setPadding(pad, pad, pad, pad);
        GradientDrawable editBg = new GradientDrawable();
        editBg.setColor(Color.parseColor("#F9F9F9"));
        // Math.max keeps hairlines at least 1px. At density 1.5, 0.5 * 1.5 = 0.75 truncates to 0,
        // which would hide the stroke, so 1 is used instead.
        editBg.setStroke(Math.max(1, (int) (0.5f * density)), Color.parseColor("#EBEBEB"));
        editBg.setCornerRadius(4 * density);
        editReason.setBackground(editBg);
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (16 * density);
        // Margins are 16dp on the sides and bottom; the top is 0 because the title's 12dp bottom
        // padding already spaces it.
        editParams.setMargins(margin, 0, margin, margin);
        card.addView(editReason, editParams);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EBEBEB"));
        card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density))));

        int buttonHeight = (int) (46 * density);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = createButton(context, "取消", Color.parseColor("#666666"));
        // Width 0 with weight 1 on both buttons splits the width left after the divider evenly
        // between them.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, buttonHeight, 1f));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EBEBEB"));
        buttons.addView(divider, new LinearLayout.LayoutParams(Math.max(1, (int) (0.5f * density)), ViewGroup.LayoutParams.MATCH_PARENT));
        positiveButton = createButton(context, "确定", Color.parseColor("#F96C24"));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, buttonHeight, 1f));
        // The row is exactly buttonHeight tall, so the divider's MATCH_PARENT height spans the
        // full button height.
        card.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight));

        container.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // MATCH_PARENT on both axes makes the container take whatever size the window is given.
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * 原因输入框
     */
    public EditText getEditReason() {
        // Returns the live EditText, so the caller should read getText() when the button is
        // clicked rather than earlier.
        return editReason;
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        // Each call replaces the previously set listener, because a view keeps only one click
        // listener.
        positiveButton.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }
}
