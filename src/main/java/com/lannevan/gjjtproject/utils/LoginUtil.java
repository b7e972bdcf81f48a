/*
 * Logs in again in the background with the username and password saved in preferences. A static
 * flag allows only one attempt at a time. A successful reply stores the new session fields and
 * posts an EventBus refresh event. A server rejection clears the stored session and opens LoginUI
 * in a new task.
 */
package com.lannevan.gjjtproject.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lannevan.gjjtproject.bean.main.UserBean;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;
import com.lannevan.gjjtproject.ui.login.LoginUI;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 自动登录：token失效（心跳-301、接口-401）时用保存的账号密码（et_username/et_password）重新登录，
 * 成功后像LoginUI一样保存新的token等信息；没有保存的账号密码（游客、已退出）时不做任何事；
 * 保存的账号密码被服务器拒绝时清除登录信息并打开登录页。
 */
public class LoginUtil {

    // 正在自动登录，避免多个请求同时触发重复登录
    private static boolean isLogging = false;

    public static void autoLogin(final Context context) {
        // A second call while a request is still pending returns at once, so several expired-token
        // responses lead to only one login request.
        if (context == null || isLogging) {
            return;
        }
        // 退出登录、账号禁用时会清空保存的密码（LoginUI登录成功时重新保存）
        final String username = DataUtil.getStringData(context, "et_username", "");
        final String password = DataUtil.getStringData(context, "et_password", "");
        // With no saved credentials there is nothing to retry, so the flag is never set.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            return;
        }
        // Set before the request starts. Every callback path clears it, so a later expiry can try
        // again.
        isLogging = true;
        NetworkUtils.getNetworkUtils().getMainNetworkUtils()
                .putPwdLoginData(username, password, new HttpBack<UserBean>() {
                    @Override
                    public void onSuccess(UserBean bean) {
                        isLogging = false;
                        if (bean == null) {
                            return;
                        }
                        // The password is not written again here, so the saved et_password stays
                        // in place for the next automatic login.
                        DataUtil.setStringData(context, "userId", bean.getId() + "");
                        DataUtil.setStringData(context, "token", bean.getToken());
                        // The mobile number returned by the server replaces the saved username and
                        // is also stored as user_phone.
                        DataUtil.setStringData(context, "et_username", bean.getMobile());
                        DataUtil.setIntData(context, "isNew", DataFlageUtil.getIntValue(bean.getIsNew()));
                        DataUtil.setStringData(context, "user_phone", bean.getMobile());
                        // 通知登录成功
                        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_LORROLOR));
                    }

                    @Override
                    public void onSuccess(String data) {
                        isLogging = false;
                    }

                    @Override
                    public void onSuccess(ArrayList<UserBean> arrayList) {
                        isLogging = false;
                    }

                    @Override
                    public void onError(int requestId, String msg) {
                        // Errors only reset the flag and keep the saved credentials, so a later
                        // call can retry.
                        isLogging = false;
                    }

                    @Override
                    public void onFailure(int requestId, String msg) {
                        // This is the only path that clears the login data.
                        isLogging = false;
                        quitLogin(context);
                    }
                });
    }

    // 自动登录失败：与MApplication.quiteUser一样清除登录信息并打开登录页
    private static void quitLogin(Context context) {
        // The autoLogin flag lives in its own "autoLogin" file under the key "login". userId and
        // et_username are left in place.
        DataUtil.setBooleanData(context, "autoLogin", "login", false);
        DataUtil.setStringData(context, "et_password", "");
        DataUtil.setStringData(context, "userinfo", "");
        DataUtil.setStringData(context, "token", "");
        Intent intent = new Intent(context, LoginUI.class);
        // The context may not be an Activity, for example an application context, so starting an
        // activity from it needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
