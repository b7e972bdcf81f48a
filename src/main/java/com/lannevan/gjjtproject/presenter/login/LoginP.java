/*
 * Presenter for two login routes, password and SMS code. Each route opens the login dialog, sends
 * the credentials through the main network utils, and passes the UserBean from the single-bean
 * success callback to the matching Face method.
 */
package com.lannevan.gjjtproject.presenter.login;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.main.UserBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class LoginP extends PresenterBase {
	
	private Face face;
	public LoginP(Face face, Activity activity){
		this.face = face;
		setActivity(activity);
	}

	public interface Face {

		void loginPwdSuccess(UserBean bean);
		
		void loginSmsSuccess(UserBean bean);
	}

	public void putPwdLoginData(String mobile, String password) {
		showLoginDialog();
		NetworkUtils.getNetworkUtils().getMainNetworkUtils()
				.putPwdLoginData(mobile, password, new HttpBack<UserBean>() {
					
					@Override
					public void onSuccess(String msg) {
						
					}
					
					@Override
					public void onSuccess(UserBean bean) {
						dismissProgressDialog();
						face.loginPwdSuccess(bean);
					}
					
					@Override
					public void onSuccess(ArrayList<UserBean> list) {
						dismissProgressDialog();
					}
					
					// A failure shows the server message as a toast, while onError closes the
					// dialog without any message.
					@Override
					public void onFailure(int code, String msg) {
						dismissProgressDialog();
						makeText(msg);
					}
					
					@Override
					public void onError(int errorNo, String strMsg) {
						dismissProgressDialog();
					}
				});
	}
	
	/**
	 * Same flow as putPwdLoginData, but it sends an SMS code instead of a password and reports
	 * through loginSmsSuccess.
	 */
	public void putSmsLoginData(String mobile, String code) {
		showLoginDialog();
		NetworkUtils.getNetworkUtils().getMainNetworkUtils()
				.putSmsLoginData(mobile, code, new HttpBack<UserBean>() {
					
					@Override
					public void onSuccess(String msg) {
						dismissProgressDialog();
					}
					
					@Override
					public void onSuccess(UserBean bean) {
						dismissProgressDialog();
						face.loginSmsSuccess(bean);
					}
					
					@Override
					public void onSuccess(ArrayList<UserBean> list) {
						dismissProgressDialog();
					}
					
					@Override
					public void onFailure(int errorCode, String msg) {
						dismissProgressDialog();
						makeText(msg);
					}
					
					@Override
					public void onError(int errorNo, String strMsg) {
						dismissProgressDialog();
					}
				});
	}
}
