/*
 * Drives the two-step change of the bound mobile number. updphoneone and updphonetwo each send a
 * phone number and an SMS code and, on success, call the same IFace.bindingSuccess. Because both
 * steps share that callback, the view must remember which step it is on to decide whether to move
 * on or finish. Both methods show the submit dialog, and failures or errors show their message
 * through makeText without notifying the view.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class UpdateBindingMobileP extends PresenterBase {
    private IFace face;

    public UpdateBindingMobileP(IFace face, Activity context) {
        this.face = face;
        setActivity(context);
    }
    /**
     * @function 变更绑定手机号第一步
     * @param phone
     * @param sms
     */
    public void updphoneone(String phone, String sms){
        showSubmitDialog();
        // Step one of the change; its success is reported exactly as step two's is.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().updphoneone(
                sms,
                phone,
                new HttpBack<String>() {
                    // A list-shaped reply is ignored and the dialog is left as it is.
                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        face.bindingSuccess();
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
     * @function 变更绑定手机号第二步
     * @param phone
     * @param sms
     */
    public void updphonetwo(String phone, String sms){
        showSubmitDialog();
        // Step two; sends the same pair of values to updphonetwo.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().updphonetwo(
                sms,
                phone,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        face.bindingSuccess();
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
     * Called after either step succeeds, with no data from the server.
     */
    public interface IFace {
        void bindingSuccess();
    }

}
