/*
 * Fetches home banner data through the home network helper and hands the results to a Face view.
 * getBannerList sends a list result to setBannerListSuc and sends both error paths to setFails,
 * with no dialog. getBannerDetail wraps its request in the progress dialog and sends a single bean
 * to setBannerDetails. The constructor passes the activity to setActivity before any request can
 * run.
 */
package com.lannevan.gjjtproject.presenter.home;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.home.BannerBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 头部轮播图
 */
public class BannerP extends PresenterBase{
    /**
     * Callback target shared by both requests; each anonymous HttpBack reaches the view through
     * this field.
     */
    private Face face;

    public BannerP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface Face{
        void setBannerListSuc(List<BannerBean> list);
        void setBannerDetails(BannerBean bean);
        void setFails();
    }

    /**
     * 获取banner列表
     */
    public void getBannerList(String type,String position) {
        // type and position are passed through unchanged; the String and single-bean success
        // overloads are empty, so only a list response reaches the view.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().
                getBannerList(type, position, new HttpBack<BannerBean>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onSuccess(BannerBean bean) {

                    }

                    @Override
                    public void onSuccess(ArrayList<BannerBean> list) {
                        face.setBannerListSuc(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        face.setFails();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        face.setFails();
                    }
                });
    }

    /**
     * banner详情
     * @param id    banner id
     */
    public void getBannerDetail(String id){
        // The dialog is dismissed on the single-bean success and on onFailure, which also shows
        // msg through makeText; onError is left empty.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getBannerdetail(id, new HttpBack<BannerBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(BannerBean bean) {
                face.setBannerDetails(bean);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BannerBean> list) {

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
