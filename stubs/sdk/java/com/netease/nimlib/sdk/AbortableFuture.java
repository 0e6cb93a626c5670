// Part of the stand-in for the NetEase NIM SDK (not on Maven Central; a remote messaging service, see README):
// a running request whose answer goes to the callback set on it.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
