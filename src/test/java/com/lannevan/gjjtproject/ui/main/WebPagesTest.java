/*
 * Drives the app's web-view screens under Robolectric and checks them against the server at the h5
 * address. Each agreement page type opens with its title and URL, and the server answers that URL
 * with a page of the same title, while an unknown type gets no page. The login link inside a page
 * starts LoginUI only while the stored token is empty, and the back button steps through web
 * history before finishing the screen. A banner's detail screen must show exactly the HTML the
 * server returns for that banner; get fetches raw page bodies for these comparisons.
 */
package com.lannevan.gjjtproject.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.home.customized.CustomizedGjUI;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** V: WebviewUI (agreement and rule pages), AdDetailUI (banner HTML), CustomizedGjUI. */
public class WebPagesTest extends AppTest {

    @Test
    public void agreementPagesLoadTheServersSinglePage() {
        String h5 = RuntimeEnvironment.getApplication().getString(R.string.service_host_h5_address);
        // Each pair is a page type, sent as the type query parameter, and the title that both the
        // screen and the served page must carry; type 1 gives h5 + "single.html?type=1".
        String[][] pages = {{"1", "用户协议"}, {"3", "购买须知"}, {"4", "企业集采介绍"}, {"5", "拼团规则"}, {"6", "帮助中心"}, {"7", "隐私政策"}};
        for (String[] p : pages) {
            String url = h5 + "single.html?type=" + p[0];
            WebviewUI web = Robolectric.buildActivity(WebviewUI.class,
                    new Intent().putExtra("title", p[1]).putExtra("url", url)).setup().get();
            assertEquals(p[1], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(url, shadowOf((WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl());
            // The same URL is fetched outside the app, so the server must really serve a page
            // whose title element matches the title extra.
            assertTrue(get(url).contains("<title>" + p[1] + "</title>"));
        }
        // An unknown type must not answer 200, so get returns null for it.
        assertNull(get(h5 + "single.html?type=99"));
    }

    @Test
    public void aLoginLinkOpensLoginOnlyWhenLoggedOut() {
        // An empty token is the logged-out state the link handler checks.
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "");
        WebviewUI web = Robolectric.buildActivity(WebviewUI.class,
                new Intent().putExtra("title", "活动").putExtra("url", "about:blank")).setup().get();
        WebView view = web.findViewById(R.id.mWebView);
        // The WebViewClient intercepts the javascript:loginFn() URL, and true means the page does
        // not load it; while logged out it also starts LoginUI.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "javascript:loginFn()"));
        assertEquals(LoginUI.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // With a non-empty token the same URL starts nothing; the token is emptied again
        // afterwards so the rest of the test runs logged out.
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "t");
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "javascript:loginFn()");
        assertNull(shadowOf(web).getNextStartedActivity());
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "");
        // with history the back button goes back one page, then it leaves the page
        shadowOf(view).pushEntryToHistory("about:blank");
        // Two entries give the view history to go back in, so the first back click calls goBack
        // once; after that the view is at its first entry and the second click finishes the
        // screen.
        shadowOf(view).pushEntryToHistory("about:blank#2");
        web.findViewById(R.id.btn_back).performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.findViewById(R.id.btn_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void adDetailShowsTheBannersHtmlAndBusPageIsStatic() {
        AdDetailUI ad = Robolectric.buildActivity(AdDetailUI.class, new Intent().putExtra("id", "2")).setup().get();
        WebView view = ad.findViewById(R.id.mWebView);
        // The banner detail arrives asynchronously, so the wait ends once loadDataWithBaseURL has
        // been called.
        waitUntil("ad html", () -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        // The expected HTML is the content field of the server's banner detail for the same id 2,
        // so the screen must pass it through unchanged.
        String content = JSON.parseObject(post("getBannerdetail", "id=2")).getJSONObject("data").getString("content");
        assertEquals(content, shadowOf(view).getLastLoadDataWithBaseURL().data);
        assertEquals("详情", ((TextView) ad.findViewById(R.id.tv_title)).getText().toString());

        // CustomizedGjUI gets no extras and no server data here; only its fixed title is checked.
        CustomizedGjUI bus = Robolectric.buildActivity(CustomizedGjUI.class).setup().get();
        assertEquals("定制公交", ((TextView) bus.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The page body, or null when the server has no such page. */
    private static String get(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 counts as no page and returns null before the body is
            // read; IO failures are rethrown unchecked, so the test fails instead of seeing null.
            if (c.getResponseCode() != 200) return null;
            try (InputStream in = c.getInputStream()) {
                // The body is decoded as UTF-8 so that the Chinese titles compare equal to the
                // expected strings.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
