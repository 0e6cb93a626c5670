// Part of the stand-in for NetEase AVChatKit (the call UI module of the NIM demo, never published; audio/video
// calls need NetEase's servers, see README):
// log output of the kit.
package com.netease.nim.avchatkit.common.log;

public interface ILogUtil {
    void ui(String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void d(String tag, String msg);
}
