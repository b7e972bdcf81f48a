/*
 * Sends the user's feedback text and reports the server's string result to an IFace. putFeedback
 * opens the common dialog first, and every HttpBack branch calls dismissProgressDialog. Only the
 * single-string success calls setFeedbackSuc. An error response shows errmsg, while a failure
 * closes the dialog silently.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

/**
 *         <p>
 *         功能:意见反馈
 */
public class FeedbackP extends PresenterBase {
    public interface IFace {
        void setFeedbackSuc(String specId);
    }

    private IFace face;

    public FeedbackP(IFace face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 提交反馈
     */
    public void putFeedback(String content) {
        // Uses showCommonDialog, which differs from the progress and submit dialogs used in the
        // other presenters.
        showCommonDialog();
        // content is sent as given, with no trimming or empty check.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putFeedback(content,
                new HttpBack<String>() {

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        face.setFeedbackSuc(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    // Here it is the error branch that shows the message; onFailure below shows
                    // nothing, the reverse of the address and coupon presenters.
                    @Override
                    public void onError(int errcode, String errmsg) {
                        dismissProgressDialog();
                        makeText(errmsg);
                    }

                    @Override
                    public void onFailure(int statusCode, String errmsg) {
                        dismissProgressDialog();
                    }
                });
    }
}
