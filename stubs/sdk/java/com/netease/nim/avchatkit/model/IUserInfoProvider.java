// Part of the stand-in for NetEase AVChatKit (the call UI module of the NIM demo, never published; audio/video
// calls need NetEase's servers, see README):
// where the kit gets users' profiles.
package com.netease.nim.avchatkit.model;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface IUserInfoProvider {
    UserInfo getUserInfo(String account);

    String getUserDisplayName(String account);
}
