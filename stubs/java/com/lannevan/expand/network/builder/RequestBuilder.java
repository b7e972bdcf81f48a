// Stand-in for the maker's com.lannevan.expand library (not published, not served by any registry): only the members this app calls.
package com.lannevan.expand.network.builder;

import android.os.Handler;
import android.os.Looper;

import com.lannevan.expand.network.response.RawResponseHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求构建器基类。任何 HTTP 应答都回调 onSuccess(httpCode, body)，
 * IO 异常回调 onFailure(0, 异常的 toString())；回调都在主线程执行。
 */
@SuppressWarnings("unchecked")
public abstract class RequestBuilder<T extends RequestBuilder> {

    protected final OkHttpClient client;
    protected String url;
    /** 参数（已跳过 null 值，值转成字符串） */
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected RequestBuilder(OkHttpClient client) {
        this.client = client;
    }

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T params(Map<String, ?> params) {
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    this.params.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return (T) this;
    }

    /** 生成具体请求 */
    protected abstract Request buildRequest();

    public void enqueue(final RawResponseHandler handler) {
        Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliverFailure(handler, e.toString());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(handler, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliverFailure(handler, e.toString());
                    return;
                } finally {
                    response.close();
                }
                if (handler == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onSuccess(code, body);
                    }
                });
            }
        });
    }

    private static void deliverFailure(final RawResponseHandler handler, final String msg) {
        if (handler == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(0, msg);
            }
        });
    }
}
