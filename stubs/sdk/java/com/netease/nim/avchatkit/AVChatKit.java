// Part of the stand-in for NetEase AVChatKit (the call UI module of the NIM demo, never published; audio/video
// calls need NetEase's servers, see README):
// keeps the options, providers and the signed-in account, and records each outgoing call (who called whom,
// how) in getOutgoingCalls(): there is no call service to ring.
package com.netease.nim.avchatkit;

import android.content.Context;

import com.netease.nim.avchatkit.common.log.ILogUtil;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nim.avchatkit.model.ITeamDataProvider;
import com.netease.nim.avchatkit.model.IUserInfoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AVChatKit {

    /** One call placed through outgoingCall. */
    public static class OutgoingCall {
        public final String caller;
        public final String account;
        public final String displayName;
        public final int callType;
        public final int source;

        OutgoingCall(String caller, String account, String displayName, int callType, int source) {
            this.caller = caller;
            this.account = account;
            this.displayName = displayName;
            this.callType = callType;
            this.source = source;
        }
    }

    private static Context context;
    private static String account;
    private static boolean mainTaskLaunching;
    private static AVChatOptions options;
    private static ILogUtil logUtil;
    private static IUserInfoProvider userInfoProvider;
    private static ITeamDataProvider teamDataProvider;
    private static final List<OutgoingCall> outgoingCalls = new ArrayList<>();

    public static void init(AVChatOptions avChatOptions) {
        options = avChatOptions;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static void setAccount(String signedIn) {
        account = signedIn;
    }

    public static void setMainTaskLaunching(boolean launching) {
        mainTaskLaunching = launching;
    }

    public static void setiLogUtil(ILogUtil util) {
        logUtil = util;
    }

    public static void setUserInfoProvider(IUserInfoProvider provider) {
        userInfoProvider = provider;
    }

    public static void setTeamDataProvider(ITeamDataProvider provider) {
        teamDataProvider = provider;
    }

    /**
     * Only records and logs the call, and ignores the Context, unlike AVChatKit, which opens its
     * call screen to ring the account.
     */
    public static void outgoingCall(Context context, String account, String displayName, int callType, int source) {
        outgoingCalls.add(new OutgoingCall(AVChatKit.account, account, displayName, callType, source));
        if (logUtil != null) {
            logUtil.i("AVChatKit", "outgoing call to " + account + " (" + displayName + "), type " + callType);
        }
    }

    public static List<OutgoingCall> getOutgoingCalls() {
        return Collections.unmodifiableList(outgoingCalls);
    }
}
