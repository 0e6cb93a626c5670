/*
 * Plays one of ten raw audio prompts, chosen by index, on its own HandlerThread. play and stop
 * only post messages, and PlayerHandler runs them in order on that thread. There, preparePlayer
 * replaces any current MediaPlayer, creates one for the mapped resource and starts it, while
 * stopInternal tears it down. The status field records the playback state and gates both starting
 * and releasing, and the MediaPlayer callbacks update it as well. When the clip at index 9
 * finishes, the callback receives 6008.
 */
package com.dravelin.CTID.facelivedetection.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dravelin.CTID.facelivedetection.utils.StringUtils;
import com.dravelin.CTID.utilty.ToolsUtilty;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class BaseSurfaceView implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    private static final int MSG_PLAY_LEGACY = 100;
    private static final int MSG_STOP_LEGACY = 101;
    private static final int MSG_RELEASE_LEGACY = 102;

    private static final int MSG_EXTRA_A = 103;
    private static final int MSG_EXTRA_B = 104;

    // Playback lifecycle states
    public static final int STATE_NONE = -1;
    public static final int STATE_PREPARED = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_STOPPED = 3;
    public static final int STATE_ERROR = 4;
    public static final int STATE_RELEASED = 5;
    public static final int STATE_COMPLETED = 6;

    static final int MSG_PLAY = 100;
    static final int MSG_STOP = 101;
    static final int MSG_RELEASE = 102;
    private Context ctx;

    private BaseSurfaceViewCallback callback;
    private int currentIndex;
    private int spareIntA;
    private int spareIntB;
    /**
     * Holds one of the STATE_ constants; as an int field it starts at 0, which equals
     * STATE_PREPARED, before any player exists.
     */
    private int status;
    private int spareIntC;
    private int spareIntD;
    private boolean spareFlagA;
    private boolean spareFlagB;
    private boolean spareFlagC;
    private int spareIntF = 0;
    int spareCountA;
    int spareCountB;
    int spareCountC;
    private boolean idle = true;
    boolean completed;
    private boolean spareFlagD = false;
    private boolean spareFlagE = false;
    private boolean spareFlagF = true;
    private boolean spareFlagG = false;
    private MediaPlayer mediaPlayer = null;
    private Integer[] noneStates = new Integer[]{STATE_NONE};
    /**
     * Checked against status by startPlayback, which attempts start() only while status is one of
     * these values.
     */
    private Integer[] startStates = new Integer[]{STATE_PREPARED,
            STATE_PAUSED, STATE_STOPPED, STATE_STARTED};
    private Integer[] pauseStates = new Integer[]{STATE_STARTED,
            STATE_STOPPED};
    /**
     * Checked against status by releaseResource; with status STATE_ERROR or STATE_RELEASED the
     * player object is left untouched.
     */
    private Integer[] releaseStates = new Integer[]{STATE_NONE,
            STATE_PREPARED, STATE_STARTED,
            STATE_STOPPED, STATE_PAUSED,
            STATE_COMPLETED};
    private Thread thread;
    private PlayerHandler handler;
    /**
     * Maps prompt indexes 0 to 9 to raw resource ids looked up by name, filled once by the
     * constructor; play(idx) needs idx in that range.
     */
    HashMap<Integer, Integer> resourceIds = new HashMap<>();


    private final String TAG = BaseSurfaceView.class.getSimpleName();


    private final int resourceLimit = 14;

    private TimerTask pollTask = null;
    private Timer pollTimer = null;


    public BaseSurfaceView(Context context, BaseSurfaceViewCallback callback) {
        super();
        this.ctx = context;
        this.callback = callback;
        loadResourceIds();
        if (thread != null && thread.isAlive()) {
            try {
                thread.interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
            thread = null;
        }

        // The thread must be started before getLooper, which on a started thread waits until its
        // looper is ready; the handler then runs every posted message on that thread.
        thread = new HandlerThread("facelive-mediaplayer");
        thread.start();

        if (handler != null) {
            handler.removeCallbacksAndMessages(this);
            handler = null;
        }
        handler = new PlayerHandler(((HandlerThread) thread).getLooper(), this);
    }

    private void loadResourceIds() {
        resourceIds.put(0, ToolsUtilty.getResIdByTypeAndName(ctx, "raw","ctidgaze"));
        resourceIds.put(1, ToolsUtilty.getResIdByTypeAndName(ctx, "raw","ctidshake"));
        resourceIds.put(2, ToolsUtilty.getResIdByTypeAndName(ctx, "raw","ctidnod"));
        resourceIds.put(3, ToolsUtilty.getResIdByTypeAndName(ctx, "raw", "ctidpass"));
        resourceIds.put(4, ToolsUtilty.getResIdByTypeAndName(ctx, "raw","ctidfail"));
        resourceIds.put(5, ToolsUtilty.getResIdByTypeAndName(ctx, "raw","ctidtimeout"));
        resourceIds.put(6, ToolsUtilty.getResIdByTypeAndName(ctx, "raw","ctidleft"));//往左移动
        resourceIds.put(7, ToolsUtilty.getResIdByTypeAndName(ctx, "raw","ctidright"));//往右移动
        resourceIds.put(8, ToolsUtilty.getResIdByTypeAndName(ctx, "raw","ctidtakeoffwear"));
        resourceIds.put(9, ToolsUtilty.getResIdByTypeAndName(ctx, "raw","ctidnextone"));//下一个
    }


    public synchronized void play(int idx) {
        Log.i(TAG, "80 play() start index = " + idx);
        // Returns at once: the index is boxed into msg.obj, and the clip is created and started
        // later on the player thread, after any messages queued earlier.
        handler.obtainMessage(MSG_PLAY, idx).sendToTarget();
    }

    @SuppressWarnings("deprecation")
    private void preparePlayer(int idx) {
        // Read again in onCompletion to decide whether the callback fires.
        currentIndex = idx;
        // The previous player is reset and released first, so at most one MediaPlayer is held at a
        // time.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            try {
                // For an index with no entry, get returns null and unboxing throws; the inner
                // catch logs it and mediaPlayer stays null. The player is created on this looper
                // thread, so its listener callbacks are delivered on that thread too.
                mediaPlayer = MediaPlayer.create(ctx, resourceIds.get(idx));
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnCompletionListener(this);

                // MediaPlayer.create returns an already prepared player, and the listener set just
                // above does not fire for that, so onPrepared is called by hand to record
                // STATE_PREPARED and start playback.
                onPrepared(mediaPlayer);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "play()  end ");
    }


    public synchronized void stop() {
        // Queued behind any pending play, so a play followed by stop creates the clip and then
        // releases it.
        handler.obtainMessage(MSG_STOP).sendToTarget();
    }

    private void stopInternal() {
        Log.d(TAG, "stop() start ");

        releaseResource();
        Log.d(TAG, "stop() end ");
    }

    public int getStatus() {
        // Each known state maps to itself and STATE_NONE stays STATE_NONE; any other value yields
        // 66. For example, status 3 returns 3 and status 9 returns 66.
        int result = STATE_NONE;
        Log.d(TAG, "getStatus start ");
        if (status != STATE_NONE) {
            if (status == STATE_RELEASED) {
                result = STATE_RELEASED;
            } else if (status == STATE_PREPARED) {
                result = STATE_PREPARED;
            } else if (status == STATE_STARTED) {
                result = STATE_STARTED;
            } else if (status == STATE_PAUSED) {
                result = STATE_PAUSED;
            } else if (status == STATE_STOPPED) {
                result = STATE_STOPPED;
            } else if (status == STATE_COMPLETED) {
                result = STATE_COMPLETED;
            } else if (status == STATE_ERROR) {
                result = STATE_ERROR;
            } else {
                Log.d(TAG, "getStatus error ");
                result = 66;
            }
        }
        Log.d(TAG, "getStatus end   normal=" + result);
        return result;
    }


    private void releaseResource() {
        Log.d(TAG, "releaseResource start ");
        // Each of stop, reset and release has its own try, so a failure in one, such as stop in a
        // state that disallows it, still lets the next run.
        if (mediaPlayer != null) {
            if (StringUtils.isArrayContainInteger(releaseStates, status)) {
                try {
                    mediaPlayer.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mediaPlayer.reset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mediaPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mediaPlayer = null;
            }
        }
        // Set even when the player was kept, so status reads STATE_RELEASED after every stop.
        status = STATE_RELEASED;
        Log.d(TAG, "releaseResource end ");
    }

    private class PlayerHandler extends WeakReferenceHandler<BaseSurfaceView> {

        public PlayerHandler(Looper looper, BaseSurfaceView ref) {
            super(looper, ref);
        }

        @Override
        protected void dispatchMessage(BaseSurfaceView ref, Message msg) {
            // Locks on the handler object; the looper already runs messages one at a time.
            synchronized (this) {
                switch (msg.what) {
                    case MSG_PLAY:
                        // msg.obj is the Integer boxed by play; MSG_RELEASE and any other code
                        // fall to default and are ignored.
                        ref.preparePlayer((int) msg.obj);
                        break;
                    case MSG_STOP:
                        ref.stopInternal();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public interface BaseSurfaceViewCallback {
        void onResult(int view);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d(TAG, "OnCompletionListener mp= " + mp);
        completed = true;
        idle = true;
        // This sets STATE_RELEASED, which the next line overwrites, so the final state after a
        // finished clip is STATE_COMPLETED.
        releaseResource();
        status = STATE_COMPLETED;
        switch (currentIndex) {
            case 9:
                // Only the clip at index 9 reports back; currentIndex is cleared to -1 before the
                // callback with 6008.
                currentIndex = -1;
                callback.onResult(6008);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        status = STATE_ERROR;
        // Returning true marks the error as handled, so MediaPlayer does not follow it with
        // onCompletion and no callback fires.
        return true;
    }

    private void startPlayback() {
        // With status outside startStates, e.g. STATE_ERROR, nothing starts; idle becomes false
        // only when start() returns normally.
        if (StringUtils.isArrayContainInteger(startStates, status)) {
            try {
                mediaPlayer.start();
                idle = false;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            status = STATE_STARTED;
        }
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.d(TAG, "OnPreparedListener  mp==" + mp);
        // When called directly by preparePlayer, this makes the startStates check in startPlayback
        // pass.
        status = STATE_PREPARED;
        startPlayback();
    }


}
