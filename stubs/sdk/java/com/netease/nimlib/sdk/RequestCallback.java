// Part of the stand-in for the NetEase NIM SDK (not on Maven Central; a remote messaging service, see README):
// the answer to a request.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
