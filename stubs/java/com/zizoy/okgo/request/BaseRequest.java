// Stand-in for OkGo 2.x renamed com.zizoy.okgo (not served by any registry): only the members this app calls.
package com.zizoy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.zizoy.okgo.OkGo;
import com.zizoy.okgo.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A GET request. execute() calls onBefore, then downloads on an OkHttp thread, retrying failed
 * connections up to OkGo's retry count; progress, success and error are posted to the main thread.
 */
public class BaseRequest {

    private final String url;

    public BaseRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void execute(final FileCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onBefore(this);
        final OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        final Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (final IllegalArgumentException e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, e);
                }
            });
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            private int retries;

            @Override
            public void onFailure(final Call call, final IOException e) {
                if (!call.isCanceled() && retries < OkGo.getInstance().getRetryCount()) {
                    retries++;
                    call.clone().enqueue(this);
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException("HTTP " + response.code());
                    }
                    final File file = save(response, callback, main);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(file, call, response);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, response, e);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    private static File save(Response response, final FileCallback callback, Handler main) throws IOException {
        File dir = new File(callback.getDestFileDir());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, callback.getDestFileName());
        final long total = response.body().contentLength();
        long current = 0;
        long start = now();
        long lastPost = 0;
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = now();
                boolean done = total > 0 && current >= total;
                if (now - lastPost >= 200 || done) {
                    lastPost = now;
                    postProgress(callback, main, current, total, Math.max(now - start, 1));
                }
            }
            if (total <= 0) {
                postProgress(callback, main, current, current, Math.max(now() - start, 1));
            }
        } finally {
            out.close();
            in.close();
        }
        return file;
    }

    private static long now() {
        return System.nanoTime() / 1000000;
    }

    private static void postProgress(final FileCallback callback, Handler main, final long current, final long total,
                                     long elapsedMs) {
        final float progress = total > 0 ? current * 1.0f / total : 0;
        final long speed = current * 1000 / elapsedMs;
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.downloadProgress(current, total, progress, speed);
            }
        });
    }
}
