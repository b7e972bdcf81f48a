/*
 * Builds its view tree in code in the constructor. A full-window FrameLayout holds a rounded white
 * card, and the card stacks a centered title, a message and a pill-shaped button in a vertical
 * LinearLayout. A 36dp close button is laid over the card's top-right corner. Both buttons stay
 * unwired until the caller passes listeners, so tapping either beforehand does nothing.
 */
package com.lannevan.gjjtproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;

/**
 * 开启通知提示（首页只弹一次）：右上角关闭，底部“去开启”按钮跳到系统通知设置。
 * 两个按钮的动作都由调用方设置。卡片在窗口中居中（调用方会按屏幕比例设置窗口大小）。
 */
public class NotesDialog extends Dialog {

    private TextView closeButton, positiveButton;

    public NotesDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        setCustomDialog();
    }

    private void setCustomDialog() {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        FrameLayout container = new FrameLayout(context);

        // The card is a FrameLayout so the close button can sit over the content's top-right
        // corner instead of taking a row of its own.
        FrameLayout card = new FrameLayout(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        card.setBackground(bg);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(pad, (int) (28 * density), pad, pad);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("开启消息通知");
        tvTitle.setTextColor(Color.parseColor("#1A1A1A"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        content.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvContent = new TextView(context);
        tvContent.setText("开启通知后，订单、物流和优惠活动消息将及时提醒您");
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(0, pad, 0, (int) (24 * density));
        content.addView(tvContent, contentParams);

        positiveButton = new TextView(context);
        positiveButton.setText("去开启");
        positiveButton.setTextColor(Color.WHITE);
        positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        positiveButton.setGravity(Gravity.CENTER);
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setColor(Color.parseColor("#F96C24"));
        // A 20dp radius on a 40dp-tall button is half its height, which rounds both ends into full
        // semicircles.
        btnBg.setCornerRadius(20 * density);
        positiveButton.setBackground(btnBg);
        content.addView(positiveButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));

        card.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        closeButton = new TextView(context);
        closeButton.setText("×");
        closeButton.setTextColor(Color.parseColor("#999999"));
        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        closeButton.setGravity(Gravity.CENTER);
        int closeSize = (int) (36 * density);
        // Added after the content, so it is drawn on top and gets touches in its 36dp square
        // before the content underneath.
        card.addView(closeButton, new FrameLayout.LayoutParams(closeSize, closeSize, Gravity.TOP | Gravity.END));

        container.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Each call replaces the earlier listener, and that listener decides whether to dismiss the
     * dialog.
     */
    public void setOnCloseListener(View.OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }
}
