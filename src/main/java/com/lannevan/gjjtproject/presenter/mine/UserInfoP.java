/*
 * Loads and saves the user's profile. getUserInfo passes a parsed UserInfoBean to IFace.onSuccess.
 * editUserInfo sends a url and a name and passes the server's reply string to
 * IFace.setSaveInfoSuc. Neither method shows or dismisses a dialog, so any loading indicator is up
 * to the view; failures and errors only show their message through makeText.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.UserInfoBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class UserInfoP extends PresenterBase {
    private IFace face;

    public UserInfoP(IFace face, Activity context) {
        this.face = face;
        setActivity(context);
    }


    /**
     * Only the single-bean success reaches the view; list and plain-string replies are ignored.
     */
    public void getUserInfo() {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getUserInfo(
                new HttpBack<UserInfoBean>() {
                    @Override
                    public void onSuccess(ArrayList<UserInfoBean> list) {

                    }

                    @Override
                    public void onSuccess(UserInfoBean t) {
                        face.onSuccess(t);
                    }

                    @Override
                    public void onSuccess(String t) {

                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg) {
                        makeText(errorMsg);
                    }

                    @Override
                    public void onError(int status, String message) {
                        makeText(message);
                    }
                });
    }


    /**
     * url and name are sent unchanged, and the profile is not fetched again afterwards.
     */
    public void editUserInfo(String url, String name) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().editUserInfo(
                url,
                name,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onSuccess(String t) {
                        face.setSaveInfoSuc(t);
                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg) {
                        makeText(errorMsg);
                    }

                    @Override
                    public void onError(int status, String message) {
                        makeText(message);
                    }
                });
    }

    /**
     * onSuccess is the profile-load result and setSaveInfoSuc is the save result.
     */
    public interface IFace {
        void setSaveInfoSuc(String t);

        void onSuccess(UserInfoBean t);
    }

}
