/*
 * Looks up a merchant's settlement info by mobile number and gives the resulting bean to the Face
 * view. The request opens with showCommonDialog, and each HttpBack callback calls
 * dismissProgressDialog. Only the single-bean success reaches the view, and only onError shows a
 * message.
 */
package com.lannevan.gjjtproject.presenter.home;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.home.OperateInfoBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

/**
 * Operate 商家入驻信息
 */
public class OperateInfoP extends PresenterBase{
    private Face face;

    public OperateInfoP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface Face{
        void getOperateInfoSuc(OperateInfoBean bean);
    }

    /**
     * 获取商家入驻当前的信息
     */
    public void getOperateInfo(String mobile){
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getOperateInfo(mobile, new HttpBack<OperateInfoBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(OperateInfoBean bean) {
                // The bean goes to getOperateInfoSuc after dismissProgressDialog; the String and
                // list overloads only dismiss.
                dismissProgressDialog();
                face.getOperateInfoSuc(bean);
            }

            @Override
            public void onSuccess(ArrayList<OperateInfoBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                // onFailure dismisses without a message, while onError above also calls makeText
                // with msg.
                dismissProgressDialog();
            }
        });
    }
}
