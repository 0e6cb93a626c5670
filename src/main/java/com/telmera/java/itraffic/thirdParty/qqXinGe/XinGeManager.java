/*
 * Reads this device's push token once, when the class first loads, into a shared static field.
 */
package com.telmera.java.itraffic.thirdParty.qqXinGe;

import com.telmera.java.itraffic.managers.MyApp;
import com.tencent.android.tpush.XGPushConfig;

/**
 * 信鸽推送：本机在推送服务中的设备标识，随远程协助申请交给后台，交警的认定结果由它推送回来。
 */
public class XinGeManager {
    public static String deviceToken = XGPushConfig.getToken(MyApp.getInst());
}
