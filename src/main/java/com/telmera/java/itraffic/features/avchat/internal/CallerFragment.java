/*
 * Routes activity results and runtime-permission results back to callbacks chosen per request, on
 * a framework Fragment. A caller uses the three-argument overloads, which store the callback under
 * the request code and then start the activity or request the permissions. When the platform later
 * delivers the result, the matching override looks up the callback by that same code and invokes
 * it. The two callback tables are separate, so one code can serve one activity request and one
 * permission request at the same time.
 */
package com.telmera.java.itraffic.features.avchat.internal;

import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.SparseArray;

import com.telmera.java.itraffic.features.avchat.Caller;

public class CallerFragment extends Fragment {

    /**
     * Keyed by request code. A second registration under the same code replaces the first one.
     * Entries are never removed after delivery, so they stay for the life of the fragment.
     */
    private final SparseArray<Caller.OnActivityResult> activityResultCallbacks = new SparseArray<>();

    public static CallerFragment newInstance() {
        return new CallerFragment();
    }

    /**
     * The callback is stored before the activity starts, so it is already in place when the result
     * comes back.
     */
    public void startActivityForResult(Intent intent, int requestCode, Caller.OnActivityResult callback) {
        activityResultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A code with no registered callback returns null here, and its result is then ignored.
        Caller.OnActivityResult callback = activityResultCallbacks.get(requestCode, null);

        if (callback != null) {
            callback.onCallerActivityResult(requestCode, resultCode, data);
        }
    }

    private final SparseArray<Caller.OnRequestPermissionsResult> permissionResultCallbacks = new SparseArray<>();

    @RequiresApi(Build.VERSION_CODES.M)
    public void requestPermissions(String[] permissions, int requestCode, Caller.OnRequestPermissionsResult callback) {
        // The callback is recorded first, so it is found when onRequestPermissionsResult fires.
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
