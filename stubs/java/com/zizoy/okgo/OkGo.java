// Stand-in for OkGo 2.x renamed com.zizoy.okgo (not served by any registry): only the members this app calls.
package com.zizoy.okgo;

import com.zizoy.okgo.cache.CacheMode;
import com.zizoy.okgo.cookie.store.PersistentCookieStore;
import com.zizoy.okgo.request.BaseRequest;
import com.zizoy.okgo.utils.OkLogger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Global settings (timeouts in milliseconds, retry count) and the GET request factory.
 */
public class OkGo {

    private static OkGo instance;

    private long connectTimeout = 60 * 1000;
    private long readTimeout = 60 * 1000;
    private long writeTimeout = 60 * 1000;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount = 3;
    private PersistentCookieStore cookieStore;

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static BaseRequest get(String url) {
        return new BaseRequest(url);
    }

    /**
     * Only the log tag is stored here; unlike OkGo, debug does not install an HTTP logging
     * interceptor, so requests and responses are not logged.
     */
    public OkGo debug(String tag) {
        OkLogger.setTag(tag);
        return this;
    }

    public OkGo setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public OkGo setReadTimeOut(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public OkGo setWriteTimeOut(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    /**
     * The cache mode, cache time and cookie store are only stored in this stub and never reach the
     * client that getOkHttpClient builds; OkGo applies them to its requests.
     */
    public OkGo setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public OkGo setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public OkGo setCookieStore(PersistentCookieStore cookieStore) {
        this.cookieStore = cookieStore;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .build();
    }
}
