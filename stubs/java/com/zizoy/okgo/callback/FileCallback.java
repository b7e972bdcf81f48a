// Stand-in for OkGo 2.x renamed com.zizoy.okgo (not served by any registry): only the members this app calls.
package com.zizoy.okgo.callback;

import com.zizoy.okgo.request.BaseRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Download callback: the body is written to destFileDir/destFileName. All methods run on the main thread.
 */
public abstract class FileCallback {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    /** Before the request is sent. */
    public void onBefore(BaseRequest request) {
    }

    /** networkSpeed in bytes per second, progress from 0 to 1. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public abstract void onSuccess(File file, Call call, Response response);

    /** response is null when no HTTP answer was received. */
    public void onError(Call call, Response response, Exception e) {
        if (e != null) {
            e.printStackTrace();
        }
    }
}
