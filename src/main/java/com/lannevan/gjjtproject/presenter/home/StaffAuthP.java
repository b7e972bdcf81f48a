/*
 * Submits an employee verification made of a name, a mobile number, an ID number and two ID image
 * values, and reports the outcome to an IFace view. A String success goes to setSubmintSuc, and
 * onFailure passes code and msg to setSubintFail. onError only shows msg through makeText. Each
 * callback calls dismissProgressDialog first.
 */
package com.lannevan.gjjtproject.presenter.home;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 员工认证 p层
 */
public class StaffAuthP extends PresenterBase{
    private IFace face;

    public StaffAuthP(IFace face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface IFace {
        void setSubmintSuc(String suc);
        void setSubintFail(int code,String msg);
    }

    /**
     * 员工认证提交
     * @param name 员工真实姓名
     * @param mobile 手机号
     * @param idcard 身份证
     * @param idcard1 身份证img1
     * @param idcard2 身份证img2
     */
    public void putUserauth(String name,String mobile,String idcard,String idcard1,String idcard2){
        // The five values pass through unchanged in the order name, mobile, idcard, idcard1,
        // idcard2; HttpBack<String> means the result arrives as text.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils()
                .putUserauth(name, mobile, idcard, idcard1, idcard2, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.setSubmintSuc(data);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                // onError handles the message inside the presenter and never reaches the view,
                // while onFailure below hands both code and msg to the view.
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                face.setSubintFail(code,msg);
            }
        });


    }

}
