/*
 * Reports Home, recent-apps and lock presses by listening for ACTION_CLOSE_SYSTEM_DIALOGS
 * broadcasts and reading their reason extra. setOnHomePressedListener creates the receiver, and
 * startWatch and stopWatch register and unregister it, so both do nothing until a listener is set.
 * startWatch must come before stopWatch, since unregistering a receiver that was never registered
 * throws.
 */
package com.dravelin.CTID.utilty;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeWatcher {
    static final String TAG = "HomeWatcher";
    private Context context;
    private IntentFilter filter;
    private OnHomePressedListener listener;
    private InnerRecevier receiver;

    public InnerRecevier getmRecevier() {
        return receiver;
    }

    public void setmRecevier(InnerRecevier mRecevier) {
        this.receiver = mRecevier;
    }

    public HomeWatcher(Context context) {
        this.context = context;
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
        // A new receiver replaces the old one, so set the listener before startWatch; otherwise
        // stopWatch would unregister the new, unregistered instance.
        receiver = new InnerRecevier();

    }

    public void startWatch() {
        if (receiver != null) {
            context.registerReceiver(receiver, filter);

        }
    }


    public void stopWatch() {
        if (receiver != null) {

            context.unregisterReceiver(receiver);
        }
    }

    public interface OnHomePressedListener {
        void onHomePressed();

        void onLockPressed();
    }

    class InnerRecevier extends BroadcastReceiver {
        final String SYSTEM_DIALOG_REASON_KEY = "reason";
        final String SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS = "globalactions";
        final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    listener.onLockPressed();
                }
                // A reason of "lock", in any letter case, goes to onLockPressed.
                if (reason != null && reason.equalsIgnoreCase("lock")) {
                    listener.onLockPressed();
                }
                // Both "homekey" and "recentapps" are reported through onHomePressed.
                if (reason != null && null != listener && reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {

                    listener.onHomePressed();
                }
                if (reason != null && null != listener && reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {

                    listener.onHomePressed();
                }
            }
        }
    }
}
