// Part of the stand-in for the NetEase NIM SDK (not on Maven Central; a remote messaging service, see README):
// the kinds of calls.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    AUDIO(1), VIDEO(2);

    private final int value;

    AVChatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
