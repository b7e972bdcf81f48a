/*
 * Submits enterprise certification details and reads them back. The constructor narrows the
 * general Face into AddFace and InfoFace with two separate instanceof checks, so a view
 * implementing both gets both fields set. putCompanyAuth sends the contact name, phone and two
 * file values, then gives the string result to setSubmitSuc. getCompanyAuth fetches a
 * CompanyInfoBean for setInfoSuccess. Neither method opens or dismisses a dialog, and both show
 * errmsg on error or failure.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.CompanyInfoBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

/**
 *         <p>
 *         功能:企业认证
 */
public class CompanyAuthP extends PresenterBase {
    /**
     * Empty base interface; the constructor checks it against the two sub-interfaces below.
     */
    public interface Face {
    }

    private Face face;

    public interface AddFace extends Face {
        void setSubmitSuc(String specId);
    }

    AddFace addFace;

    public interface InfoFace extends Face {
        void setInfoSuccess(CompanyInfoBean infoBean);
    }

    InfoFace infoFace;


    public CompanyAuthP(Face face, Activity activity) {
        this.face = face;
        // These are two independent ifs rather than else-if, so both AddFace and InfoFace can be
        // set from one object.
        if (face instanceof AddFace) {
            addFace = (AddFace) face;
        }
        if (face instanceof InfoFace) {
            infoFace = (InfoFace) face;
        }
        setActivity(activity);
    }

    /**
     * 企业认证
     */
    public void putCompanyAuth(String contactName, String contactPhone, String cardFile, String qyFile) {
        // The four values, including cardFile and qyFile, are passed through unchanged to the
        // network helper.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putCompanyAuth(contactName, contactPhone, cardFile, qyFile, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                addFace.setSubmitSuc(result);
            }

            // A list-shaped success is ignored, so nothing reaches the screen in that case.
            @Override
            public void onSuccess(ArrayList<String> list) {

            }


            @Override
            public void onError(int errcode, String errmsg) {
                makeText(errmsg);
            }

            @Override
            public void onFailure(int statusCode, String errmsg) {
                makeText(errmsg);
            }
        });
    }

    /**
     * 企业认证
     */
    public void getCompanyAuth() {
        // Only the single-bean success reaches infoFace. String and list successes do nothing.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getCompanyAuth(new HttpBack<CompanyInfoBean>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(ArrayList<CompanyInfoBean> list) {

            }

            @Override
            public void onSuccess(CompanyInfoBean infoBean) {
                infoFace.setInfoSuccess(infoBean);
            }

            @Override
            public void onError(int errcode, String errmsg) {
                makeText(errmsg);
            }

            @Override
            public void onFailure(int statusCode, String errmsg) {
                makeText(errmsg);
            }
        });
    }
}
