/*
 * Decodes a BaseBean envelope into one of the HttpBack callbacks. format is the entry point. Code
 * 0 is routed by the shape of data to the object, list or raw-string success overload. Code -401
 * either fails or starts a login flow, and any other code reports onFailure with desc.
 * formatObject and formatArray do the fastjson parsing into the requested class.
 */
package com.lannevan.gjjtproject.network;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.utils.Log;
import com.lannevan.gjjtproject.api.MApplication;
import com.lannevan.gjjtproject.base.BaseBean;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.LoginUtil;

import java.util.ArrayList;
import java.util.List;

public class JsonFormatUtil {

    /**
     * 将对象数据进行解析，解析到HttpBack方法中，通过HttpBack进行返回
     */
    public <T> void formatObject(String responseData, HttpBack<T> response, Class<T> bean) {
        T data = JSONObject.parseObject(responseData, bean);
        response.onSuccess(data);
    }

    /**
     * 将对象数据进行解析，解析到HttpBack方法中，通过HttpBack进行返回
     */
    public <T> void formatObject(BaseBean baseBean, HttpBack<T> response, Class<T> bean) {
        T data = JSONObject.parseObject(baseBean.getData(), bean);
        response.onSuccess(data);
    }

    /**
     * 将列表数据的json进行解析，解析到HttpBack方法中，通过HttpBack进行返回
     */
    public <T> void formatArray(BaseBean baseBean, HttpBack<T> response, Class<T> bean) {
        List<T> list = JSONArray.parseArray(baseBean.getData(), bean);
        response.onSuccess((ArrayList<T>) list);
    }

    /**
     * 将对应格式的json解析
     */
    public <T> void format(final BaseBean baseBean, HttpBack<T> response, Class<T> bean) {
        Log.e(baseBean.toString());
        Log.e(baseBean.getData());
        // Example: data "{...}" goes to formatObject, "[{...},{...}]" to formatArray as a
        // two-element list, "ok" to onSuccess(String), and null or "" to onSuccess(String)
        // carrying that same value.
        if (baseBean.getCode() == 0) {
            String data = baseBean.getData();
            if (TextUtils.isEmpty(data)) {
                response.onSuccess(data);
            } else if (data.startsWith("{")) {
                formatObject(baseBean, response, bean);
            } else if (data.startsWith("[")) {
                formatArray(baseBean, response, bean);
            } else if (data == null || data.equals("")) {
                response.onSuccess(baseBean.getDesc());
            } else {
                response.onSuccess(data);
            }
        } else if (-401 == baseBean.getCode()) {
            // If desc lacks the word 登录, this -401 is an ordinary failure; if desc contains it,
            // httpBack receives no callback at all.
            if (baseBean.getDesc().indexOf("登录") == -1) {
                response.onFailure(baseBean.getCode(), baseBean.getDesc());
            } else {
                String userId = DataUtil.getStringData(MApplication.getContext(), "token", "");
                // If a token is stored under "token", an automatic re-login is tried. Otherwise
                // LoginUI is started, which needs FLAG_ACTIVITY_NEW_TASK because it is launched
                // from the application context.
                if (!TextUtils.isEmpty(userId)) {
                    LoginUtil.autoLogin(MApplication.getContext());
                } else {
                    Intent intent = new Intent(MApplication.getContext(), LoginUI.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MApplication.getContext().startActivity(intent);
                }
            }
        } else {
            response.onFailure(baseBean.getCode(), baseBean.getDesc());
        }
    }

}
