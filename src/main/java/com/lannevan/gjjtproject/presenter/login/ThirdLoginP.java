/*
 * Presenter for third-party login. It sends the account identifiers and profile fields through the
 * main network utils, then either passes the returned UserBean to thirdLoginSuccess or, on one
 * failure code, asks the Face to open account binding.
 */
package com.lannevan.gjjtproject.presenter.login;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.main.UserBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class ThirdLoginP extends PresenterBase {
	
	private Face face;
	public ThirdLoginP(Face face, Activity activity){
		this.face = face;
		setActivity(activity);
	}

	public interface Face {

		void thirdLoginSuccess(UserBean bean);

		void putBindingAct();
	}

	public void putThirdLoginData(String openid, String nickName, String unionid, String unionName, String loginType, String headImage, String con_nncdom, String con_nncprov, String con_nncity, String con_sex) {
		// No dialog is shown or dismissed here, and the list, String and error callbacks do
		// nothing.
		NetworkUtils.getNetworkUtils().getMainNetworkUtils().putThirdLoginData(openid, nickName, unionid, unionName, loginType, headImage, con_nncdom, con_nncprov, con_nncity, con_sex, new HttpBack<UserBean>() {

			@Override
			public void onSuccess(ArrayList<UserBean> list) {
				
			}

			@Override
			public void onSuccess(String msg) {
				
			}

			@Override
			public void onFailure(int errorCode, String msg) {
				// -200 sends the user to the binding screen
				if (-200 == errorCode){
					face.putBindingAct();
				}else{
					// Every other failure code shows msg as a toast, while the binding path shows
					// none.
					makeText(msg);
				}
			}

			@Override
			public void onSuccess(UserBean bean) {
				face.thirdLoginSuccess(bean);
			}

			@Override
			public void onError(int errorNo, String strMsg) {
				
			}
		});
	}
}
