// Stand-in for the maker's com.lannevan.expand library (not published, not served by any registry): only the members this app calls.
package com.lannevan.expand;

import android.app.Application;
import android.content.Context;

import com.lannevan.expand.loading.LoadingM;
import com.lannevan.expand.network.NetUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 扩展库入口：网络请求（OkHttp）与加载框设置。
 */
public class m {

    private static m instance;

    private boolean debug;
    private Application application;
    private final LoadingM loadingM = new LoadingM();
    private final NetUtils netUtils = new NetUtils();

    public static synchronized m getInstance() {
        if (instance == null) {
            instance = new m();
        }
        return instance;
    }

    public m initDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * 默认超时（10 秒）初始化网络
     */
    public m initNetWorkDefault(Context context) {
        return initNetWorkDefault(context, 10 * 1000, 10 * 1000);
    }

    /**
     * @param connectTimeout 连接超时（毫秒）
     * @param readTimeout    读写超时（毫秒）
     */
    public m initNetWorkDefault(Context context, long connectTimeout, long readTimeout) {
        netUtils.setClient(new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build());
        return this;
    }

    public m setApplication(Application application) {
        this.application = application;
        return this;
    }

    public LoadingM getLoadingM() {
        return loadingM;
    }

    public NetUtils getNetUtils() {
        return netUtils;
    }
}
