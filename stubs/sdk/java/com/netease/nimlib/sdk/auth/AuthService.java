// Part of the stand-in for the NetEase NIM SDK (not on Maven Central; a remote messaging service, see README):
// sign-in.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);
}
