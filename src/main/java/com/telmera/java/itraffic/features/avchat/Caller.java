/*
 * Checks and requests runtime permissions from any context: it resolves the context to its
 * Activity and routes the system's answer through a headless fragment shared under one tag.
 * checkSelfPermissions drops the permissions already held and calls permissionsGranted at once
 * when none remain. Otherwise it hands a Delegate to the callback when a rationale is due, or asks
 * directly. request attaches or reuses the fragment and gives it a listener that calls
 * permissionsGranted only when every result is a grant; refusals produce no callback.
 */
package com.telmera.java.itraffic.features.avchat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.telmera.java.itraffic.features.avchat.internal.CallerFragment;
import com.telmera.java.itraffic.features.avchat.internal.CallerSupportFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions asked from any view's context: a headless fragment (CallerSupportFragment in
 * a FragmentActivity, CallerFragment in another Activity) asks for them and routes the answer back
 * by request code, so the host needs no onRequestPermissionsResult of its own.
 */
public final class Caller {

    /**
     * Fixed tag, so each activity gets at most one fragment, which is found and reused on later
     * requests.
     */
    private static final String FRAGMENT_TAG = "com.telmera.java.itraffic.features.avchat.Caller";

    private Caller() {
    }

    public interface OnActivityResult {
        void onCallerActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface OnRequestPermissionsResult {
        void onCallerPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public interface Callback {
        /** A permission was refused before: explain why, then ask through the delegate. */
        void shouldShowRequestPermissionsRationale(int requestCode, Delegate delegate);

        /** Every permission asked for is granted. */
        void permissionsGranted(int requestCode);
    }

    /** Asks for the permissions once the user has read the rationale. */
    public static class Delegate {
        private final Activity activity;
        private final int requestCode;
        private final Callback callback;
        private final String[] permissions;

        /**
         * Package-private, so only Caller builds delegates; each one captures the resolved
         * activity and the permissions still missing.
         */
        Delegate(Activity activity, int requestCode, Callback callback, String[] permissions) {
            this.activity = activity;
            this.requestCode = requestCode;
            this.callback = callback;
            this.permissions = permissions;
        }

        /**
         * Skips the rationale check and asks for the captured permissions directly.
         */
        public void canRequestPermission() {
            request(activity, requestCode, callback, permissions);
        }
    }

    /**
     * Calls permissionsGranted at once when all permissions are held; otherwise asks for the missing
     * ones (after the rationale when one of them was refused before).
     */
    public static void checkSelfPermissions(Context context, int requestCode, Callback callback, String... permissions) {
        // Precondition: the context must be an Activity or wrap one, because activityOf casts
        // whatever its unwrapping ends on.
        Activity activity = activityOf(context);
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Example: asking for CAMERA and RECORD_AUDIO while CAMERA is held leaves missing =
        // [RECORD_AUDIO]. With both held, or with no permissions passed, the callback fires
        // synchronously and nothing is asked.
        if (missing.isEmpty()) {
            callback.permissionsGranted(requestCode);
            return;
        }
        String[] asked = missing.toArray(new String[missing.size()]);
        for (String permission : asked) {
            // One permission that needs a rationale is enough to show it for the whole set; the
            // delegate then asks for every missing permission, not only that one.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                callback.shouldShowRequestPermissionsRationale(requestCode, new Delegate(activity, requestCode, callback, asked));
                return;
            }
        }
        request(activity, requestCode, callback, asked);
    }

    private static void request(Activity activity, int requestCode, final Callback callback, String[] permissions) {
        OnRequestPermissionsResult onResult = new OnRequestPermissionsResult() {
            @Override
            public void onCallerPermissionsResult(int code, String[] asked, int[] grantResults) {
                // An empty result array gets no callback at all.
                if (grantResults.length == 0) {
                    return;
                }
                // A single refusal ends the handling silently, since Callback has no method for
                // refusals.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                // Passes on the code the fragment reports back, not the requestCode captured by
                // request.
                callback.permissionsGranted(code);
            }
        };
        if (activity instanceof FragmentActivity) {
            android.support.v4.app.FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            CallerSupportFragment fragment = (CallerSupportFragment) manager.findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                fragment = CallerSupportFragment.newInstance();
                // commitNow attaches the fragment synchronously, so requestPermissions can run on
                // it in the same call.
                manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
            }
            fragment.requestPermissions(permissions, requestCode, onResult);
        } else {
            android.app.FragmentManager manager = activity.getFragmentManager();
            CallerFragment fragment = (CallerFragment) manager.findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                fragment = CallerFragment.newInstance();
                // Here commit is asynchronous, so executePendingTransactions forces the attach
                // before the request is made.
                manager.beginTransaction().add(fragment, FRAGMENT_TAG).commit();
                manager.executePendingTransactions();
            }
            fragment.requestPermissions(permissions, requestCode, onResult);
        }
    }

    private static Activity activityOf(Context context) {
        // Peels off ContextWrapper layers until an Activity appears or the chain ends.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
