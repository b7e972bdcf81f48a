// Stand-in for the maker's com.lannevan.expand library (not published, not served by any registry): only the members this app calls.
package com.lannevan.expand.network.builder;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 文件上传：multipart/form-data，包含参数字段和文件。
 */
public class UploadBuilder extends RequestBuilder<UploadBuilder> {

    private final Map<String, File> files = new LinkedHashMap<>();

    public UploadBuilder(OkHttpClient client) {
        super(client);
    }

    public UploadBuilder files(Map<String, File> files) {
        if (files != null) {
            this.files.putAll(files);
        }
        return this;
    }

    @Override
    protected Request buildRequest() {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            body.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
