/*
 * Asks the system whether any network is currently connected.
 */
package com.telmera.java.itraffic.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailiable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, for example in
        // airplane mode, and that counts as offline.
        return info != null && info.isConnected();
    }
}
