/*
 * Requests the flash-sale goods for a session type and time and hands the list to the Face view. A
 * list success goes to setSeckillListSuc. Both onError and onFailure pass the server message to
 * setSeckillListFiled, so showing it is left to the view. No dialog is opened or dismissed here.
 */
package com.lannevan.gjjtproject.presenter.home;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.home.HomeSeckillGoodsBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀专区
 */
public class SeckillP extends PresenterBase{
    private Face face;

    public SeckillP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface Face {
        void setSeckillListSuc(List<HomeSeckillGoodsBean> list);

        void setSeckillListFiled(String msg);
    }

    /**
     * 秒杀商品列表
     * @param type 秒杀场次类型
     * @param date 场次时间
     */
    public void getHomeSeckill(String type, String date) {
        // type and date are passed through unchanged; the String and single-bean success overloads
        // are empty, so a success that is not a list reaches no view callback.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().
                getHomeSeckill(type, date, new HttpBack<HomeSeckillGoodsBean>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onSuccess(HomeSeckillGoodsBean bean) {

                    }

                    @Override
                    public void onSuccess(ArrayList<HomeSeckillGoodsBean> list) {
                        face.setSeckillListSuc(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both error paths forward only msg and drop code, so the view gets the
                        // same call from either path.
                        face.setSeckillListFiled(msg);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        face.setSeckillListFiled(msg);
                    }
                });
    }

}
