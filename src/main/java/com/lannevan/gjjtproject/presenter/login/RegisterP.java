/*
 * Presenter for registration. Each of its three constructors stores exactly one callback
 * interface, so registerCheck needs an instance built with a CheckFace and putRegisterData one
 * built with a PutFace. registerCheck sends mobile and code and returns a string, while
 * putRegisterData submits the full account and returns a UserBean.
 */
package com.lannevan.gjjtproject.presenter.login;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.main.UserBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class RegisterP extends PresenterBase {

	/**
	 * Only the field matching the constructor used is set; the other two stay null for the life of
	 * the instance.
	 */
	private CheckFace checkFace;
	private PutFace putFace;
	private SaveFace saveFace;

	/**
	 * Java picks the overload from the argument's static type, so an object implementing two of
	 * these interfaces must be cast to choose one.
	 */
	public RegisterP(CheckFace checkFace, Activity activity) {
		this.checkFace = checkFace;
		setActivity(activity);
	}

	public RegisterP(PutFace putFace, Activity activity) {
		this.putFace = putFace;
		setActivity(activity);
	}

	public RegisterP(SaveFace saveFace, Activity activity) {
		this.saveFace = saveFace;
		setActivity(activity);
	}

	public interface SaveFace {
		void saveSuccess(String msg);
	}

	public interface CheckFace {
		void checkSuccess(String nickName);
	}

	public interface PutFace {
		void putRegisterSuccess(UserBean bean);
	}

	public void registerCheck(String mobile, String code) {
		showProgressDialog();
		NetworkUtils.getNetworkUtils().getMainNetworkUtils()
				.registerCheck(mobile, code, new HttpBack<String>() {

					@Override
					public void onSuccess(ArrayList<String> list) {
						dismissProgressDialog();
					}

					@Override
					public void onError(int errorNo, String strMsg) {
						dismissProgressDialog();
					}

					@Override
					public void onFailure(int errorCode, String msg) {
						dismissProgressDialog();
						makeText(msg);
					}

					@Override
					public void onSuccess(String result) {
						dismissProgressDialog();
						checkFace.checkSuccess(result);
					}
				});
	}

	public void putRegisterData(String mobile, String password, String code, String nickName, String invite) {
		// Opens the submit dialog, which the callbacks close through dismissProgressDialog.
		showSubmitDialog();
		NetworkUtils.getNetworkUtils().getMainNetworkUtils()
				.putRegisterData(mobile, password, code, nickName, invite, new HttpBack<UserBean>() {

					@Override
					public void onSuccess(String msg) {
						dismissProgressDialog();
					}

					@Override
					public void onSuccess(UserBean bean) {
						dismissProgressDialog();
						putFace.putRegisterSuccess(bean);
					}

					@Override
					public void onSuccess(ArrayList<UserBean> list) {
						dismissProgressDialog();
					}

					// A failure shows msg as a toast, while onError below only closes the dialog.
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
