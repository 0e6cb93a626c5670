/*
 * Works the same way as the framework CallerFragment, but is built on the support-library
 * Fragment. The three-argument overloads store a callback under the request code and then start
 * the activity or request the permissions. The result overrides look the callback up by that code
 * and forward the result to it. Activity callbacks and permission callbacks live in separate
 * tables.
 */
package com.telmera.java.itraffic.features.avchat.internal;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.telmera.java.itraffic.features.avchat.Caller;

public class CallerSupportFragment extends Fragment {

    /**
     * Callbacks are keyed by request code. Reusing a code replaces the earlier callback. Delivered
     * entries are kept rather than cleared.
     */
    private final SparseArray<Caller.OnActivityResult> activityResultCallbacks = new SparseArray<>();

    public static CallerSupportFragment newInstance() {
        return new CallerSupportFragment();
    }

    public void startActivityForResult(Intent intent, int requestCode, Caller.OnActivityResult callback) {
        // The callback is registered before the activity starts, so it is present when the result
        // arrives.
        activityResultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An unknown request code yields null, and that result is dropped silently.
        Caller.OnActivityResult callback = activityResultCallbacks.get(requestCode, null);

        if (callback != null) {
            callback.onCallerActivityResult(requestCode, resultCode, data);
        }
    }

    private final SparseArray<Caller.OnRequestPermissionsResult> permissionResultCallbacks = new SparseArray<>();

    @RequiresApi(Build.VERSION_CODES.M)
    public void requestPermissions(String[] permissions, int requestCode, Caller.OnRequestPermissionsResult callback) {
        // The callback is stored before the request, so the result override can find it by code.
        permissionResultCallbacks.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Caller.OnRequestPermissionsResult callback = permissionResultCallbacks.get(requestCode, null);

        if (callback != null) {
            callback.onCallerPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
