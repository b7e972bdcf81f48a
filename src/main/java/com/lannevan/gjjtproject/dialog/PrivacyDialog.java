/*
 * Shows a privacy consent dialog whose body text carries two tappable titles, and each title opens
 * WebviewUI with a URL and a title in the intent extras. setCustomDialog inflates the layout,
 * wraps the text in a SpannableStringBuilder with one ClickableSpan per title, and enables
 * LinkMovementMethod so that taps reach the spans. The spans use the stored context to resolve
 * colours and strings and to start the activity. Callers supply handlers for the positive and
 * negative buttons.
 */
package com.lannevan.gjjtproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.main.WebviewUI;

public class PrivacyDialog extends Dialog {
    private TextView tv_content, positiveButton, negativeButton;
    private Context context;


    public PrivacyDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        this.context = context;
        setCustomDialog();
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_privacy, null);
        positiveButton = mView.findViewById(R.id.positiveButton);
        negativeButton = mView.findViewById(R.id.negativeButton);
        tv_content = mView.findViewById(R.id.tv_content);

        String s = "为了更好地为您提供服务，请您仔细阅读《用户协议》和《隐私政策》。您开始使用异兜软件及相关服务之前，请您务必认真阅读并充分理解本协议，特别是涉及限制的责任条款、权利许可和信息使用的条款、统一开通和使用特殊单项服务的条款、法律适用和争议解决条款等 。";
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        //文本样式
        style.setSpan(new TextViewSpan1(), 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextViewSpan2(), 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(style);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // the titles would be coloured but do nothing.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        super.setContentView(mView);
    }

    private class TextViewSpan1 extends ClickableSpan {

        /**
         * Overriding updateDrawState replaces the default link look: the title is drawn in the
         * accent colour with no underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.colorF96C24));//设置颜色
            ds.setUnderlineText(false);//没有下划线
        }

        @Override
        public void onClick(View widget) {
            // The page URL is the H5 host string plus single.html?type=1; TextViewSpan2 differs
            // only in type=7 and its title.
            Intent intent = new Intent(context, WebviewUI.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", context.getResources().getString(R.string.service_host_h5_address) + "single.html?type=1");
            bundle.putString("title", "用户协议");
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    private class TextViewSpan2 extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.colorF96C24));//设置颜色
            ds.setUnderlineText(false);//没有下划线
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, WebviewUI.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", context.getResources().getString(R.string.service_host_h5_address) + "single.html?type=7");
            bundle.putString("title", "隐私政策");
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Taps on either button run only the caller's listener, so the dialog stays open unless that
     * listener dismisses it.
     */
    public void setOnPositiveListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }

    @Override
    public void setContentView(int layoutResID) {
    }

    @Override
    public void setContentView(View view) {
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
    }
}
