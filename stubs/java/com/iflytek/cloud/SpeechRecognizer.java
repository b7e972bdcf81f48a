// Stand-in for the iFlytek MSC speech SDK (not served by any registry): only the members this app calls.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * The cloud recogniser cannot be reached and no audio is recorded, so every session ends as "no
 * speech": onBeginOfSpeech at once, then after the vad_bos time without speech onEndOfSpeech and
 * onError(10118).
 */
public class SpeechRecognizer {
    private static final int SUCCESS = 0;
    /** iFlytek's "no speech / no data" error code. */
    private static final int ERROR_NO_SPEECH = 10118;
    /** iFlytek's default front-end silence timeout in ms. */
    private static final long DEFAULT_VAD_BOS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private final Runnable noSpeech = new Runnable() {
        @Override
        public void run() {
            endWithoutSpeech();
        }
    };

    private SpeechRecognizer() {
    }

    /** Returns null until SpeechUtility.createUtility has been called, like the real SDK. */
    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        if (!SpeechUtility.isCreated()) {
            return null;
        }
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            initListener.onInit(SUCCESS);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener recognizerListener) {
        cancel();
        listener = recognizerListener;
        listener.onBeginOfSpeech();
        handler.postDelayed(noSpeech, vadBos());
        return SUCCESS;
    }

    /** Ends the session now; with nothing heard it reports the same "no speech" error. */
    public void stopListening() {
        if (isListening()) {
            handler.removeCallbacks(noSpeech);
            endWithoutSpeech();
        }
    }

    /** Drops the session without any further callback. */
    public void cancel() {
        handler.removeCallbacks(noSpeech);
        listener = null;
    }

    public boolean isListening() {
        return listener != null;
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private void endWithoutSpeech() {
        RecognizerListener l = listener;
        listener = null;
        l.onEndOfSpeech();
        l.onError(new SpeechError(ERROR_NO_SPEECH));
    }

    private long vadBos() {
        try {
            return Long.parseLong(params.get("vad_bos"));
        } catch (NumberFormatException e) {
            return DEFAULT_VAD_BOS;
        }
    }
}
