// Part of the stand-in for the NetEase NIM SDK (not on Maven Central; a remote messaging service, see README):
// a message sent to all users.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class BroadcastMessage implements Serializable {
    private final String content;

    public BroadcastMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
