// Part of the stand-in for the NetEase NIM SDK (not on Maven Central; a remote messaging service, see README):
// receives events.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T event);
}
