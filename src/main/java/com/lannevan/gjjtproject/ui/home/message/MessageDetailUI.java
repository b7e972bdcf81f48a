/*
 * Shows the body of one message or news item as HTML in a web view. initData reads "id" and "type"
 * from the launching intent's extras, sends the id to the news presenter when type is "2" and to
 * the message presenter otherwise, and the content comes back through setNewsDetails or
 * setMsgDetails. The back key first steps back through the web view's page history and only leaves
 * the screen once there is none.
 */
package com.lannevan.gjjtproject.ui.home.message;

import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.home.NewsListBean;
import com.lannevan.gjjtproject.bean.mine.MessageBean;
import com.lannevan.gjjtproject.presenter.home.NewsP;
import com.lannevan.gjjtproject.presenter.mine.MessageP;
import com.lannevan.gjjtproject.utils.WebViewUtil;

import java.util.List;

/**
 * ClassName: MessageDetailUI  消息详情
 */
public class MessageDetailUI extends SuperActivity implements MessageP.DetailsFace, NewsP.Face {

    @BindView(R.id.mWebView)
    WebViewUtil mWebView;

    /**
     * Both start as "" so that, without extras, the type check below takes the message branch
     * instead of failing on a null string.
     */
    private String id = "";
    private String type = "";
    private MessageP messageP;
    private NewsP newsP;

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
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getString("type");
        }
        // NewsMoreListUI passes "2" for news and PtMessageUI passes "1", so "1" falls through to
        // the message presenter.
        if (type.equals("2")) {
            //新闻数据
            newsP = new NewsP(this, activity);
            newsP.getNewsDetail(id);
        } else {
            messageP = new MessageP(this, activity);
            messageP.getMsgDetail(id);
        }

    }

    @Override
    public void setMsgDetails(MessageBean item) {
        // A null result leaves the web view blank; the content is loaded as inline HTML with no
        // base URL.
        if (item != null) {
            //富文本形式显示
            mWebView.loadDataWithBaseURL(null,
                    item.getContent(), "text/html", "utf-8", null);
        }
    }

    @Override
    public void setNewsDetails(NewsListBean item) {
        if (item != null) {
            //富文本形式显示
            mWebView.loadDataWithBaseURL(null,
                    item.getContent(), "text/html", "utf-8", null);
        }
    }

    /**
     * Both list callbacks are part of NewsP.Face but have nothing to do here, since this screen
     * only asks for a single detail.
     */
    @Override
    public void setNewsList(List<NewsListBean> list) {

    }

    @Override
    public void addNewsList(List<NewsListBean> list) {

    }

    /**
     * 设置webview点击返回上一级
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK，同时webview可以后退
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            // Returning true consumes the back press so the activity stays open while earlier
            // pages remain.
            mWebView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With no page history left, the screen closes through the base class's
            // finishActivityForResult with no data, and the event is still passed on to super.
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode, event);
    }
}
