/*
 * Sets a new password: setpwd shows the submit dialog, sends phone, new password, confirmation and
 * SMS code in that order, and on success calls IFace.updateSuccess. newpwd and confirmpwd are not
 * compared here; both are sent as given, and any failure or error message is shown through
 * makeText.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class UpdatePwdP extends PresenterBase {
    private IFace face;

    public UpdatePwdP(IFace face, Activity context) {
        this.face = face;
        setActivity(context);
    }

    public void setpwd(String phone, String newpwd, String confirmpwd, String smscode){
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().setpwd(
                phone,
                newpwd,
                confirmpwd,
                smscode,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        face.updateSuccess();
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
     * updateSuccess carries no server reply.
     */
    public interface IFace {
        void updateSuccess();
    }

}
