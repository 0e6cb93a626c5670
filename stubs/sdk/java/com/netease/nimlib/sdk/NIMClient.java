// Part of the stand-in for the NetEase NIM SDK (not on Maven Central; a remote messaging service, see README):
// keeps the options and observers; signs in accounts that come with a token (the servers that check
// tokens are not here); tells whether notifications are on. Answers come on the main thread.
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;

import java.util.ArrayList;
import java.util.List;

public class NIMClient {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static SDKOptions options;
    private static boolean notificationEnabled;
    private static final List<Observer<BroadcastMessage>> broadcastObservers = new ArrayList<>();

    private static final AuthService authService = new AuthService() {
        @Override
        public AbortableFuture<LoginInfo> login(final LoginInfo info) {
            return new AbortableFuture<LoginInfo>() {
                @Override
                public void setCallback(final RequestCallback<LoginInfo> callback) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (options == null) {
                                callback.onException(new IllegalStateException("NIMClient.init was not called"));
                            } else if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
                                callback.onFailed(302); // account or token wrong
                            } else {
                                callback.onSuccess(info);
                            }
                        }
                    });
                }
            };
        }
    };

    /**
     * Observers registered here are only kept in a list. Nothing in this stub ever hands them a
     * BroadcastMessage, whereas the NIM SDK calls them with broadcasts pushed from its servers.
     */
    private static final MsgServiceObserve msgServiceObserve = new MsgServiceObserve() {
        @Override
        public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
            if (register) {
                broadcastObservers.add(observer);
            } else {
                broadcastObservers.remove(observer);
            }
        }
    };

    public static void init(Context context, LoginInfo info, SDKOptions sdkOptions) {
        options = sdkOptions == null ? new SDKOptions() : sdkOptions;
        if (info != null) {
            authService.login(info).setCallback(new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        if (service == AuthService.class) {
            return (T) authService;
        }
        if (service == MsgServiceObserve.class) {
            return (T) msgServiceObserve;
        }
        // Only AuthService and MsgServiceObserve exist here, and any other interface throws. The
        // NIM SDK also hands out its other services, such as MsgService.
        throw new IllegalArgumentException("no such service: " + service);
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }
}
