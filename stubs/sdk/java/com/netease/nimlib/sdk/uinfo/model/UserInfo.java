// Part of the stand-in for the NetEase NIM SDK (not on Maven Central; a remote messaging service, see README):
// a user's profile.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
