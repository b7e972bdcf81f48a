// Stand-in for the maker's com.lannevan.expand library (not published, not served by any registry): only the members this app calls.
package com.lannevan.expand.network.response;

/**
 * 原始文本应答回调（主线程）。
 */
public abstract class RawResponseHandler {

    /** 收到 HTTP 应答：状态码与应答正文 */
    public abstract void onSuccess(int statusCode, String response);

    /** 请求失败（网络异常等）：错误信息 */
    public abstract void onFailure(int statusCode, String errorMsg);

    /** 进度回调，默认不处理 */
    public void onProgress(long currentBytes, long totalBytes) {
    }
}
