// Part of the stand-in for the NetEase NIM SDK (not on Maven Central; a remote messaging service, see README):
// registers observers of incoming messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;

public interface MsgServiceObserve {
    void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register);
}
