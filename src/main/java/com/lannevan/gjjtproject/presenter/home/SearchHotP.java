/*
 * Fetches the hot search words and passes the list to the Face view. showCommonDialog runs before
 * the request, each callback calls dismissProgressDialog, and only onError shows a message. Only
 * the list success overload forwards data.
 */
package com.lannevan.gjjtproject.presenter.home;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.home.SearchHotBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchHotP extends PresenterBase{
    private Face face;

    public SearchHotP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface Face {
        void getSearchHotList(List<SearchHotBean> list);
    }

    /**
     * 搜索热词请求
     */
    public void getSearchHotList(){
        showCommonDialog();
        // No parameters are sent; the list arrives through onSuccess(ArrayList) and goes to
        // face.getSearchHotList after the dismissal.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getSearchHotList(new HttpBack<SearchHotBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(SearchHotBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SearchHotBean> list) {
                dismissProgressDialog();
                face.getSearchHotList(list);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                // onFailure dismisses without a message; only onError shows msg.
                dismissProgressDialog();
            }
        });
    }

}
