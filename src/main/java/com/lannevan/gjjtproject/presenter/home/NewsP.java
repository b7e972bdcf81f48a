/*
 * Requests paged news lists and single news details through the home network helper and pushes
 * them into a Face view. getNewsList chooses between replacing and appending by page number and
 * shows only failure messages. getNewsDetail shows the progress dialog first and dismisses it on a
 * single-bean success or on failure.
 */
package com.lannevan.gjjtproject.presenter.home;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.home.NewsListBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *      新闻资讯 p层
 */
public class NewsP extends PresenterBase{
    private Face face;

    public NewsP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface Face{
        void setNewsList(List<NewsListBean> list);       //新闻资讯列表
        void addNewsList(List<NewsListBean> list);       //新闻资讯列表 添加
        void setNewsDetails(NewsListBean bean);
    }

    /**
     * 新闻资讯列表
     * @param page
     * @param type          资讯类型
     */
    public void getNewsList(int page, String type) {
        // page is sent as a string, e.g. 1 becomes "1", and type passes through unchanged; only
        // the list success overload forwards data.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getNewsList("" + page, type, new HttpBack<NewsListBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(NewsListBean bean) {

            }

            @Override
            public void onSuccess(ArrayList<NewsListBean> list) {
                // The first page resets the view's list; any other page, e.g. 2, is appended
                // through addNewsList.
                if (page == 1) {
                    face.setNewsList(list);
                } else {
                    face.addNewsList(list);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(int code, String msg) {
                // Only onFailure shows msg; onError is empty, so nothing reaches the view from it.
                makeText(msg);
            }
        });
    }

    /**
     * 新闻资讯详情
     * @param id    资讯id
     */
    public void getNewsDetail(String id){
        // The dialog stays up until the single-bean success or the onFailure callback dismisses
        // it.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getNewsDetail(id, new HttpBack<NewsListBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(NewsListBean bean) {
                face.setNewsDetails(bean);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<NewsListBean> list) {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

}
