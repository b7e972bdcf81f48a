/*
 * Sends the sign-in request and fetches the user's point balance, reporting both to an IFace. The
 * two calls share no state and can run in either order. This class does not show a sign-in
 * failure: its error code and message go to IFace.isSignIn, and the view decides what to display.
 * getPoint failures and errors from either call are shown directly through makeText.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.IsSignInBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class SignInP extends PresenterBase {
    private IFace face;

    public SignInP(IFace face, Activity context) {
        this.face = face;
        setActivity(context);
    }

    /**
     * Calls putSignIn; only a parsed IsSignInBean reaches setSignInSuc, and the list and string
     * replies are dropped.
     */
    public void IssignIn() {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putSignIn(
                new HttpBack<IsSignInBean>() {
                    @Override
                    public void onSuccess(ArrayList<IsSignInBean> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(IsSignInBean t) {
                        dismissProgressDialog();
                        face.setSignInSuc(t);
                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg) {
                        dismissProgressDialog();
                        // The raw error number and message are forwarded without makeText, so any
                        // display is left to the view; onError below shows the message instead and
                        // does not notify the view.
                        face.isSignIn(errorNo, errorMsg);
                    }

                    @Override
                    public void onError(int status, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }
                }
        );
    }

    /**
     * Fetches the points as a string and hands it unchanged to showPoint.
     */
    public void getPoint() {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPoint(
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        face.showPoint(t);
                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg) {
                        dismissProgressDialog();
                        makeText(errorMsg);
                    }

                    @Override
                    public void onError(int status, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }
                }
        );
    }

    /**
     * isSignIn receives sign-in failures with their code, not a yes or no status.
     */
    public interface IFace {
        void setSignInSuc(IsSignInBean t);

        void isSignIn(int errorNo, String errorMsg);

        void showPoint(String t);
    }

}
