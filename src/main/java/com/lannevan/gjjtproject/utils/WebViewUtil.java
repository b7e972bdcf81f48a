/*
 * A WebView subclass whose every constructor applies the same settings in init, so views created
 * in code and from XML behave alike. The settings cover JavaScript, DOM storage, zoom turned off,
 * wide viewport with overview fit, UTF-8 default text, and mixed HTTP/HTTPS content.
 */
package com.lannevan.gjjtproject.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 统一设置好的WebView：开启JavaScript、DOM存储、自适应屏幕，页面内跳转仍在本WebView打开
 */
public class WebViewUtil extends WebView {

    public WebViewUtil(Context context) {
        super(context);
        init();
    }

    public WebViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebViewUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false); //禁用内置缩放装置
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true); //将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDefaultTextEncodingName("utf-8");
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
        // Without a client set, clicked links are handed to the system to open elsewhere.
        setWebViewClient(new WebViewClient());
    }
}
