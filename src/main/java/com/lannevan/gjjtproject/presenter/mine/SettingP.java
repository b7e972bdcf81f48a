/*
 * Binds and unbinds the user's WeChat and Alipay accounts through the mine network utilities and
 * reports back through one Face. Each of the four methods shows the progress dialog, sends its
 * request with an anonymous HttpBack, and dismisses the dialog in every handler. Only the
 * single-String success calls the Face. Both unbind calls end in Face.unBind and both bind calls
 * end in Face.onSuccess, so the callback alone does not say which account changed and the view has
 * to track what it asked for.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class SettingP extends PresenterBase {
    /**
     * Must be non-null, since the success handlers call it directly.
     */
    private Face face;

    public SettingP(Activity context, Face face) {
        this.face = face;
        setActivity(context);
    }

    /**
     * 解绑微信
     */
    public void unbindwx() {
        // Takes no arguments; a failure is shown through makeText and does not notify the Face.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().unbindwx(new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                face.unBind();
            }

            @Override
            public void onFailure(int errorNo, String errorMsg) {
                makeText(errorMsg);
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 绑定微信
     */
    public void bindwx(String openid) {
        showProgressDialog();
        // openid is passed straight through to bindwx with no local checks.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().bindwx(openid, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                face.onSuccess();
            }

            @Override
            public void onFailure(int errorNo, String errorMsg) {
                makeText(errorMsg);
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 解绑支付宝
     */
    public void unbindalipay() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().unbindalipay(new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                face.unBind();
            }

            @Override
            public void onFailure(int errorNo, String errorMsg) {
                makeText(errorMsg);
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 绑定支付宝
     */
    public void bindalipay(String code) {
        showProgressDialog();
        // code is passed straight through to bindalipay; a failure shows the server message and
        // leaves the Face uncalled.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().bindalipay(code, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                face.onSuccess();
            }

            @Override
            public void onFailure(int errorNo, String errorMsg) {
                makeText(errorMsg);
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * onSuccess follows either bind call and unBind follows either unbind call.
     */
    public interface Face {
        void onSuccess();

        void unBind();
    }
}
