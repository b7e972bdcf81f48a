// Stand-in for the maker's com.lannevan.expand library (not published, not served by any registry): only the members this app calls.
package com.lannevan.expand.network;

import com.lannevan.expand.network.builder.GetBuilder;
import com.lannevan.expand.network.builder.PostBuilder;
import com.lannevan.expand.network.builder.UploadBuilder;

import okhttp3.OkHttpClient;

/**
 * 网络请求工具：get()/post()/upload() 各返回一个新的请求构建器。
 */
public class NetUtils {

    private OkHttpClient client;

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public GetBuilder get() {
        return new GetBuilder(client());
    }

    public PostBuilder post() {
        return new PostBuilder(client());
    }

    public UploadBuilder upload() {
        return new UploadBuilder(client());
    }
}
