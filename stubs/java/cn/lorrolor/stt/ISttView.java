// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.stt;

public interface ISttView {
    void onIFlyDestroy();

    void onInit(int errorCode);

    void onVolumeChanged(int volume);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(String result, boolean isLast);

    void onError(int errorCode);

    void onLost();
}
