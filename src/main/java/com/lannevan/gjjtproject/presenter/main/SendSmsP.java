/*
 * Presenter that asks the server to send a text message. sendSms opens the progress dialog, passes
 * the phone, type and code to the main network helper, and hands the server's reply string to the
 * Face on success.
 */
package com.lannevan.gjjtproject.presenter.main;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.enumer.SmsEnum;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

/**
 * @describe 发送短信相关
 */

public class SendSmsP extends PresenterBase {
    protected Face face;
    public interface Face {
        void sendSmsSuccess(String msg);
    }
    public SendSmsP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 发送短信
     * @param phone:手机号
     * @param mSmsEnum:短信类型
     */
    public void sendSms(String phone, SmsEnum mSmsEnum, String code) {
        showProgressDialog();
        // Every callback closes the dialog first. Only the string reply reaches the view, and only
        // onFailure shows a message, so onError ends without notifying anyone.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().sendSms(phone,mSmsEnum,code,new HttpBack<String>() {
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                face.sendSmsSuccess(msg);
            }

            @Override
            public void onSuccess(ArrayList<String> beanArrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int code, String e) {
                dismissProgressDialog();
            }
        });
    }
}
