/*
 * Shows a point-exchange product's detail page in a WebView, with an exchange button below it.
 * initData reads the IntegralGoodsBean and isopenstaff extras and decides whether the button
 * works; the result is stored in isexchange and shown by the button's background colour. codeLogic
 * loads the page for the product's spuid and wires the button to open ExchangeGoodUI with the same
 * bean. Links on the H5 host stay in the WebView, other links go to an outside app, and the back
 * key steps through WebView history before leaving.
 */
package com.lannevan.gjjtproject.ui.mine.integral;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.IntegralGoodsBean;

/**
 * 描述:积分商品webView界面
 */
public class PointGoodsWebViewUI extends SuperActivity {


    @BindView(R.id.mWebView)
    WebView mWebView;

    @BindView(R.id.tv_play)
    TextView tv_play;
    private IntegralGoodsBean integralGoodsBean;

    private String isopenstaff = "";
    /**
     * Gates the exchange click; while false, taps on tv_play do nothing.
     */
    private boolean isexchange = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webivew_point;
    }

    @Override
    protected void initData() {
        super.initData();
        // The intent must carry integralGoodsBean; without that extra the getter calls below
        // throw.
        integralGoodsBean = (IntegralGoodsBean) getIntent().getSerializableExtra("integralGoodsBean");
        isopenstaff = getIntent().getStringExtra("isopenstaff");

        // Compared with == 1 below, so a null isuserexchange throws when it is unboxed.
        Integer isuserexchange = integralGoodsBean.getIsuserexchange();
        // With ispoints equal to 1, an item the user has exchanged before stays orange only for a
        // user with the staff zone open (isopenstaff "1"); any other ispoints greys the button
        // and shows the insufficient-points text.
        if (integralGoodsBean.getIspoints() == 1) {

            // Example: ispoints 1, isuserexchange 1 and isopenstaff "0" give a grey, inactive
            // button; the same values with isopenstaff "1" give orange and isexchange true.
            if (isuserexchange == 1) {
                // "1".equals is used so that a null isopenstaff, meaning the extra is absent,
                // falls to the grey branch instead of throwing.
                if ("1".equals(isopenstaff)) {
                    tv_play.setBackgroundColor(getResources().getColor(R.color.colorF96C24));
                    isexchange = true;
                } else {
                    tv_play.setBackgroundColor(getResources().getColor(R.color.colorEBEBEB));
                    isexchange = false;
                }
            } else {
                tv_play.setBackgroundColor(getResources().getColor(R.color.colorF96C24));
                isexchange = true;
            }
        } else {
            isexchange = false;
            tv_play.setBackgroundColor(getResources().getColor(R.color.colorEBEBEB));
            tv_play.setText("积分不足");
        }


    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("商品详情");
        initWebView();
        // Looks up the same tv_play view by id; the listener reads isexchange when the click
        // happens.
        findViewById(R.id.tv_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //兑换商品
                if (isexchange) {
                    Intent intent = new Intent(PointGoodsWebViewUI.this, ExchangeGoodUI.class);
                    // The bean is passed as a Serializable extra under goodsBean, a different key
                    // from the one read in initData.
                    intent.putExtra("goodsBean", integralGoodsBean);
                    startActivity(intent);
                }
            }
        });
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);

        //支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置WebView优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //是否显示缩放按钮，默认false
        settings.setBuiltInZoomControls(false);
        //打开本地缓存提供JS调用，至关重要
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(false);

        settings.setSupportZoom(false);
        //自适应屏幕的大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //自动请求获取焦点
        settings.setNeedInitialFocus(true);
        //设置排版
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Mixed-content mode exists from API 21; the check includes API 21 itself.
        if (Build.VERSION.SDK_INT >= 21) settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//https中使用http和其他的网络资源，某些图片显示不出来解决办法
        //设置是每个网络中的图片阻塞状态，是否能够正常显示图片，不阻塞，也就是可以加载网络图片
        settings.setBlockNetworkImage(false);
        //设置js和本地方法关联
        mWebView.addJavascriptInterface(this, "Android");

        // The URL is the configured H5 base address plus pointDetail.html, with the product's
        // spuid as the query parameter.
        mWebView.loadUrl(getResources().getString(R.string.service_host_h5_address) + "pointDetail.html?spuid=" + integralGoodsBean.getSpuid());


        // Returning false lets the WebView load the URL itself; returning true means the app has
        // handled it, here by handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isH5Host(url)) {
                    return false;
                }
                try {
                    // Any other host, or a hostless scheme such as tel:, is offered to the system;
                    // if no app can handle it, the exception is logged and the WebView still does
                    // not navigate.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

    }

    private boolean isH5Host(String url) {
        // Hosts are compared case-insensitively; a URL with no host gives null and counts as
        // foreign.
        String host = Uri.parse(url).getHost();
        String h5Host = Uri.parse(getResources().getString(R.string.service_host_h5_address)).getHost();
        return host != null && host.equalsIgnoreCase(h5Host);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history; only when no history is left does it call
        // finishActivityForResult and then the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode, event);
    }
}
