/*
 * Shows the detail of one banner. The id from the launching intent goes to BannerP, and
 * setBannerDetails renders the returned HTML in the web view. Back first walks the web view's
 * history and only then leaves the screen.
 */
package com.lannevan.gjjtproject.ui.main;

import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.home.BannerBean;
import com.lannevan.gjjtproject.presenter.home.BannerP;
import com.lannevan.gjjtproject.utils.WebViewUtil;

import java.util.List;

public class AdDetailUI extends SuperActivity implements BannerP.Face {
    @BindView(R.id.mWebView)
    WebViewUtil mWebView;

    private String id = "";
    private BannerP bannerP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webivew;
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("详情");
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // With no extras, the request goes out with an empty id.
        if (bundle != null) {
            id = bundle.getString("id");
        }
        bannerP = new BannerP(this, activity);
        bannerP.getBannerDetail(id);
    }

    @Override
    public void setBannerDetails(BannerBean bannerBean) {
        if (bannerBean != null) {
            // With a null base URL the content loads as about:blank; a null bean leaves the view
            // empty.
            mWebView.loadDataWithBaseURL(null, bannerBean.getContent(), "text/html", "utf-8", null);
        }
    }

    @Override
    public void setBannerListSuc(List<BannerBean> bannerList) {

    }

    @Override
    public void setFails() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the web view has history, back steps within it. When it has none, the screen
        // finishes with a null result and the key still goes to the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode, event);
    }
}
