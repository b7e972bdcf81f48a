/*
 * Request result callback: object, raw-string and list success overloads, plus error and failure
 * reports.
 */
package com.lannevan.gjjtproject.network;

import java.util.ArrayList;

public interface HttpBack<T> {
    void onSuccess(T t);

    void onSuccess(String data);

    void onSuccess(ArrayList<T> arrayList);

    void onError(int requestId, String msg);

    void onFailure(int requestId, String msg);

}
