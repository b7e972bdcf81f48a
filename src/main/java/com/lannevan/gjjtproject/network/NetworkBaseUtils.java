/*
 * Shared helpers for the network layer. They turn a failed request into a negative code and a
 * message for a HttpBack callback, build server URLs from string resources, and join parameter
 * maps into query strings. The token and resource helpers read through the application field, so
 * setApplication must be called before them.
 */
package com.lannevan.gjjtproject.network;

import android.text.TextUtils;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.api.MApplication;
import com.lannevan.gjjtproject.utils.DataUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class NetworkBaseUtils {


    protected MApplication application;

    public NetworkBaseUtils() {
    }

    /**
     * 错误信息映射
     */
    protected String getErrorMsg(String e) {
        // Both checks lower-case the message first, so "SocketTimeoutException" matches the first
        // branch; a message matching neither is returned unchanged.
        if (e.toLowerCase().indexOf("timeout") != -1) {
            return "网络连接超时！";
        } else if (e.toLowerCase().indexOf("UnknownHostException".toLowerCase()) != -1) {
            return "网络连接不可用！";
        }
        return e;
    }

    /**
     * 错误处理
     */
    protected void prossThrow(Response response, Exception e, HttpBack httpCallback) {
        int code;
        String msg;
        // With a null response no callback is made, so the caller is never told of the failure.
        if (response != null) {
            if (404 == response.code()) {
                code = -404;
                msg = "网络异常！";
            } else if (500 >= response.code()) {
                code = -500;
                msg = "服务器内部错误！";
            } else {
                code = -110;
                msg = getErrorMsg(e.getMessage());
            }
            httpCallback.onError(code, msg);
        }
    }

    protected HashMap getReqParams(String token) {
        HashMap map = new HashMap();
        map.put("token", DataUtil.getStringData(application, "token", ""));
        map.put("ch", "1");
        return map;
    }

    protected String getToken() {
        return DataUtil.getStringData(application, "token", "");
    }

    protected String getServerUrl(int urlId) {
        // The host address and the path string are joined with no separator between them.
        return getApplication().getResources().getString(R.string.service_host_address) + getApplication().getString(urlId);
    }

    protected String getParamsStr(String prefix,Map<String,String> params) {
        StringBuffer strBuf = new StringBuffer();
        if (!TextUtils.isEmpty(prefix)) {
            strBuf.append(prefix);
            strBuf.append("?");
        }

        // Each pair is appended as key=value& with no encoding, in the map's iteration order; e.g.
        // prefix "list" and {page: "2"} give "list?page=2&", then "list?page=2".
        for (String key : params.keySet()) {
            String tmpValue = params.get(key).toString();
            strBuf.append(key);
            strBuf.append("=");
            strBuf.append(tmpValue);
            strBuf.append("&");

        }
        // This drops the trailing "&", or the "?" when the map is empty.
        strBuf.deleteCharAt(strBuf.length()-1);
        return strBuf.toString();
    }

    public MApplication getApplication() {
        return application;
    }

    public void setApplication(MApplication application) {
        this.application = application;
    }
}
