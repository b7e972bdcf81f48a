// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.stt;

import android.content.Context;

public interface ISttPresenter {
    void init(Context context, String appId, ISttView iSttView);

    void destroy();

    void setViewListener(ISttView iSttView);

    void cancel();

    boolean isListening();

    void startListening();

    void stopListening();

    void notifyNetInvalid();
}
