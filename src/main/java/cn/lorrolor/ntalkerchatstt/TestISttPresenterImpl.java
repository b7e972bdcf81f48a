/*
 * Implements the speech-to-text presenter interface with methods that only log their call under
 * one shared tag. init does nothing, and no listener or recognizer is stored, so no view callbacks
 * are ever produced.
 */
package cn.lorrolor.ntalkerchatstt;

import android.content.Context;
import android.util.Log;

import cn.lorrolor.stt.ISttPresenter;
import cn.lorrolor.stt.ISttView;

public class TestISttPresenterImpl implements ISttPresenter {

    /**
     * 测试统一标识
     */
    private static final String TAG = "IFlyTest";

    @Override
    public void init(Context context, String appId, ISttView iSttView) {

    }

    @Override
    public void destroy() {
        Log.e(TAG, "Presenter ----- destroy");
    }

    @Override
    public void setViewListener(ISttView iSttView) {
        Log.e(TAG, "Presenter ----- setViewListener, iSttView : " + iSttView);
    }

    @Override
    public void cancel() {
        Log.e(TAG, "Presenter ----- cancel");
    }

    @Override
    public boolean isListening() {
        Log.e(TAG, "Presenter ----- isListening");
        // Always false, so any caller that checks listening state sees the recognizer as idle.
        return false;
    }

    @Override
    public void startListening() {
        Log.e(TAG, "Presenter ----- startListening");

    }

    @Override
    public void stopListening() {
        Log.e(TAG, "Presenter ----- stopListening");
    }

    @Override
    public void notifyNetInvalid() {
        Log.e(TAG, "Presenter ----- notifyNetInvalid");
    }
}
