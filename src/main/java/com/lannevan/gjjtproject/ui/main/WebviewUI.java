/*
 * Shows a web page in an in-app WebView, with the URL and title taken from the launching intent's
 * extras. codeLogic loads the page and sets the title from the fields that initData fills, so
 * initData has to run first. The back button and the back key step back through the page history
 * and leave the activity only when there is no earlier page. A link whose URL contains loginFn()
 * is never loaded; instead it opens LoginUI when no token is stored.
 */
package com.lannevan.gjjtproject.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.WebViewUtil;

public class WebviewUI extends SuperActivity {

    @BindView(R.id.mWebView)
    WebViewUtil mWebView;

    /**
     * These stay empty when no extras bundle is passed; a bundle that lacks a key sets the field
     * to null.
     */
    private String urlStr = "";
    private String titleStr = "";
    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if(null != bundle) {
            urlStr = bundle.getString("url");
            titleStr = bundle.getString("title");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webivew;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initWebView();
        setTitle(titleStr);
    }

    @Override
    protected void backActivity() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finishActivity();
        }
    }

    private void initWebView() {
        // Registers an empty JSInterface under the name Android; it declares no methods, so page
        // scripts can call nothing on it.
        mWebView.addJavascriptInterface(new JSInterface(), "Android");
        mWebView.loadUrl(urlStr);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("---------->", url);
                // The text may appear anywhere in the URL, and the link is consumed even when a
                // token exists, in which case nothing happens.
                if (url.contains("loginFn()")) {
                    String isLogin = DataUtil.getStringData(WebviewUI.this,"token","");
                    if (TextUtils.isEmpty(isLogin)){
                        Intent intent = new Intent(WebviewUI.this, LoginUI.class);
                        startActivity(intent);
                    }
                    return true;
                }
                // Returning false lets the WebView follow every other link itself.
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With page history, the back key is consumed here and the activity stays open.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); //返回上一页面
            return true;
        }
        // With no history left, the activity closes with a null result, and the key is then also
        // passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            finishActivityForResult(null);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This is the bridge object exposed to scripts as Android in initWebView.
     */
    class JSInterface {

    }
}
