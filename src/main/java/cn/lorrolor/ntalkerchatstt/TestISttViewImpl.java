/*
 * Implements the speech-to-text view callbacks by writing each event and its arguments to the
 * error log under one shared tag. This lets the order in which a presenter delivers init, volume,
 * speech, result, error, lost and destroy callbacks be followed in logcat.
 */
package cn.lorrolor.ntalkerchatstt;

import android.util.Log;

import cn.lorrolor.stt.ISttView;

public class TestISttViewImpl implements ISttView {

    /**
     * 测试统一标识
     */
    private static final String TAG = "IFlyTest";

    @Override
    public void onIFlyDestroy() {
        Log.e(TAG, "View ----- onIFlyDestroy");
    }

    @Override
    public void onInit(int errorCode) {
        Log.e(TAG, "View ----- onInit, errorCode : " + errorCode);
    }

    @Override
    public void onVolumeChanged(int volume) {
        Log.e(TAG, "View ----- onVolumeChanged, volume : " + volume);
    }

    @Override
    public void onBeginOfSpeech() {
        Log.e(TAG, "View ----- onBeginOfSpeech");
    }

    @Override
    public void onEndOfSpeech() {
        Log.e(TAG, "View ----- onEndOfSpeech");

    }

    @Override
    public void onResult(String string, boolean isLast) {
        // isLast is true only for the final text segment, so the full result is the segments
        // joined up to that call.
        Log.e(TAG, "View ----- onResult, string : " + string + ", isLast : " + isLast);

    }

    @Override
    public void onError(int errorCode) {
        Log.e(TAG, "View ----- onError, errorCode : " + errorCode);
    }

    @Override
    public void onLost() {
        Log.e(TAG, "View ----- onLost");
    }
}
