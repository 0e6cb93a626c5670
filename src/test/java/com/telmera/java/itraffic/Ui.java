package com.telmera.java.itraffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * Steps the tests share: waiting for the server's answers, opening the main screen as the app
 * does, reading and tapping what a screen shows.
 */
public final class Ui {

    private Ui() {
    }

    /** Runs the main looper for a moment of its clock: posted work, layout and drawing happen. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds (requests answer on background threads); fails after 15 s. */
    public static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            settle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /** The welcome screen started as the launcher starts it. */
    public static WelcomeActivity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /**
     * Follows the welcome screen to the main screen: waits for its requests and its splash delay, and
     * answers its permission request as a user who allows them all.
     */
    public static MainActivity followToMain(final WelcomeActivity welcome) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil("the main screen to be started", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next[0] != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].getAction())) {
                    String[] asked = next[0].getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
                    shadowOf(welcome).receiveResult(next[0], Activity.RESULT_OK, new Intent()
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
                    return false;
                }
                return next[0] != null;
            }
        });
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        mains.add(main);
        return main.get();
    }

    /** the main screens that this test opened */
    private static final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    /** Ends the main screens that the test opened, as the app's process ends (StubServerRule, after each test). */
    static void closeMains() {
        for (ActivityController<MainActivity> main : mains) {
            main.pause().stop().destroy();
        }
        mains.clear();
    }

    /** The main screen as the app opens it. */
    public static MainActivity openMain() throws Exception {
        return followToMain(launch());
    }

    /** The page at url as a WebView on a device fetches it (through the stand-in server). */
    public static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** The page that the activity's WebView loaded, fetched. */
    public static String page(Activity activity) throws Exception {
        return page(shadowOf(webView(activity.getWindow().getDecorView())).getLastLoadedUrl());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts shown under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The shown view under root whose text is text. */
    public static TextView find(View root, String text) {
        TextView found = findText(root, text);
        assertNotNull("no \"" + text + "\" shown", found);
        return found;
    }

    private static TextView findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the item of a list or grid whose text is text. */
    public static void tapItem(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (findText(child, text) != null) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        fail("no item \"" + text + "\" in the list");
    }

    /** Touches view at its centre (down and up), as a finger does. */
    public static void touch(View target, View on) {
        int[] origin = new int[2];
        int[] at = new int[2];
        target.getLocationInWindow(origin);
        on.getLocationInWindow(at);
        float x = at[0] - origin[0] + on.getWidth() / 2f;
        float y = at[1] - origin[1] + on.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** A tap on a view of activity; then the main looper runs (ButterKnife's listeners take no second tap before it). */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Whether the garbage collector frees what the reference points at, within a few full collections,
     * once the host has dropped its records of the toasts and dialogs shown.
     */
    public static boolean freed(WeakReference<?> ref) throws InterruptedException {
        ShadowToast.reset();
        ShadowDialog.reset();
        for (int i = 0; i < 20 && ref.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        return ref.get() == null;
    }

    /** The screen that was started last, created as the system creates it. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the dialog that answers a request: shown, an AlertDialog, and not the loading dialog (a ProgressDialog is one too). */
    public static AlertDialog waitForAnswerDialog() throws Exception {
        waitUntil("the answer dialog", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog) && dialog.isShowing();
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static void waitForToast(final String text) throws Exception {
        waitUntil("the toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(toast());
            }
        });
    }

    /** The text of the latest toast, also of one that shows its own view (blankj's ToastUtils). */
    public static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (ShadowToast.getLatestToast() == null || (text != null && !text.isEmpty())) {
            return text;
        }
        View message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message == null ? null : ((TextView) message).getText().toString();
    }
}
