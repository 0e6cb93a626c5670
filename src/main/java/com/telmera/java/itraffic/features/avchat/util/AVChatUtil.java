/*
 * Sets up the messaging SDK and its audio/video call kit for the application process, and wraps
 * login so the kit learns the account. init builds SDK options, including storage under the
 * external cache and status-bar notification settings, and starts the client in every process.
 * Only in the main process does it enable notifications, register the broadcast observer and
 * configure the call kit with logout handling, logging, user-info and team-name providers. login
 * is a separate step, called after init, that forwards each outcome to the caller's callback.
 */
package com.telmera.java.itraffic.features.avchat.util;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.WelcomeActivity;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.common.log.ILogUtil;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nim.avchatkit.model.ITeamDataProvider;
import com.netease.nim.avchatkit.model.IUserInfoProvider;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;

import java.io.File;
import java.io.IOException;

/**
 * 音视频通话模块工具类
 */

public class AVChatUtil {

    // log tag
    private static final String TAG = "AVCHAT";


    private AVChatUtil() {
    }

    // 初始化时不自动登录
    private static LoginInfo emptyLoginInfo() {
        return null;
    }

    /**
     * The caller's callback is wrapped so that, on success, AVChatKit records the account before
     * the caller is told. Failure codes and exceptions pass through unchanged. The returned future
     * lets the caller abort the pending login.
     */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(loginInfo);
        loginRequest.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                AVChatKit.setAccount(param.getAccount());
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });

        return loginRequest;
    }

    private static SDKOptions buildSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();

        options.appKey = "YOUR_NIM_APP_KEY";

        // 设置通知栏消息配置
        setStatusBarConfig(options);

        // 配置保存图片，文件，log等数据的目录
        String sdkPath = AVChatUtil.getExternalCachePath(context) + "/nim";
        options.sdkStorageRootPath = sdkPath;
        options.databaseEncryptKey = "YOUR_DB_ENCRYPT_KEY";

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        options.sessionReadAck = true;
        options.animatedImageThumbnailEnabled = true;
        options.asyncInitSDK = true;
        options.reducedIM = false;
        options.checkManifestConfig = true;
        options.enableTeamMsgAck = true;

        return options;
    }


    private static void setStatusBarConfig(SDKOptions options) {
        options.statusBarNotificationConfig = buildStatusBarConfig();
    }

    /**
     * LED timing gives one blink cycle of 1000 ms on plus 1500 ms off, so a cycle lasts 2.5 s.
     * Tapping the notification opens WelcomeActivity.
     */
    private static StatusBarNotificationConfig buildStatusBarConfig() {
        StatusBarNotificationConfig statusBarConfig = new StatusBarNotificationConfig();
        statusBarConfig.notificationEntrance = WelcomeActivity.class; // 点击通知栏跳转到该Activity
        statusBarConfig.notificationSmallIconId = R.mipmap.ic_launcher;
        statusBarConfig.notificationColor = Color.BLUE;
        statusBarConfig.notificationFolded = true;
        // 呼吸灯配置
        statusBarConfig.ledARGB = Color.GREEN;
        statusBarConfig.ledOnMs = 1000;
        statusBarConfig.ledOffMs = 1500;
        statusBarConfig.showBadge = true;
        return statusBarConfig;
    }

    /**
     * Returns the canonical path of the external cache directory. It returns null when that
     * directory is unavailable or when resolving the path throws an IOException.
     */
    static String getExternalCachePath(Context context) {
        String sdkPath = null;
        try {
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir != null) {
                sdkPath = cacheDir.getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sdkPath;
    }

    public static void init(MyApp context) {
        // The kit receives the application context rather than the MyApp instance itself.
        AVChatKit.setContext(context.getApplicationContext());

        // The client is initialised in every process. Passing null login info means no account is
        // logged in at startup.
        NIMClient.init(context, emptyLoginInfo(), buildSDKOptions(context));

        // Notification, broadcast and call-kit setup run only in the main process, so secondary
        // processes initialise the client alone.
        if (NIMUtil.isMainProcess(context)) {
            NIMClient.toggleNotification(true);

            // 广播消息接收观察者
            observeBroadcastMessage2(context, true);
            // 开启音视频组件，设置各种选项
            initAVChatKit();
        }

    }

    public static void setMainTaskLaunching(boolean launching) {
        AVChatKit.setMainTaskLaunching(launching);
    }

    /**
     * The register flag decides whether the observer is added (true) or removed (false). Each call
     * creates a new anonymous observer. Every broadcast received is shown as a short toast with
     * its content.
     */
    private static void observeBroadcastMessage2(final Context context, boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(new Observer<BroadcastMessage>() {
            @Override
            public void onEvent(BroadcastMessage msg) {
                String content = msg.getContent();
                Toast.makeText(context, "收到全员广播 ：" + content, Toast.LENGTH_SHORT).show();
            }
        }, register);
    }

    /**
     * 初始化AVChatKit
     */
    private static void initAVChatKit() {
        // On logout the kit only clears the "net_ease_login" preference flag.
        AVChatOptions avChatOptions = new AVChatOptions() {
            @Override
            public void logout(Context context) {
                PreferencesUtils.putBoolean(context, "net_ease_login", false);
            }
        };
        avChatOptions.entranceActivity = WelcomeActivity.class;
        avChatOptions.notificationIconRes = R.mipmap.ic_launcher;
        AVChatKit.init(avChatOptions);

        // 初始化日志系统
        ILogUtil iLogUtil = new ILogUtil() {
            @Override
            public void ui(String content) {
                Log.i(TAG, "ui: " + content);
            }

            @Override
            public void e(String tag, String content) {
                Log.e(TAG, "e: " + tag + " msg: " + content);
            }

            @Override
            public void i(String tag, String content) {
                Log.i(TAG, "i: " + tag + " msg: " + content);
            }

            @Override
            public void d(String tag, String content) {
                Log.d(TAG, "d: " + tag + " msg: " + content);
            }
        };
        AVChatKit.setiLogUtil(iLogUtil);
        // 设置用户相关资料提供者
        AVChatKit.setUserInfoProvider(new IUserInfoProvider() {
            @Override
            public UserInfo getUserInfo(final String account) {
                return new UserInfo() {
                    @Override
                    public String getAccount() {
                        return account;
                    }

                    @Override
                    public String getName() {
                        return account;
                    }

                    @Override
                    public String getAvatar() {
                        return null;
                    }
                };
            }

            @Override
            public String getUserDisplayName(String account) {
                return "用户Id：" + account;
            }
        });
        // 设置群组数据提供者
        AVChatKit.setTeamDataProvider(new ITeamDataProvider() {
            @Override
            public String getDisplayNameWithoutMe(String teamId, String account) {
                return teamId + account;
            }

            @Override
            public String getTeamMemberDisplayName(String teamId, String account) {
                return teamId + account;
            }
        });
    }

}
