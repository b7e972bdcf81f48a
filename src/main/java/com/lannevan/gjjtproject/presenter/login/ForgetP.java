/*
 * Presenter for the password-reset request: putForgetData opens a progress dialog, sends mobile,
 * password, code and invite through the main network utils, and reports the server message to Face
 * on the String success path.
 */
package com.lannevan.gjjtproject.presenter.login;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class ForgetP  extends PresenterBase {
	
	private Face face;
	public ForgetP(Face face, Activity activity){
		this.face = face;
		setActivity(activity);
	}

	public interface Face {
		void putForgetSuccess(String msg);
	}

	public void putForgetData(String mobile, String password, String code, String invite) {
		showProgressDialog();
		NetworkUtils.getNetworkUtils().getMainNetworkUtils()
				.putForgetData(mobile, password, code, invite, new HttpBack<String>() {
					
					@Override
					public void onSuccess(ArrayList<String> list) {
						dismissProgressDialog();
					}
					
					@Override
					public void onError(int errorNo, String strMsg) {
						dismissProgressDialog();
					}
					
					@Override
					public void onFailure(int code, String msg) {
						dismissProgressDialog();
						makeText(msg);
					}
					
					// Only this overload reaches the Face; onFailure shows msg as a toast, while
					// onError just closes the dialog.
					@Override
					public void onSuccess(String msg) {
						dismissProgressDialog();
						face.putForgetSuccess(msg);
					}
				});
	}
}
